/*
 * A home-screen menu entry holding a name, an image path and a menu type; the no-argument
 * constructor leaves all three null, while the three-argument one fills them in that order for
 * entries built in code.
 */
package com.gartevik.ihold_zxztc.bean;

import java.io.Serializable;

/**
 * 首页菜单项
 */
public class MenuHomeList implements Serializable {
    private String strName;
    private String strImagePath;
    private String strMenuType;

    public MenuHomeList() {
    }

    public MenuHomeList(String strName, String strImagePath, String strMenuType) {
        this.strName = strName;
        this.strImagePath = strImagePath;
        this.strMenuType = strMenuType;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrImagePath() {
        return strImagePath;
    }

    public String getStrMenuType() {
        return strMenuType;
    }
}
