/*
 * Holds one page of global search hits with the inherited total count; each hit carries an id,
 * type, title, content text, source and date as strings.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 全局搜索结果
 */
public class OverSearchBean extends BaseGlobal {
    private ArrayList<OverSearchList> objList;

    public ArrayList<OverSearchList> getObjList() {
        return objList;
    }

    /**
     * The plain field names such as id and title mean the parsed keys must match these exact
     * names.
     */
    public static class OverSearchList {
        private String id;
        private String type;
        private String title;
        private String contentText;
        private String source;
        private String date;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContentText() {
            return contentText;
        }

        public String getSource() {
            return source;
        }

        public String getDate() {
            return date;
        }
    }
}
