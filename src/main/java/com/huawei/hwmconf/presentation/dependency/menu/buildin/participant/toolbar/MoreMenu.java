/*
 * Constant IConfMenu entry for the participant toolbar, separate from the buildin MoreMenu used by
 * the v2 strategies; all its getters return fixed resources.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class MoreMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_more_btn;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_more;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_more;
    }

    @Override
    public int getCheckedText() {
        return R.string.hwmconf_more;
    }

    /**
     * 0 is never a valid Android resource ID, so no icon is named.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
