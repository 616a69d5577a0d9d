/*
 * Supplies a fixed participant menu entry through IConfMenu with the remove view id, no image, and
 * the remove-participant string for all three labels.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 删除与会人菜单
 */
public class RemoveMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_remove;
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
        return com.huawei.cloudlink.permission.R.string.hwmconf_remove_participant;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_remove_participant;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_remove_participant;
    }

}
