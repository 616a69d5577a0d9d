/*
 * Supplies resource IDs for a two-state detection menu item with no icon. Unchecked reads
 * open-detect and checked reads close-detect.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrCloseHowlDetectMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_open_or_close_howl_detect;
    }

    /**
     * This is the same ID that getCheckedText returns, so the default label reads close-detect
     * rather than the unchecked open-detect.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_detect;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_open_detect;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_close_detect;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
