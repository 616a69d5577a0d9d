/*
 * Groups settings entries under one titled section whose id and title come from TextMenu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

/**
 * 设置页的一组菜单，带组标题
 */
public class MenuContainer extends TextMenu {
    /**
     * Stored as passed in; no copy is made.
     */
    private final List<IConfMenu> childMenus;

    public MenuContainer(int id, int textRes, List<IConfMenu> childMenus) {
        super(id, textRes);
        this.childMenus = childMenus;
    }

    public List<IConfMenu> getChildMenus() {
        return childMenus;
    }
}
