/*
 * Carries a group ID string and an int message number; setters store values unchecked, and msgNum
 * reads 0 until set.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGRM {

    private String groupID;
    private int msgNum;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

}
