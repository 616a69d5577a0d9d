/*
 * Supplies constant resource IDs for a feedback menu item whose label is the same in every state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class FeedbackMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_confsetting_feedback_btn;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_feedback;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_feedback;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_feedback;
    }

    /**
     * Android never assigns 0 as a resource ID, so this item gives no icon.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
