/*
 * Implements the conference API around a single conference session. Public calls check their
 * input, store the caller's HwmCallback in callBacks under a fixed string key, and forward the
 * request to a ConfService or TupConfSDKManager; a non-zero synchronous return fails the callback
 * at once and removes it. The class also implements ConfCallback and registers itself with
 * TupConfSDKManager on construction, so the asynchronous on... handlers find the pending callback
 * by the same key, resolve it and remove it. The field mConfService is that session, and null
 * means no conference: join and create calls refuse while one exists, except joinConfOneKey during
 * recall (status 3). Most teardown paths call changeConfStatus(255) before clearing mConfService,
 * because changeConfStatus does nothing once the session is null. The process helpers fed by
 * onConfStateInfoNotify and onConfSelfInfoNotify mostly compare the report with stored state and
 * notify ConfListenerManager only when something changed.
 */
package com.huawei.hwmconf.sdk.impl;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.conflogic.HwmAddAttendeeInfo;
import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmBookConfInfo;
import com.huawei.conflogic.HwmChangeVmrInfo;
import com.huawei.conflogic.HwmConfConnectInfo;
import com.huawei.conflogic.HwmConfIncomingInfo;
import com.huawei.conflogic.HwmConfInfo;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnAnonyJoinconfLoginsuccessNotify;
import com.huawei.conflogic.HwmConfOnBigConfParamsNotify;
import com.huawei.conflogic.HwmConfOnCallTransToConfNotify;
import com.huawei.conflogic.HwmConfOnCaptureTypeChanged;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.conflogic.HwmConfOnConfIncomingNotify;
import com.huawei.conflogic.HwmConfOnCreateconfResult;
import com.huawei.conflogic.HwmConfOnDelAttendeeResult;
import com.huawei.conflogic.HwmConfOnGetConfInfoResult;
import com.huawei.conflogic.HwmConfOnGetConfListResult;
import com.huawei.conflogic.HwmConfOnGetVmrListResult;
import com.huawei.conflogic.HwmConfOnHangupAttendeeResult;
import com.huawei.conflogic.HwmConfOnLockShareResult;
import com.huawei.conflogic.HwmConfOnLockconfResult;
import com.huawei.conflogic.HwmConfOnMediaNoStreamNotify;
import com.huawei.conflogic.HwmConfOnMobileBroadcastChange;
import com.huawei.conflogic.HwmConfOnMobileWatchInd;
import com.huawei.conflogic.HwmConfOnModifyUnmuteNotify;
import com.huawei.conflogic.HwmConfOnMuteAttendeeResult;
import com.huawei.conflogic.HwmConfOnOnekeyJoinConfNotify;
import com.huawei.conflogic.HwmConfOnOperateRecordError;
import com.huawei.conflogic.HwmConfOnProcessCircleNotify;
import com.huawei.conflogic.HwmConfOnRecordPermission;
import com.huawei.conflogic.HwmConfOnRecordWhenEndConf;
import com.huawei.conflogic.HwmConfOnSelfInfo;
import com.huawei.conflogic.HwmConfOnSetLanguageChannelResult;
import com.huawei.conflogic.HwmConfOnSpeakersListNotify;
import com.huawei.conflogic.HwmConfStateInfo;
import com.huawei.conflogic.HwmConfWaitInfo;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmDeviceState;
import com.huawei.conflogic.HwmDialogStreamInfo;
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.conflogic.HwmModifyConfInfo;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmRtcDialogStreamInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.conflogic.HwmVmrInfo;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.ConfListener;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.constant.DataConfConstant;
import com.huawei.hwmconf.sdk.model.call.entity.MirrorType;
import com.huawei.hwmconf.sdk.model.conf.ConfCallback;
import com.huawei.hwmconf.sdk.model.conf.ConfService;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.BookConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfDetailModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.conf.entity.EditConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.sdk.model.conf.entity.VmrInfoModel;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.sdk.model.dataconf.DataConfManager;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwmconf.sdk.model.share.ScreenShareManager;
import com.huawei.hwmconf.sdk.util.ConfInfoTransfer;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 *  会议功能对外接口
 */
public class ConfApiImpl implements ConfApi, ConfCallback {
    private static final String TAG = ConfApiImpl.class.getSimpleName();

    /**
     * The one active conference session, shared by every method here. Null means no conference:
     * isConfExist returns false, getters fall back to defaults, and most request methods fail with
     * -1. Join and create paths assign a fresh ConfService before issuing their request, and
     * teardown paths set it back to null.
     */
    private ConfService mConfService = null;

    /**
     * Pending result callbacks keyed by operation name, for example HWMCONF_API_MUTE_CONF. Each
     * key holds at most one callback, so a second request of the same kind made before the first
     * result arrives replaces the earlier callback in the map. Entries go in and out through
     * putCallbacks and removeCallbacks, and result handlers read the map directly with get and
     * containsKey.
     */
    private Map<String, HwmCallback> callBacks = new ConcurrentHashMap<>();

    /**
     * Conference list returned by getConfList and refilled by onGetConfListResult. Because it is a
     * CopyOnWriteArrayList, a caller can iterate the reference it was handed while a refresh
     * clears and refills the list; each iterator sees the contents as they were when it was
     * created.
     */
    private CopyOnWriteArrayList<ConfBaseInfo> mConfList = new CopyOnWriteArrayList<>();

    /**
     * Conference id remembered by joinConfById. onJoinConfResult copies it into a join result
     * whose own conf id is empty. The other join paths do not set it.
     */
    private String confId = null;

    // 记录当前离会模式
    private int leaveMode = -1;

    /**
     * When true, processConfImGroupIdChanged notifies the group id once even if it equals the
     * stored one, as long as the id is non-zero. handleRecallConnected and setNeedNotifyGroupId
     * set it, and that notification clears it.
     */
    private boolean isNeedNotifyGroupId = false;

    /**
     * Personal VMR info cached by onGetVmrListResult and returned unchanged by getVmrInfo. It
     * stays null until a VMR list result arrives and is not cleared when a conference ends.
     */
    private HwmVmrInfo mHwmVmrInfo;

    /**
     * Counter consulted by pushExternalVideoFrame when it decides whether to write an error log.
     * Both its no-session branch and its push-failure branch share it.
     */
    private int logTimes = 0;

    /**
     * Construction only registers this instance as the SDK's conference callback, so the on...
     * handlers below start receiving results from TupConfSDKManager.
     */
    public ConfApiImpl(Application application) {
        initialize();
    }

    /**
     * Synchronized with removeCallbacks, so additions and removals are logged in the order they
     * happen. Map.put replaces any callback already stored under the same key.
     */
    private synchronized void putCallbacks(String key, HwmCallback callback) {
        HCLog.i(TAG, " putCallbacks key: " + key);
        callBacks.put(key, callback);
    }

    /**
     * Removing a key that is not present does nothing, so handlers can call this without checking
     * containsKey first.
     */
    private synchronized void removeCallbacks(String key) {
        HCLog.i(TAG, " removeCallbacks key: " + key);
        callBacks.remove(key);
    }

    /**
     * Applies a full attendee list. The first entry flagged as self (getIsSelf() == 1) refreshes
     * the self fields through processSelf, then the whole list is stored in the session and
     * listeners are notified. A null or empty list is ignored and the previous list stays in
     * place.
     */
    private synchronized void processAttendeeList(List<HwmParticipantInfo> hwmParticipantInfos) {
        if (hwmParticipantInfos == null || hwmParticipantInfos.isEmpty()) {
            HCLog.e(TAG, "hwmParticipantInfos is null or processAttendeeList list is empty ");
            return;
        }

        // Only the first self entry is used; the break skips any later ones.
        for (HwmParticipantInfo hwmParticipantInfo : hwmParticipantInfos) {
            if (hwmParticipantInfo.getIsSelf() == 1) {
                processSelf(hwmParticipantInfo);
                break;
            }
        }

        // Listeners receive mConfService.getAllParticipants() rather than the raw input, so they
        // see whatever the session holds after setAllParticipants.
        if (mConfService != null) {
            mConfService.setAllParticipants(hwmParticipantInfos);
            ConfListenerManager.getInstance().notifyAttendeeListUpdate(mConfService.getAllParticipants());
        }
    }

    /**
     * 处理自己的信息
     *
     * @param hwmParticipantInfo HwmParticipantInfo
     */
    private void processSelf(HwmParticipantInfo hwmParticipantInfo) {
        // Identity, speak channel and the interpreter flags are copied every time. The listen
        // channel is written only when it differs from the stored one, and its listener
        // notification fires only while language interpretation is enabled; with interpretation
        // off, a new channel is stored without any notification.
        if (mConfService != null) {
            mConfService.setSelfUserId(hwmParticipantInfo.getUserId());
            mConfService.setSelfNumber(hwmParticipantInfo.getNumber());
            mConfService.setSelfParticipantId(hwmParticipantInfo.getParticipantId());
            mConfService.setSelfSpeakChannel(hwmParticipantInfo.getSpeakChannel());
            mConfService.setInterpreter(hwmParticipantInfo.getIsInterpreter() == 1);
            mConfService.setSelfConfirmInterpreter(hwmParticipantInfo.getHasConfirm() == 1);
            int selfListenChannel = hwmParticipantInfo.getListenChannel();
            if (selfListenChannel != mConfService.getSelfListenChannel()) {
                mConfService.setSelfListenChannel(selfListenChannel);
                if (mConfService.isEnableLanguageInterpretation()) {
                    ConfListenerManager.getInstance().notifySelfListenChannelChanged(selfListenChannel);
                }
            }
        }
    }

    /**
     * 处理自己举手状态改变
     *
     * @param isHandsUp boolean
     */
    private void processSelfHandsUpChanged(boolean isHandsUp) {
        // Listeners are notified only when ConfService.processSelfHandsUpChanged returns true for
        // the new state. With no session nothing happens.
        if (mConfService != null && mConfService.processSelfHandsUpChanged(isHandsUp)) {
            ConfListenerManager.getInstance().notifySelfHandsStatusChanged(isHandsUp);
        }
    }

    /**
     * 处理自己的昵称改变
     *
     * @param name String
     */
    private void processSelfNameChanged(String name) {
        // Same gating as the hands-up handler: the new name reaches listeners only when
        // ConfService.processSelfNameChanged returns true.
        if (mConfService != null && mConfService.processSelfNameChanged(name)) {
            ConfListenerManager.getInstance().notifySelfNameChanged(name);
        }
    }

    private void processAllowSpeakStateChanged(boolean isAllow) {
        // Notification of the speak permission depends on the boolean returned by ConfService,
        // like the other process helpers.
        if (mConfService != null && mConfService.processAllowSpeakStateChanged(isAllow)) {
            ConfListenerManager.getInstance().notifyAllowSpeakStateChanged(isAllow);
        }
    }

    private void processWaterMarkStateChanged(boolean isSupport) {
        // Only updates the session's watermark flag. No listener is notified, and nothing is
        // checked after the call.
        if (mConfService != null) {
            mConfService.processWaterMarkStateChanged(isSupport);
        }
    }

    private void processAudienceLayoutModeChanged(AudienceLayoutType audienceLayoutType) {
        // The layout type comes from AudienceLayoutType.valueOf in onConfStateInfoNotify and is
        // broadcast only when ConfService reports a change.
        if (mConfService != null && mConfService.processAudienceLayoutModeChanged(audienceLayoutType)) {
            ConfListenerManager.getInstance().notifyAudienceLayoutTypeChanged(audienceLayoutType);
        }
    }

    /**
     * 处理会议静音状态改变
     *
     * @param isMute boolean
     */
    private void processSelfMuteChanged(boolean isMute) {
        // Self mute changes reach listeners only when ConfService.processSelfMuteChanged returns
        // true.
        if (mConfService != null && mConfService.processSelfMuteChanged(isMute)) {
            ConfListenerManager.getInstance().notifySelfConfMuteChanged(isMute);
        }
    }

    /**
     * 处理主会场允许与会者解除静音状态改变
     *
     * @param isAllow boolean
     */
    private void processAllowUnMuteChanged(boolean isAllow) {
        // Whether attendees may unmute themselves is broadcast only when ConfService reports a
        // change.
        if (mConfService != null && mConfService.processAllowUnMuteChanged(isAllow)) {
            ConfListenerManager.getInstance().notifyAllowUnMuteChanged(isAllow);
        }
    }

    /**
     * 处理会议锁定状态改变
     *
     * @param state int
     */
    private void processLockChanged(int state) {
        // The raw int is given to ConfService, but listeners receive state == 1 as a boolean, so
        // any value other than 1 is reported as unlocked.
        if (mConfService != null && mConfService.processLockChanged(state)) {
            ConfListenerManager.getInstance().notifyConfLockStateChanged(state == 1);
        }
    }

    /**
     * 处理会议共享锁定状态改变
     *
     * @param state int
     */
    private void processShareLockChanged(int state) {
        // Same mapping as the conference lock: only state 1 is reported to listeners as
        // share-locked.
        if (mConfService != null && mConfService.processShareLockChanged(state)) {
            ConfListenerManager.getInstance().notifyShareLockStateChanged(state == 1);
        }
    }

    /**
     * 处理全员静音
     *
     * @param isAllMute boolean
     */
    private void processAllMuteChanged(boolean isAllMute) {
        // All-mute changes reach listeners only when ConfService.processAllMuteChanged returns
        // true.
        if (mConfService != null && mConfService.processAllMuteChanged(isAllMute)) {
            ConfListenerManager.getInstance().notifyAllMuteChanged(isAllMute);
        }
    }

    /**
     * 处理消息禁音
     *
     * @param state int
     */
    private void processMessageMuteChanged(int state) {
        // Listeners receive state == 1 as the message mute flag; any other value is reported as
        // not muted.
        if (mConfService != null && mConfService.processMessageMuteChanged(state)) {
            ConfListenerManager.getInstance().notifyMessageMuteStateChanged(state == 1);
        }
    }

    /**
     * 处理组ID
     *
     * @param confImGroupId long
     */
    private void processConfImGroupIdChanged(long confImGroupId) {
        // Notifies when the id differs from the stored one, or when the one-shot flag is set and
        // the id is non-zero. Example: stored 42, report 42, flag true gives one notification and
        // clears the flag, so the next report of 42 is silent. Stored 0, report 0, flag true does
        // nothing and keeps the flag armed.
        if (mConfService != null && (
                mConfService.getConfImGroupId() != confImGroupId
                        || (isNeedNotifyGroupId && confImGroupId != 0)
        )) {
            // Clearing the flag here makes the forced notification one-shot: after a recall it
            // fires on the next qualifying report and never again until re-armed.
            isNeedNotifyGroupId = false;
            mConfService.setConfImGroupId(confImGroupId);
            ConfListenerManager.getInstance().notifyConfImGroupIdChanged(confImGroupId);
        }
    }

    /**
     * 处理视频参会人数改变
     *
     * @param confStateInfo HwmConfStateInfo
     */
    private void processOnlineAttendeeCountChanged(HwmConfStateInfo confStateInfo) {
        // Stored counts are replaced only when either the video or the audio count differs from
        // the report.
        if (mConfService != null) {
            if (mConfService.getOnlineVideoParticipantsCount() != confStateInfo.getVideoMemCount()
                    || mConfService.getOnlineAudioParticipantsCount() != confStateInfo.getAudioMemCount()) {
                mConfService.setOnlineParticipantsCount(confStateInfo.getAudioMemCount(),
                        confStateInfo.getVideoMemCount());
                // Listeners receive the total, e.g. 4 video members plus 3 audio members are
                // reported as 7.
                ConfListenerManager.getInstance().notifyAttendeeCountChanged(
                        confStateInfo.getVideoMemCount() + confStateInfo.getAudioMemCount());
            }
        }
    }

    /**
     * 处理会议类型改变
     *
     * @param confStateInfo HwmConfStateInfo
     */
    private void processConfTypeChanged(HwmConfStateInfo confStateInfo) {
        ConfType currentConfType;
        // isWebinar == 1 selects WEBINAR; any other value, including 0, selects NORMAL.
        if (confStateInfo.getIsWebinar() == 1) {
            currentConfType = ConfType.WEBINAR;
        } else {
            currentConfType = ConfType.NORMAL;
        }
        // The type is only written into ConfInfo. No listener is notified, and nothing happens
        // when the session or its ConfInfo is null.
        if (mConfService != null && mConfService.getConfInfo() != null
                && !currentConfType.equals(mConfService.getConfInfo().getConfType())) {
            mConfService.getConfInfo().setConfType(currentConfType);
        }
    }

    /**
     * 处理允许旁听状态改变
     *
     * @param isAllowAudienceJoin boolean
     */
    private void processAllowAudienceJoinStateChanged(boolean isAllowAudienceJoin) {
        // Stored and broadcast only when the flag differs from the session's current value.
        if (mConfService != null && mConfService.isAllowAudienceJoin() != isAllowAudienceJoin) {
            mConfService.setAllowAudienceJoin(isAllowAudienceJoin);
            ConfListenerManager.getInstance().notifyAllowAudienceJoinStateChanged(isAllowAudienceJoin);
        }
    }

    /**
     * 处理暂停状态改变
     *
     * @param isPause boolean
     */
    private void processWebinarStateChanged(boolean isPause) {
        // The pause flag is stored before the audience-only media steps and listeners are notified
        // after them, so a listener calling isConfPaused already sees the new value.
        if (mConfService != null && mConfService.isConfPaused() != isPause) {
            mConfService.setConfPaused(isPause);
            // 旁听者：暂停时离开数据会议，恢复时重新初始化多流画面
            if (mConfService.getConfRole() == ConfRole.AUDIENCE) {
                if (isPause) {
                    // The joined flag is cleared before leaving the data conference, the same
                    // order handleLeaveOrEndConf uses.
                    DataConfManager.getIns().setDataConfJoined(false);
                    DataConfManager.getIns().leaveDataConference();
                } else {
                    // Resuming rebuilds the multi-stream render views with the application context
                    // from Utils.getApp().
                    RenderManager.getIns().initMultiConfSurfaceViewAndHandle(Utils.getApp());
                }
            }
            ConfListenerManager.getInstance().notifyWebinarStateChanged(isPause);
        }
    }

    /**
     * 会中同声传译状态变化
     *
     * @param confStateInfo confStateInfo
     */
    private void processLanguageInterpretationStatusChanged(HwmConfStateInfo confStateInfo) {
        if (mConfService != null) {
            // Interpretation is on when getSimuInterpretState() is 1. An unchanged state returns
            // early, so listeners hear only real switches.
            boolean enableLanguageInterpretation = confStateInfo.getSimuInterpretState() == 1;
            if (enableLanguageInterpretation == mConfService.isEnableLanguageInterpretation()) {
                return;
            }
            mConfService.setEnableLanguageInterpretation(confStateInfo.getSimuInterpretState() == 1);
            ConfListenerManager.getInstance().notifyLanguageInterpretationChanged(confStateInfo.getSimuInterpretState() == 1);
        }
    }

    /**
     * 会中语声传译语言通道变化
     *
     * @param hwmConfLanguageChannelInfo hwmConfLanguageChannelInfo
     */
    private void processLanguageChannelChanged(List<HwmConfLanguageChannelInfo> hwmConfLanguageChannelInfo) {
        // Channel list changes are forwarded to listeners only when
        // ConfService.processLanguageChannelChanged returns true.
        if (mConfService != null && mConfService.processLanguageChannelChanged(hwmConfLanguageChannelInfo)) {
            ConfListenerManager.getInstance().notifyLanguageChannelChanged(hwmConfLanguageChannelInfo);
        }
    }

    /**
     * 处理旁听者数量发生改变
     *
     * @param confStateInfo HwmConfStateInfo
     */
    private void processAudienceCountChanged(HwmConfStateInfo confStateInfo) {
        // The audience count is replaced and broadcast only when it differs from the stored count.
        if (mConfService != null && mConfService.getAudienceCount() != confStateInfo.getAudienceCount()) {
            mConfService.setAudienceCount(confStateInfo.getAudienceCount());
            ConfListenerManager.getInstance().notifyAudienceCountChanged(confStateInfo.getAudienceCount());
        }
    }

    /**
     * 处理会议详情改变
     *
     * @param hwmConfStateInfo hwmConfStateInfo
     */
    private void processConfDetailChanged(HwmConfStateInfo hwmConfStateInfo) {
        // ConfService decides whether the state report changed the conference detail; when it did,
        // listeners get the session's updated ConfInfo.
        if (mConfService != null && mConfService.processConfDetailChanged(hwmConfStateInfo)) {
            ConfListenerManager.getInstance().notifyConfDetailChanged(mConfService.getConfInfo());
        }
    }

    /**
     * 处理会议角色发生改变
     *
     * @param confRole int
     */
    private void processConfRoleChanged(int confRole) {
        if (mConfService != null) {
            // ConfRole.valueOf maps the raw int. The role is stored and broadcast only when it
            // differs from the stored role.
            ConfRole value = ConfRole.valueOf(confRole);
            if (mConfService.getConfRole() != value) {
                mConfService.setConfRole(value);
                ConfListenerManager.getInstance().notifyConfRoleChanged(value);
            }
        }
    }

    /**
     * 处理自己的角色发生改变
     *
     * @param isChairMan boolean
     */
    private void processSelfRoleChanged(boolean isChairMan, boolean hasChairMan) {
        if (mConfService == null) {
            return;
        }

        // isChairMan and hasChairMan are handled as a pair: if either differs, both are stored and
        // one notification carries both values.
        if (mConfService.isChairMan() != isChairMan || mConfService.isHasChairMan() != hasChairMan) {
            mConfService.setChairMan(isChairMan);
            mConfService.setHasChairMan(hasChairMan);
            ConfListenerManager.getInstance().notifySelfRoleChanged(isChairMan, hasChairMan);
        }
    }

    /**
     * 处理举手人数发生改变
     *
     * @param count           int
     * @param handsUpListJson String
     */
    private void processHandsUpChanged(int count, String handsUpListJson) {
        // Count and name JSON are forwarded together, and only when
        // ConfService.processHandsUpChanged returns true.
        if (mConfService != null && mConfService.processHandsUpChanged(count, handsUpListJson)) {
            ConfListenerManager.getInstance().notifyHandsUpChanged(count, handsUpListJson);
        }
    }

    /**
     * Switches the session's video conf type between 0 and 1 (multi-stream). Repeating the current
     * type returns early, so the multi-stream render views are set up only on a change to 1 and
     * listeners hear only real changes.
     */
    private void changeIsSvcConf(boolean isSvc) {
        HCLog.i(TAG, " changeIsSvcConf isSvc: " + isSvc);
        if (mConfService == null) {
            HCLog.e(TAG, " changeIsSvcConf mConfService is null ");
            return;
        }

        // The boolean is compared as an int: true as 1, false as 0.
        if ((isSvc ? 1 : 0) == mConfService.getVideoConfType()) {
            HCLog.i(TAG, " conf type is same ");
            return;
        }

        mConfService.setVideoConfType(isSvc ? 1 : 0);
        if (isSvc) {
            // Multi-stream render views are initialized before listeners receive
            // notifySvcConfChanged.
            RenderManager.getIns().initMultiConfSurfaceViewAndHandle(Utils.getApp());
        }
        ConfListenerManager.getInstance().notifySvcConfChanged(isSvc);
    }

    /**
     * 改变会议状态
     *
     * @param confStatus int
     */
    private void changeConfStatus(int confStatus) {
        // Central status setter. With no session it does nothing, which is why teardown paths call
        // changeConfStatus(255) before nulling mConfService. Values used in this class: 0 after an
        // incoming invitation, 1 after a join or create request is accepted, 2 once connected, 3
        // while recalling, 255 on end or failure.
        if (mConfService == null) {
            return;
        }
        HCLog.i(TAG, " changeConfStatus status: " + confStatus);
        // The audio manager is put in call for statuses 1 and 2 and taken out for 255. Statuses 0
        // and 3 leave it unchanged, so a recall keeps the in-call audio state.
        if (confStatus == 1 || confStatus == 2) {
            HWAudioManager.getInstance().setInCall(true);
        } else if (confStatus == 255) {
            HWAudioManager.getInstance().setInCall(false);
        }

        // Entering status 3 writes 255 into the self mute state on every call, even when the
        // status is already 3, because this runs before the change check.
        if (confStatus == 3) {
            mConfService.setSelfMute(255);
        }

        // Listeners are told about a status only when it differs from the stored one, so repeated
        // reports of the same status are silent.
        if (mConfService.getConfStatus() != confStatus) {
            mConfService.setConfStatus(confStatus);
            ConfListenerManager.getInstance().notifyConfStatusChanged(confStatus);
        }
    }

    /**
     * 初始化
     */
    private void initialize() {
        // Registering this object is what routes the ConfCallback results handled below back from
        // TupConfSDKManager. It runs once per instance, from the constructor.
        HCLog.i(TAG, "enter ConfApiImpl, initialize: " + this);
        TupConfSDKManager.getInstance().setConfCallback(this);
    }

    /**
     * 注册业务监听接口
     *
     * @param listener ConfListener
     */
    @Override
    public void addListener(ConfListener listener) {
        // Listeners live in the ConfListenerManager singleton, not in this instance. Its listener
        // count is checked in onJoinConfResult and onAnonymousJoinConfNeedPwdNotify.
        ConfListenerManager.getInstance().addListener(listener);
    }

    /**
     * 移除业务监听器
     *
     * @param listener ConfListener
     */
    @Override
    public void removeListener(ConfListener listener) {
        ConfListenerManager.getInstance().removeListener(listener);
    }

    /**
     * 会议是否存在
     *
     * @return true:存在;false:不存在
     */
    @Override
    public boolean isConfExist() {
        // Existence means only a non-null session. After a successful endConf the session stays,
        // in status 255, until onConfEndedResult clears it, and it counts as existing during that
        // time.
        return mConfService != null;
    }

    /**
     * 是否是多流会议
     *
     * @return true:多流会议;false:非多流会议
     */
    @Override
    public boolean isSvcConf() {
        // Video conf type 1 is the multi-stream value written by changeIsSvcConf.
        return mConfService != null && mConfService.getVideoConfType() == 1;
    }

    /**
     * 获取轻量化会议信息
     *
     * @return String
     */
    @Override
    public String getGroupUri() {
        // Empty string with no session.
        return mConfService != null ? mConfService.getGroupUri() : "";
    }

    /**
     * 自己是否主持人
     *
     * @return true:主持人 false:非主持人
     */
    @Override
    public boolean isChairMan() {
        return mConfService != null && mConfService.isChairMan();
    }

    /**
     * 自己是否处于举手状态
     *
     * @return true:是；false:否
     */
    @Override
    public boolean isHandsUp() {
        return mConfService != null && mConfService.isHandsUp();
    }

    /**
     * 是否有主持人
     *
     * @return true:有主持人;false:无主持人
     */
    @Override
    public boolean hasChairMan() {
        return mConfService != null && mConfService.isHasChairMan();
    }

    /**
     * 是否视频会议
     *
     * @return true:视频会议；false:非视频会议
     */
    @Override
    public boolean isVideoConf() {
        if (mConfService != null) {
            int type = mConfService.getMediaType();
            // Bit test on the media type. 18 (binary 10010) has the 2 bit set and counts as video;
            // 17 (10001) has neither the 2 nor the 4 bit and counts as audio. These are the values
            // this class writes for video and audio joins.
            return (type & 4) != 0
                    || (type & 2) != 0;
        }
        return false;
    }

    /**
     * 是否已经入会
     *
     * @return true:入会成功; false:没有入会
     */
    @Override
    public boolean isConfConnected() {
        // Status 2 is set by handleConfConnected when the conference connects.
        return mConfService != null && mConfService.getConfStatus() == 2;
    }

    /**
     * 会议是否呼入
     *
     * @return true:是；false:否
     */
    @Override
    public boolean isConfInComing() {
        // Status 0 is set by onConfIncoming when an invitation creates the session.
        return mConfService != null && mConfService.getConfStatus() == 0;
    }

    /**
     * 获取会议状态
     *
     * @return 会议状态
     */
    @Override
    public int getConfStatus() {
        // 255 is returned with no session, the same value teardown paths store before clearing it.
        return mConfService != null ? mConfService.getConfStatus() : 255;
    }

    /**
     * 加入会议
     *
     * @param param    HwmJoinConfByIdParam
     * @param callback HwmCallback
     */
    @Override
    public void joinConfById(HwmJoinConfByIdParam param, HwmCallback<JoinConfReturnParam> callback) {
        // Null arguments return without invoking the callback. An existing session fails the
        // request with -1.
        if (param == null || callback == null) {
            HCLog.e(TAG, "joinConfById hwmJoinConfByIdParam or hwmCallback is null ");
            return;
        }

        if (mConfService != null) {
            callback.onFailed(-1, "");
            return;
        }

        // The session is created and the callback stored before the request, so the later handlers
        // that check mConfService and look up HWMCONF_API_JOIN_CONF_BY_ID find both.
        mConfService = new ConfService();
        putCallbacks("HWMCONF_API_JOIN_CONF_BY_ID", callback);
        int result = mConfService.joinConfById(param);
        // A non-zero synchronous result undoes the setup: the callback is failed and removed and
        // the session dropped. The status is not touched, so no audio or listener change happens.
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_JOIN_CONF_BY_ID");
            mConfService = null;
        } else {
            // On success the status becomes 1, and confId is kept so onJoinConfResult can fill in
            // a result whose conf id is empty.
            changeConfStatus(1);
            confId = param.getConfId();
        }
    }

    /**
     * 加入会议
     *
     * @param param    HwmOneKeyEnterConfParamEx
     * @param callback HwmCallback
     */
    @Override
    public void joinConfOneKey(HwmOneKeyEnterConfParamEx param, HwmCallback<JoinConfReturnParam> callback) {
        if (param == null || callback == null) {
            return;
        }

        HCLog.i(TAG, " enter joinConfOneKey confId: " + StringUtil.formatString(param.getConfId()));
        // Unlike the other join paths, an existing session is accepted while it is in status 3
        // (recall) and reused, so a recall can rejoin through this method. Any other existing
        // session fails with -1.
        if (mConfService != null && mConfService.getConfStatus() != 3) {
            callback.onFailed(-1, "");
            return;
        }

        if (mConfService == null) {
            mConfService = new ConfService();
        }
        // The media type is fixed before the request: 18 when getIsVideoConf() is 1, otherwise 17.
        mConfService.setMediaType(1 != param.getIsVideoConf() ? 17 : 18);

        putCallbacks("HWMCONF_API_JOIN_CONF_ONE_KEY", callback);
        int result = mConfService.joinConfOneKey(param);
        // On failure the session is dropped, including a session reused from recall.
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_JOIN_CONF_ONE_KEY");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    /**
     * 创建会议
     *
     * @param info     HwmCreateConfInfo
     * @param callback HwmCallback
     */
    @Override
    public void createConf(HwmCreateConfInfo info, HwmCallback<ConfInfo> callback) {
        // Null arguments return without invoking the callback. An existing session fails with -1.
        if (callback == null || info == null) {
            return;
        }

        if (mConfService != null) {
            callback.onFailed(-1, "");
            return;
        }

        putCallbacks("HWMCONF_API_CREATE_CONF", callback);
        mConfService = new ConfService();
        // The requested media type is copied into the new session before createConf, so
        // isVideoConf reflects the request from the start.
        mConfService.setMediaType(info.getMediaType());

        // onCreateConfResult later resolves the callback stored under HWMCONF_API_CREATE_CONF.
        int result = mConfService.createConf(info);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_CREATE_CONF");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    /**
     * 接受会议
     *
     * @param isApplyVideo 是否带视频入会
     * @param deviceState  HwmDeviceState
     * @param callback     HwmCallback
     */
    @Override
    public void acceptConf(boolean isApplyVideo, HwmDeviceState deviceState, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        // Answers the invitation held by the session that onConfIncoming created. The result is
        // reported synchronously, and with no session the callback is never invoked.
        HCLog.i(TAG, " enter acceptConf isVideo: " + isApplyVideo);
        if (mConfService != null) {
            // The media type is set before accepting, 17 for audio and 18 for video, and the flag
            // is passed down as 1 or 0.
            mConfService.setMediaType(!isApplyVideo ? 17 : 18);
            int result = mConfService.acceptConf(isApplyVideo ? 1 : 0, deviceState);
            if (result == 0) {
                callback.onSuccess(0);
            } else {
                callback.onFailed(result, "");
            }
        }
    }

    /**
     * 拒绝会议
     *
     * @param callback HwmCallback
     */
    @Override
    public void rejectConf(HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        // The callback gets the synchronous result, and the session is torn down whether or not
        // the reject succeeded.
        if (mConfService != null) {
            int result = mConfService.rejectConf();
            if (result == 0) {
                callback.onSuccess(0);
            } else {
                callback.onFailed(result, "");
            }
            // Status 255 must be set while mConfService is still non-null, because
            // changeConfStatus ignores calls once the session is cleared.
            changeConfStatus(255);
            mConfService = null;
        }
    }

    /**
     * 预约会议
     *
     * @param model    BookConfParamEx
     * @param callback HwmCallback
     */
    @Override
    public void bookConf(BookConfParamEx model, HwmCallback<ConfInfo> callback) {
        // Booking neither needs nor touches the active session: a separate ConfService issues the
        // request, so it works with or without a conference in progress.
        if (model == null || callback == null) {
            HCLog.e(TAG, " bookConf error bookConfModel or hwmCallback is null ");
            return;
        }

        HCLog.i(TAG, " book conf ");
        // BookConfParamEx.transform converts the model into the SDK's HwmBookConfInfo.
        HwmBookConfInfo bookConfInfo = BookConfParamEx.transform(model);
        putCallbacks("HWMCONF_API_BOOK_CONF", callback);
        ConfService confService = new ConfService();
        int result = confService.bookConf(bookConfInfo);
        // Only a synchronous failure is reported here; onBookConfResult resolves
        // HWMCONF_API_BOOK_CONF later.
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_BOOK_CONF");
        }
    }

    /**
     * 获取在线与会者列表
     *
     * @return 在线与会者列表
     */
    @Override
    public List<HwmParticipantInfo> getOnlineParticipants() {
        // Returns null, not an empty list, when no session exists, so callers must check for null,
        // unlike with getAllParticipants.
        if (mConfService != null) {
            return mConfService.getOnlineParticipants();
        }

        return null;
    }

    /**
     * 获取主持人、与会者、旁听者人员集合
     *
     * @return List<HwmParticipantInfo>
     */
    @Override
    public List<HwmParticipantInfo> getAllParticipants() {
        if (mConfService != null) {
            return mConfService.getAllParticipants();
        }

        return Collections.emptyList();
    }

    /**
     * 获取旁听者列表
     *
     * @return List<HwmAudienceInfo>
     */
    @Override
    public List<HwmAudienceInfo> getAudienceList() {
        if (mConfService != null) {
            return mConfService.getAudienceList();
        }

        return Collections.emptyList();
    }

    /**
     * 获取发言人列表
     *
     * @return List<HwmSpeakerInfo> 发言者信息列表
     */
    @Override
    public List<HwmSpeakerInfo> getSpeakers() {
        if (mConfService != null) {
            return mConfService.getSpeakers();
        }
        return Collections.emptyList();
    }

    /**
     * 获取会议详情
     *
     * @return ConfInfo
     */
    @Override
    public ConfInfo getConfInfo() {
        if (mConfService != null) {
            return mConfService.getConfInfo();
        }

        return null;
    }

    /**
     * 获取自己的号码
     *
     * @return String
     */
    @Override
    public String getSelfNumber() {
        if (mConfService != null) {
            return mConfService.getSelfNumber();
        }

        return "";
    }

    /**
     * 获取自己的userId
     *
     * @return int
     */
    @Override
    public int getSelfUserId() {
        // 0 with no session.
        if (mConfService != null) {
            return mConfService.getSelfUserId();
        }

        return 0;
    }

    /**
     * 获取自己的与会人ID
     *
     * @return String
     */
    @Override
    public String getSelfParticipantId() {
        if (mConfService != null) {
            return mConfService.getSelfParticipantId();
        }

        return "";
    }

    /**
     * 获取广播的与会人ID
     *
     * @return int
     */
    @Override
    public int getBroadcastUserId() {
        if (mConfService != null) {
            return mConfService.getBroadcastUserId();
        }

        return 0;
    }

    /**
     * 消息是否禁音
     *
     * @return true:禁音 false:非禁音
     */
    @Override
    public boolean isMessageMute() {
        // A message mute state of 1 means muted; processMessageMuteChanged updates it from
        // conference state reports.
        return mConfService != null && mConfService.getMessageMuteState() == 1;
    }

    /**
     * 获取会议组ID
     *
     * @return long
     */
    @Override
    public long getConfImGroupId() {
        if (mConfService != null) {
            return mConfService.getConfImGroupId();
        }

        return 0L;
    }

    /**
     * 获取会议类型
     *
     * @return ConfType
     */
    @Override
    public ConfType getConfType() {
        // NORMAL is the fallback both with no session and when the session has no ConfInfo.
        if (mConfService != null && mConfService.getConfInfo() != null) {
            return mConfService.getConfInfo().getConfType();
        }

        return ConfType.NORMAL;
    }

    /**
     * 获取会议角色
     *
     * @return ConfRole
     */
    @Override
    public ConfRole getConfRole() {
        // ATTENDEE is the fallback role with no session.
        if (mConfService != null) {
            return mConfService.getConfRole();
        }

        return ConfRole.ATTENDEE;
    }

    /**
     * 获取旁听者数量
     *
     * @return int
     */
    @Override
    public int getAudienceCount() {
        if (mConfService != null) {
            return mConfService.getAudienceCount();
        }

        return 0;
    }

    /**
     * Whether self may speak, as last applied by processAllowSpeakStateChanged from self-info
     * reports; false with no session.
     */
    @Override
    public boolean isAllowSpeak() {
        if (mConfService != null) {
            return mConfService.isAllowSpeak();
        }

        return false;
    }

    /**
     * 是否允许旁听加入
     *
     * @return true:允许
     */
    @Override
    public boolean isAllowAudienceJoin() {
        if (mConfService != null) {
            return mConfService.isAllowAudienceJoin();
        }

        return false;
    }

    /**
     * 会议是否暂停
     *
     * @return true:暂停
     */
    @Override
    public boolean isConfPaused() {
        if (mConfService != null) {
            return mConfService.isConfPaused();
        }

        return false;
    }

    /**
     * 获取旁听等候页
     *
     * @return String
     */
    @Override
    public String getWaitingRoomUri() {
        // The waiting room URI is filled by onAnonymousJoinConfSuccessNotify; empty with no
        // session.
        if (mConfService != null) {
            return mConfService.getWaitingRoomUri();
        }

        return "";
    }

    /**
     * 是否支持水印
     *
     * @return true:支持水印
     */
    @Override
    public boolean isSupportWaterMark() {
        if (mConfService != null) {
            return mConfService.isSupportWaterMark();
        }

        return false;
    }

    /**
     * 获取旁听布局
     *
     * @return AudienceLayoutType
     */
    @Override
    public AudienceLayoutType getAudienceLayoutType() {
        // AUDIENCE_SPEAKER_MODE_LAYOUT is the fallback with no session.
        if (mConfService != null) {
            return mConfService.getAudienceLayoutType();
        }

        return AudienceLayoutType.AUDIENCE_SPEAKER_MODE_LAYOUT;
    }

    /**
     * 获取个人VMR
     *
     * @return HwmVmrInfo
     */
    @Override
    public HwmVmrInfo getVmrInfo() {
        // Not tied to the session: the cached VMR info outlives a conference and is null until
        // onGetVmrListResult runs.
        return mHwmVmrInfo;
    }

    /**
     * 是否允许与会者解除静音
     *
     * @return true:是，false:否
     */
    @Override
    public boolean isAllowUnMute() {
        if (mConfService != null) {
            return mConfService.isAllowUnMute();
        }

        return false;
    }

    /**
     * 自己是否处于静音状态
     *
     * @return true:静音；false:非静音
     */
    @Override
    public boolean isSelfConfMute() {
        // A self mute state of 1 means muted. Other values, including the 255 written on entering
        // recall, read as not muted.
        return mConfService != null && mConfService.getSelfMuteState() == 1;
    }

    /**
     * 获取会议开始时间
     *
     * @return long
     */
    @Override
    public long getConfStartTime() {
        // 0 with no session. handleConfConnected stores System.currentTimeMillis() as the start
        // time when the conference connects.
        if (mConfService != null) {
            return mConfService.getStartTime();
        }

        return 0L;
    }

    /**
     * 广播状态
     *
     * @return true:广播 false:不广播
     */
    @Override
    public boolean isBroadcast() {
        if (mConfService != null) {
            return mConfService.isBroadcast();
        }

        return false;
    }

    /**
     * 判断是否有录制权限
     *
     * @return true:有录制权限 false:没有录制权限
     */
    @Override
    public boolean isHasRecordPermission() {
        // Updated by onRecordPermissionNotify; false with no session.
        if (mConfService != null) {
            return mConfService.isHasRecordPermission();
        }

        return false;
    }

    /**
     * 获取在线视频与会者数量
     *
     * @return int
     */
    @Override
    public int getOnlineVideoParticipantCount() {
        if (mConfService != null) {
            return mConfService.getOnlineVideoParticipantsCount();
        }

        return 0;
    }

    /**
     * 获取与会者数量
     *
     * @return int
     */
    @Override
    public int getOnlineAttendeeCount() {
        // Total online participants, as stored by processOnlineAttendeeCountChanged from the audio
        // and video member counts.
        if (mConfService != null) {
            return mConfService.getOnlineParticipantsCount();
        }

        return 0;
    }

    /**
     * 获取举手列表
     *
     * @return String
     */
    @Override
    public String getHandsUpParticipant() {
        // Returns null with no session, while getHandsUpCount returns 0.
        if (mConfService != null) {
            return mConfService.getHandsUpParticipant();
        }

        return null;
    }

    /**
     * 获取举手人数
     *
     * @return int
     */
    @Override
    public int getHandsUpCount() {
        if (mConfService != null) {
            return mConfService.getHandsUpCount();
        }

        return 0;
    }

    /**
     * 应用会议列表
     *
     * @return List<ConfBaseInfo>
     */
    @Override
    public List<ConfBaseInfo> getConfList() {
        // Returns the live list, not a copy. It keeps its contents across conferences and changes
        // only when onGetConfListResult succeeds.
        return mConfList;
    }

    /**
     * 获取离会模式
     *
     * @return int
     */
    @Override
    public int getLeaveMode() {
        // The last mode passed to doLeaveConf, or -1 after onConfConnected resets it. It is not
        // reset when the session ends, so it can still be read after leaving.
        return leaveMode;
    }

    /**
     * 选择多画面
     *
     * @param lookingPageType 多画面布局
     * @param mainPageIndex   大画面索引
     * @param onePageSize     每页多画面大小
     * @param videoPageIndex  多画面索引
     * @param attendeeType    查看的与会者类型
     */
    @Override
    public void chooseVideoPageForWatch(WatchMode lookingPageType, int mainPageIndex, int onePageSize, int videoPageIndex, int attendeeType) {
        // Ignored with no session.
        if (mConfService != null) {
            mConfService.multiStreamPageInfoChangeNotify(lookingPageType, mainPageIndex, onePageSize, videoPageIndex, attendeeType);
        }
    }

    /**
     * 获取会议详情
     *
     * @param confId   会议号
     * @param callback HwmCallback
     */
    @Override
    public void getConfDetail(String confId, HwmCallback<ConfDetailModel> callback) {
        // Works without a session by going straight to TupConfSDKManager. The reply arrives in
        // onGetConfDetailResult, where the presence of HWMCONF_API_GET_CONF_DETAIL_BY_ID marks a
        // result as the answer to this request rather than an in-conference update.
        if (callback == null) {
            return;
        }

        HCLog.i(TAG, " getConfDetail confId: " + confId);
        putCallbacks("HWMCONF_API_GET_CONF_DETAIL_BY_ID", callback);
        int result = TupConfSDKManager.getInstance().getConfDetail(confId);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_GET_CONF_DETAIL_BY_ID");
        }
    }

    /**
     * Releases the media tied to a conference: stops screen sharing, marks the data conference as
     * not joined and leaves it, and clears call video. It changes no session state, so callers run
     * it before or apart from clearing mConfService.
     */
    private void handleLeaveOrEndConf() {
        ScreenShareManager.getInstance().stopShareScreen(DataConfConstant.ChangeShareScreenEvent.TYPE_STOP, false);

        DataConfManager.getIns().setDataConfJoined(false);
        DataConfManager.getIns().leaveDataConference();

        RenderManager.getIns().clearCallVideo();
    }

    /**
     * 结束会议
     *
     * @param callback HwmCallback
     */
    @Override
    public void endConf(HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        HCLog.i(TAG, " endConf ");
        // Media cleanup runs before any check, so sharing and video are stopped even when the call
        // then fails with -2 or -3.
        handleLeaveOrEndConf();

        if (mConfService == null) {
            callback.onFailed(-2, "");
            return;
        }

        // A session already in status 255 is just cleared and reported as -3.
        if (mConfService.getConfStatus() == 255) {
            mConfService = null;
            callback.onFailed(-3, "");
            return;
        }

        int result = mConfService.endConf();
        // On success the callback is held under HWMCONF_API_END_CONF and the session kept, in
        // status 255, until onConfEndedResult clears it and resolves the callback.
        if (result == 0) {
            putCallbacks("HWMCONF_API_END_CONF", callback);
            changeConfStatus(255);
        } else {
            // On failure the callback gets the code and the session is torn down here, status
            // first.
            callback.onFailed(result, "");
            changeConfStatus(255);
            mConfService = null;
        }
    }

    /**
     * 离开会议
     *
     * @param leaveMode int
     * @param callback  HwmCallback
     */
    @Override
    public void leaveConf(int leaveMode, HwmCallback<Integer> callback) {
        // Unlike endConf, leaving is resolved synchronously: the callback receives the result of
        // doLeaveConf directly.
        HCLog.i(TAG, " leaveConf ");
        if (callback == null) {
            return;
        }

        // Media cleanup runs before the session check, so it also happens when the call fails with
        // -1.
        handleLeaveOrEndConf();
        int result;
        if (mConfService != null) {
            result = doLeaveConf(leaveMode);
        } else {
            callback.onFailed(-1, "");
            return;
        }

        if (result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(result, "");
        }

        // onConfEndedResult is called directly with the leave result, so listeners receive
        // notifyConfEnded and any callback held by endConf is resolved as well.
        onConfEndedResult(result);
        changeConfStatus(255);
        mConfService = null;
    }

    /**
     * 取消会议
     *
     * @param confId   会议号
     * @param callback HwmCallback
     */
    @Override
    public void cancelConf(String confId, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        // A null or empty confId fails with -1 before anything is stored. No session is needed.
        if (TextUtils.isEmpty(confId)) {
            HCLog.e(TAG, "cancelConf confId is null ");
            callback.onFailed(-1, "");
            return;
        }

        HCLog.i(TAG, " cancelConf confId: " + StringUtil.formatString(confId));
        putCallbacks("HWMCONF_API_CANCEL_CONF", callback);
        int result = TupConfSDKManager.getInstance().cancelConf(confId);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_CANCEL_CONF");
        }
    }

    /**
     * 静音会议
     *
     * @param isMute    boolean
     * @param isMuteAll 是否禁音全员
     * @param callback  HwmCallback
     */
    @Override
    public void muteConf(boolean isMute, boolean isMuteAll, HwmCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // onMuteConfResult resolves this callback with the mute state from the result.
        putCallbacks("HWMCONF_API_MUTE_CONF", callback);
        int result = mConfService.muteConf(isMute, isMuteAll);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_MUTE_CONF");
        }
    }

    /**
     * 请求主持人
     *
     * @param password 主持人密码
     * @param callback HwmCallback
     */
    @Override
    public void requestChairman(String password, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        HCLog.i(TAG, " requestChairman ");
        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // The password is passed to ConfService unchanged; onRequestChairmanResult resolves the
        // callback.
        putCallbacks("HWMCONF_API_REQUEST_CHAIRMAN", callback);
        int result = mConfService.requestChairman(password);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_REQUEST_CHAIRMAN");
        }
    }

    /**
     * 释放主持人
     *
     * @param callback HwmCallback
     */
    @Override
    public void releaseChairman(HwmCallback<Integer> callback) {
        HCLog.i(TAG, " releaseChairman ");
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onReleaseChairmanResult under HWMCONF_API_RELEASE_CHAIRMAN.
        putCallbacks("HWMCONF_API_RELEASE_CHAIRMAN", callback);
        int result = mConfService.releaseChairman();
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_RELEASE_CHAIRMAN");
        }
    }

    /**
     * 转移主持人
     *
     * @param userId   int
     * @param callback HwmCallback
     */
    @Override
    public void transferChairman(int userId, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " transferChairman" + userId);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onTransferChairmanResult under HWMCONF_API_TRANSFER_CHAIRMAN.
        putCallbacks("HWMCONF_API_TRANSFER_CHAIRMAN", callback);
        int result = mConfService.transferChairman(userId);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_TRANSFER_CHAIRMAN");
        }
    }

    /**
     * 举手
     *
     * @param userId   int
     * @param isHandUp boolean
     * @param callback HwmCallback
     */
    @Override
    public void raiseHand(int userId, boolean isHandUp, HwmCallback<Void> callback) {
        HCLog.i(TAG, " raiseHand " + userId + " isRaise: " + isHandUp);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // userId and the flag go to ConfService.raiseHandsUp; onHandsUpResult later calls
        // onSuccess(null) on this Void callback.
        putCallbacks("HWMCONF_API_RAISE_HANDS_UP", callback);
        int result = mConfService.raiseHandsUp(userId, isHandUp);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_RAISE_HANDS_UP");
        }
    }

    /**
     * 广播与会者
     *
     * @param userId      int
     * @param isBroadcast boolean
     * @param callback    HwmCallback
     */
    @Override
    public void broadcastAttendee(int userId, boolean isBroadcast, HwmCallback<Boolean> callback) {
        HCLog.i(TAG, " broadcastAttendee " + userId + " isBroadcast: " + isBroadcast);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved synchronously: no callback is stored, and when the call returns 0, onSuccess
        // receives the requested isBroadcast value.
        int result = mConfService.broadcastAttendee(userId, isBroadcast);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(isBroadcast);
        }
    }

    /**
     * 静音与会者
     *
     * @param userId   int
     * @param isMute   boolean
     * @param callback HwmCallback
     */
    @Override
    public void muteAttendee(int userId, boolean isMute, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " muteAttendee " + userId + " isMute: " + isMute);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onMuteAttendeeResult under HWMCONF_API_MUTE_ATTENDEE.
        putCallbacks("HWMCONF_API_MUTE_ATTENDEE", callback);
        int result = mConfService.muteAttendee(userId, isMute);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_MUTE_ATTENDEE");
        }
    }

    /**
     * 修改与会者昵称
     *
     * @param nickName String
     * @param callback HwmCallback
     */
    @Override
    public void changeAttendeeNickName(String nickName, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " changeAttendeeNickName ");
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onRenameSiteNotify under HWMCONF_API_CHANGE_ATTENDEE_NICK_NAME.
        putCallbacks("HWMCONF_API_CHANGE_ATTENDEE_NICK_NAME", callback);
        int result = mConfService.changeAttendeeNickName(nickName);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_CHANGE_ATTENDEE_NICK_NAME");
        }
    }

    /**
     * 挂断与会者
     *
     * @param userId   int
     * @param callback HwmCallback
     */
    @Override
    public void hangupAttendee(int userId, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " hangupAttendee " + userId);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onHangUpAttendeeResult under HWMCONF_API_HANGUP_ATTENDEE.
        putCallbacks("HWMCONF_API_HANGUP_ATTENDEE", callback);
        int result = mConfService.hangupAttendee(userId);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_HANGUP_ATTENDEE");
        }
    }

    /**
     * 添加与会者
     *
     * @param param    HwmAddAttendeeInfo
     * @param callback HwmCallback
     */
    @Override
    public void addAttendee(HwmAddAttendeeInfo param, HwmCallback<Integer> callback) {
        if (param == null || callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onAddAttendeeResult. Here the callback is removed before it is failed;
        // neither step depends on the other.
        putCallbacks("HWMCONF_API_ADD_ATTENDEE", callback);
        int result = mConfService.addAttendee(param);
        if (result != 0) {
            removeCallbacks("HWMCONF_API_ADD_ATTENDEE");
            callback.onFailed(result, "");
        }
    }

    /**
     * 允许与会者解除静音
     *
     * @param isAllowUnmute boolean
     * @param callback      HwmCallback
     */
    @Override
    public void allowAttendeeUnMute(boolean isAllowUnmute, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " allowAttendeeUnMute isAllow: " + isAllowUnmute);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onModifyUnmuteNotify under HWMCONF_API_ALLOW_ATTENDEE_UNMUTE.
        putCallbacks("HWMCONF_API_ALLOW_ATTENDEE_UNMUTE", callback);
        int result = mConfService.allowAttendeeUnmute(isAllowUnmute);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_ALLOW_ATTENDEE_UNMUTE");
        }
    }

    /**
     * 录制流程控制
     *
     * @param isStart  boolean
     * @param callback HwmCallback
     */
    @Override
    public void recordControl(boolean isStart, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " recordControl isStart: " + isStart);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Synchronous like broadcastAttendee: a 0 result calls onSuccess(0) at once. Recording
        // state itself arrives later through onRecordStatusNotify.
        int result = mConfService.recordControl(isStart);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 匿名入会呼叫网络层接口
     *
     * @param info     HwmAnonymousConfInfo
     * @param callback HwmCallback
     */
    @Override
    public void anonymousJoinConf(HwmAnonymousConfInfo info, HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " anonymousJoinConf ");
        if (info == null || callback == null) {
            return;
        }

        if (mConfService != null) {
            HCLog.w(TAG, " anonymousJoinConf callService is not null ");
            callback.onFailed(-1, "");
            return;
        }

        // The nickname is set as self info and call video prepared before the request. A
        // synchronous failure clears the video, removes the callback and drops the session,
        // undoing the setup in reverse.
        TupConfSDKManager.getInstance().setSelfInfo(info.getNickName());
        RenderManager.getIns().initCallVideo(Utils.getApp());
        putCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF", callback);
        mConfService = new ConfService();
        // Results come back through the anonymous handlers, which find this callback through
        // getAnonymousJoinConfCallBackKey.
        int result = mConfService.anonymousJoinConf(info);
        if (result != 0) {
            callback.onFailed(result, "");
            RenderManager.getIns().clearCallVideo();
            removeCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    /**
     * 外链会议入会
     *
     * @param info     HwmLinkConfInfo
     * @param callback HwmCallback
     */
    @Override
    public void linkJoinConf(HwmLinkConfInfo info, HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " linkJoinConf ");
        if (info == null || callback == null) {
            return;
        }

        if (mConfService != null) {
            callback.onFailed(-1, "");
            return;
        }

        // A non-empty nickname is used as the self info; otherwise the existing fallback below
        // applies.
        if (!TextUtils.isEmpty(info.getNickName())) {
            TupConfSDKManager.getInstance().setSelfInfo(info.getNickName());
        } else {
            // 无昵称时使用设备蓝牙名称，设备不支持蓝牙时使用空字符串
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            TupConfSDKManager.getInstance().setSelfInfo(bluetoothAdapter != null ? bluetoothAdapter.getName() : "");
        }
        RenderManager.getIns().initCallVideo(Utils.getApp());
        // Uses the same key as joinConfByLink. Both getJoinConfCallBackKey and
        // getAnonymousJoinConfCallBackKey recognize it, so either family of result handlers can
        // resolve it.
        putCallbacks("HWMCONF_API_LINK_JOIN_CONF", callback);
        mConfService = new ConfService();
        int result = mConfService.linkToConf(info);
        if (result != 0) {
            callback.onFailed(result, "");
            RenderManager.getIns().clearCallVideo();
            removeCallbacks("HWMCONF_API_LINK_JOIN_CONF");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    /**
     * 加入链接会议
     *
     * @param info HwmLinkConfInfo
     * @param callback HwmCallback
     */
    @Override
    public void joinConfByLink(HwmLinkConfInfo info, HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " joinConfByLink ");
        if (info == null || callback == null) {
            return;
        }

        if (mConfService != null) {
            callback.onFailed(-1, "");
            return;
        }

        // Same flow as linkJoinConf, but with no nickname the self info is left as it is instead
        // of falling back to the Bluetooth name.
        if (!TextUtils.isEmpty(info.getNickName())) {
            TupConfSDKManager.getInstance().setSelfInfo(info.getNickName());
        }
        RenderManager.getIns().initCallVideo(Utils.getApp());
        putCallbacks("HWMCONF_API_LINK_JOIN_CONF", callback);
        mConfService = new ConfService();
        // The request goes through ConfService.joinConfByLink, not linkToConf as in linkJoinConf.
        int result = mConfService.joinConfByLink(info);
        if (result != 0) {
            callback.onFailed(result, "");
            RenderManager.getIns().clearCallVideo();
            removeCallbacks("HWMCONF_API_LINK_JOIN_CONF");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    /**
     * 修改个人VMR
     *
     * @param info HwmChangeVmrInfo
     * @param callback HwmCallback
     */
    @Override
    public void changeVmrInfo(HwmChangeVmrInfo info, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        HCLog.i(TAG, "Enter ChangeVmrInfoParam");
        // No session is needed and info is passed on without a null check; onChangeVmrResult
        // resolves the callback.
        putCallbacks("HWMCONF_API_CHANGE_VMR_INFO", callback);
        int result = TupConfSDKManager.getInstance().changeVmrInfo(info);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_CHANGE_VMR_INFO");
        }
    }

    /**
     * First result of a join. Video is initialized only for a successful, password-free video
     * join. Any failure tears the session down before the callback lookup. Without a pending
     * join-by-id callback the method stops after these state changes; otherwise the callback is
     * resolved as password needed, password error (127) or a plain failure with the description.
     */
    @Override
    public void onJoinConfResult(JoinConfResult joinConfResult) {
        if (joinConfResult == null) {
            return;
        }

        HCLog.i(TAG, " onJoinConfResult result: " + joinConfResult.getResult());
        if (joinConfResult.getResult() == 0 && !joinConfResult.isNeedPwd()
                && joinConfResult.isVideoConf()) {
            RenderManager.getIns().initCallVideo(Utils.getApp());
        }

        // When the result carries no conf id, the one remembered by joinConfById is copied in, so
        // listeners and the callback receive it.
        if (StringUtil.isEmpty(joinConfResult.getConfId()) && !StringUtil.isEmpty(confId)) {
            joinConfResult.setConfId(confId);
        }

        // Failure teardown happens before the callback lookup, so it applies even when no
        // join-by-id request is pending.
        if (joinConfResult.getResult() != 0) {
            changeConfStatus(255);
            mConfService = null;
        }

        // Only the join-by-id flow continues past this point; other join paths resolve their
        // callbacks in other handlers.
        if (!callBacks.containsKey("HWMCONF_API_JOIN_CONF_BY_ID")) {
            HCLog.e(TAG, " callBacks not containsKey HWMCONF_API_JOIN_CONF_BY_ID ");
            return;
        }

        HwmCallback<JoinConfReturnParam> callback = callBacks.get("HWMCONF_API_JOIN_CONF_BY_ID");
        if (joinConfResult.getResult() == 0) {
            // A password prompt is not reported as a failure. The callback is dropped without
            // being called, the session cleared, and listeners receive notifyJoinConfNeedPwd.
            if (joinConfResult.isNeedPwd()) {
                HCLog.i(TAG, " onJoinConfResult isNeedPwd: " + joinConfResult.isNeedPwd());
                removeCallbacks("HWMCONF_API_JOIN_CONF_BY_ID");
                changeConfStatus(255);
                mConfService = null;
                ConfListenerManager.getInstance().notifyJoinConfNeedPwd(joinConfResult);
                return;
            }

            // Success without a password keeps the callback stored; it is resolved later under the
            // same key, for example by onOnekeyJoinConfResult or onJoinConfByIdResult. The session
            // is recreated if missing, and its media type set to 18 for video or 17 for audio.
            if (mConfService == null) {
                mConfService = new ConfService();
            }
            mConfService.setMediaType(!joinConfResult.isVideoConf() ? 17 : 18);
            return;
        }

        // 127 is handled as a password error. The callback is failed only when exactly two
        // listeners are registered; listeners always receive notifyJoinConfPswError. The callback
        // and session are cleared either way.
        if (joinConfResult.getResult() == 127) {
            if (ConfListenerManager.getInstance().getConfListenerList().size() == 2) {
                if (callback != null) {
                    callback.onFailed(joinConfResult.getResult(), "");
                }
            }
            removeCallbacks("HWMCONF_API_JOIN_CONF_BY_ID");
            changeConfStatus(255);
            mConfService = null;
            ConfListenerManager.getInstance().notifyJoinConfPswError(joinConfResult);
            return;
        }

        // Any other failure reaches the callback with the SDK's description; the session was
        // already cleared above.
        if (callback != null) {
            callback.onFailed(joinConfResult.getResult(), joinConfResult.getDesc());
        }
        removeCallbacks("HWMCONF_API_JOIN_CONF_BY_ID");
    }

    /**
     * 获取会议服务类型
     *
     * @return ConfServerType
     */
    @Override
    public ConfServerType getConfServerType() {
        // MCU is the fallback with no session; onConfConnected switches to RTC when the server
        // type is 1.
        if (mConfService == null) {
            return ConfServerType.CONF_SERVER_MCU;
        } else {
            return mConfService.getConfServerType();
        }
    }

    /**
     * 允许旁听者发言
     *
     * @param userId   与会人ID
     * @param isAllow  是否允许
     * @param callback HwmCallback
     */
    @Override
    public void allowAudienceSpeak(int userId, boolean isAllow, HwmCallback<Void> callback) {
        HCLog.i(TAG, " allowAudienceSpeak userId: " + userId + " isAllow: " + isAllow);
        if (callback == null) {
            HCLog.e(TAG, " allowAudienceSpeak hwmCallback is null ");
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onAllowAudienceSpeakResult with onSuccess(null).
        putCallbacks("HWMCONF_API_ALLOW_AUDIENCE_SPEAK", callback);
        int result = mConfService.allowAudienceSpeak(userId, isAllow);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_ALLOW_AUDIENCE_SPEAK");
        }
    }

    /**
     * 允许旁听者加入流程
     *
     * @param callback HwmCallback
     */
    @Override
    public void allowAudienceJoin(HwmCallback<Void> callback) {
        HCLog.i(TAG, " allowAudienceJoin ");
        if (callback == null) {
            HCLog.e(TAG, " allowAudienceJoin hwmCallback is null ");
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onAllowAudienceJoinResult; the resulting flag itself arrives through
        // processAllowAudienceJoinStateChanged.
        putCallbacks("HWMCONF_API_ALLOW_AUDIENCE_JOIN", callback);
        int result = mConfService.allowAudienceJoin();
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_ALLOW_AUDIENCE_JOIN");
        }
    }

    /**
     * 暂停/恢复会议
     *
     * @param isPause  是否暂停
     * @param callback HwmCallback
     */
    @Override
    public void pauseConf(boolean isPause, HwmCallback<Void> callback) {
        HCLog.i(TAG, " pauseConf isPaused: " + isPause);
        if (callback == null) {
            HCLog.e(TAG, " pauseConf hwmCallback is null ");
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onPauseConfResult; the pause state itself arrives through
        // processWebinarStateChanged.
        putCallbacks("HWMCONF_API_PAUSE_CONF", callback);
        int result = mConfService.pauseConf(isPause);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_PAUSE_CONF");
        }
    }

    /**
     * Completes a join. The pending callback is found by trying the account join keys first (by
     * id, one key, link), then the anonymous keys, and it is resolved and removed. On success the
     * session is updated from the result and call video initialized; on failure the session is
     * torn down.
     */
    @Override
    public void onOnekeyJoinConfResult(HwmConfOnOnekeyJoinConfNotify.Param result) {
        HCLog.i(TAG, " onOnekeyJoinConfResult result: " + result.result);
        String callBackKey = getJoinConfCallBackKey();
        if (TextUtils.isEmpty(callBackKey)) {
            callBackKey = getAnonymousJoinConfCallBackKey();
        }
        HCLog.i(TAG, " onOnekeyJoinConfResult callBackKey: " + callBackKey);
        HCLog.i(TAG, " onOnekeyJoinConfResult confRole: " + result.role
                + " isWebinar: " + result.isWebinar
                + " allowAudience: " + result.allowAudience
                + " isPause: " + result.isPause
                + " confServerType: " + result.confServerType
        );
        if (!TextUtils.isEmpty(callBackKey)) {
            HwmCallback<JoinConfReturnParam> callback = callBacks.get(callBackKey);
            if (callback != null) {
                if (result.result == 0) {
                    // The return parameter carries the video flag (isVideoConf == 1), the role and
                    // the webinar type (isWebinar == 1).
                    JoinConfReturnParam param = new JoinConfReturnParam();
                    param.setVideo(result.isVideoConf == 1);
                    param.setConfRole(ConfRole.valueOf(result.role));
                    param.setConfType(result.isWebinar == 1 ? ConfType.WEBINAR : ConfType.NORMAL);
                    callback.onSuccess(param);
                } else {
                    callback.onFailed(result.result, "");
                }
            }
            removeCallbacks(callBackKey);
        }

        if (result.result == 0) {
            if (mConfService != null) {
                // Same 17/18 media type rule as the join requests. Role, webinar type, audience
                // permission and pause state are stored after the callback has run.
                mConfService.setMediaType(1 != result.isVideoConf ? 17 : 18);
                mConfService.getConfInfo().setConfType(result.isWebinar == 1 ? ConfType.WEBINAR : ConfType.NORMAL);
                mConfService.setAllowAudienceJoin(result.allowAudience == 1);
                mConfService.setConfPaused(result.isPause == 1);
                mConfService.setConfRole(ConfRole.valueOf(result.role));
            }
            RenderManager.getIns().initCallVideo(Utils.getApp());
        } else {
            changeConfStatus(255);
            mConfService = null;
            // Listeners get notifyJoinConfFailed only when no callback was pending, so a caller
            // holding a callback is not told twice.
            if (TextUtils.isEmpty(callBackKey)) {
                ConfListenerManager.getInstance().notifyJoinConfFailed(result.result, "");
            }
        }
    }

    /**
     * Looks up the pending account-join callback in priority order: by id, then one key, then
     * link. Returns an empty string when none is pending, and callers use that to fall back to
     * getAnonymousJoinConfCallBackKey.
     */
    private String getJoinConfCallBackKey() {
        String callBackKey = "";
        if (callBacks.containsKey("HWMCONF_API_JOIN_CONF_BY_ID")) {
            callBackKey = "HWMCONF_API_JOIN_CONF_BY_ID";
        } else if (callBacks.containsKey("HWMCONF_API_JOIN_CONF_ONE_KEY")) {
            callBackKey = "HWMCONF_API_JOIN_CONF_ONE_KEY";
        } else if (callBacks.containsKey("HWMCONF_API_LINK_JOIN_CONF")) {
            callBackKey = "HWMCONF_API_LINK_JOIN_CONF";
        } else {
            HCLog.i(TAG, " getJoinConfCallBackKey callBackKey is empty ");
        }

        return callBackKey;
    }

    /**
     * Only a non-zero result does anything. The session is torn down, then the pending join
     * callback (account keys first, then anonymous keys) is failed with the code and removed; with
     * no callback, listeners receive notifyJoinConfFailed instead.
     */
    @Override
    public void onGetRtcSignatureResult(int result) {
        HCLog.i(TAG, " onGetRtcSignatureResult result: " + result);
        if (result != 0) {
            changeConfStatus(255);
            mConfService = null;
            String callBackKey = getJoinConfCallBackKey();
            if (TextUtils.isEmpty(callBackKey)) {
                callBackKey = getAnonymousJoinConfCallBackKey();
            }
            HCLog.i(TAG, " onGetRtcSignatureResult callBackKey: " + callBackKey);
            changeConfStatus(255);
            mConfService = null;
            if (!TextUtils.isEmpty(callBackKey)) {
                HwmCallback<JoinConfReturnParam> callback = callBacks.get(callBackKey);
                if (callback != null) {
                    callback.onFailed(result, "");
                }
                removeCallbacks(callBackKey);
            } else {
                ConfListenerManager.getInstance().notifyJoinConfFailed(result, "");
            }
        }
    }

    @Override
    public void onCreateConfResult(HwmConfOnCreateconfResult.Param result) {
        // On success a missing session is recreated with status 1 and call video is initialized;
        // on failure the session is torn down. The callback is resolved afterwards, with
        // ConfInfoTransfer.buildConfInfo turning the result into ConfInfo.
        HCLog.i(TAG, " onCreateConfResult result: " + result.result + " confId: " + result.confId);
        if (result.result == 0) {
            if (mConfService == null) {
                mConfService = new ConfService();
                changeConfStatus(1);
            }

            RenderManager.getIns().initCallVideo(Utils.getApp());
        } else {
            changeConfStatus(255);
            mConfService = null;
        }
        HwmCallback<ConfInfo> callback = callBacks.get("HWMCONF_API_CREATE_CONF");
        if (callback == null) {
            HCLog.e(TAG, " onCreateConfResult hwmCallback is null ");
            return;
        }

        if (result.result == 0) {
            callback.onSuccess(ConfInfoTransfer.buildConfInfo(result));
        } else {
            callback.onFailed(result.result, "");
        }
        removeCallbacks("HWMCONF_API_CREATE_CONF");
    }

    @Override
    public void onBookConfResult(int result, String confId) {
        // A successful booking with a conf id is followed by a detail fetch, and the book callback
        // is resolved from that fetch: on success the ConfDetailModel is converted with
        // transformToConfInfo; a failed fetch fails the book callback. A non-zero result or empty
        // conf id fails it directly.
        HCLog.i(TAG, " onBookConfResult result: " + result);
        HwmCallback<ConfInfo> hwmCallback = callBacks.get("HWMCONF_API_BOOK_CONF");
        if (hwmCallback == null) {
            HCLog.e(TAG, " onBookConfResult hwmCallback is null ");
            return;
        }

        if (result == 0 && !TextUtils.isEmpty(confId)) {
            // getConfDetail stores its own callback under HWMCONF_API_GET_CONF_DETAIL_BY_ID, which
            // replaces any detail request already pending under that key.
            getConfDetail(confId, new HwmCallback<ConfDetailModel>() {
                @Override
                public void onSuccess(ConfDetailModel data) {
                    hwmCallback.onSuccess(ConfDetailModel.transformToConfInfo(data));
                }

                @Override
                public void onFailed(int errorCode, String description) {
                    hwmCallback.onFailed(result, "");
                }
            });
        } else {
            hwmCallback.onFailed(result, "");
        }
    }

    @Override
    public void onBookConfCtdResult(int result, String confId) {
        // Same chain as onBookConfResult, but keyed by HWMCONF_API_BOOK_CTD_CONF; with nothing
        // stored under that key it only logs and returns.
        HCLog.i(TAG, " onBookConfResult result: " + result);
        HwmCallback<ConfInfo> hwmCallback = callBacks.get("HWMCONF_API_BOOK_CTD_CONF");
        if (hwmCallback == null) {
            HCLog.e(TAG, " onBookConfResult hwmCallback is null ");
            return;
        }

        if (result == 0 && !TextUtils.isEmpty(confId)) {
            getConfDetail(confId, new HwmCallback<ConfDetailModel>() {
                @Override
                public void onSuccess(ConfDetailModel data) {
                    hwmCallback.onSuccess(ConfDetailModel.transformToConfInfo(data));
                }

                @Override
                public void onFailed(int errorCode, String description) {
                    hwmCallback.onFailed(result, "");
                }
            });
        } else {
            hwmCallback.onFailed(result, "");
        }
    }

    /**
     * 处理会议已连接
     *
     */
    private void handleConfConnected(boolean isCallTransConf) {
        // Marks the session connected. Repeated connection reports are ignored once the status is
        // 2.
        if (mConfService == null) {
            HCLog.e(TAG, " handleConfConnected mConfService is null ");
            return;
        }

        // 多次上报会议连接成功
        if (mConfService.getConfStatus() == 2) {
            return;
        }

        // For video sessions the local call's video window is updated through TupConfSDKManager
        // before the status change; audio sessions skip this step.
        if (mConfService.isVideo()) {
            int logicCallIndex = RenderManager.getIns().getLocalCallIndex();
            TupConfSDKManager.getInstance().updateVideoWindow(1,
                    logicCallIndex, 2);
        }
        // The start time is stored before the status becomes 2, so listeners notified of status 2
        // can already read getConfStartTime.
        mConfService.setStartTime(System.currentTimeMillis());
        changeConfStatus(2);
        // isCallTransConf is true only when called from onCallTransToConfNotify and false from
        // onConfConnected.
        ConfListenerManager.getInstance().notifyConfConnected(isCallTransConf);
    }

    @Override
    public void onTransToConf(HwmConfInfo hwmConfInfo) {
        // Updates the conf id, VMR id, subject and group URI of an existing session. Empty subject
        // or group URI keep the stored values. It notifies no listener and does nothing with no
        // session.
        if (hwmConfInfo == null) {
            HCLog.e(TAG, " onTransToConf hwmConfInfo is null ");
            return;
        }

        HCLog.i(TAG, " onTransToConf confid: " + hwmConfInfo.getConfId() + " vmrId: "
                + hwmConfInfo.getVmrId());
        if (mConfService != null) {
            // This local confId shadows the field, which is not updated here.
            String confId = hwmConfInfo.getConfId();
            String vmrConferenceId = hwmConfInfo.getVmrId();
            mConfService.setConfId(confId);
            mConfService.setVmrConferenceId(vmrConferenceId);
            if (!TextUtils.isEmpty(hwmConfInfo.getSubject())) {
                mConfService.setConfSubject(hwmConfInfo.getSubject());
            }
            if (!TextUtils.isEmpty(hwmConfInfo.getGroupUri())) {
                mConfService.setGroupUri(hwmConfInfo.getGroupUri());
            }
        }
    }

    @Override
    public void onConfConnected(HwmConfConnectInfo hwmConfInfo) {
        if (hwmConfInfo == null) {
            HCLog.e(TAG, " onConfConnected hwmConfInfo is null ");
            return;
        }

        // leaveMode is reset to -1 before the session check, so it is reset even when no session
        // exists.
        leaveMode = -1;
        HCLog.i(TAG, " onConfConnected confSubject: " + StringUtil.formatName(hwmConfInfo.getConfSubject()));
        if (mConfService == null) {
            return;
        }

        // Media type, subject and server type are stored before handleConfConnected, so listeners
        // notified of the connection see them.
        mConfService.setMediaType(hwmConfInfo.getMediaType());
        if (!TextUtils.isEmpty(hwmConfInfo.getConfSubject())) {
            mConfService.setConfSubject(hwmConfInfo.getConfSubject());
        }

        // Server type 1 maps to RTC; any other value maps to MCU.
        mConfService.setConfServerType(
                hwmConfInfo.getConfServerType() == 1 ? ConfServerType.CONF_SERVER_RTC
                        : ConfServerType.CONF_SERVER_MCU);
        handleConfConnected(false);

        // 在入会成功后,再处理是否多流会议
        changeIsSvcConf(hwmConfInfo.getIsSvcConf() == 1);
    }

    @Override
    public void onConfInfoNotify(HwmConfInfo hwmConfInfo) {
        // Refreshes ids, access number, subject and media type; an empty access number or subject
        // keeps the stored value. Listeners get notifyConfInfo before the multi-stream check, so
        // any notifySvcConfChanged follows it.
        if (hwmConfInfo == null) {
            HCLog.e(TAG, " hwmConfInfo is null ");
            return;
        }

        HCLog.i(TAG, " onConfInfoNotify confId: " + hwmConfInfo.getConfId() + " vmrId: " + hwmConfInfo.getVmrId());
        if (mConfService == null) {
            HCLog.e(TAG, " onConfInfoNotify mConfService is null ");
            return;
        }

        String confId = hwmConfInfo.getConfId();
        String vmrConferenceId = hwmConfInfo.getVmrId();
        mConfService.setConfId(confId);
        mConfService.setVmrConferenceId(vmrConferenceId);
        if (!TextUtils.isEmpty(hwmConfInfo.getAccessNumber())) {
            mConfService.setConfAccessNum(hwmConfInfo.getAccessNumber());
        }

        if (!TextUtils.isEmpty(hwmConfInfo.getSubject())) {
            mConfService.setConfSubject(hwmConfInfo.getSubject());
        }
        mConfService.setMediaType(hwmConfInfo.getMediaType());
        ConfListenerManager.getInstance().notifyConfInfo(mConfService.getConfInfo());
        // 判断是否是多流会议
        changeIsSvcConf(hwmConfInfo.getIsSvcConf() == 1);
    }

    @Override
    public void onAttendeelistUpdate(List<HwmParticipantInfo> hwmParticipantInfos) {
        processAttendeeList(hwmParticipantInfos);
    }

    /**
     * Audience lists are applied by processAudienceList, which, unlike processAttendeeList, passes
     * an empty or null list through.
     */
    @Override
    public void onAudienceListUpdate(List<HwmAudienceInfo> hwmAudienceInfos) {
        processAudienceList(hwmAudienceInfos);
    }

    @Override
    public void onConfSelfInfoNotify(HwmConfOnSelfInfo hwmConfOnSelfInfo) {
        // Splits one self-info report into five handlers, reading each flag as true when it equals
        // 1. All but the user id handler can notify listeners; a changed user id is only stored.
        if (hwmConfOnSelfInfo == null) {
            return;
        }

        processSelfMuteChanged(hwmConfOnSelfInfo.getIsMute() == 1);
        processSelfUserIdChanged(hwmConfOnSelfInfo.getUserId());
        processSelfHandsUpChanged(hwmConfOnSelfInfo.getHandState() == 1);
        processAllowSpeakStateChanged(hwmConfOnSelfInfo.getSpeakable() == 1);
        processSelfNameChanged(hwmConfOnSelfInfo.getName());
    }

    @Override
    public void onOnlineAttendeelistUpdate(HwmParticipantInfo hwmParticipantInfo,
            List<HwmParticipantInfo> participantInfos) {
        // The self entry and the list go to the session together, and listeners get the session's
        // online list, the same list getOnlineParticipants returns.
        if (mConfService != null) {
            mConfService.setOnlineParticipants(hwmParticipantInfo, participantInfos);
            ConfListenerManager.getInstance().notifyVideoAttendeeListUpdate(mConfService.getOnlineParticipants());
        }
    }

    @Override
    public void onGetConfDetailResult(HwmConfOnGetConfInfoResult.Param result) {
        HCLog.i(TAG, " onGetConfDetailResult result: " + result.result);
        // The key is blanked when no getConfDetail request is pending, which sends the result down
        // the in-conference update branch instead.
        String callBackKey = "HWMCONF_API_GET_CONF_DETAIL_BY_ID";
        if (!callBacks.containsKey(callBackKey)) {
            callBackKey = "";
            HCLog.i(TAG, " callBackKey is empty ");
        }
        HCLog.i(TAG, " onGetConfDetailResult callBackKey: " + callBackKey);
        // Runs before either branch because it edits result in place, adding the guest join link,
        // so both the callback and the in-conference update see it.
        preHandleConfDetailNotify(result);
        if (!TextUtils.isEmpty(callBackKey)) {
            HwmCallback<ConfDetailModel> callback = callBacks.get(callBackKey);
            if (callback != null) {
                if (result.result == 0) {
                    callback.onSuccess(ConfDetailModel.transform(result.confInfoResult));
                } else {
                    callback.onFailed(result.result, "");
                }
            }
            removeCallbacks(callBackKey);
        } else {
            // No pending request means the detail was pushed during a conference, so it updates
            // the session instead.
            handleConfDetailNotify(result);
        }
    }

    /**
     * 先处理链接生成
     *
     * @param result Param
     */
    private void preHandleConfDetailNotify(HwmConfOnGetConfInfoResult.Param result) {
        // Does nothing without a registered link handler or for a failed or empty result.
        // Otherwise the detail is converted to ConfInfo, and when it has a conf id, the link built
        // by the handler from ConfInfo.newInstance(confInfo) is written back into the SDK's conf
        // list info as the guest join URI.
        if (HWMConf.getConfLinkHandle() == null || result.result != 0 || result.confInfoResult == null
                || result.confInfoResult.getConfListInfo() == null) {
            return;
        }

        ConfInfo confInfo = ConfInfoTransfer.buildConfInfo(result.confInfoResult);
        if (confInfo != null && result.result == 0 && result.confInfoResult != null
                && result.confInfoResult.getConfListInfo() != null
                && !TextUtils.isEmpty(result.confInfoResult.getConfListInfo().getConfId())) {
            result.confInfoResult.getConfListInfo().setGuestJoinUri(
                    HWMConf.getConfLinkHandle().buildConfLink(ConfInfo.newInstance(confInfo)));
        }
    }

    /**
     * 处理会中更新会议详情
     *
     * @param result Param
     */
    private void handleConfDetailNotify(HwmConfOnGetConfInfoResult.Param result) {
        // Applied only when a session exists and the result succeeded with conf list info.
        // Listeners and, when registered, the handler from HWMConf.getClmNotifyHandler both
        // receive the session's updated ConfInfo.
        HCLog.i(TAG, " handleConfDetailNotify result: " + result.result);
        if (mConfService == null) {
            HCLog.e(TAG, " handleConfDetailNotify mConfService is null ");
            return;
        }

        if (result.result == 0 && result.confInfoResult != null
                && result.confInfoResult.getConfListInfo() != null) {
            mConfService.setConfDetail(result.confInfoResult.getConfListInfo());
            ConfListenerManager.getInstance().notifyConfDetailChanged(mConfService.getConfInfo());
            if (HWMConf.getClmNotifyHandler() != null) {
                HWMConf.getClmNotifyHandler().onConfDetailNotify(mConfService.getConfInfo());
            }
        }
    }

    /**
     * 观看通知
     *
     * @param param HwmConfOnMobileWatchInd.Param
     */
    @Override
    public void onWatchNotify(HwmConfOnMobileWatchInd.Param param) {
        // Only the site list is forwarded; the count is logged but not passed on.
        HCLog.i(TAG, "onWatchNotify count:" + param.siteCount);
        ConfListenerManager.getInstance().notifyWatchSiteChanged(param.siteList);
    }

    @Override
    public void onConfBigParamsNotify(HwmConfOnBigConfParamsNotify.Param param) {
        HCLog.i(TAG, " onConfBigParamsNotify result: " + param.result);
        // Ignored entirely unless TupConfig reports that screen share is needed; then a zero
        // result starts joining the data conference with the big-conference params.
        if (!TupConfig.isNeedScreenShare()) {
            return;
        }
        if (param.result == 0) {
            DataConfManager.getIns().startJoinDataConf(param.bigParam);
        }
    }

    @Override
    public void onConfIncoming(HwmConfOnConfIncomingNotify notify) {
        if (notify == null || notify.param == null) {
            HCLog.e(TAG, " onConfIncoming param null!");
            return;
        }
        HCLog.i(TAG, " onConfIncoming result: " + notify.param.result);
        // With a session present, the new invitation is rejected through mConfService.rejectConf()
        // and listeners are not notified.
        if (mConfService != null) {
            HCLog.i(TAG, "onConfIncoming. conf service exists.");
            mConfService.rejectConf();
            return;
        }

        // Only a successful notification with incoming info creates the session, in status 0,
        // storing subject, handle and group URI. Video invitations get media type 18 and prepared
        // call video; others get 17.
        if (notify.param.result == 0 && notify.param.confIncomingInfo != null) {
            HwmConfIncomingInfo confIncomingInfo = notify.param.confIncomingInfo;
            HCLog.i(TAG, " onConfIncoming " + StringUtil.formatString(notify.param.confIncomingInfo.getSubject()));
            mConfService = new ConfService();
            changeConfStatus(0);
            mConfService.setConfSubject(confIncomingInfo.getSubject());
            mConfService.setConfHandle(confIncomingInfo.getConfHandle());
            if (!TextUtils.isEmpty(confIncomingInfo.getGroupuri())) {
                mConfService.setGroupUri(confIncomingInfo.getGroupuri());
            }
            if (confIncomingInfo.getIsVideo() == 1) {
                mConfService.setMediaType(18);
                RenderManager.getIns().initCallVideo(Utils.getApp());
            } else {
                mConfService.setMediaType(17);
            }
        }
        // Listeners are notified for every invitation that reaches this point, including one with
        // a non-zero result that created no session.
        ConfListenerManager.getInstance().notifyConfIncoming(notify);
    }

    @Override
    public void onSpeakersListNotify(HwmConfOnSpeakersListNotify.Param param) {
        // Ignored on a failed result, a missing speaker list or when no session exists.
        if (param == null || param.result != 0 || param.speakerList == null
                || mConfService == null) {
            return;
        }

        mConfService.setSpeakers(param.speakerList.getNumOfSpeaker(), param.speakerList.getSpeakers());
        ConfListenerManager.getInstance().notifySpeakersList(mConfService.getSpeakers());
    }

    @Override
    public void onGetConfListResult(HwmConfOnGetConfListResult.Param param) {
        HCLog.i(TAG, " onGetConfListResult result: " + param.result);
        // A failed result leaves the previous list untouched. On success the list is cleared
        // first, so a success without list info leaves it empty, and listeners receive the live
        // list object.
        if (param.result == 0) {
            mConfList.clear();
            if (param.getConfListResult != null && param.getConfListResult.getConfListInfo() != null) {
                HCLog.i(TAG, " onGetConfListResult count: " + param.getConfListResult.getConfListInfo().size());
                mConfList.addAll(ConfBaseInfo.transform(param.getConfListResult.getConfListInfo()));
            }
            ConfListenerManager.getInstance().notifyConfListChanged(mConfList);
        }
    }

    @Override
    public void onBroadcastResult(int result, boolean isBroadcast) {
        HCLog.i(TAG, " onBroadcastResult: " + result + " isBroadcast: " + isBroadcast);
        // Resolves a callback stored under HWMCONF_API_BROADCAST_ATTENDEE when one is present;
        // without one the result is only logged.
        HwmCallback<Boolean> callback = callBacks.get("HWMCONF_API_BROADCAST_ATTENDEE");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(isBroadcast);
            }
            removeCallbacks("HWMCONF_API_BROADCAST_ATTENDEE");
        }
    }

    @Override
    public void onMuteConfResult(int result, boolean isMute) {
        HCLog.i(TAG, " onMuteConfResult result: " + result + " isMute: " + isMute);
        // onSuccess receives the mute state reported in the result rather than the requested
        // value.
        HwmCallback<Boolean> callback = callBacks.get("HWMCONF_API_MUTE_CONF");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(isMute);
            }
            removeCallbacks("HWMCONF_API_MUTE_CONF");
        }
    }

    @Override
    public void onAddAttendeeResult(int result) {
        HCLog.i(TAG, " onAddAttendeeResult result: " + result);
        // Resolves addAttendee's callback; with none stored the result is only logged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_ADD_ATTENDEE");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_ADD_ATTENDEE");
        }
    }

    @Override
    public void onDelAttendeeResult(HwmConfOnDelAttendeeResult.Param param) {
        HCLog.i(TAG, " onDelAttendeeResult result: " + param.result);
        // Resolves removeAttendee's callback, which is stored under HWMCONF_API_REMOVE_ATTENDEE.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_REMOVE_ATTENDEE");
        if (callback != null) {
            if (param.result != 0) {
                callback.onFailed(param.result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_REMOVE_ATTENDEE");
        }
    }

    @Override
    public void onRequestChairmanResult(int result) {
        HCLog.i(TAG, " onRequestChairmanResult result: " + result);
        // Resolves requestChairman's callback; the resulting role change itself arrives through
        // processSelfRoleChanged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_REQUEST_CHAIRMAN");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_REQUEST_CHAIRMAN");
        }
    }

    @Override
    public void onReleaseChairmanResult(int result) {
        HCLog.i(TAG, " onReleaseChairmanResult result: " + result);
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_RELEASE_CHAIRMAN");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_RELEASE_CHAIRMAN");
        }
    }

    @Override
    public void onTransferChairmanResult(int result) {
        HCLog.i(TAG, " onTransferChairmanResult result: " + result);
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_TRANSFER_CHAIRMAN");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_TRANSFER_CHAIRMAN");
        }
    }

    @Override
    public void onGetVmrListResult(HwmConfOnGetVmrListResult.Param param) {
        // With a pending getVmrList request, success caches the VMR info and passes
        // VmrInfoModel.transform of it to the callback, while failure leaves the cache unchanged.
        // Without one the result is an unsolicited update: the info is cached whatever the result
        // code and listeners are told the list changed.
        HCLog.i(TAG, " onGetVmrListResult result: " + param.result);
        String callBackKey = "HWMCONF_API_GET_VMR_LIST";
        if (!callBacks.containsKey(callBackKey)) {
            callBackKey = "";
        }
        if (!TextUtils.isEmpty(callBackKey)) {
            HCLog.i(TAG, "[onGetVmrListResult] callback key exists");
            HwmCallback<List<VmrInfoModel>> callback = callBacks.get(callBackKey);
            if (callback != null) {
                if (param.result == 0) {
                    mHwmVmrInfo = param.vmrInfo;
                    List<VmrInfoModel> models = VmrInfoModel.transform(param.vmrInfo);
                    callback.onSuccess(models);
                } else {
                    callback.onFailed(param.result, "");
                }
            }
            removeCallbacks(callBackKey);
        } else {
            HCLog.i(TAG, "[onGetVmrListResult] callback key empty");
            mHwmVmrInfo = param.vmrInfo;
            ConfListenerManager.getInstance().notifyVmrListChanged();
        }
    }

    @Override
    public void onHandsUpResult(int result) {
        HCLog.i(TAG, " onHandsUpResult result: " + result);
        // Resolves raiseHand's Void callback with onSuccess(null).
        HwmCallback<Void> callback = callBacks.get("HWMCONF_API_RAISE_HANDS_UP");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(null);
            }
            removeCallbacks("HWMCONF_API_RAISE_HANDS_UP");
        }
    }

    @Override
    public void onConfStateInfoNotify(HwmConfStateInfo confStateInfo) {
        // Splits one state report into the process helpers in a fixed order; each helper checks
        // for a null session itself. Chairman flags are getConfRole() == 1 and getHasChairman() ==
        // 1, and the IM group id string is parsed with a default of 0L, so an empty or unparsable
        // id is treated as 0.
        if (confStateInfo == null) {
            return;
        }

        HCLog.i(TAG, "conf state info change");
        // 会议举手处理
        processHandsUpChanged(confStateInfo.getHandsupCount(), confStateInfo.getHandsupName());

        // 处理自己角色改变
        processSelfRoleChanged(confStateInfo.getConfRole() == 1, confStateInfo.getHasChairman() == 1);

        // 处理会议角色
        processConfRoleChanged(confStateInfo.getConfRole());

        // 处理会议允许与会者解除静音
        processAllowUnMuteChanged(confStateInfo.getAllowUnmute() == 1);

        // 处理全员静音状态改变
        processAllMuteChanged(confStateInfo.getIsAllMute() == 1);

        // 处理会议锁定状态改变
        processLockChanged(confStateInfo.getLockState());
        // 处理共享锁定状态改变
        processShareLockChanged(confStateInfo.getLockShareState());

        // 处理消息禁音
        processMessageMuteChanged(confStateInfo.getForbiddenChat());

        // 处理会议组ID
        processConfImGroupIdChanged(StringUtil.string2Long(confStateInfo.getConfIMGroupId(), 0L));

        // 处理详情发生改变
        processConfDetailChanged(confStateInfo);

        // 处理视频参会人数变更
        processOnlineAttendeeCountChanged(confStateInfo);

        // 处理 旁听者数量发生改变
        processAudienceCountChanged(confStateInfo);

        // 处理会议类型发生改变
        processConfTypeChanged(confStateInfo);

        // 处理旁听状态发生改变
        processAllowAudienceJoinStateChanged(confStateInfo.getAllowAudience() == 1);

        // 处理暂停状态改变
        processWebinarStateChanged(confStateInfo.getIsPause() == 1);

        // 处理同声传译状态改变
        processLanguageInterpretationStatusChanged(confStateInfo);

        // 处理语声传译语言通道改变
        processLanguageChannelChanged(confStateInfo.getLanguageChannel());

        // 水印状态改变
        processWaterMarkStateChanged(confStateInfo.getSupportWatermark() == 1);

        // 旁听布局模式改变
        processAudienceLayoutModeChanged(AudienceLayoutType.valueOf(confStateInfo.getAudienceLayoutType()));
    }

    @Override
    public void onConfEnded(int result, String desc) {
        HCLog.i(TAG, " onConfEnded result: " + result + " reason: " + desc);
        // Ignored while recalling (status 3). Otherwise media is released and the session ended.
        if (mConfService != null && mConfService.getConfStatus() == 3) {
            // 重呼过程中收到会议结束，不处理
            HCLog.i(TAG, " onConfEnded now is recalling return ");
            return;
        }
        handleLeaveOrEndConf();
        // A non-zero number parsed from desc takes precedence; when it is 0, result is passed on
        // as the end reason.
        int reason = StringUtil.getNumberFromString(desc);
        handleConfEnded(reason != 0 ? reason : result);
    }

    @Override
    public void onConfEndedResult(int result) {
        HCLog.i(TAG, " onConfEndedResult result: " + result);
        DataConfManager.getIns().setDataConfJoined(false);
        RenderManager.getIns().clearCallVideo();
        changeConfStatus(255);
        mConfService = null;
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_END_CONF");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_END_CONF");
        }
        ConfListenerManager.getInstance().notifyConfEnded(result);
    }

    @Override
    public void onBroadcastChangeNotify(HwmConfOnMobileBroadcastChange.Param param) {
        HCLog.i(TAG, " onBroadcastChangeNotify ");
        if (mConfService == null) {
            HCLog.e(TAG, " onBroadcastChangeNotify mConfService is null ");
            return;
        }

        // When broadcasting stops, user id 0 is stored and sent, while the last broadcast name is
        // kept and still passed to listeners.
        int broadcastUserId = 0;
        String broadcastName;
        if (param.isBroadCast == 1) {
            HwmParticipantInfo hwmAttendeeInfo = param.broadCastList;
            mConfService.setBroadcast(true);
            mConfService.setBroadcastUserId(hwmAttendeeInfo.getUserId());
            broadcastName = hwmAttendeeInfo.getName();
            broadcastUserId = hwmAttendeeInfo.getUserId();
            mConfService.setBroadcastName(broadcastName);
        } else {
            mConfService.setBroadcast(false);
            mConfService.setBroadcastUserId(broadcastUserId);
        }
        ConfListenerManager.getInstance().notifyBroadcastChanged(param.isBroadCast == 1, broadcastUserId, mConfService.getBroadcastName());
    }

    @Override
    public void onRecordPermissionNotify(HwmConfOnRecordPermission.Param param) {
        if (mConfService == null) {
            HCLog.e(TAG, " onBroadcastChangeNotify mConfService is null ");
            return;
        }

        // Stores the permission as hasRecordPermission == 1 and forwards the same boolean to
        // listeners.
        mConfService.setHasRecordPermission(param.hasRecordPermission == 1);
        ConfListenerManager.getInstance()
                .notifyRecordPermissionChanged(param.hasRecordPermission == 1);
    }

    @Override
    public void onCancelConfResult(int result) {
        HCLog.i(TAG, " onCancelConfResult result: " + result);
        // Resolves cancelConf's callback; with none stored the result is only logged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_CANCEL_CONF");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_CANCEL_CONF");
        }
    }

    @Override
    public void onOnekeyEnterConfFailedNotify(int result, String desc) {
        // Tears down unconditionally, status first, and reports the number parsed from desc when
        // non-zero, otherwise result. Pending callbacks are left as they are.
        HCLog.i(TAG, " onOnekeyEnterConfFailedNotify result: " + result + " reason: " + desc);
        handleLeaveOrEndConf();
        changeConfStatus(255);
        mConfService = null;
        int reason = StringUtil.getNumberFromString(desc);
        ConfListenerManager.getInstance().notifyJoinConfFailed(reason != 0 ? reason : result, desc);
    }

    @Override
    public void onRecordStatusNotify(int status) {
        if (mConfService == null) {
            HCLog.e(TAG, " onRecordStatusNotify ");
            return;
        }

        // RecordStatus.valueOf converts the raw status for both the session and the listeners.
        mConfService.setRecordStatus(RecordStatus.valueOf(status));
        ConfListenerManager.getInstance().notifyRecordStatusChanged(RecordStatus.valueOf(status));
    }

    @Override
    public void onRecordTypeNotify(int status) {
        if (mConfService == null) {
            HCLog.e(TAG, " onRecordTypeNotify ");
            return;
        }

        // The raw record type is stored and forwarded without conversion.
        mConfService.setRecordType(status);
        ConfListenerManager.getInstance().notifyRecordTypeChanged(status);
    }

    @Override
    public void onWatchAttendeeLeaveNotify(String number) {
        // Needs no session; the number is forwarded as is.
        ConfListenerManager.getInstance().notifyWatchAttendeeLeave(number);
    }

    @Override
    public void onChangeVmrResult(int result) {
        // Resolves changeVmrInfo's callback; the cached VMR info is not changed here.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_CHANGE_VMR_INFO");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(0);
            }
            removeCallbacks("HWMCONF_API_CHANGE_VMR_INFO");
        }
    }

    @Override
    public void onAnonymousJoinConfSuccessNotify(HwmConfOnAnonyJoinconfLoginsuccessNotify.Param mParam) {
        HCLog.i(TAG, " onAnonymousJoinConfSuccessNotify result: " + mParam.code);
        HCLog.i(TAG, " onAnonymousJoinConfSuccessNotify confRole: " + mParam.role + " isWebinar " + mParam.isWebinar);
        // Only updates the session: webinar type, role, pause state, audience permission and
        // waiting room URI. The join callback is resolved elsewhere, for example by
        // onOnekeyJoinConfResult or onWaitingRoomInfoNotify.
        if (mConfService != null) {
            mConfService.getConfInfo().setConfType(mParam.isWebinar == 1 ? ConfType.WEBINAR : ConfType.NORMAL);
            mConfService.setConfRole(ConfRole.valueOf(mParam.role));
            mConfService.setConfPaused(mParam.isPause == 1);
            mConfService.setAllowAudienceJoin(mParam.allowAudience == 1);
            mConfService.setWaitingRoomUri(mParam.coverPageUri);
        }
    }

    /**
     * Looks up the pending anonymous-join callback in priority order: anonymous, then link, then
     * verify code. Returns an empty string when none is pending.
     */
    private String getAnonymousJoinConfCallBackKey() {
        String callBackKey = "";
        if (callBacks.containsKey("HWMCONF_API_ANONYMOUS_JOIN_CONF")) {
            callBackKey = "HWMCONF_API_ANONYMOUS_JOIN_CONF";
        } else if (callBacks.containsKey("HWMCONF_API_LINK_JOIN_CONF")) {
            callBackKey = "HWMCONF_API_LINK_JOIN_CONF";
        } else if (callBacks.containsKey("HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE")) {
            callBackKey = "HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE";
        } else {
            HCLog.e(TAG, " getAnonymousJoinConfCallBackKey callBackKey is null ");
        }

        return callBackKey;
    }

    @Override
    public void onAnonymousJoinConfFailNotify(int result, String resultDesc) {
        HCLog.i(TAG, " onAnonymousJoinConfFailNotify " + result + " desc: " + resultDesc);
        // With an empty key, callBacks.get returns null and only the video cleanup and password
        // check below run.
        String callBackKey = getAnonymousJoinConfCallBackKey();
        HCLog.i(TAG, " onAnonymousJoinConfFailNotify callBackKey: " + callBackKey);
        HwmCallback<JoinConfReturnParam> callback = callBacks.get(callBackKey);
        if (callback != null) {
            // 需要密码不回调失败
            if (result != 1) {
                // Result 1 means a password is needed and is not reported as a failure. Other
                // codes are offset, e.g. result 5 reaches the caller as 90000005.
                callback.onFailed(90000000 + result, "");
            }
            // The callback, session and status are reset only when a callback was pending.
            removeCallbacks(callBackKey);
            changeConfStatus(255);
            mConfService = null;
        }
        // Call video is cleared even when no callback was pending.
        RenderManager.getIns().clearCallVideo();

        if (result == 1) {
            ConfListenerManager.getInstance().notifyAnonymousJoinConfNeedPwd();
        }
    }

    @Override
    public void onAnonymousJoinConfNeedPwdNotify(boolean isNeedPwd) {
        // Removes the anonymous callback and drops the session without setting status 255. The
        // callback is failed with 127 only when exactly two listeners are registered, and
        // listeners always receive notifyAnonymousJoinConfNeedPwd.
        HCLog.i(TAG, " onAnonymousJoinConfNeedPwdNotify " + isNeedPwd);
        HwmCallback<JoinConfReturnParam> callback = callBacks.get("HWMCONF_API_ANONYMOUS_JOIN_CONF");
        if (callback != null) {
            removeCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF");
            if (ConfListenerManager.getInstance().getConfListenerList().size() == 2) {
                callback.onFailed(127, "");
            }
            mConfService = null;
        }
        ConfListenerManager.getInstance().notifyAnonymousJoinConfNeedPwd();
    }

    @Override
    public void onAnonymousJoinConfLogoutNotify(int result) {
        HCLog.i(TAG, " onAnonymousJoinConfLogoutNotify result: " + result);
        // Ignored while recalling; otherwise the logout code goes to listeners without touching
        // the session.
        if (mConfService != null && mConfService.getConfStatus() == 3) {
            // 重呼中登出不处理
            HCLog.i(TAG, " onAnonymousJoinConfLogoutNotify now is recall ");
            return;
        }

        ConfListenerManager.getInstance().notifyAnonymousJoinConfLogout(result);
    }

    @Override
    public void getQos(HwmCallback<HwmDialogStreamInfo> callback) {
        if (callback == null) {
            return;
        }

        // Synchronous: a null stream info from the SDK fails the callback with -1.
        HwmDialogStreamInfo info = TupConfSDKManager.getInstance().getQos();
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onFailed(-1, "");
        }
    }

    @Override
    public void getRtcQos(HwmCallback<HwmRtcDialogStreamInfo> callback) {
        if (callback == null) {
            return;
        }

        // Same as getQos, but for the RTC stream info.
        HwmRtcDialogStreamInfo info = TupConfSDKManager.getInstance().getRtcQos();
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onFailed(-1, "");
        }
    }

    @Override
    public void onCallTransToConfNotify(HwmConfOnCallTransToConfNotify.Param param) {
        HCLog.i(TAG, " onCallTransToConfNotify ");
        // Always replaces the session with a new one, even if one exists. With conf info present
        // it fills ids, media type and subject and marks the conference connected as a transferred
        // call; listeners get notifyCallTransToConfNotify either way.
        mConfService = new ConfService();
        if (param.confInfo != null) {
            String confId = param.confInfo.getConfId();
            String vmrConferenceId = param.confInfo.getVmrId();
            mConfService.setConfId(confId);
            mConfService.setVmrConferenceId(vmrConferenceId);
            mConfService.setMediaType(param.confInfo.getMediaType());
            if (!TextUtils.isEmpty(param.confInfo.getSubject())) {
                mConfService.setConfSubject(param.confInfo.getSubject());
            }

            handleConfConnected(true);
        } else {
            HCLog.e(TAG, " onCallTransToConfNotify param.confInfo is null ");
        }

        ConfListenerManager.getInstance().notifyCallTransToConfNotify();
    }

    @Override
    public void onCallTransToConfResult(int result) {
        HCLog.i(TAG, " onCallTransToConfResult result: " + result);
        // Creates a session only when none exists and the result is 0; otherwise nothing changes.
        if (mConfService == null && result == 0) {
            mConfService = new ConfService();
        }
    }

    @Override
    public void onMediaNoStreamNotify(HwmConfOnMediaNoStreamNotify.Param mParam) {
        HCLog.i(TAG, String.format(" onMediaNoStreamNotify callId: %s duration: %s isNeedLeaveConf: %s isNeedReEnterConf: %s "
                        + "inviteMode: %s leaveMode: %s", mParam.callId, mParam.duration, mParam.isNeedLeaveConf,
                mParam.isNeedReEnterConf, mParam.inviteMode, mParam.leaveMode));

        // Ignored with no session.
        if (mConfService == null) {
            return;
        }

        // Leave without re-enter: media is released and the session ended, with the leave result
        // as the reason.
        if (mParam.isNeedLeaveConf == 1 && mParam.isNeedReEnterConf == 0) {
            HCLog.i(TAG, "onMediaNoStreamNotify: leaveConf ");
            handleLeaveOrEndConf();
            // doLeaveConf runs before handleConfEnded clears the session, since it needs
            // mConfService.
            handleConfEnded(doLeaveConf(mParam.leaveMode));
            return;
        } else if (mParam.isNeedReEnterConf == 1) {
            // A re-enter request takes precedence: isNeedReEnterConf == 1 lands here whatever
            // isNeedLeaveConf says.
            HCLog.i(TAG, "onMediaNoStreamNotify: need re-enter conf");
            // Already recalling: the notification is dropped, and listeners are not told of the
            // missing stream.
            if (mConfService.getConfStatus() == 3) {
                HCLog.i(TAG, " onMediaNoStreamNotify now is in recall ");
                return;
            }

            // 先停止双流交互
            ScreenShareManager.getInstance().stopShareScreen(DataConfConstant.ChangeShareScreenEvent.TYPE_STOP, false);
            DataConfManager.getIns().leaveDataConference();

            // 再发起重呼
            if (handleRecall(0, 0, 0)) {
                // handleRecall returned true, so the status is now 3 and listeners have the
                // ReCallInfo; the current call is left with the given mode and the recall reported
                // as connected with inviteMode.
                if (mConfService != null) {
                    doLeaveConf(mParam.leaveMode);
                }

                handleRecallConnected(mParam.inviteMode);
            } else {
                HCLog.i(TAG, "not recall");
            }
        }

        // Reached after the re-enter branch, or when neither flag asks for action, which only
        // notifies listeners.
        ConfListenerManager.getInstance().notifyMediaNoStream(mParam.duration);
    }

    @Override
    public void onRecallNotify(int status, int isMicOpen, int isVideoOpen, int type) {
        HCLog.i(TAG, " onRecallNotify status: "
                + status + " isOpenMic: " + isMicOpen
                + " isOpenCam: " + isVideoOpen
                + " type: " + type);
        // Ignored with no session. Status 1 starts a recall through handleRecall; status 2 reports
        // its outcome by type; other statuses do nothing.
        if (mConfService == null) {
            HCLog.i(TAG, " onRecallNotify mConfService is null ");
            return;
        }

        if (status == 1) {
            handleRecall(isMicOpen, isVideoOpen, type);
        } else if (status == 2) {
            // Type 3 keeps sharing and the data conference running; every other value stops
            // them before handling the recall outcome.
            if (type != 3) {
                // 会议重呼不处理退出会议
                ScreenShareManager.getInstance().stopShareScreen(DataConfConstant.ChangeShareScreenEvent.TYPE_STOP, false);

                DataConfManager.getIns().leaveDataConference();
            }
            // Type 0 reports recall connected with invite mode 1. Type 1 first leaves with mode 10
            // and reports mode 2. Type 3 reports mode 3 and returns the status to 2. Any other
            // type only stops sharing and the data conference.
            if (type == 0) {
                handleRecallConnected(1);
            } else if (type == 1) {
                doLeaveConf(10);
                handleRecallConnected(2);
            } else if (type == 3) {
                handleRecallConnected(3);
                // Only type 3 sets the status back to 2 here, which also puts the audio manager in
                // call.
                changeConfStatus(2);
            }
        }
    }

    @Override
    public void onMediaTraceLogNotify(String log) {
        // Needs no session; each log string is forwarded as is.
        ConfListenerManager.getInstance().notifyMediaTraceLog(log);
    }

    @Override
    public void onServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair) {
        // Needs no session; the domain and IP pair is forwarded as is.
        ConfListenerManager.getInstance().notifyServerIpChanged(hwmDomainIpPair);
    }

    private void handleRecallConnected(int inviteMode) {
        // Arms the one-shot group id notification before telling listeners that the recall
        // connected, so the next state report sends the IM group id again even if it is unchanged.
        isNeedNotifyGroupId = true;
        ConfListenerManager.getInstance().notifyRecallConnected(inviteMode);
    }

    /**
     * Returns true only when a recall is actually started. It returns false with no session, or
     * when ConfInfo lacks a conf id or access number; in that case the conference is left with
     * mode 9 and ended with reason 0.
     */
    private boolean handleRecall(int isOpenMic, int isOpenCam, int type) {
        HCLog.i(TAG, "isOpenMic: " + isOpenMic + " isOpenCam: " + isOpenCam + " type: " + type);
        if (mConfService != null) {
            ConfInfo confInfo = mConfService.getConfInfo();
            if (TextUtils.isEmpty(confInfo.getConfId()) || TextUtils.isEmpty(confInfo.getConfAccessNum())) {
                // 无会议号时，接收通知视为会议结束处理
                doLeaveConf(9);
                handleConfEnded(0);
                return false;
            }
            // Status 3 is set before the ReCallInfo is built, so onConfEnded,
            // onMediaNoStreamNotify and onAnonymousJoinConfLogoutNotify ignore their events until
            // the status changes again.
            changeConfStatus(3);
            ReCallInfo reCallInfo = new ReCallInfo();
            reCallInfo.setConfId(confInfo.getConfId());
            reCallInfo.setConfAccessNum(confInfo.getConfAccessNum());
            reCallInfo.setVideo(mConfService.isVideo());
            // The chair password is preferred; the ordinary conference password is used only when
            // it is empty.
            reCallInfo.setConfPwd(TextUtils.isEmpty(confInfo.getConfChairPwd()) ? confInfo.getConfPwd() : confInfo.getConfChairPwd());
            reCallInfo.setOpenMic(isOpenMic == 1);
            reCallInfo.setOpenCam(isOpenCam == 1);
            ConfListenerManager.getInstance().notifyReCall(reCallInfo, type);
            return true;
        } else {
            return false;
        }
    }

    private void handleConfEnded(int reason) {
        // Order matters: the status is set while the session still exists, then the session is
        // cleared, then listeners get the reason.
        changeConfStatus(255);
        mConfService = null;
        ConfListenerManager.getInstance().notifyConfEnded(reason);
    }

    @Override
    public void getVmrList(HwmCallback<List<VmrInfoModel>> callback) {
        if (callback == null) {
            HCLog.e(TAG, "getVmrList hwmCallback is null");
            return;
        }

        HCLog.i(TAG, "getVmrList");
        // Resolved in onGetVmrListResult, where a pending key marks the result as the answer to
        // this request.
        putCallbacks("HWMCONF_API_GET_VMR_LIST", callback);
        int result = TupConfSDKManager.getInstance().getVmrList();
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_GET_VMR_LIST");
        }
    }

    @Override
    public boolean hasCorpPstn() {
        // True only when corpPstn returns exactly 1.
        return TupConfSDKManager.getInstance().corpPstn() == 1;
    }

    @Override
    public void editConf(EditConfParamEx model, HwmCallback<Integer> callback) {
        if (model == null || callback == null) {
            HCLog.e(TAG, " editConf error EditConfModel or hwmCallback is null ");
            return;
        }

        // Like bookConf, editing uses a separate ConfService and neither needs nor changes the
        // active session. onModifyConfResult resolves the callback.
        HwmModifyConfInfo confInfo = EditConfParamEx.transform(model);
        putCallbacks("HWMCONF_API_MODIFY_CONF", callback);
        ConfService confService = new ConfService();
        int result = confService.modifyConf(confInfo);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_MODIFY_CONF");
        } else {
            HCLog.i(TAG, " editConf result: " + result);
        }
    }

    @Override
    public void onModifyConfResult(int result) {
        HCLog.i(TAG, " onModifyConfResult result: " + result);
        // Resolves editConf's callback; with none stored it only logs and returns.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_MODIFY_CONF");
        if (callback == null) {
            HCLog.e(TAG, " onModifyConfResult hwmCallback is null ");
            return;
        }

        if (result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(result, "");
        }
        removeCallbacks("HWMCONF_API_MODIFY_CONF");
    }

    /**
     * 锁定会议
     *
     * @param lockState State
     * @param callback  HwmCallback
     */
    @Override
    public void lockConf(int lockState, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onLockConfResult; the lock state itself arrives through processLockChanged.
        putCallbacks("HWMCONF_API_LOCK_CONF", callback);
        int result = mConfService.lockConf(lockState);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_LOCK_CONF");
        }
    }

    @Override
    public void onLockConfResult(HwmConfOnLockconfResult.Param mParam) {
        HCLog.i(TAG, " onLockConfResult result: " + mParam.result + " isLock: " + mParam.isLock);
        // The isLock value is only logged; the callback gets onSuccess(0) or the failure code.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_LOCK_CONF");
        if (callback == null) {
            HCLog.e(TAG, " onLockConfResult hwmCallback is null ");
            return;
        }

        if (mParam.result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(mParam.result, "");
        }
        removeCallbacks("HWMCONF_API_LOCK_CONF");
    }

    @Override
    public void onLockShareResult(HwmConfOnLockShareResult.Param mParam) {
        HCLog.i(TAG, " onLockShareResult result: " + mParam.result + " isLock: " + mParam.isLock);
        // Resolves lockShare's callback; isLock is only logged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_LOCK_SHARE");
        if (callback == null) {
            HCLog.e(TAG, " onLockShareResult hwmCallback is null ");
            return;
        }

        if (mParam.result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(mParam.result, "");
        }
        removeCallbacks("HWMCONF_API_LOCK_SHARE");
    }

    @Override
    public void lockShare(int operate, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onLockShareResult; the share lock state itself arrives through
        // processShareLockChanged.
        putCallbacks("HWMCONF_API_LOCK_SHARE", callback);
        int result = mConfService.lockShare(operate);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_LOCK_SHARE");
        }
    }

    @Override
    public void operateAIConfRecord(int operate, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        // Uses a separate ConfService, so no active session is required;
        // onOperateAIConfRecordResult resolves the callback.
        putCallbacks("HWMCONF_API_AI_CONF_RECORD", callback);
        ConfService confService = new ConfService();
        int result = confService.operateAIConfRecord(operate);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_AI_CONF_RECORD");
        }
    }

    @Override
    public void onOperateAIConfRecordResult(int result) {
        HCLog.i(TAG, " onOperateAIConfRecordResult result: " + result);
        // Resolves operateAIConfRecord's callback; with none stored it only logs and returns.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_AI_CONF_RECORD");
        if (callback == null) {
            HCLog.e(TAG, " onOperateAIConfRecordResult hwmCallback is null ");
            return;
        }

        if (result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(result, "");
        }
        removeCallbacks("HWMCONF_API_AI_CONF_RECORD");
    }

    @Override
    public void onAIConfRecordStateNotify(int aiRecState) {
        HCLog.i(TAG, " onAIConfRecordStateNotify aiRecState: " + aiRecState);
        // Needs no session; the state value is forwarded as is.
        ConfListenerManager.getInstance().notifyAIConfRecordStateChanged(aiRecState);
    }

    @Override
    public boolean isShareLocked() {
        // A share lock state of 1 means locked, the same mapping processShareLockChanged reports.
        return mConfService != null && mConfService.getShareLockState() == 1;
    }

    @Override
    public void removeAttendee(int userId, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " removeAttendee " + userId);
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onDelAttendeeResult under HWMCONF_API_REMOVE_ATTENDEE.
        putCallbacks("HWMCONF_API_REMOVE_ATTENDEE", callback);
        int result = mConfService.removeAttendee(userId);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_REMOVE_ATTENDEE");
        } else {
            HCLog.i(TAG, "result 0");
        }
    }

    @Override
    public void anonymousEnterConfWithConfId(HwmAnonymousConfInfo hwmAnonymousConfInfo,
            HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " anonymousEnterConfWithConfId ");
        if (hwmAnonymousConfInfo == null || callback == null) {
            return;
        }

        if (mConfService != null) {
            HCLog.w(TAG, " anonymousEnterConfWithConfId callService is not null ");
            callback.onFailed(-1, "");
            return;
        }

        // Same setup and rollback as anonymousJoinConf, under the same
        // HWMCONF_API_ANONYMOUS_JOIN_CONF key; the first result arrives in
        // onAnonyEnterConfWithConfIdNotify.
        TupConfSDKManager.getInstance().setSelfInfo(hwmAnonymousConfInfo.getNickName());
        RenderManager.getIns().initCallVideo(Utils.getApp());
        putCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF", callback);
        mConfService = new ConfService();
        int result = mConfService.anonymousEnterConfWithConfId(hwmAnonymousConfInfo);
        if (result != 0) {
            callback.onFailed(result, "");
            RenderManager.getIns().clearCallVideo();
            removeCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    @Override
    public void checkNeedSliderAuth(String phoneNumber, String countryCode,
            HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback) {
        // The phone number is logged only through StringUtil.formatString. The result arrives in
        // onCheckNeedSliderAuthNotify, which also serves refreshSlider.
        String numberOfString = StringUtil.formatString(phoneNumber);
        HCLog.i(TAG, " checkNeedSliderAuth phoneNumber: " + numberOfString + " countryCode: " + countryCode);
        if (callback == null) {
            return;
        }

        putCallbacks("HWMCONF_API_NEED_SLIDER_AUTH", callback);
        int result = TupConfSDKManager.getInstance().checkNeedSliderAuth(phoneNumber, countryCode);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_NEED_SLIDER_AUTH");
        } else {
            HCLog.i(TAG, "checkNeedSliderAuth result: " + result);
        }
    }

    @Override
    public void joinAnonymousConfByVerifyCode(String verifyCode, HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " joinAnonymousConfByVerifyCode ");
        if (callback == null) {
            return;
        }

        // Unlike the other anonymous joins, no self info is set. Results arrive in
        // onJoinAnonymousConfByVerifyCodeNotify and the handlers that use
        // getAnonymousJoinConfCallBackKey.
        if (mConfService != null) {
            HCLog.w(TAG, " joinAnonymousConfByVerifyCode confService is not null ");
            callback.onFailed(-1, "");
            return;
        }
        RenderManager.getIns().initCallVideo(Utils.getApp());
        putCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE", callback);
        mConfService = new ConfService();
        int result = mConfService.joinAnonymousConfByVerifyCode(verifyCode);
        if (result != 0) {
            callback.onFailed(result, "");
            RenderManager.getIns().clearCallVideo();
            removeCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE");
            mConfService = null;
        } else {
            changeConfStatus(1);
        }
    }

    @Override
    public void requestVerifyCode(int expectedCodeLength, int codeType, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " requestVerifyCode ");
        if (callback == null) {
            return;
        }

        // No session is needed; a non-zero synchronous result fails and removes the callback at
        // once.
        putCallbacks("HWMCONF_API_REQUEST_VERIFY_CODE", callback);
        int result = TupConfSDKManager.getInstance().requestVerifyCode(expectedCodeLength, codeType);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_REQUEST_VERIFY_CODE");
        } else {
            HCLog.i(TAG, "requestVerifyCode result: " + result);
        }
    }

    @Override
    public void refreshSlider(HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback) {
        HCLog.i(TAG, " refreshSlider ");
        if (callback == null) {
            return;
        }

        // Resolved by onCheckNeedSliderAuthNotify, which falls back to this key when no
        // HWMCONF_API_NEED_SLIDER_AUTH request is pending.
        putCallbacks("HWMCONF_API_REFRESH_SLIDER", callback);
        int result = TupConfSDKManager.getInstance().refreshSlider();
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_REFRESH_SLIDER");
        } else {
            HCLog.i(TAG, " refreshSlider result: " + result);
        }
    }

    @Override
    public void onLocalNetQualityChangeNotify(HwmSvcShowLevelParam hwmSvcShowLevelParam) {
        ConfListenerManager.getInstance().notifyLocalNetQualityChanged(hwmSvcShowLevelParam);
    }

    @Override
    public void onLowNetQualityNotify() {
        ConfListenerManager.getInstance().notifyLowNetQuality();
    }

    @Override
    public void onRecordWhenEndConf(HwmConfOnRecordWhenEndConf.Param mparam) {
        HCLog.i(TAG, "onRecordWhenEndConf");
        // The parameters are posted on the default EventBus only with a session, when self is
        // chairman (isChairMan == 1) and a recording exists (haveRecord == 1).
        if (mparam == null || mConfService == null || mparam.isChairMan != 1 || mparam.haveRecord != 1) {
            HCLog.i(TAG, "no record");
            return;
        }
        EventBus.getDefault().post(mparam);
    }

    @Override
    public void onMuteMessageResult(int result, boolean isMute) {
        HCLog.i(TAG, " onMuteMessageResult result: " + result + " isMute: " + isMute);
        // onSuccess receives the mute state from the result, like onMuteConfResult.
        HwmCallback<Boolean> callback = callBacks.get("HWMCONF_API_MUTE_MESSAGE");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(isMute);
            }
            removeCallbacks("HWMCONF_API_MUTE_MESSAGE");
        }
    }

    @Override
    public String getSelfOrgId() {
        // Empty string with no session.
        if (mConfService != null) {
            return mConfService.getSelfOrgId();
        }

        return "";
    }

    @Override
    public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        HCLog.i(TAG, " onAnonyEnterConfWithConfIdNotify " + param.result + " desc: " + param.returnDesc);
        // The media type is updated first, 18 for video and 17 for audio. A failure with a pending
        // callback removes it and drops the session without calling it, and listeners always
        // receive the raw parameters.
        String callBackKey = getAnonymousJoinConfCallBackKey();
        HCLog.i(TAG, " onAnonyEnterConfWithConfIdNotify callBackKey: " + callBackKey);
        HwmCallback<JoinConfReturnParam> callback = callBacks.get(callBackKey);
        if (mConfService != null) {
            mConfService.setMediaType(1 == param.isVideoConf ? 18 : 17);
        }

        if (callback != null) {
            if (param.result != 0) {
                removeCallbacks(callBackKey);
                mConfService = null;
            } else {
                HCLog.i(TAG, " onAnonyEnterConfWithConfIdNotify result: " + param.result);
            }
        }
        ConfListenerManager.getInstance().notifyAnonyEnterConfWithConfId(param);
    }

    @Override
    public void onCheckNeedSliderAuthNotify(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
        HCLog.i(TAG, " onCheckNeedSliderAuthNotify " + param.result);
        // HWMCONF_API_NEED_SLIDER_AUTH is preferred; HWMCONF_API_REFRESH_SLIDER is used only when
        // the first is not pending. With neither, the result is only logged.
        String callBackKey = "HWMCONF_API_NEED_SLIDER_AUTH";
        if (!callBacks.containsKey(callBackKey)) {
            if (callBacks.containsKey("HWMCONF_API_REFRESH_SLIDER")) {
                callBackKey = "HWMCONF_API_REFRESH_SLIDER";
            } else {
                callBackKey = "";
                HCLog.i(TAG, " callBackKey is null ");
            }
        }

        HCLog.i(TAG, " onCheckNeedSliderAuthNotify callBackKey: " + callBackKey);
        HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback = callBacks.get(callBackKey);
        if (callback != null) {
            if (param.result != 0) {
                callback.onFailed(param.result, "");
            } else {
                callback.onSuccess(param);
            }
            removeCallbacks(callBackKey);
        }
    }

    @Override
    public void onRequestVerifyCodeNotify(int result) {
        // Needs no session; the result code goes to listeners.
        ConfListenerManager.getInstance().notifyRequestVerifyCode(result);
    }

    @Override
    public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        HCLog.i(TAG, " onJoinAnonymousConfByVerifyCodeNotify " + param.result + " desc: " + param.returnDesc);
        // Same handling as onAnonyEnterConfWithConfIdNotify, but tied to the verify-code key:
        // failure removes the callback and drops the session without calling it, and listeners
        // always receive the parameters.
        HwmCallback<JoinConfReturnParam> callback = callBacks.get("HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE");
        if (mConfService != null) {
            mConfService.setMediaType(1 == param.isVideoConf ? 18 : 17);
        }

        if (callback != null) {
            if (param.result != 0) {
                removeCallbacks("HWMCONF_API_ANONYMOUS_JOIN_CONF_BY_VERIFY_CODE");
                mConfService = null;
            } else {
                HCLog.i(TAG, " onJoinAnonymousConfByVerifyCodeNotify result: " + param.result);
            }
        }
        ConfListenerManager.getInstance().notifyJoinAnonymousConfByVerifyCode(param);
    }

    @Override
    public void onJoinConfByIdResult(int result) {
        HCLog.i(TAG, " onJoinConfByIdResult result: " + result);
        // Second stage of join by id. Failure fails the callback and tears the session down;
        // success resolves nothing but still removes the callback, so later handlers no longer
        // find the by-id key.
        HwmCallback<JoinConfReturnParam> callback = callBacks.get("HWMCONF_API_JOIN_CONF_BY_ID");
        if (callback == null) {
            HCLog.e(TAG, " onJoinConfByIdResult hwmCallback is null ");
            return;
        }

        if (result != 0) {
            callback.onFailed(result, "");
            changeConfStatus(255);
            mConfService = null;
        }
        removeCallbacks("HWMCONF_API_JOIN_CONF_BY_ID");
    }

    @Override
    public void onMuteAttendeeResult(HwmConfOnMuteAttendeeResult.Param param) {
        HCLog.i(TAG, " onMuteAttendeeResult result: " + param.result + " isMute: " + param.isMute);
        // Resolves muteAttendee's callback with onSuccess(0) or the failure code; isMute is only
        // logged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_MUTE_ATTENDEE");
        if (callback == null) {
            HCLog.e(TAG, " onMuteAttendeeResult hwmCallback is null ");
            return;
        }

        if (param.result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(param.result, "");
        }
        removeCallbacks("HWMCONF_API_MUTE_ATTENDEE");
    }

    @Override
    public void onHangUpAttendeeResult(HwmConfOnHangupAttendeeResult.Param param) {
        HCLog.i(TAG, " onHangUpAttendeeResult result: " + param.result);
        // Resolves hangupAttendee's callback; with none stored it only logs and returns.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_HANGUP_ATTENDEE");
        if (callback == null) {
            HCLog.e(TAG, " onHangUpAttendeeResult hwmCallback is null ");
            return;
        }

        if (param.result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(param.result, "");
        }
        removeCallbacks("HWMCONF_API_HANGUP_ATTENDEE");
    }

    @Override
    public void onRenameSiteNotify(int result) {
        HCLog.i(TAG, " onRenameSiteNotify result: " + result);
        // Resolves changeAttendeeNickName's callback; the new name itself reaches the session
        // through processSelfNameChanged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_CHANGE_ATTENDEE_NICK_NAME");
        if (callback == null) {
            HCLog.e(TAG, " onRenameSiteNotify hwmCallback is null ");
            return;
        }

        if (result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(result, "");
        }
        removeCallbacks("HWMCONF_API_CHANGE_ATTENDEE_NICK_NAME");
    }

    @Override
    public void onModifyUnmuteNotify(HwmConfOnModifyUnmuteNotify.Param param) {
        HCLog.i(TAG, " onModifyUnmuteNotify result: " + param.result + " isAllow: "
                + param.isAllow);
        // Resolves allowAttendeeUnMute's callback; isAllow is only logged.
        HwmCallback<Integer> callback = callBacks.get("HWMCONF_API_ALLOW_ATTENDEE_UNMUTE");
        if (callback == null) {
            HCLog.e(TAG, " onModifyUnmuteNotify hwmCallback is null ");
            return;
        }

        if (param.result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(param.result, "");
        }
        removeCallbacks("HWMCONF_API_ALLOW_ATTENDEE_UNMUTE");
    }

    @Override
    public void muteMessage(boolean isMute, HwmCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onMuteMessageResult; the state itself arrives through
        // processMessageMuteChanged.
        putCallbacks("HWMCONF_API_MUTE_MESSAGE", callback);
        int result = mConfService.muteMessage(isMute);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_MUTE_MESSAGE");
        }
    }

    @Override
    public void onReInviteResultNotify() {
        // Needs no session; listeners are notified without parameters.
        ConfListenerManager.getInstance().notifyReInviteResult();
    }

    @Override
    public void onAllowAudienceSpeakResult(int result) {
        HCLog.i(TAG, " onAllowAudienceSpeakResult result: " + result);
        // Resolves allowAudienceSpeak's Void callback with onSuccess(null).
        HwmCallback<Void> callback = callBacks.get("HWMCONF_API_ALLOW_AUDIENCE_SPEAK");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(null);
            }
            removeCallbacks("HWMCONF_API_ALLOW_AUDIENCE_SPEAK");
        }
    }

    @Override
    public void onAllowAudienceJoinResult(int result) {
        HCLog.i(TAG, " onAllowAudienceJoinResult result: " + result);
        // Resolves allowAudienceJoin's Void callback with onSuccess(null).
        HwmCallback<Void> callback = callBacks.get("HWMCONF_API_ALLOW_AUDIENCE_JOIN");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(null);
            }
            removeCallbacks("HWMCONF_API_ALLOW_AUDIENCE_JOIN");
        }
    }

    @Override
    public void onPauseConfResult(int result) {
        HCLog.i(TAG, " onPauseConfResult result: " + result);
        // Resolves pauseConf's Void callback with onSuccess(null).
        HwmCallback<Void> callback = callBacks.get("HWMCONF_API_PAUSE_CONF");
        if (callback != null) {
            if (result != 0) {
                callback.onFailed(result, "");
            } else {
                callback.onSuccess(null);
            }
            removeCallbacks("HWMCONF_API_PAUSE_CONF");
        }
    }

    @Override
    public void onWaitingRoomInfoNotify(HwmConfWaitInfo hwmConfWaitInfo) {
        // Waiting room info completes a pending join as a success, looking up account keys first
        // and then anonymous keys. The return parameter always reports video, with role and
        // webinar type from the wait info; the session's ConfInfo is then filled from it and
        // listeners notified.
        String callBackKey = getJoinConfCallBackKey();
        if (TextUtils.isEmpty(callBackKey)) {
            callBackKey = getAnonymousJoinConfCallBackKey();
        }
        HCLog.i(TAG, " onWaitingRoomInfoNotify callBackKey: " + callBackKey);
        if (!TextUtils.isEmpty(callBackKey)) {
            HwmCallback<JoinConfReturnParam> callback = callBacks.get(callBackKey);
            if (callback != null) {
                JoinConfReturnParam param = new JoinConfReturnParam();
                param.setVideo(true);
                param.setConfRole(ConfRole.valueOf(hwmConfWaitInfo.getRole()));
                param.setConfType(hwmConfWaitInfo.getIsWebinar() == 1 ? ConfType.WEBINAR : ConfType.NORMAL);
                callback.onSuccess(param);
            }
            removeCallbacks(callBackKey);
        }

        if (mConfService != null) {
            mConfService.setConfInfo(hwmConfWaitInfo);
            ConfListenerManager.getInstance().notifyConfDetailChanged(mConfService.getConfInfo());
        }
    }

    /**
     * 处理自己的userId发生改变
     *
     * @param userId int
     */
    private void processSelfUserIdChanged(int userId) {
        // A changed user id is stored without notifying listeners.
        if (mConfService != null && mConfService.getSelfUserId() != userId) {
            mConfService.setSelfUserId(userId);
        }
    }

    /**
     * 处理旁听者列表发生改变
     *
     * @param hwmAudienceInfos List<HwmAudienceInfo>
     */
    private synchronized void processAudienceList(List<HwmAudienceInfo> hwmAudienceInfos) {
        // Unlike processAttendeeList, a null or empty list is handed to the session as is,
        // replacing what it held.
        if (mConfService == null) {
            HCLog.e(TAG, " ConfService is null ");
            return;
        }

        mConfService.setAudienceList(hwmAudienceInfos);
        ConfListenerManager.getInstance().notifyAudienceListUpdate(mConfService.getAudienceList());
    }

    /**
     * Records the mode for getLeaveMode before leaving. Requires a non-null session, and every
     * caller checks that first.
     */
    private int doLeaveConf(int leaveMode) {
        this.leaveMode = leaveMode;
        return mConfService.leaveConf(leaveMode);
    }

    /**
     * 设置高分辨率订阅优先还是小流优先
     *
     * @param isFirst true:高分辨率优先, false:小流优先
     * @return 操作结果 0-成功
     */
    @Override
    public int setHighResolutionFirst(boolean isFirst) {
        // Goes straight to HwmConfInterface, not through the session, so it works without a
        // conference and returns the SDK's result; true is passed as 1, false as 0.
        return HwmConfInterface.getInstance().setHighResolutionPriority(isFirst ? 1 : 0);
    }

    /**
     * 获取自己监听的语声通道
     *
     * @return 监听语声通道
     */
    @Override
    public int getSelfListenChannel() {
        // 0 with no session; processSelf updates it from the self attendee entry.
        if (mConfService != null) {
            return mConfService.getSelfListenChannel();
        }

        return 0;
    }

    /**
     * 切换语声通道
     *
     * @param param    HwmLanguageChannelParam
     * @param callback HwmCallback
     */
    @Override
    public void setLanguageChannel(HwmLanguageChannelParam param, HwmCallback<Void> callback) {
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Resolved by onSetLanguageChannelResult; the new channel itself arrives through
        // processSelf.
        putCallbacks("HWMCONF_API_SET_LANGUAGE_CHANNEL", callback);
        int result = mConfService.setLanguageChannel(param);
        if (result != 0) {
            callback.onFailed(result, "");
            removeCallbacks("HWMCONF_API_SET_LANGUAGE_CHANNEL");
        }
    }

    @Override
    public void onSetLanguageChannelResult(HwmConfOnSetLanguageChannelResult.Param param) {
        HCLog.i(TAG, "onSetLanguageChannelResult result: " + param.result);
        // Resolves setLanguageChannel's Void callback with onSuccess(null).
        HwmCallback<Void> callback = callBacks.get("HWMCONF_API_SET_LANGUAGE_CHANNEL");
        if (callback != null) {
            if (param.result != 0) {
                callback.onFailed(param.result, "");
            } else {
                callback.onSuccess(null);
            }
            removeCallbacks("HWMCONF_API_SET_LANGUAGE_CHANNEL");
        }
    }

    @Override
    public void onProcessCircleNotify(HwmConfOnProcessCircleNotify.Param param) {
        HCLog.i(TAG, "onProcessCircleNotify result: index = " + param.handle + ", status = " + param.status);
        // The parameters are stored on the render API under their handle before listeners are
        // notified, so listeners can read them from there.
        CircleNotifyParam circleNotifyParam = new CircleNotifyParam();
        circleNotifyParam.setIndex(param.handle);
        circleNotifyParam.setStatus(param.status);
        HWMConf.getInstance().getConfSdkApi().getRenderApi().
                setCircleNotifyPara(circleNotifyParam.getIndex(), circleNotifyParam);
        ConfListenerManager.getInstance().onProcessCircleNotify(circleNotifyParam);
    }

    @Override
    public void onCaptureTypeChanged(HwmConfOnCaptureTypeChanged.Param param) {
        HCLog.i(TAG, "OnCaptureTypeChanged index = " + param.handle + ", preType = "
                + param.preType + ", curType = " + param.curType);
        // Copies handle, previous and current capture type into the model passed to listeners; no
        // session is needed.
        CaptureTypeChangeParam captureTypeChangeParam = new CaptureTypeChangeParam();
        captureTypeChangeParam.setIndex(param.handle);
        captureTypeChangeParam.setCurType(param.curType);
        captureTypeChangeParam.setPreType(param.preType);
        ConfListenerManager.getInstance().onCaptureTypeChanged(captureTypeChangeParam);
    }

    @Override
    public void onConfInfoWhenMemberListChange(HwmConfOnGetConfInfoResult.Param param) {

    }

    /**
     * 获取同声传译中可用的语言列表接口
     *
     * @return List<HwmConfLanguageChannelInfo>
     */
    @Override
    public List<HwmConfLanguageChannelInfo> getLanguageChannel() {
        // Empty list with no session.
        if (mConfService != null) {
            return mConfService.getSupportListenChannel();
        }

        return Collections.emptyList();
    }

    /**
     * 是否开启同声传译
     *
     * @return true:开启
     */
    @Override
    public boolean isEnableLanguageInterpretation() {
        if (mConfService != null) {
            return mConfService.isEnableLanguageInterpretation();
        }

        return false;
    }

    /**
     * 是否是同声传译员
     *
     * @return true:同声传译员
     */
    @Override
    public boolean isInterpreter() {
        if (mConfService != null) {
            return mConfService.isInterpreter();
        }

        return false;
    }

    /**
     * 自己是否已经确认是同声传译员
     *
     * @return true:已确认为同声传译员
     */
    @Override
    public boolean isSelfConfirmInterpreter() {
        if (mConfService != null) {
            return mConfService.isSelfConfirmInterpreter();
        }

        return false;
    }

    @Override
    public int setExternalVideoCapture(boolean isExternal) {
        // Needs no session; the SDK's result code is returned directly.
        return TupConfSDKManager.getInstance().setExternalVideoCapture(isExternal);
    }

    @Override
    public void pushExternalVideoFrame(VideoFrameParam param, HwmCallback<Void> callback) {
        // Null callback returns silently; with no session the callback fails with -1.
        if (callback == null) {
            return;
        }

        if (mConfService == null) {
            callback.onFailed(-1, "");
            if (logTimes % 500 == 0) {
                HCLog.e(TAG, " pushExternalVideoFrame result\uff1amConfService is null ");
                logTimes = 0;
            } else {
                logTimes++;
            }
            return;
        }

        // Frames are pushed only for video sessions; otherwise the method returns here.
        if (!mConfService.isVideo()) {
            return;
        }

        // A non-zero push result fails the callback; logTimes is shared with the no-session branch
        // above.
        int result = mConfService.pushExternalVideoFrame(param);
        if (result != 0) {
            callback.onFailed(result, "");
            if (logTimes % 500 == 0) {
                HCLog.e(TAG, " pushExternalVideoFrame failed, result: " + result);
                logTimes = 0;
            } else {
                logTimes++;
            }
        }
    }

    @Override
    public void setLocalVideoMirrorType(MirrorType mirrorType) {
        // mirrorType must be non-null, since its description is read for the log before it is
        // passed to TupConfSDKManager.
        HCLog.i(TAG, " setLocalVideoMirrorType mirrorType: " + mirrorType.getDescription());
        TupConfSDKManager.getInstance().setLocalVideoMirrorType(mirrorType);
    }

    /**
     * 录制错误通知
     *
     * @param param Param
     */
    @Override
    public void onOperateRecordErrorResult(HwmConfOnOperateRecordError.Param param) {
        HCLog.i(TAG, " onOperateRecordErrorResult reason: " + param.reason);
        // Ignored with no session; otherwise the reason goes to listeners.
        if (mConfService == null) {
            HCLog.e(TAG, " onOperateRecordErrorResult, mConfService is null");
            return;
        }

        ConfListenerManager.getInstance().onOperateRecordErrorNotify(param.reason);
    }

    /**
     * 设置是否需要更新群ID
     *
     * @param isNeedNotifyGroupId boolean
     */
    @Override
    public void setNeedNotifyGroupId(boolean isNeedNotifyGroupId) {
        // Arms or disarms the one-shot group id notification used by processConfImGroupIdChanged;
        // handleRecallConnected sets the same flag.
        this.isNeedNotifyGroupId = isNeedNotifyGroupId;
    }
}
