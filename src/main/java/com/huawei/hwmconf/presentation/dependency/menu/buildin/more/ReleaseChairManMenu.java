/*
 * Supplies constant resource IDs for a menu item with no icon. The default, unchecked and checked
 * labels all use the release-chairman string, so its text does not vary with state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ReleaseChairManMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_release_chairman;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_release_chairman;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_release_chairman;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_release_chairman;
    }

    /**
     * 0 is never a valid Android resource ID.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
