/*
 * Supplies the three lists of an IToolbarMenuStrategy that has no camera button: toolbar, More
 * panel, and a settings tree of four sections. Each method builds fresh lists and items per call,
 * so results share no state. TupConfig.isNeedScreenShare() is the only condition consulted, adding
 * ShareMenu to the toolbar when true. Its audio/video settings section holds a single switch.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.cloudlink.permission.R;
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
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;

import java.util.ArrayList;
import java.util.List;

public class CustomConfAudioToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());
        list.add(new SpeakerMenu());
        // Toolbar is Mic, Speaker, Participant, More (four items), or five with Share inserted
        // after Speaker when screen share is needed.
        if(TupConfig.isNeedScreenShare()) {
            list.add(new ShareMenu());
        }
        list.add(new ParticipantMenu());
        list.add(new MoreMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> list = new ArrayList<>();
        // Six fixed entries in this order; unlike the video conference strategy there is no
        // SwitchCameraMenu.
        list.add(new ChatMenu());
        list.add(new InterpretMenu());
        list.add(new HandsUpOrDownMenu());
        list.add(new InviteMoreMenu());
        list.add(new OpenOrCloseRecordMenu());
        list.add(new ConfSettingMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // Each section is a MenuContainer built from its own child list before the four are
        // collected into resultList.
        List<IConfMenu> resultList = new ArrayList<>();

        List<IConfMenu> resultList1 = new ArrayList<>();
        // Third argument is true here, while the security and permission switches below pass
        // false; its meaning is defined by SwitchMenu.
        resultList1.add(new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection,
                R.string.hwmconf_setting_howling_detect, true));
        MenuContainer audioVideoMenu = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, resultList1);

        // resultList1_1 holds the security section's single lock switch.
        List<IConfMenu> resultList1_1 = new ArrayList<>();
        resultList1_1.add(new SwitchMenu(R.id.hwmconf_confsetting_lock_meeting,
                R.string.hwmconf_lock, false));
        MenuContainer securityMenu = new MenuContainer(R.id.hwmconf_setting_menu_security,
                R.string.hwmconf_setting_safe, resultList1_1);

        List<IConfMenu> resultList2 = new ArrayList<>();
        // Both permission switches pass false for the flag, matching the lock switch.
        SwitchMenu allowSelfRelease = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu allowSharing = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing,
                R.string.hwmconf_allow_sharing, false);
        resultList2.add(allowSelfRelease);
        resultList2.add(allowSharing);
        MenuContainer paticipantMenu = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, resultList2);

        List<IConfMenu> resultList3 = new ArrayList<>();
        // Common section holds two RouterMenu entries, each carrying a cloudlink URI; the feedback
        // URI adds an action=feedback query to the login path.
        resultList3.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect, R.string.hwmconf_network_check,
                "cloudlink://hwmeeting/networkdetection"));
        resultList3.add(new RouterMenu(R.id.hwmconf_confsetting_feedback_btn, R.string.hwmconf_feedback,
                "cloudlink://hwmeeting/login?action=feedback"));
        MenuContainer commonMenu = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, resultList3);

        // Sections are returned in this order: audio/video, security, participant permission,
        // common.
        resultList.add(audioVideoMenu);
        resultList.add(securityMenu);
        resultList.add(paticipantMenu);
        resultList.add(commonMenu);
        return resultList;
    }
}
