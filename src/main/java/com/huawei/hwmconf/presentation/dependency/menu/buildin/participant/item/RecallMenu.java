/*
 * Supplies a fixed participant menu entry through IConfMenu with the redial view id, no image, and
 * the recall string for all three labels.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 重新呼叫菜单
 */
public class RecallMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_item_redial;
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
        return com.huawei.cloudlink.permission.R.string.hwmconf_recall;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_recall;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_recall;
    }

}
