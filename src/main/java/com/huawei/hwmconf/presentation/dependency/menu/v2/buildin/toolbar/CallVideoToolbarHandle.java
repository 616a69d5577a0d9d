/*
 * Builds the toolbar, overflow and settings menus for a video call through IToolbarMenuStrategy.
 * The toolbar row varies only with the TupConfig screen-share flag. The overflow list is fixed.
 * The settings list is a tree: two MenuContainer groups, each wrapping its own child list of
 * SwitchMenu or RouterMenu entries identified by view ids and string resources. Every call builds
 * new objects, and the class holds no state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.buildin.toolbar;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.InviteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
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
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

public class CallVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();

        menuItems.add(new MicMenu());
        menuItems.add(new SpeakerMenu());
        menuItems.add(new CameraMenu());

        // TupConfig.isNeedScreenShare() is read on each build. When true the row is Mic, Speaker,
        // Camera, Share, Invite, More (6 entries). Otherwise it has 5 entries, with InviteMenu at
        // index 3.
        if (TupConfig.isNeedScreenShare()) {
            menuItems.add(new ShareMenu());
        }
        menuItems.add(new InviteMenu());
        menuItems.add(new MoreMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();

        menuItems.add(new InviteMoreMenu());
        menuItems.add(new SwitchCameraMenu());
        // Both conversion entries are added unconditionally. Nothing here chooses between them by
        // the current call mode.
        menuItems.add(new CallVideoToAudioMenu());
        menuItems.add(new CallAudioToVideoMenu());
        menuItems.add(new ConfSettingMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // This outer list holds only the two group containers. The switches and the router entry
        // live inside the containers' child lists.
        List<IConfMenu> menuItems = new ArrayList<>();

        List<IConfMenu> audioMenuItem = new ArrayList<>();
        // Both switches here pass true as the third SwitchMenu argument. The conference handles
        // pass false for their lock and permission switches, so this flag is set per entry.
        SwitchMenu beautySwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_beauty,
                R.string.hwmconf_setting_beauty, true);
        SwitchMenu hideSelfSwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_hide_self,
                R.string.hwmconf_setting_pip, true);
        audioMenuItem.add(beautySwitchMenu);
        audioMenuItem.add(hideSelfSwitchMenu);
        MenuContainer audioMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, audioMenuItem);

        List<IConfMenu> commonMenuItem = new ArrayList<>();
        // The route string is passed to RouterMenu unchanged. The same string appears in both
        // conference handles, so a change must be made in all three places.
        commonMenuItem.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect,
                R.string.hwmconf_network_check, "cloudlink://hwmeeting/networkdetection"));

        MenuContainer commonMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, commonMenuItem);

        // The returned order is the audio/video group first, then the common group.
        menuItems.add(audioMenuContainer);
        menuItems.add(commonMenuContainer);

        return menuItems;
    }
}
