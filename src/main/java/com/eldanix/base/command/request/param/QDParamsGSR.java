/*
 * Holds groupId and msgNumber, the same pair QDParamsGRM holds under the names groupID and msgNum;
 * unset values read null and 0.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGSR {

    private String groupId;
    private int msgNumber;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getMsgNumber() {
        return msgNumber;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

}
