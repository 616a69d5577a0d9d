/*
 * Supplies constant resource IDs for one menu entry through IConfMenu: a view ID, no icon, and one
 * label used for every state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class NotAllowChatMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_confmsg_forbid_chat;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_not_allow_chat;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_not_allow_chat;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_not_allow_chat;
    }

    /**
     * 0 is never a valid Android resource ID, so this entry names no drawable.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
