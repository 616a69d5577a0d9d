/*
 * Supplies resource IDs for a two-state share-lock menu item. The default and unchecked labels are
 * the share-lock string, and the checked label is share-unlock.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class LockOrUnlockShareMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_lock_or_unlock_share;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_lock;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_lock;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_unlock;
    }

    /**
     * Zero names no drawable, since Android never assigns 0 as a resource ID.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
