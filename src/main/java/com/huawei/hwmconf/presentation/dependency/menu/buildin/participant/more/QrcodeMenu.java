/*
 * Supplies a participant "more" menu entry through IConfMenu with a QR code view id, no image, and
 * one QR code string for every label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 二维码菜单
 */
public class QrcodeMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_menu_qrcode;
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
        return com.huawei.cloudlink.permission.R.string.hwmconf_QR_code;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_QR_code;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_QR_code;
    }

}
