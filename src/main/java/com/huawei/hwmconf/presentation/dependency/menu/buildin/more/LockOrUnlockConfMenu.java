/*
 * Supplies resource IDs for a two-state menu item without an icon. The unchecked and default
 * labels show the lock string, and the checked label shows unlock.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class LockOrUnlockConfMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_lock_meeting;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_lock;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_lock;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_unlock;
    }

    /**
     * Returns 0, which Android never uses as a resource ID, so no icon is named.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
