/*
 * Holds one page of meetings as BaseMeet entries, together with the inherited total count; the
 * entries expose getters only.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会议列表
 */
public class BaseMeetBean extends BaseGlobal {
    private ArrayList<BaseMeet> objList;

    public ArrayList<BaseMeet> getObjList() {
        return objList;
    }

    /**
     * Serializable, so a meeting can be written out whole; the dates and state stay raw strings,
     * which the meeting list row joins as given.
     */
    public static class BaseMeet implements Serializable {
        private String strId;
        private String strName;
        private String strBeginDate;
        private String strEndDate;
        private String strState;

        public String getStrId() {
            return strId;
        }

        public String getStrName() {
            return strName;
        }

        public String getStrBeginDate() {
            return strBeginDate;
        }

        public String getStrEndDate() {
            return strEndDate;
        }

        public String getStrState() {
            return strState;
        }
    }
}
