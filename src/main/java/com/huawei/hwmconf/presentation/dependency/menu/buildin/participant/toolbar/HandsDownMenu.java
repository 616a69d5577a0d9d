/*
 * Constant IConfMenu entry for the participant toolbar: a fixed view ID, one string resource for
 * every text getter, and no icon.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class HandsDownMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_bottom_hands_down;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_put_hands_down;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_put_hands_down;
    }

    @Override
    public int getCheckedText() {
        return R.string.hwmconf_put_hands_down;
    }

    /**
     * 0 is never a valid Android resource ID, so no icon is named.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
