/*
 * Holds meals together with their dishes; both list getters turn a missing list into a fresh empty
 * one, so callers such as the menu adapter can take sizes and index without null checks.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大会用餐菜单：每项为一餐（早/中/晚）及其菜品
 */
public class MenuListBean extends BaseGlobal {
    private List<MenuBean> objList;

    public List<MenuBean> getObjList() {
        // A new list is returned on each call while the field is null, so items added to the
        // returned list are lost.
        return objList == null ? new ArrayList<>() : objList;
    }

    public static class MenuBean {
        private List<DishBean> dishList;

        public List<DishBean> getDishList() {
            return dishList == null ? new ArrayList<>() : dishList;
        }

        private String strEatType;
        private String strEatTime;
        private String strHotelName;

        public String getStrEatType() {
            return strEatType;
        }

        public String getStrEatTime() {
            return strEatTime;
        }

        public String getStrHotelName() {
            return strHotelName;
        }
    }

    public static class DishBean {
        private String strName;

        public String getStrName() {
            return strName;
        }
    }
}
