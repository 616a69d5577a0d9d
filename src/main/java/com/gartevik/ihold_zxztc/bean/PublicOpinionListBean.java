/*
 * Holds one page of opinion or speech entries with the inherited total count; each entry carries
 * its title and content, plus the id and name of its meeting and of its session.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 社情民意/大会发言列表
 */
public class PublicOpinionListBean extends BaseGlobal {
    private ArrayList<ObjListBean> objList;

    public ArrayList<ObjListBean> getObjList() {
        return objList;
    }

    /**
     * Each entry also extends BaseGlobal, so it inherits a total count field of its own and is
     * Serializable, unlike the nested types of the sibling beans.
     */
    public static class ObjListBean extends BaseGlobal {
        private String strId;
        private String strTitle;
        private String strContent;
        private String strMeetId;
        private String strMeetName;
        private String strSessionId;
        private String strSessionName;

        public String getStrId() {
            return strId;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrContent() {
            return strContent;
        }

        public String getStrMeetId() {
            return strMeetId;
        }

        public String getStrMeetName() {
            return strMeetName;
        }

        public String getStrSessionId() {
            return strSessionId;
        }

        public String getStrSessionName() {
            return strSessionName;
        }
    }
}
