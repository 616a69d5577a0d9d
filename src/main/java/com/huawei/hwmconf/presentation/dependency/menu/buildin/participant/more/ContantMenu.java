/*
 * Supplies a participant "more" menu entry through IConfMenu that pairs the add-participants view
 * id and drawable with one contacts string for every label.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * 通讯录菜单
 */
public class ContantMenu implements IConfMenu {

    @Override
    public int getId() {
        return R.id.hwmconf_participant_participants_add;
    }

    /**
     * Returns a drawable resource id rather than zero.
     */
    @Override
    public int getImage() {
        return R.drawable.hwmconf_add_participant;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_contacts;
    }

    /**
     * Same string as the other two labels, so checked state never alters the text.
     */
    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_contacts;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_contacts;
    }

}
