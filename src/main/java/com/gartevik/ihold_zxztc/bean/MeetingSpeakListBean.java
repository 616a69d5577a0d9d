/*
 * Holds one page of meeting speech or proposal records, each a MeetingSpeakBean made only of
 * strings, together with the inherited total count. Every field is private with a getter and no
 * setter, so values can only be filled reflectively, as a JSON parser does, and they cannot be
 * changed afterwards through this class.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 大会发言/提案列表项
 */
public class MeetingSpeakListBean extends BaseGlobal {
    private ArrayList<MeetingSpeakBean> objList;

    public ArrayList<MeetingSpeakBean> getObjList() {
        return objList;
    }

    /**
     * Every status-like field, such as the state name, edit status, leader state, check state and
     * ally status, is a string, so callers compare text values rather than numbers; this nested
     * class is not Serializable.
     */
    public static class MeetingSpeakBean {
        private String strId;
        private String strStateName;
        private String strFaction;
        private String strSector;
        private String strSourceName;
        private String strReportDate;
        private String strTopicTypeName;
        private String strSonTopicTypeName;
        private String strIssue;
        private String strAttendName;
        private String strEditStatus;
        private String strLeaderState;
        private String strType;
        private String strTitle;
        private String strCheckState;
        /**
         * The only field without the str prefix; its getter is getAllyStatus, so a parser that
         * matches field names needs the key allyStatus.
         */
        private String allyStatus;

        public String getStrId() {
            return strId;
        }

        public String getStrStateName() {
            return strStateName;
        }

        public String getStrFaction() {
            return strFaction;
        }

        public String getStrSector() {
            return strSector;
        }

        public String getStrSourceName() {
            return strSourceName;
        }

        public String getStrReportDate() {
            return strReportDate;
        }

        public String getStrTopicTypeName() {
            return strTopicTypeName;
        }

        public String getStrSonTopicTypeName() {
            return strSonTopicTypeName;
        }

        public String getStrIssue() {
            return strIssue;
        }

        public String getStrAttendName() {
            return strAttendName;
        }

        public String getStrEditStatus() {
            return strEditStatus;
        }

        public String getStrLeaderState() {
            return strLeaderState;
        }

        public String getStrType() {
            return strType;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrCheckState() {
            return strCheckState;
        }

        public String getAllyStatus() {
            return allyStatus;
        }
    }
}
