/*
 * Supplies the fixed Android resource IDs of one menu entry via IConfMenu. Because nothing is
 * stored, a new instance and a reused one behave the same.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ShareMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_share_screen;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_share;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_share_str;
    }

    /**
     * Returns the same string as getTextRes and getCheckedText, so the state does not alter the
     * text.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_share_str;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_share_str;
    }
}
