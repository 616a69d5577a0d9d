/*
 * Handles an organisation-user sync notice on top of the base notice handling. It keeps the org
 * type, flag and sync id from params 0 to 2. When "IsChange" is "1", it optionally clears the user
 * table and hands the content to QDCmdUtil. The callback parses a QDUserModel, converts each
 * non-null entry with initUser, and inserts the batch. The isFetch flag ends true only when the
 * received users do not include the logged-in user.
 */
package com.eldanix.base.command.response;

import android.text.TextUtils;

import com.eldanix.base.QDClient;
import com.eldanix.base.dao.QDUser;
import com.eldanix.base.databases.QDUserHelper;
import com.eldanix.base.model.gd.QDUserModel;
import com.eldanix.base.util.QDCmdUtil;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDLog;
import com.eldanix.base.util.QDStringUtil;

import java.util.ArrayList;
import java.util.List;

public class QDResponseNTE_GOUI extends QDResponseBaseNte {

    public static final String TAG = "QDResponseNTE_GOUI";

    private String orgType;

    private String flag;

    private String syncId;//业务同步版本号

    private List<QDUser> userList;

    /**
     * Starts false and stays false when there is no change.
     */
    private boolean isFetch = false;

    public QDResponseNTE_GOUI(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        super.transResponse(response);

        QDLog.e(TAG, "start--------------------------------------- onGetAllOrgUsers ---");

        userList = new ArrayList<>();

        orgType = response.getParam(0);
        flag = response.getParam(1);
        syncId = response.getParam(2);

        // The prop key is "IsChange" with capitals here, not the lowercase "ischange" used by the
        // bad-word sync.
        String isChange = response.getProp("IsChange");

        // A null prop would throw a NullPointerException here because equals is called on it. Any
        // value other than "1" returns early, leaving isFetch false.
        if (!isChange.equals("1")) {
            return;
        } else {

            // Flag "1" wipes the table before inserting, so the batch replaces all users. Any
            // other flag inserts on top of the existing rows.
            if (flag.equals("1")) {//清空表
                QDUserHelper.deleteTable();
            }

            // This is set to true before parsing. The callback below turns it back to false if it
            // sees the current user's id.
            isFetch = true;
            QDCmdUtil.parseCmdContent(response, new QDCmdUtil.JsonContent() {
                @Override
                public void parseJson(String jsonContent) {
                    QDUserModel qdUserModelBean = QDGson.getGson().fromJson(jsonContent, QDUserModel.class);

                    List<QDUserModel.UBean> u = qdUserModelBean.getU();

                    List<QDUser> qdUsers = new ArrayList<>();

                    // Null entries in the list are skipped, so fewer rows than the list size may
                    // be inserted.
                    int size = u.size();

                    for (int i = 0; i < size; i++) {
                        if (u.get(i) != null) {

                            // The logged-in user's id is matched against each entry's s1 field.
                            // For example, if the login id is "u7" and the list contains s1="u7",
                            // isFetch ends false.
                            if (TextUtils.equals(QDClient.getInstance().getLoginInfo().getUserID(), u.get(i).getS1())) {
                                isFetch = false;
                            }

                            qdUsers.add(initUser(u.get(i)));
                        }
                    }

                    // The whole batch is inserted in a single call after the loop, rather than one
                    // user at a time.
                    QDUserHelper.insertUsers(qdUsers);
                }
            });
        }
    }

    /**
     * Maps the positional fields s1 to s21 of a user entry onto QDUser properties. Sex and status
     * go through strToInt, and level goes through strToLevel. All other fields are copied as
     * strings.
     */
    private QDUser initUser(QDUserModel.UBean uBean) {
        QDUser user = new QDUser();

        user.setId(uBean.getS1());
        user.setName(uBean.getS2());
        user.setAccount(uBean.getS3());
        user.setPic(uBean.getS4());
        user.setOphone(uBean.getS5());
        user.setMobile(uBean.getS6());
        user.setShortNumber(uBean.getS7());
        user.setEmail(uBean.getS8());
        user.setJob(uBean.getS9());
        user.setRoomNumber(uBean.getS10());
        user.setNameSP(uBean.getS11());
        user.setNameAP(uBean.getS12());
        user.setSex(QDStringUtil.strToInt(uBean.getS13()));
        user.setBirthday(uBean.getS14());
        user.setStatus(QDStringUtil.strToInt(uBean.getS15()));
        user.setDeptId(uBean.getS16());
        user.setLevel(QDStringUtil.strToLevel(uBean.getS17()));
        user.setNote(uBean.getS18());
        user.setDeptName(uBean.getS19());
        user.setEmpNumber(uBean.getS20());
        user.setLastOffDate(uBean.getS21());

        // Each row is stamped with the current login's SSID, read from the QDClient singleton's
        // login info.
        user.setSsid(QDClient.getInstance().getLoginInfo().getSSID());
        return user;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getFlag() {
        return flag;
    }

    public String getSyncId() {
        return syncId;
    }

    /**
     * This value is meaningful only after transResponse has run. It is true when a change was
     * processed and the current user's id was absent from the received list.
     */
    public boolean isFetch() {
        return isFetch;
    }
}
