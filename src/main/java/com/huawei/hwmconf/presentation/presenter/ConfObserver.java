/*
 * Turns conference SDK callbacks into app-side effects. A single ConfObserver, created lazily by
 * getInstance, registers itself and an inner data-conference listener with HWMConf when it is
 * constructed. Each notification then does one or more of these: updates flags on the shared
 * ConfUIConfig singleton, posts plain or sticky EventBus events for screens, shows toasts or
 * dialogs, or drives RecallManager, the foreground service and stored preferences or conference
 * lists. Several handlers read state that earlier ones wrote. onConfConnected sets the connect
 * model that handleConfEnded reads, onSelfConfRoleChanged sets the role that the lock and webinar
 * handlers check, and recall state decides how a failed join is handled.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.cloudlink.tup.model.DomainIpModel;
import com.huawei.cloudlink.tup.model.DomainIpPairModel;
import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmConfIncomingInfo;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnConfIncomingNotify;
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.Login;
import com.huawei.hwmbiz.login.cache.LoginStatusCache;
import com.huawei.hwmchat.ImChatManager;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.constant.Language;
import com.huawei.hwmconf.presentation.eventbus.CallOrConfEndState;
import com.huawei.hwmconf.presentation.eventbus.DataShareState;
import com.huawei.hwmconf.presentation.eventbus.JoinConfFailedState;
import com.huawei.hwmconf.presentation.eventbus.ParticipantShareState;
import com.huawei.hwmconf.presentation.eventbus.RecallState;
import com.huawei.hwmconf.presentation.eventbus.ShareNameState;
import com.huawei.hwmconf.presentation.mapper.ConfInfoMapper;
import com.huawei.hwmconf.presentation.mapper.ParticipantModelMapper;
import com.huawei.hwmconf.presentation.model.CallOrConfConnectModel;
import com.huawei.hwmconf.presentation.model.ConfInfoModel;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.util.ForegroundServiceUtil;
import com.huawei.hwmconf.presentation.util.MediaUtil;
import com.huawei.hwmconf.presentation.util.RecallManager;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.SimpleDataConfListener;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmconf.sdk.dao.impl.ConfUserDaoImpl;
import com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel;
import com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmconf.sdk.model.share.ScreenShareManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.huawei.hwmfoundation.utils.GsonUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * brief 会议回调监听
 */
public class ConfObserver extends SimpleConfListener {
    private static final String TAG = ConfObserver.class.getSimpleName();

    /**
     * Private, so the only instance comes from ConfObserverHolder; listener registration in init
     * therefore runs once.
     */
    private ConfObserver() {
        init();
    }

    private void init() {
        // Registers this object for conference callbacks and the dataConfListener field for
        // data-conference callbacks. Field initializers run before the constructor body, so
        // dataConfListener is already non-null when it is passed here.
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(this);
        HWMConf.getInstance().getConfSdkApi().getDataConfApi().addListener(dataConfListener);
    }

    /**
     * 他人共享的开始与停止转为共享者名称和 DataShareState，会中界面据此显示或移除共享页
     */
    private final SimpleDataConfListener dataConfListener = new SimpleDataConfListener() {
        // When another party starts sharing, the name is stored in ConfUIConfig and posted as a
        // sticky ShareNameState before START, so a screen that subscribes later still receives the
        // name. A stop posts only STOP and leaves the last stored name unchanged.
        @Override
        public void onShareStateChanged(boolean isOtherSharing, String sharerName) {
            if (isOtherSharing) {
                ConfUIConfig.getInstance().setShareName(sharerName);
                EventBus.getDefault().postSticky(new ShareNameState(sharerName));
            }
            EventBus.getDefault().post(new DataShareState(isOtherSharing ? DataShareState.State.START
                    : DataShareState.State.STOP));
            // 数据会议没有单独的首帧通知：共享一开始即有内容可显示
            if (isOtherSharing) {
                EventBus.getDefault().post(new DataShareState(DataShareState.State.RECV));
            }
        }
    };

    /**
     * Holder idiom: INSTANCE is built when ConfObserverHolder is first initialized, which is on
     * the first getInstance call. JVM class initialization runs only once, so the constructor and
     * its listener registration happen a single time.
     */
    private static class ConfObserverHolder {
        private static final ConfObserver INSTANCE = new ConfObserver();
    }

    public static ConfObserver getInstance() {
        return ConfObserverHolder.INSTANCE;
    }

    /**
     * Runs the connect-time setup in order: end any recall, fix the audio route, apply beauty,
     * mark the call active, refresh the share-lock flag, record the connect model and start the
     * foreground service.
     */
    @Override
    public void onConfConnected(boolean isVideo) {
        // A connected conference ends any recall begun in handleRecallNotify, so
        // RecallManager.isRecall no longer sends later join failures into a retry.
        RecallManager.getInstance().stopRecall();
        // The audio router is switched only when another output device is present and the speaker
        // setting is on; in any other case the current route is kept.
        if (ConfUIConfig.getInstance().isHasOtherOutput() && ConfUIConfig.getInstance().isSpeaker()) {
            HWAudioManager.getInstance().changeAudioRouter();
            HCLog.i(TAG, "is video conf need switch");
        }
        // The stored beauty preference is pushed to the device layer on every connect. Both
        // callback bodies are empty, so neither the result nor a failure changes anything here.
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().openBeauty(
                ConfUIConfig.getInstance().isOpenBeauty(), new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer obj) {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
        // Set to true here and set back to false only by onConfStatusChanged when it receives
        // state 0xFF.
        ConfUI.getInstance().getInMeetingDifferenceHandle().setCurrentCallState(true);
        ConfUIConfig.getInstance().refreshSharingLockEnable();
        // Captures the subject and video flag at connect time. handleConfEnded calls getSubject on
        // this model for results 0x346 and 0x347, so it must have been set by the time such an end
        // arrives.
        ConfUIConfig.getInstance().setCallOrConfConnectModel(
                new CallOrConfConnectModel(HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo().getConfSubject(),
                        HWMConf.getInstance().getConfSdkApi().getConfApi().isVideoConf(), true));

        // Paired with the stopForegroundService calls in handleConfEnded and
        // handleJoinConfFailedNotify, and with the restart in handleCallTransToConfNotify.
        ForegroundServiceUtil.startForegroundService(Utils.getApp());
    }

    @Override
    public void onAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
        List<ParticipantModel> participantModelList = new ParticipantModelMapper().transform(participantInfoList);
        // An empty mapped list returns without posting, so the last sticky ParticipantShareState
        // stays in effect.
        if (participantModelList.size() == 0) {
            return;
        }
        // Posts false for each participant until the first remote sharer, then posts true and
        // stops. Because sticky events keep only the latest value, the final state is true exactly
        // when a non-self participant is sharing and no data-conference share is active. For
        // example, with [self, A idle, B sharing] the loop posts false, false, true, and the
        // result is true.
        for (ParticipantModel participantModel : participantModelList) {
            if (participantModel.getIsShare() && !participantModel.isSelf() && !ConfUIConfig.getInstance().isDataConfSharing()) {
                EventBus.getDefault().postSticky(new ParticipantShareState(true));
                break;
            } else {
                EventBus.getDefault().postSticky(new ParticipantShareState(false));
            }
        }
    }

    @Override
    public void onConfInfoNotify(ConfInfo confInfo) {
        ConfInfoModel confInfoModel = new ConfInfoMapper().transform(confInfo);
        // Rejected only when the conference ID and the subject are both empty; a notification with
        // just one of them still reaches the save below.
        if (TextUtils.isEmpty(confInfoModel.getConfId()) && TextUtils.isEmpty(confInfoModel.getConfSubject())) {
            HCLog.e(TAG, " onConfInfoNotify confId and subject is empty ");
            return;
        }

        // A recent-conference list is kept only for joins by VMR, by ID and anonymous joins; any
        // other join type leaves storage untouched.
        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR)
                || ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID)
                || ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
            HCLog.i(TAG, " saveConfList confId: " +
                    confInfoModel.getConfId() + " subject: " + StringUtil.formatString(confInfoModel.getConfSubject()));
            // Reads the stored list, rebuilds it on the sub-thread scheduler and saves it, then
            // logs the save result or the error on the main thread. Nothing in this chain blocks
            // the caller.
            getConfListDaoModel()
                    .observeOn(Foundation.getThreadHandle().getSubThreadSchedule())
                    .flatMap(confListDaoModel -> {
                        ConfListDaoModel newConfListDaoModel = new ConfListDaoModel();
                        List<ConfInfoDaoModel> newConfInfoDaoModels = new ArrayList<>();
                        // Removes every stored entry with the same conference ID before the new
                        // entry is prepended, so each ID appears once and the newest is first. For
                        // example, stored [X, Y, Z] and a notification for Y become [Y with the
                        // current subject, X, Z]. A missing stored list yields a one-item list.
                        if (confListDaoModel != null && confListDaoModel.getConfInfoDaoModels() != null) {
                            Iterator<ConfInfoDaoModel> iterator = confListDaoModel.getConfInfoDaoModels().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getConfId().equals(confInfoModel.getConfId())) {
                                    iterator.remove();
                                }
                            }
                            newConfInfoDaoModels.addAll(confListDaoModel.getConfInfoDaoModels());
                        }
                        newConfInfoDaoModels.add(0, new ConfInfoDaoModel(confInfoModel.getConfSubject(), confInfoModel.getConfId()));
                        newConfListDaoModel.setConfInfoDaoModels(newConfInfoDaoModels);
                        // Uses the same join-type test as getConfListDaoModel, so the list is
                        // written back to the store it was read from: the user DAO for VMR and ID
                        // joins, the system DAO for anonymous joins.
                        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR)
                                || ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
                            return ConfUserDaoImpl.getInstance(Utils.getApp()).saveConfList(newConfListDaoModel);
                        } else {
                            return ConfSysDaoImpl.getInstance(Utils.getApp()).saveConfList(newConfListDaoModel);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> HCLog.i(TAG, " saveConfList result: " + result),
                            throwable -> HCLog.e(TAG, throwable.toString()));
        }
    }

    /**
     * Selects the store by join type. VMR and ID joins use ConfUserDaoImpl; every other type,
     * including anonymous joins, uses ConfSysDaoImpl.
     */
    private Observable<ConfListDaoModel> getConfListDaoModel() {
        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR)
                || ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
            return ConfUserDaoImpl.getInstance(Utils.getApp()).queryConfList();
        } else {
            return ConfSysDaoImpl.getInstance(Utils.getApp()).queryConfList();
        }
    }

    @Override
    public void onWatchNotify(List<HwmSvcWatchInd> notifyWatcherList) {
        // The whole list, even when null or empty, is stored before the checks, so ConfUIConfig
        // always reflects the latest notification.
        ConfUIConfig.getInstance().setHwmSvcWatchIndList(notifyWatcherList);
        if (notifyWatcherList == null || notifyWatcherList.isEmpty()) {
            return;
        }
        // Only the first watched entry is examined. If it does not match an online participant,
        // the watched person is treated as an audience member.
        HwmSvcWatchInd existWatcherList = notifyWatcherList.get(0);
        if (existWatcherList == null) {
            return;
        }
        List<HwmParticipantInfo> participantList = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        if (participantList == null || participantList.isEmpty()) {
            return;
        }
        HwmParticipantInfo hwmParticipantInfo = findSpecifiedParticipant(participantList,
                existWatcherList.getNumber(), existWatcherList.getParticipantId());
        // Sets speaker-audience to true when no online participant matches both the number and the
        // participant ID of the first watched entry. When the online list is null or empty, the
        // method returns earlier and this flag keeps its previous value.
        ConfUIConfig.getInstance().setSpeakerAudience(hwmParticipantInfo == null);
    }

    /**
     * Linear search that skips null entries and returns the first participant whose number and
     * participant ID both match, or null when none does. The watcher's number and ID must be
     * non-null because equals is called on them.
     */
    private HwmParticipantInfo findSpecifiedParticipant(List<HwmParticipantInfo> participantList, String number,
                                                        String participantId) {
        HwmParticipantInfo hwmParticipantInfo = null;
        for (int i = 0; i < participantList.size(); i++) {
            HwmParticipantInfo participantInfo = participantList.get(i);
            if (participantInfo == null) {
                continue;
            }
            if (number.equals(participantInfo.getNumber()) && participantId.equals(participantInfo.getParticipantId())) {
                hwmParticipantInfo = participantInfo;
                break;
            }
        }
        return hwmParticipantInfo;
    }

    /**
     * A participant who is not chairman stops its own screen share when sharing is locked;
     * chairmen are unaffected, and the co-speaker flag is not consulted.
     */
    @Override
    public void onSelfRoleChanged(boolean isChairMan, boolean isCoSpeaker) {
        if (!isChairMan && ConfUIConfig.getInstance().isShareLocked() &&
                ScreenShareManager.getInstance().isScreenSharing()) {
            ScreenShareManager.getInstance().stopShareScreen();
        }
    }

    @Override
    public void onConfIncoming(HwmConfOnConfIncomingNotify incomingNotify) {
        handleConfIncoming(incomingNotify);
    }

    /**
     * Handles three outcomes. Result 0 with incoming info opens the incoming-conference screen and
     * rings. Result 157 shows a dialog about port detection failure. Any other result, including 0
     * with no info, is only logged.
     */
    private void handleConfIncoming(HwmConfOnConfIncomingNotify incomingNotify) {
        HCLog.i(TAG, " onConfIncoming ");
        if (incomingNotify.param.result == 0 && incomingNotify.param.confIncomingInfo != null) {
            HwmConfIncomingInfo incomingInfo = incomingNotify.param.confIncomingInfo;
            ConfRouter.actionNewIncomingConf(incomingInfo.getSubject(), (incomingInfo.getIsVideo() == 1) ? true : false);
            // The ring setting and the vibration setting are read in sequence, and the ring plays
            // only after both arrive. An error in either step is logged, and no ring plays.
            HWMBizSdk.getPrivateConfigApi().isCallCommingRing().subscribe(audioRing -> {
                HWMBizSdk.getPrivateConfigApi().isOpenShock().subscribe(vibration -> {
                    MediaUtil.getInstance().playCallRing(audioRing, vibration, false, "conf_in.wav", true);
                }, throwable -> HCLog.e(TAG, throwable.toString()));
            }, throwable -> HCLog.e(TAG, throwable.toString()));
        } else if (incomingNotify.param.result == 157) {
            // The dialog is built on the activity that is current at notification time, and its
            // single action only dismisses it.
            new BaseDialogBuilder(HCActivityManager.getInstance().getCurActivity())
                    .setMessage(Utils.getApp().getString(R.string.hwmconf_incoming_call_detect_port_fail))
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addAction(Utils.getApp().getString(R.string.hwmconf_record_end_i_know), (dialog, view, id) -> dialog.dismiss())
                    .show();
        } else {
            HCLog.i(TAG, " handleConfIncoming run else ");
        }
    }

    /**
     * Only state 0xFF is acted on. It clears the in-meeting call state that onConfConnected set to
     * true.
     */
    @Override
    public void onConfStatusChanged(int state) {
        if (state == 0xFF) {
            ConfUI.getInstance().getInMeetingDifferenceHandle().setCurrentCallState(false);
        }
    }

    @Override
    public void onAllMuteStatusChanged(boolean isAllMute) {
        // The toast appears only for attendees, and only when more than 1000 ms have passed since
        // the conference start time. A mute state reported at join time therefore produces no
        // toast. For example, a notification 400 ms after start is ignored.
        if (System.currentTimeMillis() - HWMConf.getInstance().getConfSdkApi().getConfApi().getConfStartTime() > 1000 &&
                HWMConf.getInstance().getConfSdkApi().getConfApi().getConfRole() == ConfRole.ATTENDEE) {
            boolean isAllowUnMute = HWMConf.getInstance().getConfSdkApi().getConfApi().isAllowUnMute();
            // Chooses one of three messages. All-mute with unmute allowed gives the "can unmute"
            // text, all-mute without it gives the "cannot unmute" text, and all-unmute gives the
            // unmute text.
            int resId = isAllMute ? (isAllowUnMute ? R.string.hwmconf_all_mute_participant_can_unmute_toast :
                    R.string.hwmconf_all_mute_participant_can_not_unmute_toast) : R.string.hwmconf_all_unmute_participant_toast;
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(resId))
                    .setmDuration(2000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    @Override
    public void onSelfConfMuteStatusChanged(boolean isMute) {
        ConfUIConfig.getInstance().setMute(isMute);
    }

    @Override
    public void onConfEnded(int result) {
        handleConfEnded(result);
    }

    /**
     * Results 0x346 and 0x347 each add a reason toast and a sticky CallOrConfEndState. Every
     * result, including those two, then stops the foreground service, the media player and the
     * conference UI resources.
     */
    private void handleConfEnded(int result) {
        if (result == 0x346) {
            ConfUIConfig.getInstance().setRemoveAttendeesShow(true);
            // The remove-attendees flag stays true for 2500 ms and is then cleared on the main
            // thread, whatever happens to the conference in the meantime.
            HwmContext.getInstance().runOnMainThread(() -> {
                ConfUIConfig.getInstance().setRemoveAttendeesShow(false);
            }, 2500);
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(R.string.hwmconf_reason_chair_hangup))
                    .setmDuration(2000)
                    .setmGravity(-1)
                    .showToast();
            // Sticky, so a screen that registers after the conference has ended still receives the
            // end reason and subject. The subject comes from the model that onConfConnected set.
            EventBus.getDefault().postSticky(new CallOrConfEndState(result,
                    ConfUIConfig.getInstance().getCallOrConfConnectModel().getSubject()));
        }
        HCLog.i(TAG, " onConfEnded result: " + result);
        if (result == 0x347) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(R.string.hwmconf_reason_stop_conf_hangup))
                    .setmDuration(2000)
                    .setmGravity(-1)
                    .showToast();
            EventBus.getDefault().postSticky(new CallOrConfEndState(result,
                    ConfUIConfig.getInstance().getCallOrConfConnectModel().getSubject()));
        }
        // These three cleanup steps run for every end result, after any reason-specific toast and
        // event above.
        ForegroundServiceUtil.stopForegroundService(Utils.getApp(), false);
        // 实现响铃停止
        MediaUtil.getInstance().stopPlayer();
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    @Override
    public void onJoinConfFailedNotify(int reason, String reasonInfo) {
        handleJoinConfFailedNotify(reason, reasonInfo);
    }

    /**
     * During a recall, a join failure starts another one-key join and skips all cleanup. Otherwise
     * the leave is reported, the service and UI resources are released, and the failure is posted.
     */
    private void handleJoinConfFailedNotify(int reason, String reasonInfo) {
        HCLog.i(TAG, " onJoinConfFailedNotify result: " + reason + " desc: " +
                reasonInfo + " isRecall: " + RecallManager.getInstance().isRecall());
        if (RecallManager.getInstance().isRecall()) {
            RecallManager.getInstance().joinConfOneKey();
        } else {
            // The CLM handler is optional; when none is set, the leave is not reported, but local
            // cleanup still runs.
            if (HWMConf.getClmNotifyHandler() != null) {
                HWMConf.getClmNotifyHandler().onLeaveConf(reason);
            }
            ForegroundServiceUtil.stopForegroundService(Utils.getApp(), false);
            ConfUIConfig.getInstance().clearConfUIResource();
            // Posted as a plain event, not sticky, so only screens already registered receive the
            // failure.
            EventBus.getDefault().post(new JoinConfFailedState(reason, reasonInfo));
        }
    }

    @Override
    public void onRecordStatusChangeNotify(RecordStatus status) {
        ConfUIConfig.getInstance().setRecordStatus(status);
    }

    /**
     * Whatever the number, watch-related UI state is reset: large mode to 0, scan-after-broadcast
     * off, watch lock user to 0.
     */
    @Override
    public void onWatchAttendeeLeaveNotify(String number) {
        ConfUIConfig.getInstance().setLargeModeStatus(0);
        ConfUIConfig.getInstance().setScanAfterBroadcast(false);
        ConfUIConfig.getInstance().setWatchLockUserId(0);
    }

    @Override
    public void onAnonymousJoinConfLogoutNotify(int logoutReason) {
        handleAnonymousJoinConfLogoutNotify();
    }

    /**
     * The logout reason is not used. IM resources are released only when conference chat is
     * enabled, and the common login and cache cleanup always runs.
     */
    private void handleAnonymousJoinConfLogoutNotify() {
        HCLog.i(TAG, " handleAnonymousJoinConfLogoutNotify ");
        // 注销IM资源
        if (TupConfig.isNeedConfChat()) {
            ImChatManager.getInstance().clearChatLoginResources();
        }

        clearCommonResource();
    }

    /**
     * Clears the cached nickname, the cached API observables, every sticky event and the login
     * account and status. After this, sticky states posted elsewhere in this class, such as share
     * or end states, are no longer replayed to new subscribers.
     */
    private void clearCommonResource() {
        // 清除登录信息缓存
        Login.setCacheSelfNickname(null);
        // 清除所有的Observable对象缓存
        ApiFactory.getInstance().releaseCacheInstance();

        EventBus.getDefault().removeAllStickyEvents();
        LoginStatusCache.setLoginAccountInfo(null);
        LoginStatusCache.resetLoginStatus();
    }

    @Override
    public void onMediaNoStreamNotify(int occurredSecond) {
        HCLog.i(TAG, " onMediaNoStreamNotify duration: " + occurredSecond);
        handleMediaNoStreamNotify(occurredSecond);
    }

    /**
     * More than 30 seconds without a stream is reported as a poor network. Shorter gaps show the
     * elapsed seconds. For example, 12 gives the formatted no-stream text with 12, 30 still uses
     * that text, and 31 gives the poor-network message.
     */
    private void handleMediaNoStreamNotify(int occurredSecond) {
        String noStreamHint;
        if (occurredSecond > 30) { // 超过30s，则是网络差
            noStreamHint = Utils.getApp().getString(R.string.hwmconf_poor_network_connecting);
        } else {
            noStreamHint = String.format(Utils.getApp().getString(R.string.hwmconf_no_stream_after_time),
                    occurredSecond);
        }
        ToastBuilder.getInstance()
                .setmContextReference(Utils.getApp())
                .setmText(noStreamHint)
                .setmDuration(5000)
                .setmGravity(-1)
                .showToast();
    }

    @Override
    public void onRecallNotify(ReCallInfo reCallInfo, int callMode) {
        handleRecallNotify(reCallInfo, callMode);
    }

    /**
     * Marks recall active, resets large mode and the watch lock, and starts RecallManager. Until a
     * connect or re-invite result stops it, join failures are routed to a retry.
     */
    private void handleRecallNotify(ReCallInfo reCallInfo, int callMode) {
        HCLog.i(TAG, " onRecallNotify ");
        ConfUIConfig.getInstance().setRecall(true);
        ConfUIConfig.getInstance().setLargeModeStatus(0);
        ConfUIConfig.getInstance().setWatchLockUserId(0);
        RecallManager.getInstance().startRecall(reCallInfo, callMode);
        // The recall toast appears only when a video or audio floating window is showing and
        // callMode is 0.
        if ((FloatWindowsManager.getInstance().isVideoFloatMode() ||
                FloatWindowsManager.getInstance().isAudioFloatMode()) && callMode == 0) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_start_recall))
                    .setmDuration(5000)
                    .setmGravity(-1)
                    .showToast();
        }
    }

    @Override
    public void onRecallConnectedNotify(int callMode) {
        HCLog.i(TAG, " onRecallConnectedNotify recallType: " + callMode);
        // Call mode 3 is ignored. Any other mode closes the screen-share floating windows and
        // posts a RecallState carrying the mode.
        if (callMode == 3) {
            return;
        }
        FloatWindowsManager.getInstance().removeAllScreenShareFloatWindow(Utils.getApp());
        EventBus.getDefault().post(new RecallState(true, callMode));
    }

    @Override
    public void onMediaTraceLogNotify(String notify) {
        if (TextUtils.isEmpty(notify)) {
            return;
        }
        HCLog.i(TAG, "onMediaTraceLogNotify start");
        // Uploads only when the media-trace-upload setting equals 1; any other value ends the
        // chain after logging. subscribeOn puts the setting read and the upload on the sub-thread
        // scheduler, and there is no observeOn, so the result is also logged on that side.
        HWMBizSdk.getUsgConfigApi().getMediaTraceLogUpload().filter(result -> {
            if (result != 1) {
                HCLog.i(TAG, "onMediaTraceLogNotify set no upload");
                return false;
            } else {
                return true;
            }
        }).flatMap(result -> {
            // One trace per line. String.split drops trailing empty strings, so "a\nb\n" becomes
            // ["a", "b"].
            List<String> traces = Arrays.asList(notify.split("\n"));
            return HWMBizSdk.getFeedbackApi().uploadMediaTraceLog(traces);
        }).subscribeOn(Foundation.getThreadHandle().getSubThreadSchedule())
                .subscribe(result -> {
                    HCLog.i(TAG, "onMediaTraceLogNotify result=" + result);
                }, throwable -> {
                    HCLog.e(TAG, throwable.toString());
                });
    }

    @Override
    public void onServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair) {
        handleServerIpChangeNotify(hwmDomainIpPair);
    }

    /**
     * Keeps a JSON list of domain and IP pairs in the preference key domainippair. A known domain
     * gets its IP replaced, and an unknown domain is appended.
     */
    private void handleServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair) {
        if (hwmDomainIpPair == null) {
            HCLog.e(TAG, " onServerIpChangeNotify hwmDomainIpPair is null ");
            return;
        }
        HCLog.i(TAG, " onServerIpChangeNotify ip: " + hwmDomainIpPair.getIpAddr() +
                " domain: " + hwmDomainIpPair.getDomain());
        // An empty stored string, JSON that parses to null, or a null or empty list all fall
        // through to the end, where a new one-entry list replaces whatever was stored.
        String domainIpPair = PreferenceUtils.read("mjet_preferences", "domainippair", "", Utils.getApp());
        if (!TextUtils.isEmpty(domainIpPair)) {
            DomainIpPairModel domainIpPairModel = GsonUtil.fromJson(domainIpPair, DomainIpPairModel.class);
            if (domainIpPairModel != null && domainIpPairModel.getDomainIpModels() != null &&
                    domainIpPairModel.getDomainIpModels().size() > 0) {
                boolean isAddDomainIpModel = true;
                List<DomainIpModel> domainIpModels = domainIpPairModel.getDomainIpModels();
                // Domains are compared with equals, so the match is exact and case-sensitive, and
                // stored entries with a null domain never match. For example, stored [{d1, ip1}]
                // and a notification {d1, ip2} give [{d1, ip2}], while {d2, ip3} gives [{d1, ip1},
                // {d2, ip3}].
                for (DomainIpModel domainIpModel : domainIpModels) {
                    if (domainIpModel.getDomain() != null &&
                            domainIpModel.getDomain().equals(hwmDomainIpPair.getDomain())) {
                        isAddDomainIpModel = false;
                        domainIpModel.setIp(hwmDomainIpPair.getIpAddr());
                        break;
                    }
                }
                if (isAddDomainIpModel) {
                    domainIpModels.add(new DomainIpModel(hwmDomainIpPair.getDomain(), hwmDomainIpPair.getIpAddr()));
                }
                PreferenceUtils.save("mjet_preferences", "domainippair",
                        GsonUtil.toJson(domainIpPairModel), Utils.getApp());
                return;
            }
        }
        DomainIpModel domainIpModel = new DomainIpModel(hwmDomainIpPair.getDomain(), hwmDomainIpPair.getIpAddr());
        DomainIpPairModel domainIpPairModel = new DomainIpPairModel();
        List<DomainIpModel> domainIpModels = new ArrayList<>();
        domainIpModels.add(domainIpModel);
        domainIpPairModel.setDomainIpModels(domainIpModels);
        PreferenceUtils.save("mjet_preferences", "domainippair",
                GsonUtil.toJson(domainIpPairModel), Utils.getApp());
    }

    @Override
    public void onCallTransToConfNotify() {
        handleCallTransToConfNotify();
    }

    @Override
    public void onConfLockStateChanged(boolean isLock) {
        HCLog.i(TAG, " onConfLockStateChanged isLocked: " + isLock);
        // Webinar audience members only record the lock state; they get no toast.
        if (isAudience()) {
            HCLog.i(TAG, " onConfLockStateChanged audience not deal ");
            ConfUIConfig.getInstance().setConfLocked(isLock);
            return;
        }
        // The toast appears only for non-chairmen and only when the state actually changes. It
        // compares against the stored value, so setConfLocked must stay after this check.
        if (!HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan() && ConfUIConfig.getInstance().isConfLocked() != isLock) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(isLock ? Utils.getApp().getString(R.string.hwmconf_been_lock_success) :
                            Utils.getApp().getString(R.string.hwmconf_been_unlock_success))
                    .setmDuration(2000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
        ConfUIConfig.getInstance().setConfLocked(isLock);
    }

    @Override
    public void onShareLockStateChanged(boolean isLock) {
        HCLog.i(TAG, " onShareLockStateChanged isLocked: " + isLock);
        if (isAudience()) {
            HCLog.i(TAG, " onShareLockStateChanged audience not deal ");
            ConfUIConfig.getInstance().setShareLocked(isLock);
            return;
        }
        // A non-chairman who is screen sharing stops when sharing becomes locked. Unlocking never
        // starts a share.
        if (!HWMConf.getInstance().getConfSdkApi().getConfApi().isChairMan()) {
            if (ScreenShareManager.getInstance().isScreenSharing() && isLock) {
                // 判断是否正在共享，若是则关闭共享
                ScreenShareManager.getInstance().stopShareScreen();
            }
        }
        // Unlike the conference lock, this toast also appears for the chairman. The stored value
        // is compared before it is overwritten below, which is why repeated notifications of the
        // same state show nothing.
        if (ConfUIConfig.getInstance().isShareLocked() != isLock) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(isLock ? Utils.getApp().getString(R.string.hwmconf_share_lock_success) :
                            Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_share_unlock_success))
                    .setmDuration(2000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
        ConfUIConfig.getInstance().setShareLocked(isLock);
    }

    /**
     * Restarts the foreground service when a call turns into a conference, so the service keeps
     * running through the change.
     */
    private void handleCallTransToConfNotify() {
        ForegroundServiceUtil.restartForegroundService(Utils.getApp());
    }

    @Override
    public void onLowNetQualityNotify() {
        HCLog.i(TAG, " OnLowNetQualityNotify");
        ToastBuilder.getInstance()
                .setmContextReference(Utils.getApp())
                .setmText(Utils.getApp().getString(R.string.hwmconf_network_poor))
                .setmDuration(3000)
                .setmGravity(-1)
                .showToast();
    }

    /**
     * A re-invite result ends the recall. When the video floating window is showing, a
     * multi-stream scan request is also started.
     */
    @Override
    public void onReInviteResultNotify() {
        HCLog.i(TAG, " onReInviteResultNotify");
        RecallManager.getInstance().stopRecall();
        if (FloatWindowsManager.getInstance().isVideoFloatMode()) {
            FloatWindowsManager.getInstance().startMultiStreamScanRequest();
        }
    }

    /**
     * true shows the interpretation-enabled text, and false shows the host-ended-interpretation
     * text.
     */
    @Override
    public void onLanguageInterpretationStatusChanged(boolean isChanged) {
        ToastBuilder.getInstance()
                .setmContextReference(Utils.getApp())
                .setmText(isChanged ? Utils.getApp().getString(R.string.hwmconf_simultaneous_interpretation_enabled) :
                        Utils.getApp().getString(R.string.hwmconf_host_end_interpretation))
                .setmDuration(2000)
                .setmGravity(Gravity.CENTER)
                .showToast();
    }

    /**
     * Channel IDs that Language.findLanguageByCode does not recognize produce no toast.
     */
    @Override
    public void onSelfListenChannelChanged(int channelId) {
        Language language = Language.findLanguageByCode(channelId);
        if (language != null) {
            String channelChange = String.format(Utils.getApp().getString(R.string.hwmconf_set_listen_channel),
                    Utils.getApp().getString(language.getLanguageStrId()));
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(channelChange)
                    .setmDuration(2000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    /**
     * Only losing permission to speak is announced; regaining it is silent.
     */
    @Override
    public void onAllowSpeakStateChanged(boolean isAllowSpeak) {
        if (!isAllowSpeak) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(R.string.hwmconf_webinar_disabled_mic_prompt))
                    .setmDuration(5000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    /**
     * Shown only in a webinar and only to non-audience roles. Allowing audience join gives the
     * same text as an unpaused webinar in onWebinarStateChanged.
     */
    @Override
    public void onAllowAudienceJoinStateChanged(boolean isAllowAudienceJoin) {
        String attendViewChangeTip = isAllowAudienceJoin ?
                Utils.getApp().getString(R.string.hwmconf_webinar_attendee_view_start) :
                Utils.getApp().getString(R.string.hwmconf_webinar_pause_attendee_view);
        boolean isAudience = ConfUIConfig.getInstance().getConfRole() == ConfRole.AUDIENCE;
        boolean isWebinar = ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR;
        if (isWebinar && !isAudience) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(attendViewChangeTip)
                    .setmDuration(5000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    /**
     * Same messages as onAllowAudienceJoinStateChanged with the flag inverted: not paused shows
     * the start text, and paused shows the pause text.
     */
    @Override
    public void onWebinarStateChanged(boolean isPause) {
        String attendViewChangeTip = !isPause ? Utils.getApp().getString(R.string.hwmconf_webinar_attendee_view_start) :
                Utils.getApp().getString(R.string.hwmconf_webinar_pause_attendee_view);
        boolean isAudience = ConfUIConfig.getInstance().getConfRole() == ConfRole.AUDIENCE;
        boolean isWebinar = ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR;
        if (isWebinar && !isAudience) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(attendViewChangeTip)
                    .setmDuration(5000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    /**
     * The stored role is what isAudience and the webinar toast checks read. Only a change to HOST
     * produces a toast.
     */
    @Override
    public void onSelfConfRoleChanged(ConfRole confRole) {
        ConfUIConfig.getInstance().setConfRole(confRole);
        if (confRole == ConfRole.HOST) {
            ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(R.string.hwmconf_role_change_host))
                    .setmDuration(5000)
                    .setmGravity(Gravity.CENTER)
                    .showToast();
        }
    }

    /**
     * 是否是网络研讨会中的观众角色
     *
     * @return true 观众
     */
    private boolean isAudience() {
        // Both conditions are required, so an audience role outside a webinar counts as false and
        // those users get the full lock handling.
        boolean isAudience = ConfUIConfig.getInstance().getConfRole() == ConfRole.AUDIENCE;
        boolean isWebinar = ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR;
        return isWebinar && isAudience;
    }


    /**
     * This and every override below it have empty bodies, so these notifications change no
     * ConfUIConfig state and post no events here.
     */
    @Override
    public void onGetConfListNotify(List<ConfBaseInfo> list) {

    }

    @Override
    public void onConfDetailNotify(ConfInfo hwmConfInfo) {

    }

    @Override
    public void onAllowUnMuteStatusChanged(boolean isAllowUnMute) {

    }

    @Override
    public void onMessageMuteStatusChanged(boolean isMessageMuted) {

    }

    @Override
    public void onHandsUpChangeNotify(int confHandsUpType, String mawXNo) {

    }

    @Override
    public void onSelfHandsStatusChanged(boolean isSelfHandsUp) {

    }

    @Override
    public void onLanguageChannelChanged(List<HwmConfLanguageChannelInfo> list) {

    }

    @Override
    public void onLocalNetQualityChangeNotify(HwmSvcShowLevelParam param) {

    }

    @Override
    public void onSpeakersListNotify(List<HwmSpeakerInfo> speakers) {

    }

    @Override
    public void onSelfNameChanged(String name) {

    }

    @Override
    public void onAttendeeCountChanged(int attendeeCount) {

    }

    @Override
    public void onAudienceListUpdate(List<HwmAudienceInfo> list) {

    }

    @Override
    public void onAudienceCountChanged(int audienceCount) {

    }

    @Override
    public void onBroadcastChangeNotify(boolean isBroadcast, int mediaTypes, String participantId) {

    }

    @Override
    public void onSvcConfNotify(boolean isSvcVersion) {

    }

    @Override
    public void onConfImGroupIdChanged(long newGroupId) {

    }

    @Override
    public void onGetVmrListSuccess() {

    }

    @Override
    public void onCaptureTypeChanged(CaptureTypeChangeParam captureTypeChangeParam) {

    }

    @Override
    public void onRecordPermissionNotify(boolean hasRecordPermission) {

    }

    @Override
    public void onVideoAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {

    }

    @Override
    public void onAIConfRecordStateNotify(int state) {

    }

    @Override
    public void onProcessCircleNotify(CircleNotifyParam circleNotifyParam) {

    }

    @Override
    public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {

    }

    @Override
    public void onAnonymousJoinConfNeedPwdNotify() {

    }

    @Override
    public void onJoinConfPswErrorNotify(JoinConfResult hwmJoinConfResult) {

    }

    @Override
    public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {

    }

    @Override
    public void onRequestVerifyCodeNotify(int notifyStatus) {

    }

    @Override
    public void onRecordTypeChangeNotify(int result) {

    }

    @Override
    public void onJoinConfNeedPwdNotify(JoinConfResult joinConfResult) {

    }
}
