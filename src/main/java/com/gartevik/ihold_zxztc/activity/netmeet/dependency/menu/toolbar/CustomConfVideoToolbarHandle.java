/*
 * Defines the menus for a video conference through three independent builders: a four-item toolbar
 * row, a four-item overflow list, and a settings tree. The settings tree follows the audio
 * conference layout but adds beauty and picture-in-picture switches to the audio/video group and a
 * third participant-permission switch. It also appends a fifth container last. Every call
 * allocates new lists and menu objects, and the class has no fields, so repeated or reordered
 * calls return separate lists of the same shape.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SwitchCameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.gartevik.ihold_zxztc.R;

import java.util.ArrayList;
import java.util.List;

public class CustomConfVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        // There is no SpeakerMenu here, unlike the three other handlers; the row runs mic, camera,
        // participants, more.
        menuItems.add(new MicMenu());
        menuItems.add(new CameraMenu());
        menuItems.add(new ParticipantMenu());
        menuItems.add(new MoreMenu());
        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> moreMenuItems = new ArrayList<>();
        // There is no InviteMoreMenu here, unlike the video call handler, and SwitchCameraMenu
        // sits between recording and settings.
        moreMenuItems.add(new ChatMenu());
        moreMenuItems.add(new OpenOrCloseRecordMenu());
        moreMenuItems.add(new SwitchCameraMenu());
        moreMenuItems.add(new ConfSettingMenu());
        return moreMenuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        List<IConfMenu> itemAudioVideo = new ArrayList<>();

        // The howling-detection switch is created first, but only the add calls below decide its
        // position, which puts it ahead of beauty and picture-in-picture; creation order has no
        // effect.
        SwitchMenu switchMenuHowlDetect = new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_howl_detect,
            R.string.hwmconf_setting_howling_detect,
            true);

        SwitchMenu menu = new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_beauty, R.string.hwmconf_setting_beauty,
            true);
        SwitchMenu menu1 = new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_pip, R.string.hwmconf_setting_pip,
            true);

        itemAudioVideo.add(switchMenuHowlDetect);
        itemAudioVideo.add(menu);
        itemAudioVideo.add(menu1);

        // This audio/video container wraps three switches, against one in the audio conference
        // handler.
        MenuContainer menuContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video, R.string.hwmconf_setting_audio_video,
            itemAudioVideo);

        List<IConfMenu> itemSecurity = new ArrayList<>();
        // Passed false, like all three participant-permission switches, while the three
        // audio/video switches pass true.
        itemSecurity.add(new SwitchMenu(R.id.hwmconf_setting_menu_lock_or_unlock_conf, R.string.hwmconf_lock, false));
        MenuContainer menuSecurityContainer =
            new MenuContainer(R.id.hwmconf_setting_menu_security, R.string.hwmconf_setting_safe, itemSecurity);

        List<IConfMenu> itemParticipantSecurity = new ArrayList<>();
        SwitchMenu switchMenuAllowUnmuteSelf = new SwitchMenu(R.id.hwmconf_setting_menu_allow_release_mute,
            R.string.hwmconf_allow_ummute_self,
            false);
        SwitchMenu switchMenuAllowShare = new SwitchMenu(R.id.hwmconf_setting_menu_allow_share, R.string.hwmconf_allow_sharing,
            false);
        itemParticipantSecurity.add(switchMenuAllowUnmuteSelf);
        itemParticipantSecurity.add(switchMenuAllowShare);
        // This third permission switch is built inline from the test1 id and string resources. It
        // is the only switch not held in a local variable, and it ends the group.
        itemParticipantSecurity.add(new SwitchMenu(R.id.conf_setting_menu_test1, R.string.menu_conf_setting_menu_test1,false));
        MenuContainer menuContainerParticipantPermission = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission, R.string.hwmconf_setting_participant_permission, itemParticipantSecurity);
        List<IConfMenu> itemCommon = new ArrayList<>();
        RouterMenu routerMenuNetWorkDetect = new RouterMenu(R.id.hwmconf_setting_menu_network_detect, R.string.hwmconf_network_check,
            "cloudlink://hwmeeting/networkdetection");
        itemCommon.add(routerMenuNetWorkDetect);
        MenuContainer menuContainerCommon = new MenuContainer(R.id.hwmconf_setting_menu_common, R.string.hwmconf_setting_common,
            itemCommon);

        // The order of these adds sets the order of the first four containers in the result:
        // audio/video, security, participant permissions, common.
        menuItems.add(menuContainer);
        menuItems.add(menuSecurityContainer);
        menuItems.add(menuContainerParticipantPermission);
        menuItems.add(menuContainerCommon);

        // This group is built after the first four are added, so it always ends the list. Its
        // RouterMenu carries the route "test" under its own title string.
        List<IConfMenu> itemTest1 = new ArrayList<>();
        itemTest1.add(new RouterMenu(R.id.conf_setting_menu_test2, R.string.menu_conf_setting_menu_test2, "test"));
        MenuContainer menuContainerCommon1 = new MenuContainer(R.id.conf_setting_menu_test_group, R.string.menu_conf_setting_menu_test_group,
                itemTest1);

        // The result therefore has five containers, one more than the audio conference handler
        // returns.
        menuItems.add(menuContainerCommon1);

        return menuItems;
    }
}
