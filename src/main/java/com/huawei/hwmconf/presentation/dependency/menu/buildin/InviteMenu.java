/*
 * Returns fixed resource IDs describing one menu entry through IConfMenu. The view ID and drawable
 * come from the imported R, and the strings come from the fully qualified permission R.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InviteMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_menu_invite;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_participant_add;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_invite_str;
    }

    /**
     * One label serves the default text and both checked states.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_invite_str;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_invite_str;
    }
}
