/*
 * Carries a message history: a begin and end date, a title, a content string and a list of
 * ZYHistoryMessageData entries. Each entry holds a message id, title, content type and content,
 * photo, user name and id, creation time, a group id and its own date range. All fields are
 * private and only getters are declared, so a field that was never filled returns null.
 */
package com.gartevik.ihold_zxztc.bean.chat;

import com.gartevik.ihold_zxztc.bean.BaseGlobal;

import java.util.List;

public class ZYHistoryMessageListData extends BaseGlobal {
    /**
     * Dates are kept as raw strings; nothing here parses them or checks that begin comes before
     * end.
     */
    private String strBeginDate;
    private String strEndDate;
    private String strTitle;
    private String strContent;
    private List<ZYHistoryMessageData> objList;

    public String getStrEndDate() {
        return strEndDate;
    }

    public String getStrBeginDate() {
        return strBeginDate;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrContent() {
        return strContent;
    }

    public List<ZYHistoryMessageData> getObjList() {
        return objList;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing ZYHistoryMessageListData
     * and cannot be created without one.
     */
    public class ZYHistoryMessageData {
        private String strMsgId;
        private String strTitle;
        private String strContentType;
        private String strContent;
        private String strPhoto;
        private String strUserName;
        private String strId;
        /**
         * Creation time is a String rather than a date type; any parsing or ordering is left to
         * callers.
         */
        private String dtCreateTime;
        private String strUserId;
        private String strQiDaGroupId;
        /**
         * Each entry's range is separate from the outer object's strBeginDate and strEndDate, and
         * nothing here relates the two.
         */
        private String strBeginDate;
        private String strEndDate;

        public String getStrUserId() {
            return strUserId;
        }

        public String getStrMsgId() {
            return strMsgId;
        }

        public String getStrBeginDate() {
            return strBeginDate;
        }

        public String getStrEndDate() {
            return strEndDate;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrId() {
            return strId;
        }

        public String getStrContentType() {
            return strContentType;
        }

        public String getStrUserName() {
            return strUserName;
        }

        public String getStrQiDaGroupId() {
            return strQiDaGroupId;
        }

        public String getDtCreateTime() {
            return dtCreateTime;
        }

        public String getStrPhoto() {
            return strPhoto;
        }

        public String getStrContent() {
            return strContent;
        }
    }
}
