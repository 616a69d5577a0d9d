/*
 * Supplies a two-state participant menu entry through IConfMenu, with a broadcast label when
 * unchecked and a stop-broadcast label when checked.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 停止广播/广播会议菜单
 */
public class BroastAndCacelMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_broadcast;
    }

    /**
     * Zero is never a valid Android resource id, so no drawable is given.
     */
    @Override
    public int getImage() {
        return 0;
    }

    /**
     * Defaults to the same string as the checked label.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_stop_broadcast;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_broadcast;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_stop_broadcast;
    }

}
