/*
 * Holds a read count and a list of users; each user gives an id, name and photo through getters
 * whose names differ from the fields they read.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

public class HotReadUserBean extends BaseGlobal {

    public int getReadNum() {
        return readNum;
    }

    private int readNum;

    /**
     * Returns responseList, the only list field in this class.
     */
    public ArrayList<HotReadUser> getHotAttentionReplies() {
        return responseList;
    }

    private ArrayList<HotReadUser> responseList;


    public HotReadUserBean() {
    }


    public class HotReadUser {
        private String strLinkUserId;

        /**
         * Reads strLinkUserId; getStrReplyUserName likewise reads strUserName.
         */
        public String getStrReplyUserId() {
            return strLinkUserId;
        }

        public String getStrReplyUserName() {
            return strUserName;
        }

        public String getStrReplyUserPhoto() {
            return strReplyUserPhoto;
        }

        private String strUserName;

        private String strReplyUserPhoto;

    }
}
