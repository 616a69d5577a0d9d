/*
 * Carries one page of co-signer records for a proposal; each JoinSupport holds an id, a name, a
 * state string, the reply text and a date, all read-only.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 提案联名（附议）列表：strAttendState 0 待确认，1 已同意，2 已拒绝
 */
public class JoinSupportListBean extends BaseGlobal {
    private ArrayList<JoinSupport> objList;

    public ArrayList<JoinSupport> getObjList() {
        return objList;
    }

    /**
     * The states stay strings, so they must be compared by string value, e.g. "0".equals(state).
     */
    public static class JoinSupport {
        private String strId;
        private String strUserName;
        private String strAttendState;
        private String strReplyContent;
        private String strDate;

        public String getStrId() {
            return strId;
        }

        public String getStrUserName() {
            return strUserName;
        }

        public String getStrAttendState() {
            return strAttendState;
        }

        public String getStrReplyContent() {
            return strReplyContent;
        }

        public String getStrDate() {
            return strDate;
        }
    }
}
