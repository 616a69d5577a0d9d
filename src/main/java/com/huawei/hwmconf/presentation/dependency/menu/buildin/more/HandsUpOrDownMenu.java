/*
 * Supplies resource IDs for a two-state menu item with an icon. The unchecked and default labels
 * show the hand-up string, and the checked label shows the put-hands-down string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class HandsUpOrDownMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_hands_up_toast;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_handup;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_handup;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_handup;
    }

    /**
     * Only this getter differs, so the label changes only in the checked state.
     */
    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_put_hands_down;
    }
}
