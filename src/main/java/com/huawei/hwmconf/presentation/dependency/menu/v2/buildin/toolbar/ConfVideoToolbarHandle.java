/*
 * Builds the toolbar, overflow and settings menus for a video conference through
 * IToolbarMenuStrategy. The structure mirrors the audio conference handle: a toolbar row gated by
 * the TupConfig screen-share flag, a fixed overflow list, and a settings list of four
 * MenuContainer groups, each wrapping its own child list. The differences are a camera entry in
 * place of the speaker entry, an extra camera-switch overflow entry, and two more switches in the
 * audio/video group. Each call returns new objects and keeps no state.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.buildin.toolbar;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InterpretMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SwitchCameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

public class ConfVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();

        menuItems.add(new MicMenu());
        menuItems.add(new CameraMenu());
        // When sharing is enabled the row is Mic, Camera, Share, Participant, More (5 entries).
        // Otherwise there are 4, with ParticipantMenu at index 2. Unlike the audio handle,
        // CameraMenu takes the slot that SpeakerMenu holds there.
        if (TupConfig.isNeedScreenShare()) {
            menuItems.add(new ShareMenu());
        }
        menuItems.add(new ParticipantMenu());
        menuItems.add(new MoreMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        // Seven fixed entries: the audio handle's six, plus SwitchCameraMenu placed just before
        // ConfSettingMenu.
        List<IConfMenu> menuItems = new ArrayList<>();
        menuItems.add(new ChatMenu());
        menuItems.add(new InterpretMenu());
        menuItems.add(new HandsUpOrDownMenu());
        menuItems.add(new InviteMoreMenu());
        menuItems.add(new OpenOrCloseRecordMenu());
        // This insertion pushes ConfSettingMenu to index 6, which is last.
        menuItems.add(new SwitchCameraMenu());
        menuItems.add(new ConfSettingMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // Despite its generic name, this list becomes the children of the audio/video container
        // below and is not returned.
        List<IConfMenu> menuItems = new ArrayList<>();
        SwitchMenu hideWhistleSwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection,
                R.string.hwmconf_setting_howling_detect, true);

        SwitchMenu beautySwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_beauty,
                R.string.hwmconf_setting_beauty, true);
        SwitchMenu hideSelfSwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_hide_self,
                R.string.hwmconf_setting_pip, true);
        // The group's child order is whistle detection, beauty, then hide-self. All three pass
        // true as their third argument.
        menuItems.add(hideWhistleSwitchMenu);
        menuItems.add(beautySwitchMenu);
        menuItems.add(hideSelfSwitchMenu);

        // The security and permission groups below match the audio handle's entry for entry, so a
        // change to one should be mirrored in the other.
        List<IConfMenu> safeMenuItem = new ArrayList<>();
        safeMenuItem.add(new SwitchMenu(R.id.hwmconf_confsetting_lock_meeting,
                R.string.hwmconf_lock, false));

        List<IConfMenu> participantPermissionMenuItems = new ArrayList<>();
        // Both permission switches pass false. Only the lock switch and these two use false in
        // this file.
        SwitchMenu allowUnmuteMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu allowShareSwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing,
                R.string.hwmconf_allow_sharing, false);
        participantPermissionMenuItems.add(allowUnmuteMenu);
        participantPermissionMenuItems.add(allowShareSwitchMenu);

        MenuContainer participantPermissionContainer = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, participantPermissionMenuItems);

        List<IConfMenu> commonMenuItem = new ArrayList<>();
        // The route string matches the one in the other two handles, so all three must change
        // together.
        commonMenuItem.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect,
                R.string.hwmconf_network_check, "cloudlink://hwmeeting/networkdetection"));

        MenuContainer commonMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, commonMenuItem);

        // As in the audio handle, the containers are built in a different order from how they are
        // added, and only the add order below affects the result.
        MenuContainer safeMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_security,
                R.string.hwmconf_setting_safe, safeMenuItem);

        MenuContainer audioMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, menuItems);

        // The result is four groups in this order: audio/video, security, participant permission,
        // common. This is the same order as the audio handle.
        List<IConfMenu> settingMenuItems = new ArrayList<>();
        settingMenuItems.add(audioMenuContainer);
        settingMenuItems.add(safeMenuContainer);
        settingMenuItems.add(participantPermissionContainer);
        settingMenuItems.add(commonMenuContainer);

        return settingMenuItems;
    }
}
