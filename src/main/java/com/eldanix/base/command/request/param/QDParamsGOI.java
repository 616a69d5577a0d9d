/*
 * Holds the org id and the ssid that QDRequestGOI sends, in that order, as its two params.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGOI {

    private String orgID;
    private String ssid;

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

}
