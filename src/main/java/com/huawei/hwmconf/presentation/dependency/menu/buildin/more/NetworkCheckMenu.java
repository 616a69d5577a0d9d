/*
 * Supplies constant resource IDs for a network-check menu item. One string serves as the default,
 * unchecked and checked label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class NetworkCheckMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_network_check;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_network_check;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_network_check;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_network_check;
    }

    /**
     * 0 is not a valid Android resource ID, so the item carries no icon.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
