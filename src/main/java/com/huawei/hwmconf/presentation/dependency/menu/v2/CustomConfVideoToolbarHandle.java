/*
 * Builds the toolbar, More panel and four-section settings tree that this IToolbarMenuStrategy
 * exposes, creating new lists and items on each call. The toolbar has a camera button but no
 * speaker button, and the More panel adds SwitchCameraMenu before the settings entry. Resource IDs
 * come from com.huawei.hwmmobileconfui.R rather than the com.huawei.cloudlink.permission.R used by
 * the two sibling strategies. Screen sharing is the only runtime condition, read from
 * TupConfig.isNeedScreenShare().
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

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
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

public class CustomConfVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());
        list.add(new CameraMenu());
        // Toolbar is Mic, Camera, Participant, More, or five items with Share after Camera when
        // screen share is needed.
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
        // Seven fixed entries in this order, with ConfSettingMenu last and SwitchCameraMenu just
        // before it.
        list.add(new ChatMenu());
        list.add(new InterpretMenu());
        list.add(new HandsUpOrDownMenu());
        list.add(new InviteMoreMenu());
        list.add(new OpenOrCloseRecordMenu());
        list.add(new SwitchCameraMenu());
        list.add(new ConfSettingMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        // Despite its name, resultList becomes the child list of the audio/video container, not
        // the returned top-level list; that is resultList1 below.
        List<IConfMenu> resultList = new ArrayList<>();

        // 音视频
        SwitchMenu whistleDetection = new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection,
                R.string.hwmconf_setting_howling_detect, true);
        // These audio/video switches, together with the whistle detection one above, all pass true
        // as the flag.
        SwitchMenu beauty = new SwitchMenu(R.id.hwmconf_confsetting_beauty, R.string.hwmconf_setting_beauty, true);
        SwitchMenu pip = new SwitchMenu(R.id.hwmconf_confsetting_hide_self, R.string.hwmconf_setting_pip, true);
        // RouterMenu carries a cloudlink URI instead of a flag; its label resource is
        // R.string.hwmconf_auto rather than a section-style title.
        RouterMenu cameraDirection = new RouterMenu(R.id.hwmconf_confsetting_camera_direction,
                R.string.hwmconf_auto, "cloudlink://hwmeeting/cameradirection");


        // The order of these adds is the order of the audio/video section's children: detection,
        // beauty, pip, camera direction.
        resultList.add(whistleDetection);
        resultList.add(beauty);
        resultList.add(pip);
        resultList.add(cameraDirection);
        // First section; its children are the four leaves collected in resultList.
        MenuContainer audioVideoMenu = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, resultList);

        // 会议安全
        List<IConfMenu> resultList1_1 = new ArrayList<>();
        // The lock switch passes false, as do both permission switches below.
        resultList1_1.add(new SwitchMenu(R.id.hwmconf_confsetting_lock_meeting,
                R.string.hwmconf_lock, false));
        MenuContainer securityMenu = new MenuContainer(R.id.hwmconf_setting_menu_security,
                R.string.hwmconf_setting_safe, resultList1_1);

        // 成员权限
        List<IConfMenu> resultList2 = new ArrayList<>();
        SwitchMenu allowSelfRelease = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu allowSharing = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing,
                R.string.hwmconf_allow_sharing, false);
        resultList2.add(allowSelfRelease);
        resultList2.add(allowSharing);
        MenuContainer paticipantMenu = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, resultList2);

        List<IConfMenu> resultList3 = new ArrayList<>();
        // Common section is the same pair of RouterMenu links as in the audio strategy: network
        // detection and feedback.
        resultList3.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect, R.string.hwmconf_network_check,
                "cloudlink://hwmeeting/networkdetection"));
        resultList3.add(new RouterMenu(R.id.hwmconf_confsetting_feedback_btn, R.string.hwmconf_feedback,
                "cloudlink://hwmeeting/login?action=feedback"));
        MenuContainer commonMenu = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, resultList3);

        // resultList1 is the tree actually returned, holding the four containers in order
        // audio/video, security, participant permission, common.
        List<IConfMenu> resultList1 = new ArrayList<>();
        resultList1.add(audioVideoMenu);
        resultList1.add(securityMenu);
        resultList1.add(paticipantMenu);
        resultList1.add(commonMenu);
        return resultList1;
    }
}
