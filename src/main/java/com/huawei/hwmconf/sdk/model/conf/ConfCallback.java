/*
 * Declares the sink for conference events, one method per notification or asynchronous result.
 * Most methods receive either an int result code, sometimes with a description or flag, or a
 * conflogic notification object passed on as is; onJoinConfResult alone receives a model built in
 * this package. Several methods carry no data and a few share a parameter type, so the method
 * called, not the argument, tells those events apart. No method has a default body, so an
 * implementer must provide all of them, even if empty.
 */
package com.huawei.hwmconf.sdk.model.conf;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmConfConnectInfo;
import com.huawei.conflogic.HwmConfInfo;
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
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import java.util.List;

/**
 * TupConfSDKManager 转交的会议通知，实现为 ConfApiImpl
 */
public interface ConfCallback {
    /**
     * Receives JoinConfResult, so result code, password need and video flag are unpacked before
     * this call.
     */
    void onJoinConfResult(JoinConfResult joinConfResult);

    void onOnekeyJoinConfResult(HwmConfOnOnekeyJoinConfNotify.Param result);

    void onGetRtcSignatureResult(int result);

    void onCreateConfResult(HwmConfOnCreateconfResult.Param result);

    /**
     * The booking and CTD-booking results have the same shape, a code and a conference id; only
     * the method tells them apart.
     */
    void onBookConfResult(int result, String confId);

    void onBookConfCtdResult(int result, String confId);

    void onTransToConf(HwmConfInfo hwmConfInfo);

    void onConfConnected(HwmConfConnectInfo hwmConfInfo);

    void onConfInfoNotify(HwmConfInfo hwmConfInfo);

    void onAttendeelistUpdate(List<HwmParticipantInfo> hwmParticipantInfos);

    void onAudienceListUpdate(List<HwmAudienceInfo> hwmAudienceInfos);

    void onConfSelfInfoNotify(HwmConfOnSelfInfo hwmConfOnSelfInfo);

    /**
     * Gets one participant alongside a list, both conflogic types passed through unchanged.
     */
    void onOnlineAttendeelistUpdate(HwmParticipantInfo hwmParticipantInfo, List<HwmParticipantInfo> participantInfos);

    void onGetConfDetailResult(HwmConfOnGetConfInfoResult.Param result);

    void onWatchNotify(HwmConfOnMobileWatchInd.Param param);

    void onConfBigParamsNotify(HwmConfOnBigConfParamsNotify.Param param);

    void onConfIncoming(HwmConfOnConfIncomingNotify notify);

    void onSpeakersListNotify(HwmConfOnSpeakersListNotify.Param param);

    void onGetConfListResult(HwmConfOnGetConfListResult.Param param);

    /**
     * Like onMuteConfResult and onMuteMessageResult, this pairs the code with a boolean instead of
     * a conflogic object.
     */
    void onBroadcastResult(int result, boolean isBroadcast);

    void onMuteConfResult(int result, boolean isMute);

    void onAddAttendeeResult(int result);

    void onDelAttendeeResult(HwmConfOnDelAttendeeResult.Param param);

    void onRequestChairmanResult(int result);

    void onReleaseChairmanResult(int result);

    void onTransferChairmanResult(int result);

    void onGetVmrListResult(HwmConfOnGetVmrListResult.Param param);

    void onHandsUpResult(int result);

    void onConfStateInfoNotify(HwmConfStateInfo confStateInfo);

    /**
     * Two end signals exist: onConfEnded carries a code and a description, onConfEndedResult only
     * a code.
     */
    void onConfEnded(int result, String desc);

    void onConfEndedResult(int result);

    void onBroadcastChangeNotify(HwmConfOnMobileBroadcastChange.Param param);

    void onRecordPermissionNotify(HwmConfOnRecordPermission.Param param);

    void onCancelConfResult(int result);

    void onOnekeyEnterConfFailedNotify(int result, String desc);

    /**
     * status arrives as a raw int; if it follows RecordStatus's numbering, RecordStatus.valueOf
     * maps it and turns unknown values into RECORD_NO_START.
     */
    void onRecordStatusNotify(int status);

    void onRecordTypeNotify(int status);

    void onWatchAttendeeLeaveNotify(String number);

    void onChangeVmrResult(int result);

    /**
     * Anonymous-join success, failure, password-needed and logout outcomes each arrive through
     * their own method.
     */
    void onAnonymousJoinConfSuccessNotify(HwmConfOnAnonyJoinconfLoginsuccessNotify.Param mParam);

    void onAnonymousJoinConfFailNotify(int result, String resultDesc);

    void onAnonymousJoinConfNeedPwdNotify(boolean isNeedPwd);

    void onAnonymousJoinConfLogoutNotify(int result);

    void onCallTransToConfNotify(HwmConfOnCallTransToConfNotify.Param param);

    void onCallTransToConfResult(int result);

    void onMediaNoStreamNotify(HwmConfOnMediaNoStreamNotify.Param mParam);

    /**
     * Mic and video state come as ints, not booleans, unlike the matching flags in ReCallInfo.
     */
    void onRecallNotify(int status, int isMicOpen, int isVideoOpen, int type);

    void onMediaTraceLogNotify(String log);

    void onServerIpChangeNotify(HwmDomainIpPair hwmDomainIpPair);

    void onModifyConfResult(int result);

    void onLockConfResult(HwmConfOnLockconfResult.Param mParam);

    void onLockShareResult(HwmConfOnLockShareResult.Param mParam);

    void onOperateAIConfRecordResult(int result);

    void onAIConfRecordStateNotify(int aiRecState);

    void onLocalNetQualityChangeNotify(HwmSvcShowLevelParam hwmSvcShowLevelParam);

    /**
     * Takes no argument, unlike onLocalNetQualityChangeNotify, which receives an
     * HwmSvcShowLevelParam.
     */
    void onLowNetQualityNotify();

    void onRecordWhenEndConf(HwmConfOnRecordWhenEndConf.Param mparam);

    void onMuteMessageResult(int result, boolean isMute);

    /**
     * Shares its parameter type with onJoinAnonymousConfByVerifyCodeNotify, so one handler can
     * parse both.
     */
    void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param);

    void onCheckNeedSliderAuthNotify(HwmConfOnCheckNeedSliderAuthNotify.Param param);

    void onRequestVerifyCodeNotify(int result);

    void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param);

    void onJoinConfByIdResult(int result);

    void onMuteAttendeeResult(HwmConfOnMuteAttendeeResult.Param param);

    void onHangUpAttendeeResult(HwmConfOnHangupAttendeeResult.Param param);

    void onRenameSiteNotify(int result);

    void onModifyUnmuteNotify(HwmConfOnModifyUnmuteNotify.Param param);

    /**
     * Takes no argument; the call itself is the whole event.
     */
    void onReInviteResultNotify();

    void onAllowAudienceSpeakResult(int result);

    void onAllowAudienceJoinResult(int result);

    void onPauseConfResult(int result);

    void onWaitingRoomInfoNotify(HwmConfWaitInfo hwmConfWaitInfo);

    void onSetLanguageChannelResult(HwmConfOnSetLanguageChannelResult.Param param);

    void onProcessCircleNotify(HwmConfOnProcessCircleNotify.Param param);

    void onCaptureTypeChanged(HwmConfOnCaptureTypeChanged.Param param);

    /**
     * Shares HwmConfOnGetConfInfoResult.Param with onGetConfDetailResult, so both can reuse the
     * same parsing.
     */
    void onConfInfoWhenMemberListChange(HwmConfOnGetConfInfoResult.Param param);

    void onOperateRecordErrorResult(HwmConfOnOperateRecordError.Param param);
}
