/*
 * Builds the toolbar for an audio call as a strategy object. buildMenuItems returns a new list on
 * every call, and the share entry is included only when TupConfig.isNeedScreenShare() is true. The
 * more-menu and settings builders return null rather than a list.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.InviteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.SpeakerMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.TransVideoMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;

import java.util.ArrayList;
import java.util.List;

public class CustomCallAudioToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        menuItems.add(new MicMenu());
        menuItems.add(new SpeakerMenu());

        // The flag is read on every build, so a change is picked up the next time the list is
        // requested; when it is false, the list has four entries instead of five.
        if (TupConfig.isNeedScreenShare()) {
            menuItems.add(new ShareMenu());
        }

        menuItems.add(new InviteMenu());
        menuItems.add(new TransVideoMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        return null;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        return null;
    }

}
