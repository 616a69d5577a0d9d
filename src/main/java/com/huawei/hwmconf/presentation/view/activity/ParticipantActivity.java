/*
 * Builds the participant screen by hand from ConfApi state. refresh clears and recreates one text
 * row per participant, the webinar audience entry and the toolbar buttons, and any list, role or
 * hand-raise callback from the SDK runs it again on the UI thread. Whether a menu item appears,
 * and whether it starts checked, is decided by isToolbarMenuShown and itemState from the caller's
 * role and the participant's flags. A tap on a built-in item becomes a conf-control call whose
 * failure shows as a toast through ResultCallback. Items the code does not know go to the host's
 * menu listener together with the conference info. The SDK listener is added in setPresenter and
 * removed in destroy.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.edit.EditDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.share.model.ShareTypeEnum;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.interactor.DeviceHelperImpl;
import com.huawei.hwmconf.presentation.model.WatchInfoModel;
import com.huawei.hwmconf.presentation.view.component.ToolbarButton;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.conf.ConfService;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 与会者列表：每位与会者一行，点一行弹出对他的条目菜单；底部是与会者工具栏，导航栏右侧是更多菜单；
 * 网络研讨会另有观众入口。菜单来自 ConfUI.getConfMenuHandle()，内置项在这里调会控接口，
 * 其余交给 ConfUI.getOnMenuItemClickListener()
 */
public class ParticipantActivity extends ConfBaseActivity {
    private static final String TAG = ParticipantActivity.class.getSimpleName();

    private LinearLayout mList;

    private LinearLayout mToolbar;

    private TextView mAudienceEntry;

    /**
     * Every callback ignores its arguments and rebuilds the whole screen from ConfApi. The
     * callbacks post to the UI thread because they touch views. When the conference ends, the page
     * closes.
     */
    private final SimpleConfListener mConfListener = new SimpleConfListener() {
        @Override
        public void onAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
            runOnUiThread(ParticipantActivity.this::refresh);
        }

        @Override
        public void onAudienceListUpdate(List<com.huawei.conflogic.HwmAudienceInfo> audienceInfos) {
            runOnUiThread(ParticipantActivity.this::refresh);
        }

        @Override
        public void onSelfRoleChanged(boolean isChairMan, boolean hasChairMan) {
            runOnUiThread(ParticipantActivity.this::refresh);
        }

        @Override
        public void onSelfHandsStatusChanged(boolean isSelfHandsUp) {
            runOnUiThread(ParticipantActivity.this::refresh);
        }

        @Override
        public void onConfEnded(int result) {
            runOnUiThread(ParticipantActivity.this::finish);
        }
    };

    /**
     * Looked up on each call rather than cached, so every action uses whatever ConfApi the
     * singleton holds at that moment.
     */
    private static ConfApi confApi() {
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_participant_layout;
    }

    @Override
    public void initView() {
        mList = findViewById(R.id.hwmconf_participant_list);
        mToolbar = findViewById(R.id.hwmconf_participant_toolbar);
        mAudienceEntry = findViewById(R.id.hwmconf_participant_audience_entry);
        // Opens AudienceActivity. The entry is only visible in webinars, as refresh decides.
        mAudienceEntry.setOnClickListener(v -> startActivity(new Intent(this, AudienceActivity.class)));
    }

    @Override
    public void setPresenter() {
        // Registered here and removed in destroy. Without the removal, the SDK would keep calling
        // refresh on a finished activity.
        confApi().addListener(mConfListener);
    }

    @Override
    public void initNavigation() {
        initNavigationBar(getString(R.string.hwmconf_toolbar_btn_participant_str), null);
        // Each more-menu item carries its IConfMenu as its tag, and onMoreMenuClick reads it back.
        setMenuList(ConfUI.getConfMenuHandle().buildParticipantMoreMenuItems(),
            menu -> onMoreMenuClick((IConfMenu) menu.getTag()));
    }

    @Override
    public void initData() {
        // This is the first fill; later fills come from mConfListener.
        refresh();
    }

    @Override
    public void destroy() {
        confApi().removeListener(mConfListener);
    }

    /**
     * 按会中的与会者列表重建各行、观众入口和工具栏
     */
    private void refresh() {
        ConfApi api = confApi();
        // Rows are removed and recreated rather than updated. Each row's click lambda captures the
        // participant object from this rebuild, so a menu opened from a row reflects state as of
        // the last refresh.
        mList.removeAllViews();
        for (HwmParticipantInfo participant : api.getAllParticipants()) {
            TextView row = new TextView(this);
            row.setText(describe(participant));
            row.setPadding(36, 30, 36, 30);
            row.setOnClickListener(v -> showItemMenu(participant));
            mList.addView(row);
        }
        // The count text is set even while the entry is hidden. It is formatted with the audience
        // list size; for example, 12 audience members give the string with 12.
        mAudienceEntry.setVisibility(api.getConfType() == ConfType.WEBINAR ? View.VISIBLE : View.GONE);
        mAudienceEntry.setText(getString(R.string.hwmconf_webinar_audience, api.getAudienceList().size()));
        // The toolbar is rebuilt on every refresh, so buttons appear or vanish as role and hand
        // state change.
        mToolbar.removeAllViews();
        for (IConfMenu menu : ConfUI.getConfMenuHandle().buildParticipantToolbarMenuItems()) {
            if (isToolbarMenuShown(menu.getId(), api)) {
                ToolbarButton button = new ToolbarButton(this);
                button.setId(menu.getId());
                button.setImageResource(menu.getImage());
                button.setText(menu.getTextRes());
                button.setOnClickListener(v -> onToolbarMenuClick(menu));
                // A width of 0 with weight 1 gives every shown button an equal share of the
                // toolbar width.
                mToolbar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private String describe(HwmParticipantInfo participant) {
        // Appends one localized tag per set flag after the name, in a fixed order: self, chairman
        // (role 1), muted, hand raised, left (state 3). For a self participant named Ann who is
        // muted, the text is "Ann", a space and the me string, then a space and the mute string.
        StringBuilder text = new StringBuilder(participant.getName());
        mark(text, participant.getIsSelf() == 1, R.string.hwmconf_me_fixed);
        mark(text, participant.getRole() == 1, R.string.hwmconf_participant_chairman_mark);
        mark(text, participant.getIsMute() == 1, R.string.hwmconf_mute);
        mark(text, participant.getHandState() == 1, R.string.hwmconf_handup);
        mark(text, participant.getState() == 3, R.string.hwmconf_participant_left_mark);
        return text.toString();
    }

    private void mark(StringBuilder text, boolean isSet, int stringRes) {
        if (isSet) {
            text.append(' ').append(getString(stringRes));
        }
    }

    /**
     * 主持人有全体静音、取消全体静音和更多；其他人举手或放下手，无主持人时可申请主持人
     */
    private static boolean isToolbarMenuShown(int id, ConfApi api) {
        // Mute all, unmute all and the more button are shown to the chairman only.
        if (id == R.id.hwmconf_participant_mute_all || id == R.id.hwmconf_participant_unmute_all
            || id == R.id.hwmconf_participant_more_btn) {
            return api.isChairMan();
        } else if (id == R.id.hwmconf_participant_bottom_hands_up || id == R.id.hwmconf_participant_bottom_hands_down) {
            // Exactly one hand button shows for a non-chairman. With the hand down, isHandsUp() is
            // false, which equals (id == hands_down) only for hands_up, so hands up is offered;
            // once the hand is raised, only hands down is offered.
            return !api.isChairMan() && api.isHandsUp() == (id == R.id.hwmconf_participant_bottom_hands_down);
        } else if (id == R.id.hwmconf_participant_apply_chair) {
            // Applying for chairman is offered only to a non-chairman, and only while nobody holds
            // the chair.
            return !api.isChairMan() && !api.hasChairMan();
        }
        // Any other id, including items the host adds, is always shown.
        return true;
    }

    private void onToolbarMenuClick(IConfMenu menu) {
        ConfApi api = confApi();
        int id = menu.getId();
        if (id == R.id.hwmconf_participant_mute_all || id == R.id.hwmconf_participant_unmute_all) {
            // The first argument is true for mute all and false for unmute all.
            api.muteConf(id == R.id.hwmconf_participant_mute_all, true, new ResultCallback<>());
        } else if (id == R.id.hwmconf_participant_bottom_hands_up || id == R.id.hwmconf_participant_bottom_hands_down) {
            // Always targets the local user id: hands-up raises the hand, hands-down lowers it.
            api.raiseHand(api.getSelfUserId(), id == R.id.hwmconf_participant_bottom_hands_up, new ResultCallback<>());
        } else if (id == R.id.hwmconf_participant_apply_chair) {
            // false takes the request path, which opens the chairman password dialog.
            requestOrReleaseChairman(false);
        } else if (id == R.id.hwmconf_participant_more_btn) {
            showToolbarMoreMenu(api);
        } else {
            // Unknown ids go to the host listener with the current conference info.
            ConfUI.getOnMenuItemClickListener().onCustomMenuItemClick(menu, api.getConfInfo());
        }
    }

    /**
     * 工具栏的更多：释放主持人、是否允许自我解除静音、锁定会议
     */
    private void showToolbarMoreMenu(ConfApi api) {
        List<PopWindowItem> items = new ArrayList<>();
        for (IConfMenu menu : ConfUI.getConfMenuHandle().buildParticipantToolbarMoreMenuItems()) {
            int id = menu.getId();
            // Checked states come from live state: release host is checked while the user is
            // chairman, allow unmute follows isAllowUnMute, and lock follows the locally kept
            // ConfUIConfig flag. Any other id starts unchecked because the final && evaluates to
            // false.
            items.add(buildItem(menu, id == R.id.hwmconf_participant_release_host ? api.isChairMan()
                : id == R.id.hwmconf_participant_allow_unmute_self ? api.isAllowUnMute()
                : id == R.id.hwmconf_participant_lock_meeting && ConfUIConfig.getInstance().isConfLocked()));
        }
        showParticipantBottomSheet(items, getString(R.string.hwmconf_more), (item, position) -> {
            int id = item.getId();
            if (id == R.id.hwmconf_participant_release_host) {
                // Checked means the user is chairman, so a tap releases the chair; unchecked opens
                // the request dialog.
                requestOrReleaseChairman(item.isChecked());
            } else if (id == R.id.hwmconf_participant_allow_unmute_self) {
                // Sends the opposite of the shown state; for example, a checked allow-unmute item
                // sends false.
                api.allowAttendeeUnMute(!item.isChecked(), new ResultCallback<>());
            } else if (id == R.id.hwmconf_participant_lock_meeting) {
                // The local lock flag is flipped before the request is sent. lockConf gets 1 when
                // the item was unchecked (the flag is now true) and 0 when it was checked.
                ConfUIConfig.getInstance().setConfLocked(!item.isChecked());
                api.lockConf(item.isChecked() ? 0 : 1, new ResultCallback<>());
            } else {
                ConfUI.getOnMenuItemClickListener().onCustomMenuItemClick((IConfMenu) item.getTag(), api.getConfInfo());
            }
        });
    }

    private void onMoreMenuClick(IConfMenu menu) {
        if (menu.getId() == R.id.hwmconf_participant_download_link_share) {
            // Share link opens the share pop-up for the conference link; every other more-menu
            // item goes to the host.
            showSharePopWindow(confApi().getConfInfo(), ShareTypeEnum.CONF_LINK);
        } else {
            ConfUI.getOnMenuItemClickListener().onCustomMenuItemClick(menu, confApi().getConfInfo());
        }
    }

    private void showItemMenu(HwmParticipantInfo participant) {
        List<PopWindowItem> items = new ArrayList<>();
        for (IConfMenu menu : ConfUI.getConfMenuHandle().buildParticipantItemMenuItems()) {
            // Items for which itemState returns null are left out, so the sheet holds only actions
            // allowed on this participant.
            Boolean isChecked = itemState(menu.getId(), participant);
            if (isChecked != null) {
                items.add(buildItem(menu, isChecked));
            }
        }
        // When nothing is allowed, for example a non-chairman tapping a participant who has left,
        // no sheet opens.
        if (items.isEmpty()) {
            return;
        }
        showParticipantBottomSheet(items, participant.getName(), (item, position) -> {
            // confControl returns false only for ids it does not handle, and only those reach the
            // host listener.
            if (!confControl(item, participant)) {
                ConfUI.getOnMenuItemClickListener().onCustomMenuItemClick((IConfMenu) item.getTag(),
                    confApi().getConfInfo());
            }
        });
    }

    /**
     * 此项对此人是否可用（null 不可用）及其选中状态：主持人可控制他人，其他人只操作自己
     */
    private static Boolean itemState(int id, HwmParticipantInfo participant) {
        // Returns null to hide the item, otherwise the item's checked state. A participant whose
        // state is 3 counts as left.
        ConfApi api = confApi();
        boolean isSelf = participant.getIsSelf() == 1;
        boolean isChair = api.isChairMan();
        boolean isLeft = participant.getState() == 3;
        boolean isShown;
        boolean isChecked = false;
        if (id == R.id.hwmconf_participant_item_mute_unmute) {
            // Mute shows for self or for the chairman, never for someone who has left. Checked
            // means the participant is currently muted.
            isShown = !isLeft && (isSelf || isChair);
            isChecked = participant.getIsMute() == 1;
        } else if (id == R.id.hwmconf_inmeeting_video_btn) {
            // Camera applies to self only. Its checked state reads the local camera flag, not a
            // field of the participant.
            isShown = isSelf;
            isChecked = ConfUIConfig.getInstance().isOpenCamera();
        } else if (id == R.id.hwmconf_inmeeting_hands_up_toast) {
            isChecked = participant.getHandState() == 1;
            // && binds tighter than ||: self always sees the hand item, while the chairman sees it
            // only while that person's hand is up.
            isShown = isSelf || isChair && isChecked;
        } else if (id == R.id.hwmconf_participant_item_watch) {
            isShown = !isSelf && !isLeft;
            // Checked only when large mode status is 1 and the watch-locked user is this
            // participant.
            isChecked = ConfUIConfig.getInstance().getLargeModeStatus() == 1
                && ConfUIConfig.getInstance().getWatchLockUserId() == participant.getUserId();
        } else if (id == R.id.hwmconf_participant_item_broadcast) {
            isShown = isChair && !isLeft;
            // Checked when this participant is the one being broadcast.
            isChecked = api.getBroadcastUserId() == participant.getUserId();
        } else if (id == R.id.hwmconf_menu_rename || id == R.id.hwmconf_participant_release_host) {
            // 申请主持人如工具栏，只在没有主持人时
            isShown = isSelf && (id == R.id.hwmconf_menu_rename || isChair || !api.hasChairMan());
            // Both items are offered only on one's own row. A checked release item means the user
            // holds the chair.
            isChecked = id == R.id.hwmconf_participant_release_host && isChair;
        } else if (id == R.id.hwmconf_participant_item_redial) {
            // Redial is offered only to the chairman, and only for participants who have left.
            isShown = isChair && isLeft;
        } else if (id == R.id.hwmconf_participant_item_set_chair || id == R.id.hwmconf_participant_item_hang_up) {
            isShown = isChair && !isSelf && !isLeft;
        } else {
            // 移出会议及宿主自己的菜单：主持人对他人
            isShown = isChair && !isSelf;
        }
        // For example, a chairman opening a muted attendee's mute item gets TRUE; a non-chairman
        // opening another attendee's mute item gets null.
        return isShown ? isChecked : null;
    }

    /**
     * 内置项在这里调会控接口并返回 true；其余返回 false，交给宿主的菜单监听
     */
    private boolean confControl(PopWindowItem item, HwmParticipantInfo participant) {
        ConfApi api = confApi();
        int id = item.getId();
        int userId = participant.getUserId();
        boolean isChecked = item.isChecked();
        // Each branch requests the opposite of the item's checked state; for example, a checked
        // mute item unmutes.
        if (id == R.id.hwmconf_participant_item_mute_unmute) {
            api.muteAttendee(userId, !isChecked, new ResultCallback<>());
        } else if (id == R.id.hwmconf_inmeeting_video_btn) {
            // Toggles the local camera; this row is only offered on one's own row.
            new DeviceHelperImpl(null).openCamera(!isChecked);
        } else if (id == R.id.hwmconf_inmeeting_hands_up_toast) {
            api.raiseHand(userId, !isChecked, new ResultCallback<>());
        } else if (id == R.id.hwmconf_participant_item_watch) {
            // 会中界面听 400011：mode 1 锁定大画面看此人，mode 0 解除
            WatchInfoModel watch = new WatchInfoModel(userId, isChecked ? 0 : 1);
            watch.setMode(isChecked ? 0 : 1);
            ConfMsgHandler.getInstance().noticeDataChange(400011, watch);
            // The page closes right after the notice is posted.
            finish();
        } else if (id == R.id.hwmconf_participant_item_broadcast) {
            api.broadcastAttendee(userId, !isChecked, new ResultCallback<>());
        } else if (id == R.id.hwmconf_menu_rename) {
            // The dialog starts with the current name. The new name goes to changeAttendeeNickName
            // without a user id, and rename is only offered on one's own row.
            showInputDialog(getString(R.string.hwmconf_change_nick_name), participant.getName(), false,
                name -> api.changeAttendeeNickName(name, new ResultCallback<>()));
        } else if (id == R.id.hwmconf_participant_release_host) {
            // Checked means the user is chairman, so this releases the chair; unchecked opens the
            // password request.
            requestOrReleaseChairman(isChecked);
        } else if (id == R.id.hwmconf_participant_item_set_chair) {
            api.transferChairman(userId, new ResultCallback<>());
        } else if (id == R.id.hwmconf_participant_item_redial) {
            // Redial goes through a new ConfService and uses the participant's number rather than
            // the user id.
            new ConfService().recallAttendee(participant.getNumber());
        } else if (id == R.id.hwmconf_participant_item_hang_up) {
            api.hangupAttendee(userId, new ResultCallback<>());
        } else if (id == R.id.hwmconf_participant_item_remove) {
            api.removeAttendee(userId, new ResultCallback<>());
        } else {
            // Not a built-in item; the caller hands it to the host listener.
            return false;
        }
        return true;
    }

    /**
     * 主持人释放主持人；其他人输入主持人密码申请
     */
    private void requestOrReleaseChairman(boolean isChairman) {
        // true releases at once without confirmation. false first asks for the password, and
        // requestChairman is sent only when the dialog is confirmed.
        if (isChairman) {
            confApi().releaseChairman(new ResultCallback<>());
        } else {
            showInputDialog(getString(R.string.hwmconf_request_chairman), null, true,
                pwd -> confApi().requestChairman(pwd, new ResultCallback<>()));
        }
    }

    private void showInputDialog(String title, String value, boolean isPassword, Consumer<String> onInput) {
        EditDialogBuilder builder = new EditDialogBuilder(this).setTitle(title).setDefaultValue(value);
        if (isPassword) {
            // Password mode shows the password hint, masks the input and sets a number input
            // class.
            builder.setHint(getString(R.string.hwmconf_join_input_pwd_hint)).setInputTypePassword()
                .setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Cancel only dismisses. onInput runs only on confirm, with the dialog's current text,
        // before the dialog is dismissed.
        builder.addAction(getString(R.string.hwmconf_dialog_cancle_btn_str), (dialog, button, index) -> dialog.dismiss())
            .addAction(getString(R.string.hwmconf_dialog_confirm_btn_str), (dialog, button, index) -> {
                onInput.accept(((EditDialog) dialog).getInput());
                dialog.dismiss();
            })
            .show();
    }

    private PopWindowItem buildItem(IConfMenu menu, boolean isChecked) {
        // Menu text resources are resolved to strings here. The menu itself is stored as the tag,
        // so host handlers get the original IConfMenu back.
        PopWindowItem item = new PopWindowItem(this, getString(menu.getTextRes()));
        item.setId(menu.getId());
        item.setItemImageRes(menu.getImage());
        item.setItemCheckedName(getString(menu.getCheckedText()));
        item.setItemUnCheckedName(getString(menu.getUnCheckedText()));
        item.setChecked(isChecked);
        item.setTag(menu);
        return item;
    }

    /**
     * 会控结果：成功后列表随会议通知刷新，失败时提示原因
     */
    private class ResultCallback<T> extends HwmCallback<T> {
        @Override
        public void onSuccess(T result) {
            // Success only logs; the list updates when the SDK notifies mConfListener.
            HCLog.i(TAG, "conf control done");
        }

        @Override
        public void onFailed(int retCode, String desc) {
            // As an inner class, the callback shows the toast through this activity, with text
            // mapped from retCode.
            showToast(ErrorMessageFactory.create(Utils.getApp(), retCode), 2000, -1);
        }
    }
}
