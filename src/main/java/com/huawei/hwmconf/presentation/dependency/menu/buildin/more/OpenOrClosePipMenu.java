/*
 * Supplies resource IDs for a two-state menu item with no icon. Unchecked shows the open-pip
 * string and checked shows the close-pip string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrClosePipMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_open_or_close_pip;
    }

    /**
     * Returns the checked label, so the default text reads close rather than open.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_pip_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_open_pip_fixed;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_pip_fixed;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
