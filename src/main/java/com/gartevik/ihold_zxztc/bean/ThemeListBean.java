/*
 * Wraps a list of themes. Each entry has an id, a hot-image address, a title and a publish date,
 * all as read-only strings.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 专题列表
 */
public class ThemeListBean extends BaseGlobal {
    private ArrayList<ThemeBean> objList;

    public ArrayList<ThemeBean> getObjList() {
        return objList;
    }

    /**
     * One theme entry; the date stays a string and is never parsed here.
     */
    public static class ThemeBean {
        private String strId;
        private String strHotImgUrl;
        private String strTitle;
        private String strPubDate;

        public String getStrId() {
            return strId;
        }

        public String getStrHotImgUrl() {
            return strHotImgUrl;
        }

        public String getStrTitle() {
            return strTitle;
        }

        public String getStrPubDate() {
            return strPubDate;
        }
    }
}
