/*
 * Pairs a userID with an infos string, both stored exactly as given; QDResponseGUI reads fields of
 * the same names from a reply frame.
 */
package com.eldanix.base.command.request.param;

public class QDParamsGUI {

    private String userID;
    private String infos;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

}
