/*
 * Describes one menu entry through IConfMenu with constant IDs for its view, drawable and label,
 * returned unchanged on every call.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class SpeakerMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_speaker_btn;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_topbar_btn_earpiece;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_earpiece;
    }

    /**
     * The label does not depend on state: the unchecked, checked and default text all share one
     * resource ID.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_earpiece;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_earpiece;
    }
}
