/*
 * Maps one menu entry to constant Android resources through IConfMenu. The view ID and icon come
 * from the UI module's R, and all strings come from the permission module's R.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class CameraMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_video_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_toolbar_btn_camera;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_toolbar_btn_camera_str;
    }

    /**
     * Unlike the other text getters in this class, unchecked and checked each return their own
     * string, so the label changes with the checked state.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_participant_item_show_video;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_participant_item_hide_video;
    }
}
