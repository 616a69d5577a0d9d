/*
 * Supplies fixed Android resource IDs for one menu item. All three label getters return the same
 * video string, so the checked and unchecked states show identical text.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.call;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class CallAudioToVideoMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_more_menu_audio_to_video;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_video;
    }

    /**
     * Zero is never a valid Android resource ID, so this item names no icon.
     */
    @Override
    public int getImage() {
        return 0;
    }
}
