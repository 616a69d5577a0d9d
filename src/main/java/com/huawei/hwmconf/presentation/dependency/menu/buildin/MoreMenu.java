/*
 * Describes one menu entry through IConfMenu by returning constant Android resource IDs for its
 * view, icon and label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class MoreMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_more_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_more;
    }

    /**
     * Strings resolve through the permission module's R rather than the imported UI R, hence the
     * full name; the two state getters below repeat this same ID.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_more_str;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_more_str;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_more_str;
    }
}
