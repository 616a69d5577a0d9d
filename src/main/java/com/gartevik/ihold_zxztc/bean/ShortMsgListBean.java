/*
 * Wraps a list of short-message summaries, each giving state, sender name, copy id, id, send date
 * and content as read-only strings.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

public class ShortMsgListBean extends BaseGlobal {
    private ArrayList<shortBean> dataList;

    public ArrayList<shortBean> getDataList() {
        return dataList;
    }

    /**
     * A non-static inner class, so an entry cannot be built without an enclosing ShortMsgListBean.
     * intState is a String, so it is compared as text.
     */
    public class shortBean {

        public String getIntState() {
            return intState;
        }

        private String intState;

        public String getStrSendUserName() {
            return strSendUserName;
        }

        private String strSendUserName;


        public String getStrCopyId() {
            return strCopyId;
        }

        private String strCopyId;


        public String getStrId() {
            return strId;
        }

        private String strId;


        public String getDtSendDate() {
            return dtSendDate;
        }

        private String dtSendDate;


        public String getStrContent() {
            return strContent;
        }

        private String strContent;


    }
}
