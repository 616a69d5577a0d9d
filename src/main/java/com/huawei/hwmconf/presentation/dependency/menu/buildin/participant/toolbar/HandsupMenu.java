/*
 * Constant IConfMenu entry for the participant toolbar whose getters return one view ID and one
 * string resource.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

public class HandsupMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_participant_bottom_hands_up;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_handup;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_handup;
    }

    /**
     * Reuses the label string, so checked and unchecked text are identical.
     */
    @Override
    public int getCheckedText() {
        return R.string.hwmconf_handup;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
