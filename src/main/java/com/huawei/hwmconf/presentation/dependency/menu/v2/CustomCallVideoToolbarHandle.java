/*
 * Builds the three lists an IToolbarMenuStrategy supplies: the main toolbar, the More panel and a
 * two-section settings tree. Every call creates new lists and new item objects, so nothing is
 * shared between calls and callers may change what they get back. The only runtime check is
 * TupConfig.isNeedScreenShare(), which decides whether ShareMenu joins the toolbar.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.cloudlink.permission.R;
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
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;

import java.util.ArrayList;
import java.util.List;

public class CustomCallVideoToolbarHandle implements IToolbarMenuStrategy {
    @Override
    public List<IConfMenu> buildMenuItems() {
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());
        list.add(new SpeakerMenu());
        list.add(new CameraMenu());
        // With screen share off the toolbar has five items (Mic, Speaker, Camera, Invite, More);
        // with it on, Share sits between Camera and Invite, making six.
        if(TupConfig.isNeedScreenShare()) {
            list.add(new ShareMenu());
        }
        list.add(new InviteMenu());
        list.add(new MoreMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        List<IConfMenu> list = new ArrayList<>();
        list.add(new InviteMoreMenu());
        list.add(new SwitchCameraMenu());
        // Both CallVideoToAudioMenu and CallAudioToVideoMenu are added unconditionally; this list
        // does no filtering by call state.
        list.add(new CallVideoToAudioMenu());
        list.add(new CallAudioToVideoMenu());
        list.add(new ConfSettingMenu());
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        List<IConfMenu> resultList = new ArrayList<>();

        List<IConfMenu> resultList1 = new ArrayList<>();
        // The SwitchMenu constructor takes a view ID, a label string and a boolean flag; both
        // switches here pass true.
        SwitchMenu beauty = new SwitchMenu(R.id.hwmconf_confsetting_beauty, R.string.hwmconf_setting_beauty, true);
        SwitchMenu pip = new SwitchMenu(R.id.hwmconf_confsetting_hide_self, R.string.hwmconf_setting_pip, true);
        resultList1.add(beauty);
        resultList1.add(pip);
        // MenuContainer groups its child list under its own ID and title, forming the first
        // settings section.
        MenuContainer audioVideoMenu = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, resultList1);


        List<IConfMenu> resultList2 = new ArrayList<>();
        // RouterMenu holds a cloudlink URI instead of a flag; this is the only entry in the common
        // section.
        resultList2.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect, R.string.hwmconf_network_check,
                "cloudlink://hwmeeting/networkdetection"));
        MenuContainer commonMenu = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, resultList2);


        // Sections are returned as audio/video then common, giving a two-level tree of containers
        // holding leaves.
        resultList.add(audioVideoMenu);
        resultList.add(commonMenu);
        return resultList;
    }

}
