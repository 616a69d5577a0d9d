/*
 * Supplies resource IDs for a two-state menu item whose label follows its checked state. Unchecked
 * shows the allow-speak string and checked shows the block-speak string.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class AllowSpeakerOrNotMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_menu_allow_speak_or_not;
    }

    /**
     * The default label matches the checked text, not the unchecked one.
     */
    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_block_speak;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_speak;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_webinar_block_speak;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
