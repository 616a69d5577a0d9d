/*
 * Constant IConfMenu entry for the participant toolbar returning a fixed view ID and one string
 * resource for all three text getters.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class RequestChairmanMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_apply_chair;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_request_chairman;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_request_chairman;
    }

    @Override
    public int getCheckedText() {
        return R.string.hwmconf_request_chairman;
    }

    /**
     * 0 is never a valid Android resource ID, so no icon is named.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
