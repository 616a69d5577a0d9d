/*
 * Supplies constant Android resource IDs for one menu entry through IConfMenu: a view ID, a label
 * for each checked state, and no icon.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class AllowChatMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_confmsg_allow_chat;
    }

    @Override
    public int getTextRes() {
        // Strings come from the permission module's R, so it is named in full; the imported R
        // supplies only the view ID here.
        return com.huawei.cloudlink.permission.R.string.hwmconf_allow_chat;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_allow_chat;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_allow_chat;
    }

    @Override
    public int getImage() {
       // 0 is never a valid Android resource ID, so this entry names no drawable.
       return 0;
    }
}
