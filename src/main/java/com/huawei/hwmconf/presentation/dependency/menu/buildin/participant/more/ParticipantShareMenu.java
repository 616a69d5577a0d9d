/*
 * Supplies a participant "more" menu entry through IConfMenu pairing the download-link-share view
 * id with a share drawable and one share string for every label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 分享菜单
 */
public class ParticipantShareMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_download_link_share;
    }

    /**
     * Returns a drawable resource id rather than zero.
     */
    @Override
    public int getImage() {
        return R.drawable.hwmconf_share;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }

    /**
     * Same string for all labels, so the text never toggles.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share;
    }

}
