/*
 * Wraps a list of hot-topic summaries. Each entry carries a title, end date, state, cover URL,
 * praise and comment counts, and a pin flag. The entry type is a non-static inner class, so each
 * entry is bound to an outer list bean. It has setters for every field except the pin flag.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

public class HotFocusListBean extends BaseGlobal {

    /**
     * No setter is declared, so this class never reassigns the list; the getter returns it
     * directly.
     */
    private ArrayList<listBean> objList;

    public ArrayList<listBean> getObjList() {
        return objList;
    }

    public class listBean {
        private String strEndDate; // 结束时间

        public int getIntIsTop() {
            return intIsTop;
        }

        /**
         * An int pin flag that reads 0 when unset; it is the only entry field without a setter.
         */
        private int intIsTop; // 是否热点置顶

        public String getStrEndDate() {
            return strEndDate;
        }

        public void setStrEndDate(String strEndDate) {
            this.strEndDate = strEndDate;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public void setStrTitle(String strTitle) {
            this.strTitle = strTitle;
        }

        private String strTitle;


        public int getIntPraiseNum() {
            return intPraiseNum;
        }

        public void setIntPraiseNum(int intPraiseNum) {
            this.intPraiseNum = intPraiseNum;
        }

        /**
         * The counts are int, so they start at 0 rather than null, and their getters never return
         * null.
         */
        private int intPraiseNum;


        public String getStrId() {
            return strId;
        }

        public void setStrId(String strId) {
            this.strId = strId;
        }

        private String strId;


        public String getStrState() {
            return strState;
        }

        public void setStrState(String strState) {
            this.strState = strState;
        }

        private String strState;


        public String getStrCoverPicUrl() {
            return strCoverPicUrl;
        }

        public void setStrCoverPicUrl(String strCoverPicUrl) {
            this.strCoverPicUrl = strCoverPicUrl;
        }

        private String strCoverPicUrl;


        public int getIntCommentsNum() {
            return intCommentsNum;
        }

        public void setIntCommentsNum(int intCommentsNum) {
            this.intCommentsNum = intCommentsNum;
        }

        private int intCommentsNum;

    }
}
