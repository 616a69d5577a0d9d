/*
 * Extends BaseTypeBean with a unit position, a root unit name, two unit lists and a menu list;
 * only the menu list can be replaced through a setter.
 */
package com.gartevik.ihold_zxztc.bean;

import java.util.ArrayList;

/**
 * 组织类型Bean
 */
public class UnitListBean extends BaseTypeBean {

    /**
     * Exposes intUnitPosition under a shorter name; as an int it reads 0 when never set.
     */
    public int getUnitPosition() {
        return intUnitPosition;
    }

    private int intUnitPosition;

    public String getStrRootUnitName() {
        return strRootUnitName;
    }

    private String strRootUnitName;

    public ArrayList<ObjUnitBean> getDownList() {
        return downList;
    }

    private ArrayList<ObjUnitBean> downList;

    public ArrayList<ObjUnitBean> getObjList() {
        return objList;
    }

    private ArrayList<ObjUnitBean> objList;            //组织信息

    public ArrayList<MenuHomeList> getMenuList() {
        return menuList;
    }

    private ArrayList<MenuHomeList> menuList;        //字典信息

    public void setMenuList(ArrayList<MenuHomeList> menuList) {
        this.menuList = menuList;
    }


}
