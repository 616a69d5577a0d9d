/*
 * Supplies one participant menu entry through IConfMenu: a view id, no image, and a single
 * attendee-profile string for every label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 与会资料菜单
 */
public class AttendeeProfileMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_menu_attendee_profile;
    }

    /**
     * Zero is never a valid Android resource id, so no drawable is given.
     */
    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_attendee_profile;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_attendee_profile;
    }

    /**
     * Matches the other two labels, so checked state never changes the text.
     */
    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_attendee_profile;
    }

}
