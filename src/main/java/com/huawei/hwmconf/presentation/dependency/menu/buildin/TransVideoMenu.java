/*
 * Provides one menu entry's constant view ID, drawable and label through IConfMenu. The first two
 * come from the UI module's R, and the text comes from the permission module's R.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class TransVideoMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_menu_trans_video;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_trans_video;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_trans_video;
    }

    /**
     * Both checked-state getters repeat the getTextRes ID, so the label stays fixed.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_trans_video;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_trans_video;
    }
}
