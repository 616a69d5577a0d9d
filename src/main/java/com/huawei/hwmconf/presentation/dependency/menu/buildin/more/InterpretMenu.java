/*
 * Supplies constant resource IDs for a menu item with an icon. All of its IDs, including the label
 * strings, come from this package's R class, not the permission package's R class that its sibling
 * entries use for text.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InterpretMenu implements IConfMenu {
    @Override
    public int getId() {
        return R.id.hwmconf_inmeeting_simul_interpret;
    }

    @Override
    public int getImage() {
        return R.drawable.hwmconf_interpretation;
    }

    @Override
    public int getTextRes() {
        return R.string.hwmconf_Interpret;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.hwmconf_Interpret;
    }

    @Override
    public int getCheckedText() {
        return R.string.hwmconf_Interpret;
    }
}
