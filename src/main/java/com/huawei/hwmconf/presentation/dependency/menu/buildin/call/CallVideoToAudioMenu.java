/*
 * Supplies fixed resource IDs for a menu item: a view ID and a drawable icon from this package's R
 * class, and a label from the permission package's R class. The label is the same whether the item
 * is checked or unchecked.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.call;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class CallVideoToAudioMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_video_to_audio;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video_to_audio;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video_to_audio;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video_to_audio;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_more_item_trans_audio;
    }
}
