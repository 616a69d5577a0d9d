/*
 * Supplies constant resource IDs for an invite menu item. The view ID and icon come from this
 * package's R class, and a single invite-participant label, taken from the permission package,
 * stays the same in every checked state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InviteMoreMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_invite_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_invite;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_invite_participant;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_invite_participant;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_invite_participant;
    }
}
