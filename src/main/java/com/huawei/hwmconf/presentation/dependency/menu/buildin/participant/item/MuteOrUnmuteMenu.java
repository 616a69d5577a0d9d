/*
 * Supplies a two-state participant menu entry through IConfMenu; unchecked shows the toolbar
 * microphone string and checked shows the unmute string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 与会人静音/解除静音菜单
 */
public class MuteOrUnmuteMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_mute_unmute;
    }

    /**
     * Zero is no valid resource id, so no drawable is given.
     */
    @Override
    public int getImage() {
        return 0;
    }

    /**
     * Defaults to the checked label, unmute, rather than the unchecked one.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_unmute;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_mic_str;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_unmute;
    }

}
