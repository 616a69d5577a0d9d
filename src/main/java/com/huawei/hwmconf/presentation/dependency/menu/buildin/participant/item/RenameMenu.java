/*
 * Supplies a fixed participant menu entry through IConfMenu with a rename view id, no image, and
 * the change-nick-name string for all three labels.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 与会人名称修改菜单
 */
public class RenameMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_menu_rename;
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
        return com.huawei.cloudlink.permission.R.string.hwmconf_change_nick_name;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_change_nick_name;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_change_nick_name;
    }

}
