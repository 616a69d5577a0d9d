/*
 * Supplies a fixed participant menu entry through IConfMenu with the hang-up view id, no image,
 * and the hang-up string for all three labels.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 与会人挂断菜单
 */
public class HangupMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_hang_up;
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
        return com.huawei.cloudlink.permission.R.string.hwmconf_hang_up;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_hang_up;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_hang_up;
    }

}
