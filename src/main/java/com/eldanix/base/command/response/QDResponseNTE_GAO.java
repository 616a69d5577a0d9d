/*
 * Applies an organisation sync push to the company, department and relation tables through their
 * helpers. Params 0 and 1 are stored first; further work happens only when the IsChange property
 * is "1", optionally clearing the three tables, then handing the content to
 * QDCmdUtil.parseCmdContent, whose callback decodes the JSON and inserts each list present.
 */
package com.eldanix.base.command.response;

import android.text.TextUtils;

import com.eldanix.base.dao.QDCompany;
import com.eldanix.base.dao.QDDept;
import com.eldanix.base.dao.QDRelation;
import com.eldanix.base.databases.QDCompanyHelper;
import com.eldanix.base.databases.QDDeptHelper;
import com.eldanix.base.databases.QDRelationHelper;
import com.eldanix.base.util.QDCmdUtil;
import com.eldanix.base.util.QDGson;

import java.util.List;

/**
 * 组织同步通知：参数 0 为同步 ID，参数 1 为标志（"1" 时全部重取）。
 * 属性 IsChange 为 "1" 时内容为组织数据 {"companies":[…],"depts":[…],"relations":[…]}
 * （字段名同 QDCompany、QDDept、QDRelation），标志为 "1" 时先清空这三张表。
 */
public class QDResponseNTE_GAO extends ABSResponse {

    private String syncID;
    private String flag;

    public QDResponseNTE_GAO(QDResponse response) {
        super(response);
    }

    private static class OrgContent {
        List<QDCompany> companies;
        List<QDDept> depts;
        List<QDRelation> relations;
    }

    @Override
    protected void transResponse(QDResponse response) {
        syncID = response.getParam(0);
        flag = response.getParam(1);
        // syncID and flag are set before this check, so callers still see them when IsChange is
        // absent or not "1".
        if (!"1".equals(response.getProp("IsChange"))) {
            return;
        }
        // Clearing runs before the content is parsed, so with flag "1" and empty content the three
        // tables end up empty.
        if ("1".equals(flag)) {
            QDCompanyHelper.deleteTable();
            QDDeptHelper.deleteTable();
            QDRelationHelper.deleteTable();
        }
        QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
            @Override
            public void parseJson(String json) {
                // Empty or null JSON inserts nothing.
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                OrgContent org = QDGson.getGson().fromJson(json, OrgContent.class);
                // A key missing from the JSON leaves its list null and that table untouched; an
                // empty list is passed to the helper as is.
                if (org.companies != null) {
                    QDCompanyHelper.insertCompanyList(org.companies);
                }
                if (org.depts != null) {
                    QDDeptHelper.insertDeptList(org.depts);
                }
                if (org.relations != null) {
                    QDRelationHelper.insertRelation(org.relations);
                }
            }
        });
    }

    public String getSyncID() {
        return syncID;
    }

    public String getFlag() {
        return flag;
    }
}
