/*
 * Returns the constant view ID, icon and label of one menu entry through IConfMenu, taking the IDs
 * from two modules' generated R classes.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ShareConfLinkMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_menu_share_conf_link;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_share_conf_link;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }

    /**
     * All three text getters return one string, so checking or unchecking this entry leaves its
     * label unchanged.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }
}
