/*
 * Supplies constant resource IDs for a settings menu item. The view ID and drawable come from this
 * package's R class, and the single label string, used for every state, comes from the permission
 * package's R class.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ConfSettingMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_conf_setting;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_setting;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_set_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_set_fixed;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_set_fixed;
    }
}
