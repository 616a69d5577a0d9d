/*
 * Adds only a route string to a text-only settings entry; id and title behave as in TextMenu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

/**
 * 设置页中点击后按路由打开页面的项
 */
public class RouterMenu extends TextMenu {
    private final String route;

    public RouterMenu(int id, int textRes, String route) {
        super(id, textRes);
        this.route = route;
    }

    public String getRoute() {
        return route;
    }
}
