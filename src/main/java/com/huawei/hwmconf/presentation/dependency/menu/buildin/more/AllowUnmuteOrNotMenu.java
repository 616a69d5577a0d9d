/*
 * Supplies resource IDs for a two-state menu item with no icon. Unchecked shows the allow-unmute
 * string and checked shows the not-allow string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class AllowUnmuteOrNotMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_allow_unmute_self;
    }

    /**
     * Here the default label equals the unchecked text, whereas the open-or-close toggles default
     * to their checked text.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_allow_unmute_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_allow_unmute_fixed;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_not_allow_unmute;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
