/*
 * Gives one menu entry its constant view ID, icon and labels through IConfMenu; nothing is
 * computed or stored.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ChatMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_chat_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_chat;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }

    /**
     * The unchecked and checked labels are the same resource as getTextRes, so the text stays
     * fixed whatever the state.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }
}
