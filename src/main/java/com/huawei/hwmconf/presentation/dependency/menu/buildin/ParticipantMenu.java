/*
 * Gives one menu entry its fixed view ID, drawable and label through IConfMenu. Each getter is a
 * constant return, so every instance behaves the same as any other.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ParticipantMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_participants_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_participant;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_participant_str;
    }

    /**
     * Unchecked and checked both return the getTextRes string, so the label is the same in every
     * state.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_participant_str;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_participant_str;
    }
}
