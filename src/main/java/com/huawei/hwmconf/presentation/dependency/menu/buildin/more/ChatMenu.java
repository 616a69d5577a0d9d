/*
 * Supplies constant resource IDs for a menu item with a drawable icon. The default, unchecked and
 * checked labels are one chat string, so its text does not change with state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ChatMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_chat_btn;
    }

    /**
     * Returns a real drawable ID, unlike the entries whose getImage returns 0.
     */
    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_chat;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_chat;
    }
}
