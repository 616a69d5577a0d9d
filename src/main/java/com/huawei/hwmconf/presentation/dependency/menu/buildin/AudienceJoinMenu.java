/*
 * Supplies fixed resource IDs for one menu entry via IConfMenu. Every getter returns a constant,
 * so instances hold no state and any two behave the same.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class AudienceJoinMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_menu_audience_join;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_not_allow_audience_join;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_audience_join_btn;
    }

    /**
     * Both checked states return the same string as getTextRes, so the label does not change when
     * the entry is checked.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_audience_join_btn;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_audience_join_btn;
    }
}
