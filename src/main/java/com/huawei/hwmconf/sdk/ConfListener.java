/*
 * Callback set for meeting events: join outcomes (needing a password, wrong password, failure with
 * a reason, and the anonymous and verify-code paths), connection and status changes, and updates
 * to the attendee, audience, speaker and video-attendee lists. It also covers role, mute, hand,
 * lock, recording, interpretation and network-quality changes. The interface has no default
 * methods, so an implementer must give a body for every event, even an empty one.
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
 * 会议业务监听，由 ConfListenerManager 通知
 */
public interface ConfListener {
    void onAIConfRecordStateNotify(int state);

    void onAllMuteStatusChanged(boolean isAllMute);

    void onAllowAudienceJoinStateChanged(boolean isAllowAudienceJoin);

    void onAllowSpeakStateChanged(boolean isAllowSpeak);

    void onAllowUnMuteStatusChanged(boolean isAllowUnMute);

    /**
     * Anonymous entry by conference ID and joining by verify code both deliver the same Param
     * type.
     */
    void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param);

    void onAnonymousJoinConfLogoutNotify(int logoutReason);

    void onAnonymousJoinConfNeedPwdNotify();

    /**
     * The count changes go with ConfApi's count getters; the audience count, for one, is also
     * readable through getAudienceCount.
     */
    void onAttendeeCountChanged(int attendeeCount);

    void onAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList);

    void onAudienceCountChanged(int audienceCount);

    void onAudienceLayoutTypeChanged(AudienceLayoutType audienceLayoutType);

    void onAudienceListUpdate(List<HwmAudienceInfo> audienceInfos);

    void onBroadcastChangeNotify(boolean isBroadcast, int userId, String name);

    void onCallTransToConfNotify();

    /**
     * The flag marks a meeting reached by transferring a call; that transfer is also announced
     * through onCallTransToConfNotify, here and in CallListener.
     */
    void onConfConnected(boolean isCallTransConf);

    void onConfDetailNotify(ConfInfo confInfo);

    void onConfEnded(int result);

    void onConfImGroupIdChanged(long newGroupId);

    void onConfIncoming(HwmConfOnConfIncomingNotify incomingNotify);

    void onConfInfoNotify(ConfInfo confInfo);

    void onGetConfListNotify(List<ConfBaseInfo> list);

    void onConfLockStateChanged(boolean isLock);

    /**
     * One of two role callbacks: this one carries a ConfRole, while onSelfRoleChanged carries
     * chair flags.
     */
    void onSelfConfRoleChanged(ConfRole confRole);

    void onConfStatusChanged(int state);

    /**
     * Gives the count together with a name, the pair ConfApi also offers through getHandsUpCount
     * and getHandsUpParticipant.
     */
    void onHandsUpChangeNotify(int count, String handsUpName);

    void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param);

    void onJoinConfFailedNotify(int reason, String reasonInfo);

    /**
     * The password-needed and wrong-password notices carry the same JoinConfResult, so one handler
     * shape serves both.
     */
    void onJoinConfNeedPwdNotify(JoinConfResult joinConfResult);

    void onJoinConfPswErrorNotify(JoinConfResult joinConfResult);

    void onLanguageChannelChanged(List<HwmConfLanguageChannelInfo> list);

    void onLanguageInterpretationStatusChanged(boolean isEnable);

    void onLocalNetQualityChangeNotify(HwmSvcShowLevelParam param);

    void onLowNetQualityNotify();

    void onMediaNoStreamNotify(int duration);

    void onMediaTraceLogNotify(String log);

    void onMessageMuteStatusChanged(boolean isMessageMuted);

    void onRecallNotify(ReCallInfo reCallInfo, int type);

    void onReInviteResultNotify();

    void onRecallConnectedNotify(int inviteMode);

    void onRecordPermissionNotify(boolean hasRecordPermission);

    void onRecordStatusChangeNotify(RecordStatus status);

    void onRecordTypeChangeNotify(int recordType);

    void onRequestVerifyCodeNotify(int result);

    void onSelfConfMuteStatusChanged(boolean isMute);

    void onSelfHandsStatusChanged(boolean isSelfHandsUp);

    void onSelfListenChannelChanged(int channel);

    void onSelfNameChanged(String name);

    void onSelfRoleChanged(boolean isChairMan, boolean hasChairMan);

    void onServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair);

    void onShareLockStateChanged(boolean isLock);

    void onSpeakersListNotify(List<HwmSpeakerInfo> speakers);

    void onSvcConfNotify(boolean isSvc);

    void onVideoAttendeeListUpdate(List<HwmParticipantInfo> participantInfoList);

    void onGetVmrListSuccess();

    void onWatchAttendeeLeaveNotify(String number);

    /**
     * The watch list, capture-type change and loading-circle notices use the same parameter types
     * as BaseFragment's handle hooks, so a meeting screen can pass them unchanged to the current
     * page.
     */
    void onWatchNotify(List<HwmSvcWatchInd> watchIndList);

    void onWebinarStateChanged(boolean isPause);

    void onCaptureTypeChanged(CaptureTypeChangeParam captureTypeChangeParam);

    void onOperateRecordErrorNotify(int reason);

    void onProcessCircleNotify(CircleNotifyParam circleNotifyParam);
}
