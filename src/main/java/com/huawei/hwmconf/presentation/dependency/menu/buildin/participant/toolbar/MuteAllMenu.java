/*
 * Constant IConfMenu entry for the participant toolbar: one view ID, one string resource shared by
 * every text getter.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class MuteAllMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_mute_all;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_mute_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_mute_all;
    }

    /**
     * Identical to the unchecked text, so toggling never changes the label.
     */
    @Override
    public int getCheckedText() {
        return R.string.hwmconf_mute_all;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
