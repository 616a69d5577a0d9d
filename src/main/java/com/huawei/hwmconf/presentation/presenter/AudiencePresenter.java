/*
 * Connects an AudienceView to the conference SDK's audience data and audience control calls.
 * onCreate registers mSimpleConfListener and onDestroy removes it. Between them, onCreateView
 * pushes the current audience snapshot, and the listener pushes later list and speaker updates to
 * the view. A tap on an audience entry builds a chairman-only action sheet shaped by that
 * participant's state, and it is refused while the conference is paused. The chosen action then
 * goes either to confControl, which issues SDK calls and reports results as toasts, or to the
 * external menu listener held by ConfUI.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.AllowSpeakerOrNotMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.participant.item.MuteOrUnmuteMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.OnMenuItemClickListener;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.mapper.ParticipantModelMapper;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.view.AudienceView;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AudiencePresenter {
    private static final String TAG = AudiencePresenter.class.getSimpleName();
    /**
     * May be null; each entry point and callback checks it before use, because SDK callbacks can
     * arrive at any time.
     */
    private AudienceView mAudienceView;

    public AudiencePresenter(AudienceView audienceView) {
        HCLog.i(TAG, " AudiencePresenter " + this);
        mAudienceView = audienceView;
    }

    /**
     * savedInstanceState is not used. Field initializers run before the constructor body, so
     * mSimpleConfListener is already set here; this registration must be matched by onDestroy.
     */
    public void onCreate(Bundle savedInstanceState) {
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
    }

    public void onCreateView() {
        if (mAudienceView == null) {
            HCLog.e(TAG, " mAudienceView obj is null ");
            return;
        }
        // One-time snapshot; later changes reach the view only through onAudienceListUpdate.
        List<HwmAudienceInfo> audienceList = HWMConf.getInstance().getConfSdkApi().getConfApi().getAudienceList();
        mAudienceView.updateAudienceList(new ParticipantModelMapper().transformAudience(audienceList));
    }

    public void onDestroy() {
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
    }

    public void onAudienceItemClick(ParticipantModel participantModel) {
        if (mAudienceView == null) {
            return;
        }

        // For a non-chairman this list is empty, so the tap is ignored silently, before the pause
        // check and with no toast.
        List<PopWindowItem> audienceItemList = getAudienceItemList(participantModel);
        if (audienceItemList.size() == 0) {
            return;
        }

        // 暂停流程下无法操作
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isConfPaused()) {
            // Uses the application context rather than the view, so the pause notice is shown even
            // though no sheet opens.
            ToastBuilder.getInstance().setmContextReference(Utils.getApp()).
                    setmText(Utils.getApp().getString(R.string.hwmconf_webinar_pause_and_unable_operate))
                    .setmDuration(5000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
            return;
        }
        // On selection, confControl handles the five control types; it returns true for those and
        // for a null model, and then nothing else runs. Any other type falls through to the ConfUI
        // listener, which receives the item's IConfMenu tag together with the current ConfInfo.
        mAudienceView.showParticipantBottomSheet(audienceItemList, participantModel.getDisplayName(), (item, i) -> {
            HCLog.i(TAG, " onItemClicked type: " + item.getPopWindowItemType());
            if (confControl(item, participantModel)) {
                return;
            }
            //会议控制
            ConfInfo confInfo = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo();
            OnMenuItemClickListener onMenuItemClickListener = ConfUI.getOnMenuItemClickListener();
            if (onMenuItemClickListener == null) {
                return;
            }
            if (item.getTag() != null && item.getTag() instanceof IConfMenu) {
                onMenuItemClickListener.onCustomMenuItemClick((IConfMenu) item.getTag(), confInfo);
            }
        });
    }

    /**
     * Returns false only for an unknown type, which lets the caller forward the item to the custom
     * menu listener.
     */
    private boolean confControl(PopWindowItem item, ParticipantModel participantModel) {
        if (participantModel == null) {
            HCLog.e(TAG, " participantModel obj is null");
            return true;
        }
        int attendeeId = participantModel.getUserId();
        String type = item.getPopWindowItemType();
        if ("CONF_CONTROL_PUT_DOWN_HANDS".equals(type)) {
            handleRaiseHandsUp(attendeeId, false);
        } else if ("CONF_CONTROL_ALLOW_SPEAK".equals(type)) {
            // Letting an anonymous user speak first needs the chairman to confirm a warning
            // dialog; the SDK call runs only on confirm, and the dialog is then dismissed.
            if (participantModel.getIsAnonymousUser()) {
                mAudienceView.showBaseTitleDialog(Utils.getApp().getString(R.string.hwmconf_anonymous_speak_risk_warning_title),
                        String.format(Locale.getDefault(), Utils.getApp().getString(R.string.hwmconf_anonymous_speak_risk_warning),
                                participantModel.getDisplayName()),
                        Utils.getApp().getString(R.string.hwmconf_confirm), (dialog, button, whichButton) -> {
                            handleAllowAudienceSpeak(attendeeId, true);
                            dialog.dismiss();
                        });
            } else {
                handleAllowAudienceSpeak(attendeeId, true);
            }
        } else if ("CONF_CONTROL_NO_SPEAK".equals(type)) {
            handleAllowAudienceSpeak(attendeeId, false);
        } else if ("CONF_CONTROL_MUTE".equals(type)) {
            handleMuteAttendee(attendeeId, true);
        } else if ("CONF_CONTROL_UNMUTE".equals(type)) {
            handleMuteAttendee(attendeeId, false);
        } else {
            return false;
        }
        return true;
    }

    // 听众举手功能
    private void handleRaiseHandsUp(int attendeeId, boolean isHand) {
        // Only called with isHand false in this class, so in practice a success shows the
        // hands-down toast.
        HWMConf.getInstance().getConfSdkApi().getConfApi().raiseHand(attendeeId, isHand, new HwmCallback<Void>() {
            @Override
            public void onSuccess(Void model) {
                if (mAudienceView != null) {
                    if (isHand) {
                        mAudienceView.showToast(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_hands_up_tips), 2000, -1);
                    } else {
                        mAudienceView.showToast(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_hands_down_tips), 2000, -1);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String reason) {
                if (mAudienceView != null) {
                    // A default failure text is chosen from isHand; for code 68 it is replaced by
                    // the retry text, formatted with the name of the attempted action.
                    String errorMessage = (isHand) ? Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_hands_up_fail) :
                            Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_hands_down_fail);
                    // 68: operation timed out
                    if (errorCode == 68) {
                        errorMessage = String.format(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_operation_time_out_try_again),
                        (isHand) ? Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_handup) : Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_put_hands_down));
                    }
                    mAudienceView.showToast(errorMessage, 2000, -1);
                }
            }
        });
    }

    /**
     * 允许关闭听众麦克风功能
     * @param attendeeId :听众id
     * @param isAllowTalk :是否允许听众发言
     */
    private void handleAllowAudienceSpeak(int attendeeId, boolean isAllowTalk) {
        // On success a centered toast appears only when speaking is allowed; blocking succeeds
        // with no feedback.
        HWMConf.getInstance().getConfSdkApi().getConfApi().allowAudienceSpeak(attendeeId, isAllowTalk,
                new HwmCallback<Void>() {
                    @Override
                    public void onSuccess(Void model) {
                        if (mAudienceView != null && isAllowTalk) {
                            ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                                    .setmText(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_speak_prompt))
                                    .setmDuration(5000)
                                    .setmGravity(Gravity.CENTER)
                                    .showToast();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String reason) {
                        // The generic text comes from the error code; for 68 it is replaced by the
                        // retry text naming allow or block. The toast is skipped if the text is
                        // empty or the view is gone.
                        String errorMessage = ErrorMessageFactory.create(Utils.getApp(), errorCode);
                        if (errorCode == 68) {
                            errorMessage = String.format(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_operation_time_out_try_again),
                                    (isAllowTalk) ? Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_webinar_allow_speak)
                                            : Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_webinar_block_speak));
                        }
                        if (mAudienceView != null && !TextUtils.isEmpty(errorMessage)) {
                            mAudienceView.showToast(errorMessage, 2000,
                                    Gravity.CENTER);
                        }
                    }
                });
    }

    // 会控听众麦克风功能
    private void handleMuteAttendee(int attendeeId, boolean isMute) {
        // Checked before the SDK call, so no mute request is sent once the view is gone.
        if (mAudienceView == null) {
            HCLog.e(TAG, " handleMuteAttendee mAudienceView is null ");
            return;
        }
        // Success is only logged. A failure shows a toast only for code 68; all other failure
        // codes pass silently.
        HWMConf.getInstance().getConfSdkApi().getConfApi().muteAttendee(attendeeId, isMute, new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer item) {
                HCLog.i(TAG, " muteAttendee Success ");
            }

            @Override
            public void onFailed(int errorCode, String reason) {
                if (errorCode == 68) {
                    String errorMessage = String.format(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_operation_time_out_try_again),
                            (isMute) ? Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_mute) :
                                    Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_unmute));
                    if (mAudienceView != null) {
                        mAudienceView.showToast(errorMessage, 2000, -1);
                    }
                }
            }
        });
    }

    /**
     * Created with the presenter and kept for its whole life; removeListener in onDestroy needs
     * this same instance.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        // 听众列表数据变更时回调
        @Override
        public void onAudienceListUpdate(List<HwmAudienceInfo> audienceInfos) {
            processAudience(audienceInfos);
        }

        @Override
        public void onSpeakersListNotify(List<HwmSpeakerInfo> userIds) {
            handleSpeakersListNotify(userIds);
        }
    };

    /**
     * Only the chairman gets actions: mute, allow speak and hands, in that order, before
     * filtering. Anyone else gets an empty, immutable list, which callers only check for size.
     */
    private List<PopWindowItem> getAudienceItemList(ParticipantModel participantModel) {
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan()) {
            List<PopWindowItem> items = new ArrayList<PopWindowItem>();
            items.add(buildPopWindowItem(new MuteOrUnmuteMenu()));
            items.add(buildPopWindowItem(new AllowSpeakerOrNotMenu()));
            items.add(buildPopWindowItem(new HandsUpOrDownMenu()));
            handlePopWindowItem(items, participantModel);
            return items;
        }
        return Collections.emptyList();
    }

    /**
     * Sets each item's checked state and control type from the participant, and drops items that
     * do not apply. Example: hand down and not allowed to speak removes both the hands item and
     * the mute item, leaving only the allow-speak item with CONF_CONTROL_ALLOW_SPEAK. Hand up,
     * allowed and muted keeps all three, as UNMUTE, NO_SPEAK and PUT_DOWN_HANDS.
     */
    private void handlePopWindowItem(List<PopWindowItem> items, ParticipantModel participantModel) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (participantModel == null) {
            return;
        }
        // Iterator.remove is used so that items can be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<PopWindowItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            PopWindowItem item = iterator.next();
            if (item.getId() == R.id.hwmconf_inmeeting_hands_up_toast) {
                item.setChecked(participantModel.isHandup());
                if (participantModel.isHandup()) {
                    item.setPopWindowItemType("CONF_CONTROL_PUT_DOWN_HANDS");
                } else {
                    // The chairman can only lower a raised hand; no raise option is offered.
                    iterator.remove();
                }
            } else if (item.getId() == R.id.hwmconf_menu_allow_speak_or_not) {
                item.setChecked(participantModel.isAllowSpeak());
                if (participantModel.isAllowSpeak()) {
                    item.setPopWindowItemType("CONF_CONTROL_NO_SPEAK");
                } else {
                    item.setPopWindowItemType("CONF_CONTROL_ALLOW_SPEAK");
                }
            } else if (item.getId() == R.id.hwmconf_participant_item_mute_unmute) {
                // 听众发言状态为mute和unmute菜单展示
                if (!participantModel.isAllowSpeak()) {
                    // continue skips the checked and type setup for a removed item.
                    iterator.remove();
                    continue;
                }
                item.setChecked(participantModel.isMute());
                if (participantModel.isMute()) {
                    item.setPopWindowItemType("CONF_CONTROL_UNMUTE");
                } else {
                    item.setPopWindowItemType("CONF_CONTROL_MUTE");
                }
            }
        }
    }

    /**
     * Copies the menu's text, icon and checked or unchecked labels into a new item. The id lets
     * handlePopWindowItem find it, and the tag keeps the menu so the custom listener can get it
     * back.
     */
    private PopWindowItem buildPopWindowItem(IConfMenu menu) {
        PopWindowItem item = new PopWindowItem(Utils.getApp(), Utils.getApp().getString(menu.getTextRes()));
        item.setId(menu.getId());
        item.setItemImageRes(menu.getImage());
        item.setItemCheckedName(Utils.getApp().getString(menu.getCheckedText()));
        item.setItemUnCheckedName(Utils.getApp().getString(menu.getUnCheckedText()));
        item.setTag(menu);
        return item;
    }

    private void handleSpeakersListNotify(List<HwmSpeakerInfo> hwmSpeakerInfoList) {
        if (mAudienceView != null) {
            mAudienceView.updateAudienceSpeaker(hwmSpeakerInfoList);
        }
    }

    /**
     * A null list is logged and ignored rather than clearing the view; each update maps the whole
     * list again with a new mapper.
     */
    private void processAudience(List<HwmAudienceInfo> audienceInfos) {
        if (mAudienceView == null || audienceInfos == null) {
            HCLog.e(TAG, " processAudience is null");
            return;
        }
        List<ParticipantModel> dataList = new ParticipantModelMapper().transformAudience(audienceInfos);
        if (mAudienceView != null) {
            mAudienceView.updateAudienceList(dataList);
        }
    }
}
