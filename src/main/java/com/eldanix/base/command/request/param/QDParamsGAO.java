/*
 * Holds the three strings that QDRequestGAO sends in this order: nFlag, syncID, groupIDs. They are
 * plain strings with no parsing or checks, and unset ones stay null.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGAO {

    private String nFlag;
    private String syncID;
    private String groupIDs;

    public String getnFlag() {
        return nFlag;
    }

    public void setnFlag(String nFlag) {
        this.nFlag = nFlag;
    }

    public String getSyncID() {
        return syncID;
    }

    public void setSyncID(String syncID) {
        this.syncID = syncID;
    }

    public String getGroupIDs() {
        return groupIDs;
    }

    public void setGroupIDs(String groupIDs) {
        this.groupIDs = groupIDs;
    }

}
