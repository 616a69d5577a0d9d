/*
 * Holds the destination types to choose from as id and name pairs, with the inherited total count;
 * the list getter may return null.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 提案去向类型
 */
public class ProposalGoTypeListBean extends BaseGlobal {
    private ArrayList<ProposalGoType> objList;

    public ArrayList<ProposalGoType> getObjList() {
        return objList;
    }

    public static class ProposalGoType {
        private String strId;
        private String strName;

        public String getStrId() {
            return strId;
        }

        public String getStrName() {
            return strName;
        }
    }
}
