/*
 * Supplies the menu layout for a video call through three independent builders: the main toolbar
 * row, the overflow list, and a settings tree made of two containers. Each call creates new
 * ArrayLists and new menu objects, and the class holds no state. Nothing is shared between calls
 * or instances, so the builders can be invoked in any order.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.InviteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.SpeakerMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.call.CallAudioToVideoMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.call.CallVideoToAudioMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SwitchCameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.gartevik.ihold_zxztc.R;

import java.util.ArrayList;
import java.util.List;

public class CustomCallVideoToolbarHandle implements IToolbarMenuStrategy {

    /**
     * Empty no-argument constructor; there are no fields to set up.
     */
    public CustomCallVideoToolbarHandle() {
    }

    @Override
    public List<IConfMenu> buildMenuItems() {
        // Entries are appended in a fixed order, giving five items from MicMenu to MoreMenu, and
        // that list order is what the caller receives.
        List<IConfMenu> menuItems = new ArrayList<>();
        menuItems.add(new MicMenu());
        menuItems.add(new SpeakerMenu());
        menuItems.add(new CameraMenu());
        menuItems.add(new InviteMenu());
        menuItems.add(new MoreMenu());
        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> moreMenuItems = new ArrayList<>();
        moreMenuItems.add(new InviteMoreMenu());
        moreMenuItems.add(new SwitchCameraMenu());
        // Both conversion entries are added whatever the current media type is; this method does
        // not check which one applies.
        moreMenuItems.add(new CallVideoToAudioMenu());
        moreMenuItems.add(new CallAudioToVideoMenu());
        moreMenuItems.add(new ConfSettingMenu());
        return moreMenuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        List<IConfMenu> itemAudioVideo = new ArrayList<>();

        // Each SwitchMenu takes a view id, a title string resource and a boolean flag; both
        // switches in this group pass true.
        SwitchMenu menu = new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_beauty, R.string.hwmconf_setting_beauty,
            true);
        SwitchMenu menu1 = new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_pip, R.string.hwmconf_setting_pip,
            true);

        itemAudioVideo.add(menu);
        itemAudioVideo.add(menu1);

        // The container groups the two switches under one titled entry, so the returned list holds
        // groups rather than individual switches, and the order of itemAudioVideo is the order of
        // the group's children.
        MenuContainer menuContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video, R.string.hwmconf_setting_audio_video,
            itemAudioVideo);

        List<IConfMenu> itemCommon = new ArrayList<>();
        // The third argument is a literal route string, not a resource. The same literal is
        // repeated in both conference handlers, so a change to the route must be made in each of
        // them.
        RouterMenu routerMenuNetWorkDetect = new RouterMenu(R.id.hwmconf_setting_menu_network_detect,
            R.string.hwmconf_network_check,
            "cloudlink://hwmeeting/networkdetection");
        itemCommon.add(routerMenuNetWorkDetect);
        MenuContainer menuContainerCommon = new MenuContainer(R.id.hwmconf_setting_menu_common, R.string.hwmconf_setting_common,
            itemCommon);

        menuItems.add(menuContainer);
        menuItems.add(menuContainerCommon);
        return menuItems;
    }
}
