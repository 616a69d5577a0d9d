/*
 * Wraps a list of session entries. Each entry pairs a session id and name with a meeting id and
 * name, exposed through getters only.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 届次/会议列表
 */
public class SessionListBean extends BaseGlobal {
    private ArrayList<SessionBean> objList;

    /**
     * Returns the stored list as is, so it is null when no list was set; check before iterating.
     */
    public ArrayList<SessionBean> getObjList() {
        return objList;
    }

    /**
     * One row that carries both the session and the meeting it belongs to.
     */
    public static class SessionBean {
        private String strSessionId;
        private String strSessionName;
        private String strMeetId;
        private String strMeetName;

        public String getStrSessionId() {
            return strSessionId;
        }

        public String getStrSessionName() {
            return strSessionName;
        }

        public String getStrMeetId() {
            return strMeetId;
        }

        public String getStrMeetName() {
            return strMeetName;
        }
    }
}
