/*
 * Supplies a fixed participant menu entry through IConfMenu: the call-other-numbers view id, no
 * image, and one fixed-line call string for every label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 固话呼叫菜单
 */
public class CallOtherNumberMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_call_other_numbers;
    }

    /**
     * Zero is never a valid Android resource id, so no drawable is given.
     */
    @Override
    public int getImage() {
        return 0;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_call_another_number_fixed;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_call_another_number_fixed;
    }

    /**
     * Same string as the other labels, so the text never toggles.
     */
    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_call_another_number_fixed;
    }

}
