/*
 * Constant IConfMenu entry for the participant toolbar, pairing one fixed view ID with one string
 * resource.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class CancelAllMuteMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_unmute_all;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_cancel_mute_all;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_cancel_mute_all;
    }

    /**
     * Checked and unchecked states share the string, so the label stays the same when toggled.
     */
    @Override
    public int getCheckedText() {
        return R.string.hwmconf_cancel_mute_all;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
