/*
 * Mutable holder for three string request values, orgType, flag and syncid, with plain getters and
 * setters; nothing is validated, and any value never set stays null.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGOUI {

    private String orgType;
    private String flag;
    private String syncid;

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSyncid() {
        return syncid;
    }

    public void setSyncid(String syncid) {
        this.syncid = syncid;
    }

}
