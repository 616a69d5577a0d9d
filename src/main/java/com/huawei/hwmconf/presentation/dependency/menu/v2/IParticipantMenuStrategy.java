/*
 * Supplies the participant-list menus as lists of IConfMenu; each build method returns the entries
 * for one place on that screen, and an implementation decides which entries to include.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

/**
 * 与会者列表的更多菜单、条目菜单和底部工具栏菜单
 */
public interface IParticipantMenuStrategy {
    List<IConfMenu> buildParticipantMoreMenuItems();

    List<IConfMenu> buildParticipantItemMenuItems();

    List<IConfMenu> buildParticipantToolbarMenuItems();

    List<IConfMenu> buildParticipantToolbarMoreMenuItems();
}
