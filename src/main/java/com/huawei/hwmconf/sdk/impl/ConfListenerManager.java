/*
 * Singleton fan-out point for conference events. Callers register ConfListener objects, and each
 * notify method wraps one callback in a lambda and hands it to dispatch, which invokes it on every
 * registered listener in registration order. The list is a CopyOnWriteArrayList, so a listener
 * registered or removed during a dispatch only affects later dispatches, because each loop walks
 * the snapshot taken when it began. Arguments pass through unchanged, so every listener receives
 * the same object references.
 */
package com.huawei.hwmconf.sdk.impl;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnConfIncomingNotify;
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.sdk.ConfListener;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmlogger.HCLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 保存会议监听并逐个通知；单个监听抛出的异常只记录日志
 */
public class ConfListenerManager {
    private static final String TAG = "ConfListenerManager";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ConfListenerManager INSTANCE = new ConfListenerManager();

    /**
     * Each add or remove copies the backing array, while iteration needs no lock.
     */
    private final CopyOnWriteArrayList<ConfListener> mConfListenerList = new CopyOnWriteArrayList<>();

    public static ConfListenerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores null and any listener already present by equals, so registering twice still yields
     * one callback per event.
     */
    public void addListener(ConfListener listener) {
        if (listener != null && !mConfListenerList.contains(listener)) {
            mConfListenerList.add(listener);
        }
    }

    /**
     * Removes the first element equal to the argument; removing an unregistered listener or null
     * does nothing.
     */
    public void removeListener(ConfListener listener) {
        mConfListenerList.remove(listener);
    }

    /**
     * Returns the live list, not a copy, so additions made through it skip addListener's null and
     * duplicate checks and take part in later dispatches.
     */
    public List<ConfListener> getConfListenerList() {
        return mConfListenerList;
    }

    /**
     * One callback invocation on a listener; each notify method supplies it as a lambda, so
     * dispatch holds the loop and the error handling in one place.
     */
    private interface Notify {
        void to(ConfListener listener);
    }

    /**
     * Calls notify.to for each listener in list order. With listeners A, B and C where B throws an
     * IllegalStateException, A and C are still notified, and only the exception's toString is
     * logged, without a stack trace.
     */
    private void dispatch(Notify notify) {
        for (ConfListener listener : mConfListenerList) {
            try {
                // The lambda captured the notify method's arguments, so each listener call sees
                // the same values, and all calls run synchronously on the thread that invoked the
                // notify method.
                notify.to(listener);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    public void notifyAIConfRecordStateChanged(int state) {
        dispatch(listener -> listener.onAIConfRecordStateNotify(state));
    }

    /**
     * Reaches onAllMuteStatusChanged, whose name differs from this method's;
     * notifyAllowUnMuteChanged likewise reaches onAllowUnMuteStatusChanged.
     */
    public void notifyAllMuteChanged(boolean isAllMute) {
        dispatch(listener -> listener.onAllMuteStatusChanged(isAllMute));
    }

    public void notifyAllowAudienceJoinStateChanged(boolean isAllowAudienceJoin) {
        dispatch(listener -> listener.onAllowAudienceJoinStateChanged(isAllowAudienceJoin));
    }

    public void notifyAllowSpeakStateChanged(boolean isAllowSpeak) {
        dispatch(listener -> listener.onAllowSpeakStateChanged(isAllowSpeak));
    }

    public void notifyAllowUnMuteChanged(boolean isAllowUnMute) {
        dispatch(listener -> listener.onAllowUnMuteStatusChanged(isAllowUnMute));
    }

    public void notifyAnonyEnterConfWithConfId(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        dispatch(listener -> listener.onAnonyEnterConfWithConfIdNotify(param));
    }

    public void notifyAnonymousJoinConfLogout(int logoutReason) {
        dispatch(listener -> listener.onAnonymousJoinConfLogoutNotify(logoutReason));
    }

    public void notifyAnonymousJoinConfNeedPwd() {
        dispatch(listener -> listener.onAnonymousJoinConfNeedPwdNotify());
    }

    public void notifyAttendeeCountChanged(int attendeeCount) {
        dispatch(listener -> listener.onAttendeeCountChanged(attendeeCount));
    }

    /**
     * The list reference goes to every listener as is, so a listener that modifies it changes what
     * the listeners after it receive.
     */
    public void notifyAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
        dispatch(listener -> listener.onAttendeeListUpdate(participantInfoList));
    }

    public void notifyAudienceCountChanged(int audienceCount) {
        dispatch(listener -> listener.onAudienceCountChanged(audienceCount));
    }

    public void notifyAudienceLayoutTypeChanged(AudienceLayoutType audienceLayoutType) {
        dispatch(listener -> listener.onAudienceLayoutTypeChanged(audienceLayoutType));
    }

    public void notifyAudienceListUpdate(List<HwmAudienceInfo> audienceInfos) {
        dispatch(listener -> listener.onAudienceListUpdate(audienceInfos));
    }

    public void notifyBroadcastChanged(boolean isBroadcast, int userId, String name) {
        dispatch(listener -> listener.onBroadcastChangeNotify(isBroadcast, userId, name));
    }

    public void notifyCallTransToConfNotify() {
        dispatch(listener -> listener.onCallTransToConfNotify());
    }

    public void notifyConfConnected(boolean isCallTransConf) {
        dispatch(listener -> listener.onConfConnected(isCallTransConf));
    }

    public void notifyConfDetailChanged(ConfInfo confInfo) {
        dispatch(listener -> listener.onConfDetailNotify(confInfo));
    }

    public void notifyConfEnded(int result) {
        dispatch(listener -> listener.onConfEnded(result));
    }

    public void notifyConfImGroupIdChanged(long newGroupId) {
        dispatch(listener -> listener.onConfImGroupIdChanged(newGroupId));
    }

    public void notifyConfIncoming(HwmConfOnConfIncomingNotify incomingNotify) {
        dispatch(listener -> listener.onConfIncoming(incomingNotify));
    }

    public void notifyConfInfo(ConfInfo confInfo) {
        dispatch(listener -> listener.onConfInfoNotify(confInfo));
    }

    /**
     * Reaches onGetConfListNotify, passing the list reference unchanged.
     */
    public void notifyConfListChanged(List<ConfBaseInfo> list) {
        dispatch(listener -> listener.onGetConfListNotify(list));
    }

    public void notifyConfLockStateChanged(boolean isLock) {
        dispatch(listener -> listener.onConfLockStateChanged(isLock));
    }

    public void notifyConfRoleChanged(ConfRole confRole) {
        dispatch(listener -> listener.onSelfConfRoleChanged(confRole));
    }

    public void notifyConfStatusChanged(int state) {
        dispatch(listener -> listener.onConfStatusChanged(state));
    }

    public void notifyHandsUpChanged(int count, String handsUpName) {
        dispatch(listener -> listener.onHandsUpChangeNotify(count, handsUpName));
    }

    public void notifyJoinAnonymousConfByVerifyCode(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        dispatch(listener -> listener.onJoinAnonymousConfByVerifyCodeNotify(param));
    }

    public void notifyJoinConfFailed(int reason, String reasonInfo) {
        dispatch(listener -> listener.onJoinConfFailedNotify(reason, reasonInfo));
    }

    public void notifyJoinConfNeedPwd(JoinConfResult joinConfResult) {
        dispatch(listener -> listener.onJoinConfNeedPwdNotify(joinConfResult));
    }

    public void notifyJoinConfPswError(JoinConfResult joinConfResult) {
        dispatch(listener -> listener.onJoinConfPswErrorNotify(joinConfResult));
    }

    public void notifyLanguageChannelChanged(List<HwmConfLanguageChannelInfo> list) {
        dispatch(listener -> listener.onLanguageChannelChanged(list));
    }

    /**
     * Reaches onLanguageInterpretationStatusChanged.
     */
    public void notifyLanguageInterpretationChanged(boolean isEnable) {
        dispatch(listener -> listener.onLanguageInterpretationStatusChanged(isEnable));
    }

    public void notifyLocalNetQualityChanged(HwmSvcShowLevelParam param) {
        dispatch(listener -> listener.onLocalNetQualityChangeNotify(param));
    }

    public void notifyLowNetQuality() {
        dispatch(listener -> listener.onLowNetQualityNotify());
    }

    public void notifyMediaNoStream(int duration) {
        dispatch(listener -> listener.onMediaNoStreamNotify(duration));
    }

    public void notifyMediaTraceLog(String log) {
        dispatch(listener -> listener.onMediaTraceLogNotify(log));
    }

    /**
     * Reaches onMessageMuteStatusChanged.
     */
    public void notifyMessageMuteStateChanged(boolean isMessageMuted) {
        dispatch(listener -> listener.onMessageMuteStatusChanged(isMessageMuted));
    }

    public void notifyReCall(ReCallInfo reCallInfo, int type) {
        dispatch(listener -> listener.onRecallNotify(reCallInfo, type));
    }

    public void notifyReInviteResult() {
        dispatch(listener -> listener.onReInviteResultNotify());
    }

    public void notifyRecallConnected(int inviteMode) {
        dispatch(listener -> listener.onRecallConnectedNotify(inviteMode));
    }

    public void notifyRecordPermissionChanged(boolean hasRecordPermission) {
        dispatch(listener -> listener.onRecordPermissionNotify(hasRecordPermission));
    }

    public void notifyRecordStatusChanged(RecordStatus status) {
        dispatch(listener -> listener.onRecordStatusChangeNotify(status));
    }

    public void notifyRecordTypeChanged(int recordType) {
        dispatch(listener -> listener.onRecordTypeChangeNotify(recordType));
    }

    public void notifyRequestVerifyCode(int result) {
        dispatch(listener -> listener.onRequestVerifyCodeNotify(result));
    }

    public void notifySelfConfMuteChanged(boolean isMute) {
        dispatch(listener -> listener.onSelfConfMuteStatusChanged(isMute));
    }

    public void notifySelfHandsStatusChanged(boolean isSelfHandsUp) {
        dispatch(listener -> listener.onSelfHandsStatusChanged(isSelfHandsUp));
    }

    public void notifySelfListenChannelChanged(int channel) {
        dispatch(listener -> listener.onSelfListenChannelChanged(channel));
    }

    public void notifySelfNameChanged(String name) {
        dispatch(listener -> listener.onSelfNameChanged(name));
    }

    public void notifySelfRoleChanged(boolean isChairMan, boolean hasChairMan) {
        dispatch(listener -> listener.onSelfRoleChanged(isChairMan, hasChairMan));
    }

    public void notifyServerIpChanged(HwmDomainIpPair hwmDomainIpPair) {
        dispatch(listener -> listener.onServerIpChangeNotify(hwmDomainIpPair));
    }

    public void notifyShareLockStateChanged(boolean isLock) {
        dispatch(listener -> listener.onShareLockStateChanged(isLock));
    }

    /**
     * The same speaker list instance reaches every listener.
     */
    public void notifySpeakersList(List<HwmSpeakerInfo> speakers) {
        dispatch(listener -> listener.onSpeakersListNotify(speakers));
    }

    public void notifySvcConfChanged(boolean isSvc) {
        dispatch(listener -> listener.onSvcConfNotify(isSvc));
    }

    /**
     * Passes the video attendee list reference unchanged, as notifyAttendeeListUpdate does for its
     * list.
     */
    public void notifyVideoAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
        dispatch(listener -> listener.onVideoAttendeeListUpdate(participantInfoList));
    }

    /**
     * Reaches onGetVmrListSuccess and carries no data.
     */
    public void notifyVmrListChanged() {
        dispatch(listener -> listener.onGetVmrListSuccess());
    }

    public void notifyWatchAttendeeLeave(String number) {
        dispatch(listener -> listener.onWatchAttendeeLeaveNotify(number));
    }

    /**
     * Reaches onWatchNotify, passing the watch indication list unchanged.
     */
    public void notifyWatchSiteChanged(List<HwmSvcWatchInd> watchIndList) {
        dispatch(listener -> listener.onWatchNotify(watchIndList));
    }

    public void notifyWebinarStateChanged(boolean isPause) {
        dispatch(listener -> listener.onWebinarStateChanged(isPause));
    }

    /**
     * Despite the on prefix, this method and the two after it are senders: they dispatch to every
     * registered listener just like the notify methods.
     */
    public void onCaptureTypeChanged(CaptureTypeChangeParam captureTypeChangeParam) {
        dispatch(listener -> listener.onCaptureTypeChanged(captureTypeChangeParam));
    }

    /**
     * Forwards the reason code unchanged to onOperateRecordErrorNotify.
     */
    public void onOperateRecordErrorNotify(int reason) {
        dispatch(listener -> listener.onOperateRecordErrorNotify(reason));
    }

    public void onProcessCircleNotify(CircleNotifyParam circleNotifyParam) {
        dispatch(listener -> listener.onProcessCircleNotify(circleNotifyParam));
    }
}
