/*
 * Supplies the four participant menu lists required by IParticipantMenuStrategy: extra entries,
 * per-participant item actions, the toolbar row and the toolbar's overflow list. Each builder
 * creates a new ArrayList and new menu objects on every call. The class has no fields, so nothing
 * is shared or cached between calls, and callers own the list they get back. List order is exactly
 * the order of the add calls. Only the per-participant list depends on runtime state, through a
 * site check on HWMBizSdk's public config.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.buildin.participant;

import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.AllowUnmuteOrNotMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.LockOrUnlockConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ReleaseOrRequestChairManMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.BroastAndCacelMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.CallOtherNumberMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.HangupMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.MuteOrUnmuteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.RecallMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.RemoveMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.RenameMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.SelectWatchOrCacnelMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.SetChairmanMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.more.ContantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.more.ParticipantShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.CancelAllMuteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.HandsDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.HandsupMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.MuteAllMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.toolbar.RequestChairmanMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IParticipantMenuStrategy;

import java.util.ArrayList;
import java.util.List;

public class ParticipantMenuHandle implements IParticipantMenuStrategy {
    @Override
    public List<IConfMenu> buildParticipantMoreMenuItems() {
        // Despite the m prefix this is a local variable, not a field, so each call returns a
        // separate list.
        List<IConfMenu> mParticipantMoreMenus = new ArrayList<>();

        // Two entries in fixed order: ParticipantShareMenu at index 0 and ContantMenu at index 1.
        mParticipantMoreMenus.add(new ParticipantShareMenu());
        mParticipantMoreMenus.add(new ContantMenu());

        return mParticipantMoreMenus;
    }

    @Override
    public List<IConfMenu> buildParticipantItemMenuItems() {
        // Eleven entries are always added in the order below, plus one optional entry, so the
        // result has 11 or 12 items.
        List<IConfMenu> mParticipantItemMenuMenus = new ArrayList<>();

        mParticipantItemMenuMenus.add(new MuteOrUnmuteMenu());
        mParticipantItemMenuMenus.add(new CameraMenu());
        mParticipantItemMenuMenus.add(new HandsUpOrDownMenu());
        mParticipantItemMenuMenus.add(new SelectWatchOrCacnelMenu());
        mParticipantItemMenuMenus.add(new BroastAndCacelMenu());
        mParticipantItemMenuMenus.add(new RenameMenu());
        mParticipantItemMenuMenus.add(new ReleaseOrRequestChairManMenu()); // 释放主持人
        // SetChairmanMenu follows the release/request entry. A caller that reads the list by index
        // must account for both of them sitting at indices 6 and 7.
        mParticipantItemMenuMenus.add(new SetChairmanMenu());
        mParticipantItemMenuMenus.add(new RecallMenu());
        // The site check runs on every call, so the list matches the config at build time. When
        // true, CallOtherNumberMenu lands at index 9, between RecallMenu (8) and HangupMenu (10),
        // giving 12 entries. When false, HangupMenu takes index 9 and RemoveMenu index 10, giving
        // 11 entries.
        if (HWMBizSdk.getPublicConfigApi().isChinaSite()) {
            mParticipantItemMenuMenus.add(new CallOtherNumberMenu());
        }
        mParticipantItemMenuMenus.add(new HangupMenu());
        mParticipantItemMenuMenus.add(new RemoveMenu());

        return mParticipantItemMenuMenus;
    }

    @Override
    public List<IConfMenu> buildParticipantToolbarMenuItems() {
        // Six toolbar entries with no conditions. MoreMenu sits at index 2, before the hands-up
        // and hands-down entries.
        List<IConfMenu> mParticipantToolbarMenu = new ArrayList<>();

        mParticipantToolbarMenu.add(new MuteAllMenu());
        mParticipantToolbarMenu.add(new CancelAllMuteMenu());
        mParticipantToolbarMenu.add(new MoreMenu());
        mParticipantToolbarMenu.add(new HandsupMenu());
        mParticipantToolbarMenu.add(new HandsDownMenu());
        // 申请主持人
        mParticipantToolbarMenu.add(new RequestChairmanMenu());

        return mParticipantToolbarMenu;
    }

    @Override
    public List<IConfMenu> buildParticipantToolbarMoreMenuItems() {
        List<IConfMenu> mParticipantToolbarMoreMenus = new ArrayList<>();

        // This is a separate ReleaseOrRequestChairManMenu instance from the one in the item list,
        // so the two lists never share a menu object.
        mParticipantToolbarMoreMenus.add(new ReleaseOrRequestChairManMenu());
        // The overflow list is always three entries: the chairman entry, then
        // AllowUnmuteOrNotMenu, then LockOrUnlockConfMenu.
        mParticipantToolbarMoreMenus.add(new AllowUnmuteOrNotMenu());
        mParticipantToolbarMoreMenus.add(new LockOrUnlockConfMenu());

        return mParticipantToolbarMoreMenus;
    }

}
