/*
 * Describes the toolbar for an audio-only conference. buildMenuItems gives five entries, including
 * the project's own CustomMenu. buildMoreMenuItems gives the overflow list and appends a second
 * CustomMenu instance at its end. buildSettingMenuItems returns four containers: audio/video,
 * security, participant permissions and common. Each method builds new lists and objects on every
 * call and reads no fields, so the results never depend on call order.
 */
package com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.toolbar;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.SpeakerMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.gartevik.ihold_zxztc.R;
import com.gartevik.ihold_zxztc.activity.netmeet.dependency.menu.item.CustomMenu;

import java.util.ArrayList;
import java.util.List;

public class CustomConfAudioToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        menuItems.add(new MicMenu());
        menuItems.add(new SpeakerMenu());
        menuItems.add(new ParticipantMenu());
        // CustomMenu is the only entry here that is not a built-in item. A separate instance of it
        // is also appended to the overflow list below, so the same entry type appears in both
        // lists.
        menuItems.add(new CustomMenu());
        menuItems.add(new MoreMenu());
        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> moreMenuItems = new ArrayList<>();

        // There are no camera or switch-camera items here, unlike the video handlers. The order of
        // these adds is the order of the returned list.
        moreMenuItems.add(new ChatMenu());
        moreMenuItems.add(new HandsUpOrDownMenu());
        moreMenuItems.add(new OpenOrCloseRecordMenu());

        moreMenuItems.add(new ConfSettingMenu());

        // Added after ConfSettingMenu, so the custom entry is the last of the five overflow items.
        moreMenuItems.add(new CustomMenu());
        return moreMenuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();
        List<IConfMenu> itemAudioVideo = new ArrayList<>();
        // Unlike the video conference handler, this audio/video group holds only this one switch,
        // which is passed true.
        SwitchMenu menu =
                new SwitchMenu(R.id.hwmconf_setting_menu_open_or_close_howl_detect, R.string.hwmconf_setting_howling_detect, true);
        itemAudioVideo.add(menu);
        MenuContainer menuContainer =
                new MenuContainer(R.id.hwmconf_setting_menu_audio_video, R.string.hwmconf_setting_audio_video, itemAudioVideo);

        List<IConfMenu> itemSecurity = new ArrayList<>();
        // The lock switch is passed false, as are both participant-permission switches below,
        // whereas the audio/video switch passes true.
        itemSecurity.add(new SwitchMenu(R.id.hwmconf_setting_menu_lock_or_unlock_conf, R.string.hwmconf_lock, false));
        MenuContainer menuSecurityContainer =
                new MenuContainer(R.id.hwmconf_setting_menu_security, R.string.hwmconf_setting_safe, itemSecurity);

        List<IConfMenu> itemParticipantSecurity = new ArrayList<>();
        SwitchMenu switchMenuAllowUnmuteSelf = new SwitchMenu(R.id.hwmconf_setting_menu_allow_release_mute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu switchMenuAllowShare = new SwitchMenu(R.id.hwmconf_setting_menu_allow_share, R.string.hwmconf_allow_sharing,
                false);
        itemParticipantSecurity.add(switchMenuAllowUnmuteSelf);
        itemParticipantSecurity.add(switchMenuAllowShare);
        // Unmute-self comes before sharing inside this container only because that is the order in
        // which they were added to itemParticipantSecurity.
        MenuContainer menuContainerParticipantPermission = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission, R.string.hwmconf_setting_participant_permission, itemParticipantSecurity);
        List<IConfMenu> itemCommon = new ArrayList<>();
        RouterMenu routerMenuNetWorkDetect = new RouterMenu(R.id.hwmconf_setting_menu_network_detect, R.string.hwmconf_network_check,
                "cloudlink://hwmeeting/networkdetection");
        itemCommon.add(routerMenuNetWorkDetect);
        MenuContainer menuContainerCommon = new MenuContainer(R.id.hwmconf_setting_menu_common, R.string.hwmconf_setting_common,
            itemCommon);

        // Containers are appended in this order, so the caller receives audio/video, security,
        // participant permissions, then common. Constructing a container does not add it to the
        // result, so a container left out of these four lines would simply be missing from the
        // returned list.
        menuItems.add(menuContainer);
        menuItems.add(menuSecurityContainer);
        menuItems.add(menuContainerParticipantPermission);
        menuItems.add(menuContainerCommon);
        return menuItems;
    }
}
