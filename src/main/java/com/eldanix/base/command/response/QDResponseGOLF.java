/*
 * Gson target with groupId, curMsgNum and a list typed as QDResponseGRM.ListBean, so any change to
 * that bean's fields alters how this list is read.
 */
package com.eldanix.base.command.response;

import java.util.List;
/**
 * 应答内容的 JSON（Gson 按字段名映射）
 */
public class QDResponseGOLF {

    private String groupId;
    private int curMsgNum;
    private List<QDResponseGRM.ListBean> list;

    public String getGroupId() {
        return groupId;
    }

    public int getCurMsgNum() {
        return curMsgNum;
    }

    public List<QDResponseGRM.ListBean> getList() {
        return list;
    }
}
