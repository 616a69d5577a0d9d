/*
 * Gives each ConfListener callback listed here an empty body, so a subclass overrides only the
 * conference events it handles. ConfListenerManager is the dispatcher shown calling these methods.
 * Each of its notify methods calls one of them on every registered listener in turn. A
 * RuntimeException thrown by an override is logged there and does not stop delivery to the
 * remaining listeners. Several callbacks are reached through manager methods with different names,
 * as noted below.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnConfIncomingNotify;
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;

import java.util.List;

/**
 * ConfListener 的空实现，子类只覆盖关心的通知
 */
public abstract class SimpleConfListener implements ConfListener {
    /**
     * Reached through ConfListenerManager.notifyAIConfRecordStateChanged, which passes the state
     * integer unchanged.
     */
    @Override
    public void onAIConfRecordStateNotify(int state) {
    }

    @Override
    public void onAllMuteStatusChanged(boolean isAllMute) {
    }

    @Override
    public void onAllowAudienceJoinStateChanged(boolean isAllowAudienceJoin) {
    }

    @Override
    public void onAllowSpeakStateChanged(boolean isAllowSpeak) {
    }

    @Override
    public void onAllowUnMuteStatusChanged(boolean isAllowUnMute) {
    }

    /**
     * Reached through notifyAnonyEnterConfWithConfId; the same Param type also arrives in
     * onJoinAnonymousConfByVerifyCodeNotify from a separate notify method.
     */
    @Override
    public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
    }

    @Override
    public void onAnonymousJoinConfLogoutNotify(int logoutReason) {
    }

    @Override
    public void onAnonymousJoinConfNeedPwdNotify() {
    }

    @Override
    public void onAttendeeCountChanged(int attendeeCount) {
    }

    @Override
    public void onAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
    }

    @Override
    public void onAudienceCountChanged(int audienceCount) {
    }

    @Override
    public void onAudienceLayoutTypeChanged(AudienceLayoutType audienceLayoutType) {
    }

    @Override
    public void onAudienceListUpdate(List<HwmAudienceInfo> audienceInfos) {
    }

    /**
     * Reached through notifyBroadcastChanged, which forwards the broadcast flag, user ID and name
     * unchanged.
     */
    @Override
    public void onBroadcastChangeNotify(boolean isBroadcast, int userId, String name) {
    }

    /**
     * Reached through ConfListenerManager.notifyCallTransToConfNotify; it shares its name with
     * SimpleCallListener's callback, which belongs to a different listener type.
     */
    @Override
    public void onCallTransToConfNotify() {
    }

    @Override
    public void onConfConnected(boolean isCallTransConf) {
    }

    /**
     * Reached through notifyConfDetailChanged; onConfInfoNotify takes the same ConfInfo type but
     * is fed by the separate notifyConfInfo.
     */
    @Override
    public void onConfDetailNotify(ConfInfo confInfo) {
    }

    @Override
    public void onConfEnded(int result) {
    }

    @Override
    public void onConfImGroupIdChanged(long newGroupId) {
    }

    @Override
    public void onConfIncoming(HwmConfOnConfIncomingNotify incomingNotify) {
    }

    @Override
    public void onConfInfoNotify(ConfInfo confInfo) {
    }

    @Override
    public void onGetConfListNotify(List<ConfBaseInfo> list) {
    }

    @Override
    public void onConfLockStateChanged(boolean isLock) {
    }

    /**
     * Reached through notifyConfRoleChanged with a ConfRole; onSelfRoleChanged is the separate
     * two-flag form fed by notifySelfRoleChanged.
     */
    @Override
    public void onSelfConfRoleChanged(ConfRole confRole) {
    }

    @Override
    public void onConfStatusChanged(int state) {
    }

    /**
     * Reached through notifyHandsUpChanged, which passes the count and name unchanged.
     */
    @Override
    public void onHandsUpChangeNotify(int count, String handsUpName) {
    }

    @Override
    public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
    }

    @Override
    public void onJoinConfFailedNotify(int reason, String reasonInfo) {
    }

    /**
     * Reached through notifyJoinConfNeedPwd; onJoinConfPswErrorNotify receives the same
     * JoinConfResult type from notifyJoinConfPswError.
     */
    @Override
    public void onJoinConfNeedPwdNotify(JoinConfResult joinConfResult) {
    }

    @Override
    public void onJoinConfPswErrorNotify(JoinConfResult joinConfResult) {
    }

    @Override
    public void onLanguageChannelChanged(List<HwmConfLanguageChannelInfo> list) {
    }

    @Override
    public void onLanguageInterpretationStatusChanged(boolean isEnable) {
    }

    @Override
    public void onLocalNetQualityChangeNotify(HwmSvcShowLevelParam param) {
    }

    @Override
    public void onLowNetQualityNotify() {
    }

    @Override
    public void onMediaNoStreamNotify(int duration) {
    }

    @Override
    public void onMediaTraceLogNotify(String log) {
    }

    @Override
    public void onMessageMuteStatusChanged(boolean isMessageMuted) {
    }

    /**
     * Reached through notifyReCall, which forwards the ReCallInfo and type integer unchanged.
     */
    @Override
    public void onRecallNotify(ReCallInfo reCallInfo, int type) {
    }

    @Override
    public void onReInviteResultNotify() {
    }

    @Override
    public void onRecallConnectedNotify(int inviteMode) {
    }

    @Override
    public void onRecordPermissionNotify(boolean hasRecordPermission) {
    }

    @Override
    public void onRecordStatusChangeNotify(RecordStatus status) {
    }

    @Override
    public void onRecordTypeChangeNotify(int recordType) {
    }

    @Override
    public void onRequestVerifyCodeNotify(int result) {
    }

    @Override
    public void onSelfConfMuteStatusChanged(boolean isMute) {
    }

    @Override
    public void onSelfHandsStatusChanged(boolean isSelfHandsUp) {
    }

    @Override
    public void onSelfListenChannelChanged(int channel) {
    }

    @Override
    public void onSelfNameChanged(String name) {
    }

    @Override
    public void onSelfRoleChanged(boolean isChairMan, boolean hasChairMan) {
    }

    @Override
    public void onServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair) {
    }

    @Override
    public void onShareLockStateChanged(boolean isLock) {
    }

    @Override
    public void onSpeakersListNotify(List<HwmSpeakerInfo> speakers) {
    }

    @Override
    public void onSvcConfNotify(boolean isSvc) {
    }

    /**
     * Reached through notifyVideoAttendeeListUpdate. onAttendeeListUpdate gets the same element
     * type from notifyAttendeeListUpdate. In both cases the list is the very one the manager was
     * given.
     */
    @Override
    public void onVideoAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList) {
    }

    @Override
    public void onGetVmrListSuccess() {
    }

    @Override
    public void onWatchAttendeeLeaveNotify(String number) {
    }

    @Override
    public void onWatchNotify(List<HwmSvcWatchInd> watchIndList) {
    }

    @Override
    public void onWebinarStateChanged(boolean isPause) {
    }

    /**
     * Reached through ConfListenerManager.onCaptureTypeChanged, one of three manager methods that
     * reuse the listener's own name.
     */
    @Override
    public void onCaptureTypeChanged(CaptureTypeChangeParam captureTypeChangeParam) {
    }

    @Override
    public void onOperateRecordErrorNotify(int reason) {
    }

    /**
     * Reached through ConfListenerManager.onProcessCircleNotify, with the same CircleNotifyParam
     * object passed to every listener.
     */
    @Override
    public void onProcessCircleNotify(CircleNotifyParam circleNotifyParam) {
    }
}
