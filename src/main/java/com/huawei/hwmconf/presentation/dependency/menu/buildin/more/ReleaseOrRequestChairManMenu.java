/*
 * Supplies resource IDs for a two-state chairman menu item with no icon. The unchecked and default
 * labels read request-chairman, and the checked label reads release-chairman.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ReleaseOrRequestChairManMenu implements IConfMenu {
    @Override
    public int getId() {
        // This is a different R field from the one ReleaseChairManMenu returns, although both
        // items can show the release-chairman label.
        return R.id.hwmconf_participant_release_host;
    }

    @Override
    public int getTextRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_request_chairman;
    }

    @Override
    public int getUnCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_request_chairman;
    }

    @Override
    public int getCheckedText() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_release_chairman;
    }

    @Override
    public int getImage() {
        return 0;
    }
}
