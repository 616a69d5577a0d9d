/*
 * Every notify method in this stub has an empty body except onSwitchUiThread, which ignores its
 * notify argument and creates a new Handler on the main looper for each call. That Handler posts
 * HwmConfInterface.getInstance().msgSwitchThread(), so onSwitchUiThread returns before the queued
 * notifies are dispatched. A subclass that overrides onSwitchUiThread without calling super loses
 * this dispatch.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's notify callback: the SDK hands every result and state change
 * to the one instance registered with HwmConfInterface.setCallback, one method per notify. Each
 * method does nothing here, except onSwitchUiThread, which has the queued notifies delivered on the
 * main looper; the registered subclass overrides the ones it handles.
 */
public class HwmConfNotifyBaseCallback {

    // 有通知排队：默认在主线程取出并派发
    public void onSwitchUiThread(HwmConfOnSwitchUiThread notify) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> HwmConfInterface.getInstance().msgSwitchThread());
    }

    public void onCreateconfResult(HwmConfOnCreateconfResult notify) {
    }

    public void onBookconfResult(HwmConfOnBookconfResult notify) {
    }

    public void onBookconfCtdResult(HwmConfOnBookconfResult notify) {
    }

    public void onJoinconfNeedpwdNotify(HwmConfOnJoinconfNeedpwdNotify notify) {
    }

    public void onCallIncommingNotify(HwmConfOnCallIncommingNotify notify) {
    }

    public void onConfIncomingNotify(HwmConfOnConfIncomingNotify notify) {
    }

    public void onUpdateConfinfoNotify(HwmConfOnUpdateConfinfoNotify notify) {
    }

    public void onReqChairmanResult(HwmConfOnReqChairmanResult notify) {
    }

    public void onReleaseChairmanResult(HwmConfOnReleaseChairmanResult notify) {
    }

    public void onHangupAttendeeResult(HwmConfOnHangupAttendeeResult notify) {
    }

    public void onMuteConfResult(HwmConfOnMuteConfResult notify) {
    }

    public void onMuteChatResult(HwmConfOnMuteChatResult notify) {
    }

    public void onMuteAttendeeResult(HwmConfOnMuteAttendeeResult notify) {
    }

    public void OnAsynAddAttendeeResult(HwmConfOnAsynAddAttendeeResult notify) {
    }

    public void onDelAttendeeResult(HwmConfOnDelAttendeeResult notify) {
    }

    public void onGetConfListResult(HwmConfOnGetConfListResult notify) {
    }

    public void onGetVmrListResult(HwmConfOnGetVmrListResult notify) {
    }

    public void onGetConfInfoResult(HwmConfOnGetConfInfoResult notify) {
    }

    public void onDelConfResult(HwmConfOnDelConfResult notify) {
    }

    public void onAddVideoNotify(HwmConfOnAddVideoNotify notify) {
    }

    public void onDelVideoNotify(HwmConfOnDelVideoNotify notify) {
    }

    public void onModifyVideoResult(HwmConfOnModifyVideoResult notify) {
    }

    public void onRefreshViewNotify(HwmConfOnRefreshViewNotify notify) {
    }

    public void onCallConnectedNotify(HwmConfOnCallConnectedNotify notify) {
    }

    public void onCallEndedNotify(HwmConfOnCallEndedNotify notify) {
    }

    public void onCallSessionModify(HwmConfOnCallSessionModify notify) {
    }

    public void onCallTransToConfResult(HwmConfOnCallTransToConfResult notify) {
    }

    public void onCallTransToConfNotify(HwmConfOnCallTransToConfNotify notify) {
    }

    public void onDecodeSuccessNotify(HwmConfOnDecodeSuccessNotify notify) {
    }

    public void onOnekeyJoinConfNotify(HwmConfOnOnekeyJoinConfNotify notify) {
    }

    public void onMobileAttendeeListUpdateNotify(HwmConfOnMobileAttendeeListUpdateNotify notify) {
    }

    public void onMobileOnlineAttendeelistUpdate(HwmConfOnMobileAttendeeListUpdateNotify notify) {
    }

    public void onMobileTranstoconf(HwmConfOnMobileConfBeTranstoconf notify) {
    }

    public void onMobileConfConnected(HwmConfOnMobileConfConnected notify) {
    }

    public void onMobileWatchInd(HwmConfOnMobileWatchInd notify) {
    }

    public void onBigConfParamsNotify(HwmConfOnBigConfParamsNotify notify) {
    }

    public void onTransferChairmanResult(HwmConfOnTransferChairmanResult notify) {
    }

    public void onBroadcastResult(HwmConfOnBroadcastResult notify) {
    }

    public void onCancelBroadcastResult(HwmConfOnCancelBroadcastResult notify) {
    }

    public void onHandsUpOrDownResult(HwmConfOnHandsUpOrDownResult notify) {
    }

    public void onSpeakersListNotify(HwmConfOnSpeakersListNotify notify) {
    }

    public void onConfEndedInd(HwmConfOnConfEndedInd notify) {
    }

    public void onConfStateInfoNotify(HwmConfOnConfStateInfoNotify notify) {
    }

    public void onDevicesStateNotify(HwmConfOnDevicesStateNotify notify) {
    }

    public void onDevicesHowlStatus(HwmConfOnDevicesHowlStatus notify) {
    }

    public void onReconnectStatusNotify(HwmConfOnReconnectStatusNotify notify) {
    }

    public void onChangeVmrInfoResult(HwmConfOnChangeVmrInfoResult notify) {
    }

    public void onConfEndedResult(HwmConfOnConfEndedResult notify) {
    }

    public void onMobileBroadcastChange(HwmConfOnMobileBroadcastChange notify) {
    }

    public void onRecordPermission(HwmConfOnRecordPermission notify) {
    }

    public void onRecordStatusNotify(HwmConfOnRecordStatusNotify notify) {
    }

    public void onRecordTypeNotify(HwmConfOnRecordTypeNotify notify) {
    }

    public void onOneKeyEnterConfFailed(HwmConfOnOneKeyEnterConfFailed notify) {
    }

    public void onWatchedAttendLeave(HwmConfOnWatchedAttendLeave notify) {
    }

    public void onLocalNetQualityChangeNotify(HwmConfOnLocalNetQualityChangeNotify notify) {
    }

    public void onVideoBwSwitchCameraNotify(HwmConfOnVideoBwSwitchCameraNotify notify) {
    }

    public void onAnonyJoinconfNeedpwdNotify(HwmConfOnAnonyJoinconfNeedpwdNotify notify) {
    }

    public void onAnonyJoinconfFailNotify(HwmConfOnAnonyJoinconfFailNotify notify) {
    }

    public void onAnonyJoinconfLoginsuccessNotify(HwmConfOnAnonyJoinconfLoginsuccessNotify notify) {
    }

    public void onAnonyJoinconfLogoutResult(HwmConfOnAnonyJoinconfLogoutResult notify) {
    }

    public void onAddAttendeeWithPwdResult(HwmConfOnAddAttendeeWithPwdResult notify) {
    }

    public void onConfPairResult(HwmConfOnConfPairResult notify) {
    }

    public void onConfPairCancelNotify(HwmConfOnConfPairCancelNotify notify) {
    }

    public void onEnterPairConfResultNotify(HwmConfOnEnterPairConfResultNotify notify) {
    }

    public void onStopCallRingNotify(HwmConfOnStopCallRingNotify notify) {
    }

    public void onMediaNoStreamNotify(HwmConfOnMediaNoStreamNotify notify) {
    }

    public void onServerIpChangeNotify(HwmConfOnServerIpChangeNotify notify) {
    }

    public void onMediaTraceLogNotify(HwmConfOnMediaTraceLogNotify notify) {
    }

    public void onModifyconfResult(HwmConfOnModifyconfResult notify) {
    }

    public void onLockShareResult(HwmConfOnLockShareResult notify) {
    }

    public void onLockconfResult(HwmConfOnLockconfResult notify) {
    }

    public void onOperateAIConfRecordResult(HwmConfOnOperateAIConfRecordResult notify) {
    }

    public void onAIConfRecordStateNotify(HwmConfOnAIConfRecordStateNotify notify) {
    }

    public void onGetRtcSignatureResult(HwmConfOnGetRtcSignatureResult notify) {
    }

    public void onConfServerTypeNotify(HwmConfOnConfServerTypeNotify notify) {
    }

    public void onMicInputLevelChangeNotify(HwmConfOnMicInputLevelChangeNotify notify) {
    }

    public void OnEachWndNetQualityChangeNotify(HwmConfOnEachWndNetQualityChangeNotify notify) {
    }

    public void OnLowNetQualityNotify(HwmConfOnLowNetQualityNotify notify) {
    }

    public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify notify) {
    }

    public void onRequestVerifyCodeNotify(HwmConfOnRequestVerifyCodeNotify notify) {
    }

    public void onCheckNeedSliderAuthNotify(HwmConfOnCheckNeedSliderAuthNotify notify) {
    }

    public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify notify) {
    }

    public void onJoinConfByIdResult(HwmConfOnJoinConfByIdResult notify) {
    }

    public void onModifyUnmuteNotify(HwmConfOnModifyUnmuteNotify notify) {
    }

    public void onRenameSiteNotify(HwmConfOnRenameSiteNotify notify) {
    }

    public void onReInviteResultNotify(HwmConfOnReInviteResultNotify notify) {
    }

    public void onAudienceUpdateNotify(HwmConfOnAudienceUpdateNotify notify) {
    }

    public void onConfSelfInfoNotify(HwmConfOnSelfInfoNotify notify) {
    }

    public void onVoiceDetectNotify(HwmConfOnVoiceDetectNotify notify) {
    }

    public void onAllowAudienceSpeakResult(HwmConfOnAllowAudienceSpeakResult notify) {
    }

    public void onAllowAudienceJoinResult(HwmConfOnAllowAudienceJoinResult notify) {
    }

    public void onPauseConfResult(HwmConfOnPauseResult notify) {
    }

    public void onWaitInfoNotify(HwmConfOnWaitInfoNotify notify) {
    }

    public void onSetLanguageChannelResult(HwmConfOnSetLanguageChannelResult notify) {
    }

    public void onProcessCircleNotify(HwmConfOnProcessCircleNotify notify) {
    }

    public void OnCaptureTypeChanged(HwmConfOnCaptureTypeChanged notify) {
    }

    public void onOperateRecordError(HwmConfOnOperateRecordError notify) {
    }

    public void onAddAttendeeResult(HwmConfOnAddAttendeeResult notify) {
    }
}
