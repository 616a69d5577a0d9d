/*
 * Supplies the toolbar, its overflow and the settings page as IConfMenu lists, so those screens
 * render whatever entries an implementation returns.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

/**
 * 会中工具栏、更多菜单和会议设置页的菜单
 */
public interface IToolbarMenuStrategy {
    List<IConfMenu> buildMenuItems();

    List<IConfMenu> buildMoreMenuItems();

    List<IConfMenu> buildSettingMenuItems();
}
