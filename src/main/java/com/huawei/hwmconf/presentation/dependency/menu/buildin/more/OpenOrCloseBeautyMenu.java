/*
 * Supplies resource IDs for a two-state menu item with no icon. Unchecked shows the open string
 * and checked shows the close string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrCloseBeautyMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_open_or_close_beauty;
    }

    /**
     * The default label is the checked (close) text, so it matches the checked state rather than
     * the unchecked one.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_beauty_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_open_beauty_fixed;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_beauty_fixed;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
