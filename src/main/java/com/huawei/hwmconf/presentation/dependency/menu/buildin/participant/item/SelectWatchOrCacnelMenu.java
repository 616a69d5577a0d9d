/*
 * Supplies a two-state participant menu entry through IConfMenu; unchecked shows select-watch and
 * checked shows cancel-select-watch.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 选择观看/取消选择观看菜单
 */
public class SelectWatchOrCacnelMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_watch;
    }

    /**
     * Zero is no valid resource id, so no drawable is given.
     */
    @Override
    public int getImage() {
        return 0;
    }

    /**
     * Defaults to the checked label, cancel-select-watch, not the unchecked one.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_cancel_select_watch;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_select_watch;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_cancel_select_watch;
    }

}
