/*
 * Builds the toolbar, overflow and settings menus for an audio conference through
 * IToolbarMenuStrategy. The toolbar row depends on the TupConfig screen-share flag, and the
 * overflow list is fixed. buildSettingMenuItems first creates child lists for each group, wraps
 * each list in a MenuContainer with a view id and title resource, and then returns the four
 * containers in a set order. Every call creates new objects, and no state is kept between calls.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.buildin.toolbar;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.SpeakerMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InterpretMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

public class ConfAudioToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> menuItems = new ArrayList<>();

        menuItems.add(new MicMenu());
        menuItems.add(new SpeakerMenu());
        // When sharing is enabled the row is Mic, Speaker, Share, Participant, More (5 entries).
        // Otherwise ParticipantMenu moves to index 2 of 4. There is no camera entry, unlike the
        // two video handles.
        if (TupConfig.isNeedScreenShare()) {
            menuItems.add(new ShareMenu());
        }
        menuItems.add(new ParticipantMenu());
        menuItems.add(new MoreMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        // Six fixed overflow entries, with ConfSettingMenu last at index 5.
        List<IConfMenu> menuItems = new ArrayList<>();
        menuItems.add(new ChatMenu());
        menuItems.add(new InterpretMenu());
        menuItems.add(new HandsUpOrDownMenu());
        menuItems.add(new InviteMoreMenu());
        menuItems.add(new OpenOrCloseRecordMenu());
        menuItems.add(new ConfSettingMenu());

        return menuItems;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // Despite its generic name, this list becomes the children of the audio/video container
        // further down. It is not the list that is returned.
        List<IConfMenu> menuItems = new ArrayList<>();
        // The whistle-detection switch is the only child of the audio/video group here and passes
        // true as its third argument.
        menuItems.add(new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection,
                R.string.hwmconf_setting_howling_detect, true));

        List<IConfMenu> safeMenuItem = new ArrayList<>();
        // The lock switch is the sole child of the security group and passes false as its third
        // argument.
        safeMenuItem.add(new SwitchMenu(R.id.hwmconf_confsetting_lock_meeting,
                R.string.hwmconf_lock, false));

        List<IConfMenu> participantPermissionMenuItems = new ArrayList<>();
        // Both permission switches pass false. Their view ids must match the ones the conference
        // video handle uses, because the two handles build identical permission groups.
        SwitchMenu allowUnmuteMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu allowShareSwitchMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing,
                R.string.hwmconf_allow_sharing, false);
        participantPermissionMenuItems.add(allowUnmuteMenu);
        participantPermissionMenuItems.add(allowShareSwitchMenu);

        MenuContainer participantPermissionContainer = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, participantPermissionMenuItems);

        List<IConfMenu> commonMenuItem = new ArrayList<>();
        // The same route string is used in the other two handles, so they must be kept in step.
        commonMenuItem.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect,
                R.string.hwmconf_network_check, "cloudlink://hwmeeting/networkdetection"));

        MenuContainer commonMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, commonMenuItem);

        // The containers are built in a different order from the one in which they are added. Only
        // the add order into settingMenuItems determines the returned order.
        MenuContainer audioMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, menuItems);

        MenuContainer safeMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_security,
                R.string.hwmconf_setting_safe, safeMenuItem);

        // The result is four groups in this order: audio/video, security, participant permission,
        // common. The video handle returns the same order, so index-based handling stays
        // consistent across both screens.
        List<IConfMenu> settingMenuItems = new ArrayList<>();
        settingMenuItems.add(audioMenuContainer);
        settingMenuItems.add(safeMenuContainer);
        settingMenuItems.add(participantPermissionContainer);
        settingMenuItems.add(commonMenuContainer);

        return settingMenuItems;
    }
}
