/*
 * Holds the flag, parent id and ssid for QDRequestGOM, which sends them in that order. Values are
 * stored as given, and unset ones remain null.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGOM {

    private String flag;
    private String parentID;
    private String ssid;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

}
