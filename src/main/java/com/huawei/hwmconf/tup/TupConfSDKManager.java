/*
 * Wraps the native conference interface (HwmConfInterface) as one process-wide object that works
 * in both directions. Outbound methods build native parameter objects, map Java booleans to 1 or
 * 0, and return the native integer result unchanged. Inbound overrides of
 * HwmConfNotifyBaseCallback receive native notifications, check them for null, unpack their param,
 * and forward the values to one of four listener fields: conference, pairing, call and device. The
 * only shared state is those four listener references; a notification whose listener is unset is
 * dropped. The first getInstance call registers this object with the native layer, so listeners
 * should be set before the events they must see.
 */
package com.huawei.hwmconf.tup;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.huawei.AudioDeviceAndroid;
import com.huawei.conflogic.HwmAcceptCallParamEx;
import com.huawei.conflogic.HwmAddAttendeeInfo;
import com.huawei.conflogic.HwmAddAttendeeWithPwdParam;
import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmBasicMemberInfo;
import com.huawei.conflogic.HwmBookConfInfo;
import com.huawei.conflogic.HwmCallType;
import com.huawei.conflogic.HwmCaptureInputFrameParam;
import com.huawei.conflogic.HwmChangeVmrInfo;
import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmConfCloudRecord;
import com.huawei.conflogic.HwmConfInitParam;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmConfNotifyBaseCallback;
import com.huawei.conflogic.HwmConfOnAIConfRecordStateNotify;
import com.huawei.conflogic.HwmConfOnAddAttendeeResult;
import com.huawei.conflogic.HwmConfOnAddAttendeeWithPwdResult;
import com.huawei.conflogic.HwmConfOnAddVideoNotify;
import com.huawei.conflogic.HwmConfOnAllowAudienceJoinResult;
import com.huawei.conflogic.HwmConfOnAllowAudienceSpeakResult;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnAnonyJoinconfFailNotify;
import com.huawei.conflogic.HwmConfOnAnonyJoinconfLoginsuccessNotify;
import com.huawei.conflogic.HwmConfOnAnonyJoinconfLogoutResult;
import com.huawei.conflogic.HwmConfOnAnonyJoinconfNeedpwdNotify;
import com.huawei.conflogic.HwmConfOnAsynAddAttendeeResult;
import com.huawei.conflogic.HwmConfOnAudienceUpdateNotify;
import com.huawei.conflogic.HwmConfOnBigConfParamsNotify;
import com.huawei.conflogic.HwmConfOnBookconfResult;
import com.huawei.conflogic.HwmConfOnBroadcastResult;
import com.huawei.conflogic.HwmConfOnCallConnectedNotify;
import com.huawei.conflogic.HwmConfOnCallEndedNotify;
import com.huawei.conflogic.HwmConfOnCallIncommingNotify;
import com.huawei.conflogic.HwmConfOnCallSessionModify;
import com.huawei.conflogic.HwmConfOnCallTransToConfNotify;
import com.huawei.conflogic.HwmConfOnCallTransToConfResult;
import com.huawei.conflogic.HwmConfOnCancelBroadcastResult;
import com.huawei.conflogic.HwmConfOnCaptureTypeChanged;
import com.huawei.conflogic.HwmConfOnChangeVmrInfoResult;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.conflogic.HwmConfOnConfEndedInd;
import com.huawei.conflogic.HwmConfOnConfEndedResult;
import com.huawei.conflogic.HwmConfOnConfIncomingNotify;
import com.huawei.conflogic.HwmConfOnConfPairCancelNotify;
import com.huawei.conflogic.HwmConfOnConfPairResult;
import com.huawei.conflogic.HwmConfOnConfServerTypeNotify;
import com.huawei.conflogic.HwmConfOnConfStateInfoNotify;
import com.huawei.conflogic.HwmConfOnCreateconfResult;
import com.huawei.conflogic.HwmConfOnDecodeSuccessNotify;
import com.huawei.conflogic.HwmConfOnDelAttendeeResult;
import com.huawei.conflogic.HwmConfOnDelConfResult;
import com.huawei.conflogic.HwmConfOnDelVideoNotify;
import com.huawei.conflogic.HwmConfOnDevicesHowlStatus;
import com.huawei.conflogic.HwmConfOnDevicesStateNotify;
import com.huawei.conflogic.HwmConfOnEachWndNetQualityChangeNotify;
import com.huawei.conflogic.HwmConfOnEnterPairConfResultNotify;
import com.huawei.conflogic.HwmConfOnGetConfInfoResult;
import com.huawei.conflogic.HwmConfOnGetConfListResult;
import com.huawei.conflogic.HwmConfOnGetRtcSignatureResult;
import com.huawei.conflogic.HwmConfOnGetVmrListResult;
import com.huawei.conflogic.HwmConfOnHandsUpOrDownResult;
import com.huawei.conflogic.HwmConfOnHangupAttendeeResult;
import com.huawei.conflogic.HwmConfOnJoinConfByIdResult;
import com.huawei.conflogic.HwmConfOnJoinconfNeedpwdNotify;
import com.huawei.conflogic.HwmConfOnLocalNetQualityChangeNotify;
import com.huawei.conflogic.HwmConfOnLockShareResult;
import com.huawei.conflogic.HwmConfOnLockconfResult;
import com.huawei.conflogic.HwmConfOnLowNetQualityNotify;
import com.huawei.conflogic.HwmConfOnMediaNoStreamNotify;
import com.huawei.conflogic.HwmConfOnMediaTraceLogNotify;
import com.huawei.conflogic.HwmConfOnMicInputLevelChangeNotify;
import com.huawei.conflogic.HwmConfOnMobileAttendeeListUpdateNotify;
import com.huawei.conflogic.HwmConfOnMobileBroadcastChange;
import com.huawei.conflogic.HwmConfOnMobileConfBeTranstoconf;
import com.huawei.conflogic.HwmConfOnMobileConfConnected;
import com.huawei.conflogic.HwmConfOnMobileWatchInd;
import com.huawei.conflogic.HwmConfOnModifyUnmuteNotify;
import com.huawei.conflogic.HwmConfOnModifyVideoResult;
import com.huawei.conflogic.HwmConfOnModifyconfResult;
import com.huawei.conflogic.HwmConfOnMuteAttendeeResult;
import com.huawei.conflogic.HwmConfOnMuteChatResult;
import com.huawei.conflogic.HwmConfOnMuteConfResult;
import com.huawei.conflogic.HwmConfOnOneKeyEnterConfFailed;
import com.huawei.conflogic.HwmConfOnOnekeyJoinConfNotify;
import com.huawei.conflogic.HwmConfOnOperateAIConfRecordResult;
import com.huawei.conflogic.HwmConfOnOperateRecordError;
import com.huawei.conflogic.HwmConfOnPauseResult;
import com.huawei.conflogic.HwmConfOnProcessCircleNotify;
import com.huawei.conflogic.HwmConfOnReInviteResultNotify;
import com.huawei.conflogic.HwmConfOnReconnectStatusNotify;
import com.huawei.conflogic.HwmConfOnRecordPermission;
import com.huawei.conflogic.HwmConfOnRecordStatusNotify;
import com.huawei.conflogic.HwmConfOnRecordTypeNotify;
import com.huawei.conflogic.HwmConfOnRefreshViewNotify;
import com.huawei.conflogic.HwmConfOnReleaseChairmanResult;
import com.huawei.conflogic.HwmConfOnRenameSiteNotify;
import com.huawei.conflogic.HwmConfOnReqChairmanResult;
import com.huawei.conflogic.HwmConfOnRequestVerifyCodeNotify;
import com.huawei.conflogic.HwmConfOnSelfInfoNotify;
import com.huawei.conflogic.HwmConfOnServerIpChangeNotify;
import com.huawei.conflogic.HwmConfOnSetLanguageChannelResult;
import com.huawei.conflogic.HwmConfOnSpeakersListNotify;
import com.huawei.conflogic.HwmConfOnStopCallRingNotify;
import com.huawei.conflogic.HwmConfOnSwitchUiThread;
import com.huawei.conflogic.HwmConfOnTransferChairmanResult;
import com.huawei.conflogic.HwmConfOnUpdateConfinfoNotify;
import com.huawei.conflogic.HwmConfOnVideoBwSwitchCameraNotify;
import com.huawei.conflogic.HwmConfOnVoiceDetectNotify;
import com.huawei.conflogic.HwmConfOnWaitInfoNotify;
import com.huawei.conflogic.HwmConfOnWatchedAttendLeave;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmDeviceInfoNotify;
import com.huawei.conflogic.HwmDeviceState;
import com.huawei.conflogic.HwmDialogStreamInfo;
import com.huawei.conflogic.HwmGetConfInfoParam;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.conflogic.HwmMobileRemoteViewHandleInfo;
import com.huawei.conflogic.HwmMobileWatchInfo;
import com.huawei.conflogic.HwmModifyConfInfo;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.conflogic.HwmRtcDialogStreamInfo;
import com.huawei.conflogic.HwmStartCallInfo;
import com.huawei.conflogic.HwmStartPairParam;
import com.huawei.conflogic.HwmTransferVideoAndAudioParamEx;
import com.huawei.conflogic.HwmVideoControlParam;
import com.huawei.conflogic.HwmVideoHdAccelerate;
import com.huawei.conflogic.HwmVideoRenderInfo;
import com.huawei.conflogic.HwmVideoWndBasicInfo;
import com.huawei.conflogic.HwmVideoWndType;
import com.huawei.hwmbiz.Login;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.sdk.model.call.CallCallback;
import com.huawei.hwmconf.sdk.model.call.entity.MirrorType;
import com.huawei.hwmconf.sdk.model.conf.ConfCallback;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.sdk.model.device.DeviceCallback;
import com.huawei.hwmconf.sdk.model.pairconf.PairConfCallback;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.videoengine.JNIBridge;

public class TupConfSDKManager extends HwmConfNotifyBaseCallback {

    /**
     * Log tag for every HCLog call in this class; it is the simple class name.
     */
    private static final String TAG = TupConfSDKManager.class.getSimpleName();

    /**
     * Conference listener. It is null until setConfCallback is called, and most conference
     * handlers below return early (often logging) when it is null, so those events are lost rather
     * than queued.
     */
    private ConfCallback mConfCallback;
    /**
     * Pairing listener, used only by the QR-code pairing handlers and the password-protected
     * add-attendee result; null means those results are dropped.
     */
    private PairConfCallback mPairConfCallback;
    /**
     * Point-to-point call listener. Call-to-conference transfer events reach it as well as
     * mConfCallback, so both may be set at once.
     */
    private CallCallback mCallCallback;
    /**
     * Device listener for device open state, howling, local network level, microphone level, voice
     * detection and audio-route changes.
     */
    private DeviceCallback mDeviceCallback;

    /**
     * Registration happens in the constructor, so the native layer targets this object from the
     * moment the singleton is first built. No listener is set yet at that point, so notifications
     * arriving before the setters run are discarded by the null checks.
     */
    private TupConfSDKManager() {
        HCLog.i(TAG, " new TupConfSDKManager ");
        HwmConfInterface.getInstance().setCallback(this);
    }

    /**
     * Lazy singleton via the holder-class idiom: the JVM initializes TupConfSDKManagerHolder once,
     * on its first access, so only one instance is created even if several threads call this at
     * the same time.
     */
    public static TupConfSDKManager getInstance() {
        return TupConfSDKManagerHolder.INSTANCE;
    }

    /**
     * Loaded only when getInstance first touches INSTANCE; class-initialization locking guarantees
     * the constructor, and so setCallback, runs exactly once.
     */
    private static class TupConfSDKManagerHolder {
        private static final TupConfSDKManager INSTANCE = new TupConfSDKManager();
    }

    // 发起点对点呼叫，isVideoCall 决定视频或音频呼叫
    public int startCall(String name, String number, boolean isVideoCall) {
        // The callee number is written twice, into the member info and into the start-call info
        // itself; the name goes only into the member info. The native return code is passed
        // straight back.
        HwmBasicMemberInfo hwmBasicMemberInfo = new HwmBasicMemberInfo();
        hwmBasicMemberInfo.setNumber(number);
        hwmBasicMemberInfo.setName(name);

        HwmStartCallInfo hwmStartCallInfo = new HwmStartCallInfo();
        // For example, isVideoCall true selects CALL_TYPE_IPVIDEO and false selects
        // CALL_TYPE_IPAUDIO; no other call type can be chosen here.
        hwmStartCallInfo.setCallType(isVideoCall ? HwmCallType.CALL_TYPE_IPVIDEO : HwmCallType.CALL_TYPE_IPAUDIO);
        hwmStartCallInfo.setCalleeInfo(hwmBasicMemberInfo);
        hwmStartCallInfo.setCalleeNumber(number);
        // Both constructor arguments are fixed and independent of the method's parameters, so
        // every call started here uses the same advance settings.
        HwmConfAdvanceSet hwmConfAdvanceSet = new HwmConfAdvanceSet(1, 1);
        hwmStartCallInfo.setAdvanceSet(hwmConfAdvanceSet);
        return HwmConfInterface.getInstance().startCallEx(hwmStartCallInfo);
    }

    /**
     * isAccept true sends 1 and false sends 0; callId must be the native call's id, since it is
     * forwarded unchanged.
     */
    public int acceptCall(int callId, boolean isAccept) {
       return HwmConfInterface.getInstance().acceptCall(callId, isAccept ? 1 : 0);
    }

    /**
     * The caller builds the whole accept parameter; nothing is filled in or checked here.
     */
    public int acceptCallEx(HwmAcceptCallParamEx param) {
        return HwmConfInterface.getInstance().acceptCallEx(param);
    }

    /**
     * Answers a video-add request such as the one forwarded by onAddVideoNotify; isOpen true sends
     * 1, false sends 0.
     */
    public int replyAddVideo(int callId,boolean isOpen) {
        return HwmConfInterface.getInstance().acceptTransferVideo(callId, isOpen ? 1 : 0);
    }

    /**
     * Rejecting uses the same native endCall as endCall below, so at this level a rejected and an
     * ended call produce the same request.
     */
    public int rejectCall(int callId) {
        return HwmConfInterface.getInstance().endCall(callId);
    }

    /**
     * Picks operation value 4 when isOpenCam is true and 8 when it is false, then hands it to
     * videoControl with the same call id.
     */
    public int controlRenderVideo(int callId, boolean isOpenCam) {
        return videoControl(callId, isOpenCam ? 4 : 8);
    }


    /**
     * The call id is stored as the control param's module and the operation value is passed
     * unchanged; in this class only controlRenderVideo calls this.
     */
    private int videoControl(int callId, int oprValue) {
        HwmVideoControlParam param = new HwmVideoControlParam();
        param.setModule(callId);
        param.setOperation(oprValue);
        return HwmConfInterface.getInstance().videoControl(param);
    }

    /**
     * Same native call that rejectCall uses; the native result code is returned.
     */
    public int endCall(int callId) {
        return HwmConfInterface.getInstance().endCall(callId);
    }

    /**
     * Passes the conference description as given; the transfer results are fanned out to both
     * listeners in onCallTransToConfResult and onCallTransToConfNotify below.
     */
    public int transToConf(HwmCreateConfInfo hwmCreateConfInfo) {
        return HwmConfInterface.getInstance().callTransToConf(hwmCreateConfInfo);
    }


    /**
     * The no-argument overload calls flipCamera without parameters; turning the camera on or off
     * is done by openCamera(boolean).
     */
    public void openCamera() {
        HwmConfInterface.getInstance().flipCamera();

    }

    /**
     * Join parameters are built entirely by the caller; the native return code is returned.
     */
    public int joinConfById(HwmJoinConfByIdParam joinConfByIdParam) {
        return HwmConfInterface.getInstance().joinConfById(joinConfByIdParam);
    }

    /**
     * Both strings go to the native layer as given; unlike getConfDetail there is no empty check
     * here.
     */
    public int checkConfIdAndConfPwd(String confId, String confPwd) {
        return HwmConfInterface.getInstance().checkConfIdAndConfPwd(confId, confPwd);
    }


    /**
     * Synchronous query: returns the native device-info object directly instead of a result code.
     */
    public HwmDeviceInfoNotify getDeviceInfo(int deviceType) {
        return HwmConfInterface.getInstance().getDeviceInfo(deviceType);
    }

    /**
     * Makes exactly the same native call as switchToVideo(int); only the call id is passed, so
     * these two overloads send identical requests.
     */
    public int switchToAudio(int callId) {
        return HwmConfInterface.getInstance().transferVideoAndAudio(callId);
    }

    /**
     * Builds the extended transfer parameter with explicit camera and microphone flags; its body
     * is identical to the three-argument switchToVideo.
     */
    public int switchToAudio(int callId, boolean isOpenCam, boolean isOpenMic) {
        HwmTransferVideoAndAudioParamEx paramEx = new HwmTransferVideoAndAudioParamEx();
        paramEx.setCallId(callId);
        // Uses the default constructor, unlike startCall, and then sets only the camera and
        // microphone flags, each 1 for true and 0 for false.
        HwmConfAdvanceSet confAdvanceSet = new HwmConfAdvanceSet();
        confAdvanceSet.setIsOpenCam(isOpenCam ? 1 : 0);
        confAdvanceSet.setIsOpenMic(isOpenMic ? 1 : 0);
        paramEx.setAdvanceSet(confAdvanceSet);
        return HwmConfInterface.getInstance().transferVideoAndAudioEx(paramEx);
    }

    public int switchToVideo(int callId) {
        return HwmConfInterface.getInstance().transferVideoAndAudio(callId);
    }

    /**
     * Same parameter construction as the three-argument switchToAudio: call id plus camera and mic
     * flags mapped to 1 or 0.
     */
    public int switchToVideo(int callId, boolean isOpenCam, boolean isOpenMic) {
        HwmTransferVideoAndAudioParamEx paramEx = new HwmTransferVideoAndAudioParamEx();
        paramEx.setCallId(callId);
        HwmConfAdvanceSet confAdvanceSet = new HwmConfAdvanceSet();
        confAdvanceSet.setIsOpenCam(isOpenCam ? 1 : 0);
        confAdvanceSet.setIsOpenMic(isOpenMic ? 1 : 0);
        paramEx.setAdvanceSet(confAdvanceSet);
        return HwmConfInterface.getInstance().transferVideoAndAudioEx(paramEx);
    }

    /**
     * isOpenCamera true sends camera switch 1, false sends 0; returns nothing, so a native failure
     * is not reported to the caller.
     */
    public void openCamera(boolean isOpenCamera) {
        HwmConfInterface.getInstance().setCameraSwitch(isOpenCamera ? 1 : 0);
    }

    /**
     * Beauty filter on sends 1, off sends 0; the native return code is passed back.
     */
    public int openBeauty(boolean isOpenBeauty) {
         return HwmConfInterface.getInstance().setFaceBeauty(isOpenBeauty ? 1 : 0);
    }

    /**
     * The device state is forwarded unchanged to doWhenSimCall; no mapping or range check happens
     * here.
     */
    public int phoneStateChanged(int deviceState) {
        return HwmConfInterface.getInstance().doWhenSimCall(deviceState);
    }

    /**
     * isMicMute true sends 1 (muted), false sends 0.
     */
    public int setMicMute(boolean isMicMute) {
        return HwmConfInterface.getInstance().setMicMute(isMicMute ? 1 : 0);
    }

    /**
     * Builds a cloud-record request with message id fixed at 0 and the open flag 1 to start or 0
     * to stop.
     */
    public int recordControl(boolean isStartRecord) {
        HwmConfCloudRecord hwmConfCloudRecord = new HwmConfCloudRecord();
        hwmConfCloudRecord.setMessageId(0);
        hwmConfCloudRecord.setIsOpen(isStartRecord ? 1 : 0);
        return HwmConfInterface.getInstance().cloudRecord(hwmConfCloudRecord);
    }

    /**
     * Both this and joinConfByLink take HwmLinkConfInfo but call different native methods:
     * linkEnterConf here, joinConfByLink there.
     */
    public int linkToConf(HwmLinkConfInfo hwmLinkConfInfo) {
        return HwmConfInterface.getInstance().linkEnterConf(hwmLinkConfInfo);
    }

    /**
     * The route value goes unchanged to setHandsFree.
     */
    public int setMobileRouter(int mobileRouter) {
        return HwmConfInterface.getInstance().setHandsFree(mobileRouter);
    }

    /**
     * Not a native override: Java code calls this to relay an audio-route change to the device
     * listener, and it is silently a no-op when that listener is unset.
     */
    public void onAudioRouteChange(boolean isSpeakers, boolean isBluetooth, boolean isWire) {
        if (mDeviceCallback != null) {
            mDeviceCallback.onAudioRouteChange(isSpeakers, isBluetooth, isWire);
        }

    }

    /**
     * Returns the native code; the outcome is delivered through onChangeVmrInfoResult to
     * mConfCallback.onChangeVmrResult.
     */
    public int changeVmrInfo(HwmChangeVmrInfo hwmChangeVmrInfo) {
        return HwmConfInterface.getInstance().changeVmrInfo(hwmChangeVmrInfo);
    }

    // 设置会议回调
    public void setConfCallback(ConfCallback callback) {
        // Only one conference listener is kept: a later call replaces the earlier one, and null
        // stops all conference forwarding.
        mConfCallback = callback;
    }

    public void setPairConfCallback(PairConfCallback pairCallback) {
        // Read by the pairing handlers such as onConfPairResult and onAddAttendeeWithPwdResult;
        // replaces any earlier pairing listener.
        mPairConfCallback = pairCallback;
    }

    /**
     * 设置呼叫的回调通知
     */
    public void setCallCallback(CallCallback hwmCallCallback) {
        // Replaces any earlier call listener; null makes every call handler drop its events.
        this.mCallCallback = hwmCallCallback;
    }

    public void setDeviceCallback(DeviceCallback callback) {
        // Replaces any earlier device listener; also read by onAudioRouteChange, which Java code
        // calls directly.
        this.mDeviceCallback = callback;
    }

    /**
     * location and renderIndex are forwarded unchanged; the native return code is returned.
     */
    public int openPreview(int location, int renderIndex) {
        return HwmConfInterface.getInstance().openPreview(location, renderIndex);
    }

    /**
     * Because this is an instance method, getInstance has already run the constructor, so the
     * callback is registered before the native layer receives its init parameters.
     */
    public void initialize(HwmConfInitParam hwmConfInitParam) {
        HCLog.i(TAG, " start initialize TupConfSDKManager ");
        HwmConfInterface.getInstance().initParam(hwmConfInitParam);
    }

    public void mobileOrientationChanged(int orientation) {
        // The orientation value is forwarded unchanged to setCameraOrient.
        HwmConfInterface.getInstance().setCameraOrient(orientation);
    }

    /**
     * Rejects a null or empty id locally with -1 and makes no native call; otherwise it asks for
     * page 1 with up to 100 entries. For example, confId "" returns -1, while a non-empty id
     * returns getConfInfo's own code.
     */
    public int getConfDetail(String confId) {
        HCLog.i(TAG, " enter getConfDetail " + confId);
        if (TextUtils.isEmpty(confId)) {
            HCLog.e(TAG, "getConfDetail confId is empty ");
            return -1;
        }

        // The sub-conference id is set to an empty string, so the query is never scoped to a
        // sub-conference here; entries past the first 100 are not requested by this method.
        HwmGetConfInfoParam hwmGetConfInfoParam = new HwmGetConfInfoParam();
        hwmGetConfInfoParam.setConfId(confId);
        hwmGetConfInfoParam.setPageIndex(1);
        hwmGetConfInfoParam.setPageSize(100);
        hwmGetConfInfoParam.setSubConfId("");
        return HwmConfInterface.getInstance().getConfInfo(hwmGetConfInfoParam);
    }

    /**
     * The id is not checked here, unlike getConfDetail; the outcome comes back through
     * onDelConfResult as onCancelConfResult.
     */
    public int cancelConf(String confId) {
        HCLog.i(TAG, " enter cancelConf ");
        return HwmConfInterface.getInstance().cancelConf(confId);
    }

    /**
     * deviceState is passed unchanged to leaveConfEx; the log text says leaveOrEndConf, but only
     * the leave call is made.
     */
    public int leaveConf(int deviceState) {
        HCLog.i(TAG, " enter leaveOrEndConf: " + deviceState);
        return HwmConfInterface.getInstance().leaveConfEx(deviceState);
    }

    /**
     * No parameters: the native layer ends the current conference itself, and the outcome returns
     * through onConfEndedResult.
     */
    public int endConf() {
        HCLog.i(TAG, " enter endConf ");
        return HwmConfInterface.getInstance().endConf();
    }

    public int joinConfOneKey(HwmOneKeyEnterConfParamEx hwmOneKeyEnterConfParamEx) {
        // The one-key join outcome is reported through onOnekeyJoinConfNotify or
        // onOneKeyEnterConfFailed below.
        return HwmConfInterface.getInstance().oneKeyEnterConfEx(hwmOneKeyEnterConfParamEx);
    }

    /**
     * videoRate and the device state object are forwarded unchanged to acceptConfEx.
     */
    public int acceptConf(int callId, int videoRate, HwmDeviceState hwmDeviceState) {
        return HwmConfInterface.getInstance().acceptConfEx(callId, videoRate, hwmDeviceState);
    }

    /**
     * Conference invitations have their own native reject, unlike point-to-point calls, where
     * rejectCall uses endCall.
     */
    public int rejectConf(int callId) {
        return HwmConfInterface.getInstance().rejectConf(callId);
    }

    /**
     * Two independent flags: isMute selects mute (1) or unmute (0), and isReserveChair is sent as
     * 1 or 0 alongside it.
     */
    public int muteConf(boolean isMute, boolean isReserveChair) {
        return HwmConfInterface.getInstance().muteAllAttendee(isMute ? 1 : 0, isReserveChair ? 1 : 0);
    }

    /**
     * Maps to the native muteChat; the result returns via onMuteChatResult as onMuteMessageResult.
     */
    public int muteMessage(boolean isMute) {
        return HwmConfInterface.getInstance().muteChat(isMute ? 1 : 0);
    }

    public int joinConfInConfList(String attendeeId) {
        return HwmConfInterface.getInstance().joinConfByConfList(attendeeId);
    }

    /**
     * The chairman password is passed as given, possibly empty; the result arrives through
     * onReqChairmanResult.
     */
    public int requestChairman(String chairmanPassword) {
        return HwmConfInterface.getInstance().requesetChairman(chairmanPassword);
    }

    public int releaseChairman() {
        return HwmConfInterface.getInstance().releaseChairman();
    }

    public int anonymousJoinConf(HwmAnonymousConfInfo hwmAnonymousConfInfo) {
        return HwmConfInterface.getInstance().anonymousEnterConf(hwmAnonymousConfInfo);
    }

    /**
     * Takes a numeric attendee id, like hangupAttendee and removeAttendee, while recallAttendee
     * takes a string id.
     */
    public int transferChairman(int attendeeId) {
        return HwmConfInterface.getInstance().transferChairman(attendeeId);
    }

    /**
     * isRaise true sends 1, false sends 0; the result arrives in onHandsUpOrDownResult.
     */
    public int raiseHand(int attendeeId, boolean isRaise) {
        return HwmConfInterface.getInstance().attendeeHandsUp(attendeeId, isRaise ? 1 : 0);
    }

    /**
     * Both outcomes reach mConfCallback.onBroadcastResult: onBroadcastResult passes true and
     * onCancelBroadcastResult passes false.
     */
    public int broadcastAttendee(int attendeeId, boolean isBroadcast) {
        return HwmConfInterface.getInstance().broadcastAttendee(attendeeId, isBroadcast ? 1 : 0);
    }

    public int muteAttendee(int attendeeId, boolean isMute) {
        return HwmConfInterface.getInstance().muteAttendee(attendeeId, isMute ? 1 : 0);
    }

    /**
     * The outcome is forwarded from OnAsynAddAttendeeResult, because onAddAttendeeResult below has
     * an empty body.
     */
    public int addAttendee(HwmAddAttendeeInfo hwmAddAttendeeInfo) {
        return HwmConfInterface.getInstance().addAttendee(hwmAddAttendeeInfo);
    }

    public int changeAttendeeNickName(String nickNameInfo) {
        // The nickname is cached before the native call, so the cache holds the new name even when
        // attendeeChangeName returns a failure code.
        Login.setCacheSelfNickname(nickNameInfo);
        return HwmConfInterface.getInstance().attendeeChangeName(nickNameInfo);
    }

    public int hangupAttendee(int attendeeId) {
        return HwmConfInterface.getInstance().hangupAttendee(attendeeId);
    }

    /**
     * Uses callAttendee with a string id, unlike the int ids taken by hangupAttendee and
     * removeAttendee.
     */
    public int recallAttendee(String attendeeId) {
        return HwmConfInterface.getInstance().callAttendee(attendeeId);
    }

    public int removeAttendee(int attendeeId) {
        return HwmConfInterface.getInstance().removeAttendee(attendeeId);
    }

    /**
     * One flag for the whole conference: 1 allows attendees to unmute themselves, 0 does not.
     */
    public int allowAttendeeUnMute(boolean isAllow) {
        return HwmConfInterface.getInstance().setAttendeeUnmute(isAllow ? 1 : 0);
    }

    /**
     * Per-attendee permission; isAllow maps to 1 or 0, and the result arrives through
     * onAllowAudienceSpeakResult.
     */
    public int allowAudienceSpeak(int attendeeId, boolean isAllow) {
        return HwmConfInterface.getInstance().allowAudieneceSpeak(attendeeId, isAllow ? 1 : 0);
    }


    /**
     * Always sends 1; this method has no way to send any other value.
     */
    public int allowAudienceJoin() {
        return HwmConfInterface.getInstance().allowAudieneceJoin(1);
    }

    /**
     * isPause true sends 1, false sends 0; the outcome arrives through onPauseConfResult.
     */
    public int pauseConf(boolean isPause) {
        return HwmConfInterface.getInstance().pauseConf(isPause ? 1 : 0);
    }

    public int setSelfInfo(String name) {
        // The name is logged only through StringUtil.formatName, not as a raw string, before being
        // sent unchanged.
        HCLog.i(TAG, " setSelfInfo name: " + StringUtil.formatName(name));
        return HwmConfInterface.getInstance().setSelfInfo(name);
    }

    /**
     * Synchronous: returns the native QoS object directly; getRtcQos is the RTC counterpart.
     */
    public HwmDialogStreamInfo getQos() {
        return HwmConfInterface.getInstance().getQosData();
    }

    public HwmRtcDialogStreamInfo getRtcQos() {
        return HwmConfInterface.getInstance().getRtcQosData();
    }

    /**
     * Normal pairing; startQrCodeForcePair sends the same parameter type to the native force
     * variant instead.
     */
    public int startQrCodePair(HwmStartPairParam param) {
        return HwmConfInterface.getInstance().startQrCodePair(param);
    }

    public int startQrCodeForcePair(HwmStartPairParam param) {
        return HwmConfInterface.getInstance().startQrCodePairForce(param);
    }

    /**
     * Pair id passed as given; the join outcome comes back through onEnterPairConfResultNotify to
     * the pairing listener.
     */
    public int joinPairConf(String pairId) {
        return HwmConfInterface.getInstance().joinPairConf(pairId);
    }

    /**
     * Takes no arguments; the native layer ends whichever QR-code pairing is active.
     */
    public int endQrCodePair() {
        return HwmConfInterface.getInstance().endQrCodePair();
    }

    /**
     * Invites with a password through addAttendeeWithPwd; its result goes to the pairing listener,
     * not the conference listener.
     */
    public int inviteHardTerminal(HwmAddAttendeeWithPwdParam param) {
        return HwmConfInterface.getInstance().addAttendeeWithPwd(param);
    }

    /**
     * Returns getCorpPstn's code directly; no parameters are sent.
     */
    public int corpPstn() {
        return HwmConfInterface.getInstance().getCorpPstn();
    }

    /**
     * The outcome returns through onAnonyEnterConfWithConfIdNotify.
     */
    public int anonymousEnterConfWithConfId(HwmAnonymousConfInfo param) {
        return HwmConfInterface.getInstance().anonymousEnterConfWithConfId(param);
    }

    /**
     * The result is delivered via onCheckNeedSliderAuthNotify, which forwards the whole param.
     */
    public int checkNeedSliderAuth(String confId, String password) {
        return HwmConfInterface.getInstance().checkNeedSliderAuth(confId, password);
    }

    /**
     * The result returns through onJoinAnonymousConfByVerifyCodeNotify, which uses the same notify
     * type as the confId-based anonymous join.
     */
    public int joinAnonymousConfByVerifyCode(String verifyCode) {
        return HwmConfInterface.getInstance().joinAnonymousConfByVerifyCode(verifyCode);
    }

    /**
     * type and reason go unchanged to the native layer; the outcome arrives in
     * onRequestVerifyCodeNotify.
     */
    public int requestVerifyCode(int type, int reason) {
        return HwmConfInterface.getInstance().requestVerifyCode(type, reason);
    }

    public int refreshSlider() {
        return HwmConfInterface.getInstance().refreshSlider();
    }

    public int joinConfByLink(HwmLinkConfInfo info) {
        // See linkToConf: same parameter type, different native method.
        return HwmConfInterface.getInstance().joinConfByLink(info);
    }

    /**
     * Configures local or remote rendering depending on orientation: 1 selects local, 0 selects
     * remote, and any other value still calls setVideoRender with an object on which this method
     * set nothing.
     */
    public void setVideoRenderInfo(int orientation, int videoWndDisplayType) {
        HwmVideoRenderInfo videoRenderInfo = new HwmVideoRenderInfo();
        // Read from the app's current resource configuration: portrait gives 1, landscape or
        // undefined gives 0, and it is used only on the remote branch.
        int orient = Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0;
        // For example, orientation 1 with display type 3 sets local render, display type 3 and
        // left-right mirroring, leaving device orientation unset.
        if(orientation == 1) {
            videoRenderInfo.setRenderType(HwmVideoWndType.VIDEO_WND_TYPE_LOCAL);
            videoRenderInfo.setDisplayType(videoWndDisplayType);
            videoRenderInfo.setMirrorType(MirrorType.MIRROR_LEFT_RIGHT.getIndex());
        }else if (orientation == 0){
            videoRenderInfo.setRenderType(HwmVideoWndType.VIDEO_WND_TYPE_REMOTE);
            videoRenderInfo.setDisplayType(videoWndDisplayType);
            videoRenderInfo.setDevideOrientation(orient);
            videoRenderInfo.setMirrorType(MirrorType.MIRROR_NONE.getIndex());
        }
        HwmConfInterface.getInstance().setVideoRender(videoRenderInfo);
    }

    /**
     * Unlike setVideoRenderInfo this always targets the local window and sends through
     * setVideoRenderExt.
     */
    public void setLocalVideoMirrorType(MirrorType mirrorType){
        HwmVideoRenderInfo videoRenderInfo = new HwmVideoRenderInfo();
        videoRenderInfo.setRenderType(HwmVideoWndType.VIDEO_WND_TYPE_LOCAL);
        // The display type is fixed at 2 regardless of the window currently shown; only the mirror
        // type comes from the caller.
        videoRenderInfo.setDisplayType(2);
        videoRenderInfo.setMirrorType(mirrorType.getIndex());
        HwmConfInterface.getInstance().setVideoRenderExt(videoRenderInfo);
    }

    public void updateVideoWindow(int videoWndType, int render, int displayType){
        // Sets the native window info first and then reapplies render info, so both native calls
        // happen on each update.
        HCLog.i(TAG,"enter updateVideoWindow videoWndType: "+ videoWndType + " index: "+render +" displayType: "+displayType);

        HwmVideoWndBasicInfo wndBasicInfo = new HwmVideoWndBasicInfo();
        wndBasicInfo.setDisplayType(displayType);
        wndBasicInfo.setRender(render);
        wndBasicInfo.setWndSizeType(videoWndType);
        HwmConfInterface.getInstance().setVideWindow(wndBasicInfo);
        // The window size type is reused as setVideoRenderInfo's orientation argument, so
        // videoWndType 1 configures local rendering, 0 remote, and any other value sends an unset
        // render info.
        setVideoRenderInfo(videoWndType, displayType);
    }

    public int getVmrList() {
        // The list itself arrives later through onGetVmrListResult; this returns only the request
        // code.
        return HwmConfInterface.getInstance().getVmrList();
    }

    public HwmVideoHdAccelerate getHdAccelerate() {
        // Synchronous query returning the native hardware-acceleration info object.
        return HwmConfInterface.getInstance().getHdAccelerate();
    }

    public int bookConf(HwmBookConfInfo bookConfInfo) {
        // The booking result arrives through onBookconfResult; bookCtdConf's arrives through
        // onBookconfCtdResult.
        return HwmConfInterface.getInstance().bookConf(bookConfInfo);
    }

    public int bookCtdConf(HwmBookConfInfo bookConfInfo) {
        return HwmConfInterface.getInstance().bookCtdConf(bookConfInfo);
    }

    public int modifyConf(HwmModifyConfInfo hwmModifyConfInfo) {
        // The outcome arrives in onModifyconfResult as mConfCallback.onModifyConfResult.
        return HwmConfInterface.getInstance().modifyConf(hwmModifyConfInfo);
    }

    public void setMobileRemoteViewHandle(HwmMobileRemoteViewHandleInfo handleInfo) {
        // Returns nothing, so native failures here are not visible to the caller.
        HwmConfInterface.getInstance().setMobileRemoteViewHandle(handleInfo);
    }

    public void multiStreamPageInfoChangeNotify(HwmMobileWatchInfo hwmMobileWatchInfo) {
        // Forwards the watch info to the native mobileWatch call without changing it.
        HwmConfInterface.getInstance().mobileWatch(hwmMobileWatchInfo);
    }

    public void setHasOtherAudioOutput(boolean bOtherOutput) {
        // true sends 1 and false sends 0 to setHasOtherAudioDev.
        HwmConfInterface.getInstance().setHasOtherAudioDev(bOtherOutput ? 1 : 0
        );
    }

    public int switchAudioChipEncrypt(int type) {
        // The type value is forwarded unchanged; no range check is done here.
        return HwmConfInterface.getInstance().switchAudioChipEncrypt(type);
    }

    public int switchAudioAutoRouter(int type) {
        // As with switchAudioChipEncrypt, the int goes to the native layer as is.
        return HwmConfInterface.getInstance().switchAudioAutoRouter(type);
    }

    public int lockComf(int param) {
        // The lock value is forwarded raw; the result returns through onLockconfResult with its
        // whole param.
        return HwmConfInterface.getInstance().lockConf(param);
    }

    public int lockShare(int param) {
        // The result comes back in onLockShareResult, which forwards the whole param.
        return HwmConfInterface.getInstance().lockShare(param);
    }

    public int operateAIConfRecord(int action) {
        // The action is forwarded raw; the operation result and later state changes arrive
        // separately in onOperateAIConfRecordResult and onAIConfRecordStateNotify.
        return HwmConfInterface.getInstance().aiConfRecord(action);
    }

    public int setLanguageChannel(HwmLanguageChannelParam hwmLanguageChannelParam) {
        // Result delivered via onSetLanguageChannelResult, which forwards the whole param.
        return HwmConfInterface.getInstance().setLanguageChannel(hwmLanguageChannelParam);
    }

    public int setExternalVideoCapture(boolean isOpen) {
        // isOpen true sends 1, false sends 0; frames themselves are supplied through
        // pushExternalVideoFrame.
        return HwmConfInterface.getInstance().setExternalCapture(isOpen ? 1 : 0);
    }

    /**
     * Copies one caller frame into the native capture parameter; the data length is taken from the
     * array, so getFrameDate() must not return null. For example, a 1280x720 frame with a
     * 1382400-byte array sends width 1280, height 720 and length 1382400.
     */
    public int pushExternalVideoFrame(VideoFrameParam frameParam) {
        HwmCaptureInputFrameParam inputFrameParam = new HwmCaptureInputFrameParam();
        inputFrameParam.setData(frameParam.getFrameDate());
        inputFrameParam.setDataLen(frameParam.getFrameDate().length);
        inputFrameParam.setWidth(frameParam.getFrameWidth());
        inputFrameParam.setHeight(frameParam.getFrameHeight());
        // Format and rotation are sent as their enum index values, not as the enum objects.
        inputFrameParam.setFormat(frameParam.getVideoFrameFormat().getIndex());
        inputFrameParam.setRotation(frameParam.getDisplayRotation().getIndex());
        return HwmConfInterface.getInstance().setCaptureInput(inputFrameParam);
    }

    /**
     * Posts msgSwitchThread to the global handler instead of calling it directly, so the native
     * layer's thread switch runs on that handler's thread and this callback returns at once.
     */
    @Override
    public void onSwitchUiThread(HwmConfOnSwitchUiThread confOnSwitchUiThread){
        ConfMsgHandler.getInstance().getGlobalHandler().post(() -> HwmConfInterface.getInstance().msgSwitchThread());
    }

    /**
     * Forwards the whole param; a null notify, null param or unset listener is dropped without a
     * log.
     */
    @Override
    public void onCreateconfResult(HwmConfOnCreateconfResult hwmConfOnCreateconfResult){
        if(mConfCallback != null && hwmConfOnCreateconfResult != null && hwmConfOnCreateconfResult.param != null) {
            mConfCallback.onCreateConfResult(hwmConfOnCreateconfResult.param);
        }
    }

    /**
     * Passes result and confId separately; unlike the CTD variant below, missing data is dropped
     * silently.
     */
    @Override
    public void onBookconfResult(HwmConfOnBookconfResult hwmConfOnBookconfResult) {
        if (mConfCallback != null && hwmConfOnBookconfResult != null && hwmConfOnBookconfResult.param != null) {
            mConfCallback.onBookConfResult(hwmConfOnBookconfResult.param.result,hwmConfOnBookconfResult.param.confId);
        }
    }

    /**
     * Same unpacking as onBookconfResult but routed to onBookConfCtdResult, and it logs when
     * anything is missing.
     */
    @Override
    public void onBookconfCtdResult(HwmConfOnBookconfResult hwmConfOnBookconfResult) {
        if (mConfCallback != null && hwmConfOnBookconfResult != null && hwmConfOnBookconfResult.param != null) {
            mConfCallback.onBookConfCtdResult(hwmConfOnBookconfResult.param.result,hwmConfOnBookconfResult.param.confId);
        }else {
            HCLog.i(TAG,"confsdkOnBookconfResult null");
        }
    }

    /**
     * Translates the native join notification into a JoinConfResult. Integer flags are compared
     * with 1, so needPwd 1 gives true while 0 or 2 gives false; the same rule applies to
     * isVideoConf.
     */
    @Override
    public void onJoinconfNeedpwdNotify(HwmConfOnJoinconfNeedpwdNotify confOnJoinconfNeedpwdNotify) {
        if (confOnJoinconfNeedpwdNotify == null || confOnJoinconfNeedpwdNotify.param == null) {
            HCLog.e(TAG, " onJoinconfNeedpwdNotify param is null ");
            return;
        }

        JoinConfResult joinConfResult = new JoinConfResult();
        joinConfResult.setResult(confOnJoinconfNeedpwdNotify.param.result);
        // When joinParam is null only the result code is set, and the object is still delivered
        // with its other fields at their defaults.
        if (confOnJoinconfNeedpwdNotify.param.joinParam != null) {
            joinConfResult.setAccessCode(confOnJoinconfNeedpwdNotify.param.joinParam.getAccessCode());
            joinConfResult.setConfId(confOnJoinconfNeedpwdNotify.param.joinParam.getConfId());
            joinConfResult.setNeedPwd(confOnJoinconfNeedpwdNotify.param.joinParam.getNeedPwd() == 1);
            joinConfResult.setConfServerType(ConfServerType.valueOf(confOnJoinconfNeedpwdNotify.param.joinParam.getConfServerType()));
            joinConfResult.setVideoConf(confOnJoinconfNeedpwdNotify.param.joinParam.getIsVideoConf() == 1);
            joinConfResult.setDesc(confOnJoinconfNeedpwdNotify.param.joinParam.getReturnDesc());
        }
        // The listener is checked only after the result is built, so a missing listener costs the
        // construction but nothing is forwarded.
        if (mConfCallback != null) {
            mConfCallback.onJoinConfResult(joinConfResult);
        }
    }

    /**
     * Forwards the whole incoming-call param to the call listener; any missing piece is logged as
     * an error.
     */
    @Override
    public void onCallIncommingNotify(HwmConfOnCallIncommingNotify confOnCallIncommingNotify) {
        if (mCallCallback == null || confOnCallIncommingNotify == null || confOnCallIncommingNotify.param == null) {
            HCLog.e(TAG, " onCallIncommingNotify param is null ");
            return;
        }
        mCallCallback.onCallIncoming(confOnCallIncommingNotify.param);
    }

    /**
     * Unlike most handlers this forwards the whole notify object, not its param, though param must
     * still be non-null.
     */
    @Override
    public void onConfIncomingNotify(HwmConfOnConfIncomingNotify hwmConfOnConfIncomingNotify) {
        if (mConfCallback == null || hwmConfOnConfIncomingNotify == null || hwmConfOnConfIncomingNotify.param == null) {
            HCLog.e(TAG, " onConfIncomingNotify param is null ");
            return;
        }
        mConfCallback.onConfIncoming(hwmConfOnConfIncomingNotify);
    }

    /**
     * Only the confInfo field of the param reaches the listener.
     */
    @Override
    public void onUpdateConfinfoNotify(HwmConfOnUpdateConfinfoNotify hwmConfOnUpdateConfinfoNotify){
        if(mConfCallback == null || hwmConfOnUpdateConfinfoNotify == null || hwmConfOnUpdateConfinfoNotify.param == null) {
            HCLog.e(TAG," onUpdateConfinfoNotify param is null ");
            return;
        }
        mConfCallback.onConfInfoNotify(hwmConfOnUpdateConfinfoNotify.param.confInfo);
    }

    /**
     * Forwards only the result code from param; the companion release handler follows the same
     * pattern.
     */
    @Override
    public void onReqChairmanResult(HwmConfOnReqChairmanResult hwmConfOnReqChairmanResult){
        if(mConfCallback == null || hwmConfOnReqChairmanResult == null || hwmConfOnReqChairmanResult.param == null) {
            HCLog.e(TAG," onReqChairmanResult param is null ");
            return;
        }
        mConfCallback.onRequestChairmanResult(hwmConfOnReqChairmanResult.param.result);
    }

    @Override
    public void onReleaseChairmanResult(HwmConfOnReleaseChairmanResult hwmConfOnReleaseChairmanResult){
        if(mConfCallback == null || hwmConfOnReleaseChairmanResult == null || hwmConfOnReleaseChairmanResult.param == null) {
            HCLog.e(TAG," onReleaseChairmanResult param is null ");
            return;
        }
        mConfCallback.onReleaseChairmanResult(hwmConfOnReleaseChairmanResult.param.result);
    }

    /**
     * Forwards the whole param; only the listener and param are checked before that.
     */
    @Override
    public void onHangupAttendeeResult(HwmConfOnHangupAttendeeResult hwmConfOnHangupAttendeeResult){
        if (mConfCallback != null && hwmConfOnHangupAttendeeResult.param != null) {
            mConfCallback.onHangUpAttendeeResult(hwmConfOnHangupAttendeeResult.param);
        }
    }

    /**
     * The mute flag is converted with == 1, so isMute 1 reports true and any other value, such as
     * 0 or 2, reports false.
     */
    @Override
    public void onMuteConfResult(HwmConfOnMuteConfResult hwmConfOnMuteConfResult){
        if(mConfCallback == null || hwmConfOnMuteConfResult == null || hwmConfOnMuteConfResult.param == null) {
            HCLog.e(TAG," onMuteConfResult param is null ");
            return;
        }
        mConfCallback.onMuteConfResult(hwmConfOnMuteConfResult.param.result,hwmConfOnMuteConfResult.param.isMute == 1);
    }

    /**
     * Native mute-chat results are renamed to onMuteMessageResult, with the same == 1 flag
     * conversion as onMuteConfResult.
     */
    @Override
    public void onMuteChatResult(HwmConfOnMuteChatResult hwmConfOnMuteChatResult){
        if(mConfCallback == null || hwmConfOnMuteChatResult == null || hwmConfOnMuteChatResult.param == null) {
            HCLog.e(TAG," onMuteChatResult param is null ");
            return;
        }
        mConfCallback.onMuteMessageResult(hwmConfOnMuteChatResult.param.result,hwmConfOnMuteChatResult.param.isMute == 1);
    }

    /**
     * Missing data is dropped without any log, unlike most handlers here.
     */
    @Override
    public void onMuteAttendeeResult(HwmConfOnMuteAttendeeResult hwmConfOnMuteAttendeeResult){
        if(mConfCallback == null || hwmConfOnMuteAttendeeResult == null || hwmConfOnMuteAttendeeResult.param == null) {
            return;
        }
        mConfCallback.onMuteAttendeeResult(hwmConfOnMuteAttendeeResult.param);
    }

    /**
     * This asynchronous result, not the empty onAddAttendeeResult override, is what feeds
     * mConfCallback.onAddAttendeeResult; only the result code is passed.
     */
    @Override
    public void OnAsynAddAttendeeResult(HwmConfOnAsynAddAttendeeResult confOnAsynAddAttendeeResult){
        if(mConfCallback == null || confOnAsynAddAttendeeResult == null || confOnAsynAddAttendeeResult.param == null) {
            HCLog.e(TAG," onAddAttendeeResult param is null ");
            return;
        }
        mConfCallback.onAddAttendeeResult(confOnAsynAddAttendeeResult.param.result);
    }

    /**
     * Forwards the whole param and logs at info level, not error, when anything is missing.
     */
    @Override
    public void onDelAttendeeResult(HwmConfOnDelAttendeeResult hwmConfOnDelAttendeeResult){
        if(mConfCallback == null || hwmConfOnDelAttendeeResult == null || hwmConfOnDelAttendeeResult.param == null) {
            HCLog.i(TAG,"confsdkOnDelAttendeeResult null");
            return;
        }
        mConfCallback.onDelAttendeeResult(hwmConfOnDelAttendeeResult.param);
    }

    /**
     * Forwards the whole conference-list param produced after a conf-list request.
     */
    @Override
    public void onGetConfListResult(HwmConfOnGetConfListResult confOnGetConfListResult){
        if(mConfCallback == null || confOnGetConfListResult == null || confOnGetConfListResult.param == null) {
            HCLog.e(TAG,"onGetConfListResult param is null");
            return;
        }
        mConfCallback.onGetConfListResult(confOnGetConfListResult.param);
    }

    /**
     * Answers getVmrList; the whole param is forwarded.
     */
    @Override
    public void onGetVmrListResult(HwmConfOnGetVmrListResult confOnGetVmrListResult){
        if(mConfCallback == null || confOnGetVmrListResult == null || confOnGetVmrListResult.param == null) {
            HCLog.e(TAG,"onGetVmrListResult param is null");
            return;
        }
        mConfCallback.onGetVmrListResult(confOnGetVmrListResult.param);
    }

    /**
     * Logs entry before the null checks, so each arrival is logged even when dropped; this answers
     * getConfDetail.
     */
    @Override
    public void onGetConfInfoResult(HwmConfOnGetConfInfoResult hwmConfOnGetConfInfoResult){
        HCLog.i(TAG," onGetConfInfoResult ");
        if(mConfCallback == null || hwmConfOnGetConfInfoResult == null || hwmConfOnGetConfInfoResult.param == null) {
            HCLog.e(TAG,"onGetConfInfoResult param is null");
            return;
        }
        mConfCallback.onGetConfDetailResult(hwmConfOnGetConfInfoResult.param);
    }

    /**
     * The native delete-conference result is reported as onCancelConfResult, answering cancelConf.
     */
    @Override
    public void onDelConfResult(HwmConfOnDelConfResult hwmConfOnDelConfResult){
        if(mConfCallback == null || hwmConfOnDelConfResult == null || hwmConfOnDelConfResult.param == null) {
            HCLog.e(TAG,"onDelConfResult param is null");
            return;
        }
        mConfCallback.onCancelConfResult(hwmConfOnDelConfResult.param.result);
    }

    /**
     * Routed to the call listener; the answer is sent through replyAddVideo.
     */
    @Override
    public void onAddVideoNotify(HwmConfOnAddVideoNotify hwmConfOnAddVideoNotify){
        HCLog.i(TAG," onAddVideoRequest ");
        if(mCallCallback == null || hwmConfOnAddVideoNotify == null || hwmConfOnAddVideoNotify.param == null) {
            HCLog.e(TAG,"onAddVideoNotify param is null");
            return;
        }
        mCallCallback.onAddVideoRequest(hwmConfOnAddVideoNotify.param.result);
    }

    /**
     * Only the result field of the notification reaches onDelVideoRequest.
     */
    @Override
    public void onDelVideoNotify(HwmConfOnDelVideoNotify hwmConfDelVideoNotify){
        HCLog.i(TAG," onDelVideoNotify ");
        if(mCallCallback == null || hwmConfDelVideoNotify == null || hwmConfDelVideoNotify.param == null) {
            HCLog.e(TAG,"onDelVideoNotify param is null");
            return;
        }
        mCallCallback.onDelVideoRequest(hwmConfDelVideoNotify.param.result);
    }

    /**
     * Forwards reasonCode, not a result field, to onModifyVideoResult.
     */
    @Override
    public void onModifyVideoResult(HwmConfOnModifyVideoResult hwmConfOnModifyVideoResult) {
        HCLog.i(TAG," onModifyVideoResult ");
        if(mCallCallback == null || hwmConfOnModifyVideoResult == null || hwmConfOnModifyVideoResult.param == null) {
            HCLog.e(TAG,"onModifyVideoResult param is null");
            return;
        }
        mCallCallback.onModifyVideoResult(hwmConfOnModifyVideoResult.param.reasonCode);
    }

    /**
     * Passes media type and event from refreshViewInfo as two separate values.
     */
    @Override
    public void onRefreshViewNotify(HwmConfOnRefreshViewNotify hwmConfOnRefreshViewNotify){
        if(mCallCallback == null || hwmConfOnRefreshViewNotify == null || hwmConfOnRefreshViewNotify.param == null) {
            HCLog.e(TAG,"onRefreshViewNotify param is null");
            return;
        }
        mCallCallback.onVideoRefreshView(hwmConfOnRefreshViewNotify.param.refreshViewInfo.getMeidaType(),hwmConfOnRefreshViewNotify.param.refreshViewInfo.getEvent());
    }

    /**
     * Forwards the whole connected param to the call listener and logs entry first.
     */
    @Override
    public void onCallConnectedNotify(HwmConfOnCallConnectedNotify confOnCallConnectedNotify){
        HCLog.i(TAG," onCallConnectedNotify ");
        if(mCallCallback == null || confOnCallConnectedNotify == null || confOnCallConnectedNotify.param == null) {
            HCLog.e(TAG,"onCallConnectedNotify param is null");
            return;
        }
        mCallCallback.onCallConnected(confOnCallConnectedNotify.param);
    }

    /**
     * Only callRecordInfo from the param reaches onCallEnded.
     */
    @Override
    public void onCallEndedNotify(HwmConfOnCallEndedNotify confOnCallEndedNotify){
        if(mCallCallback == null || confOnCallEndedNotify == null || confOnCallEndedNotify.param == null) {
            HCLog.e(TAG,"onCallEndedNotify param is null");
            return;
        }
        mCallCallback.onCallEnded(confOnCallEndedNotify.param.callRecordInfo);
    }

    /**
     * Forwards only the new call type.
     */
    @Override
    public void onCallSessionModify(HwmConfOnCallSessionModify hwmConfOnCallSessionModify){
        HCLog.i(TAG," onCallSessionModify ");
        if(mCallCallback == null || hwmConfOnCallSessionModify == null || hwmConfOnCallSessionModify.param == null) {
            HCLog.e(TAG,"onCallSessionModify param is null");
            return;
        }
        mCallCallback.onCallSessionModify(hwmConfOnCallSessionModify.param.callType);
    }

    /**
     * The same result goes to both listeners independently: call listener first, then conference
     * listener, and either may be unset without affecting the other.
     */
    @Override
    public void onCallTransToConfResult(HwmConfOnCallTransToConfResult hwmCallTransToConfResult) {
        if(hwmCallTransToConfResult == null || hwmCallTransToConfResult.param == null) {
            HCLog.e(TAG," onCallTransToConfResult param is null");
            return;
        }
        if(mCallCallback != null) {
            mCallCallback.onCallTransToConfResult(hwmCallTransToConfResult.param.result);
        }

        if(mConfCallback != null) {
            mConfCallback.onCallTransToConfResult(hwmCallTransToConfResult.param.result);
        }
    }

    /**
     * The call listener is told first even if the notify or its param is null; the conference
     * listener receives the param only when both are present.
     */
    @Override
    public void onCallTransToConfNotify(HwmConfOnCallTransToConfNotify hwmCallTransToConfNotify) {
        if (mCallCallback != null) {
            mCallCallback.onCallTransToConfNotify();
        }
        if(mConfCallback == null || hwmCallTransToConfNotify == null || hwmCallTransToConfNotify.param == null) {
            HCLog.e(TAG," onCallTransToConfNotify param is null");
            return;
        }
        mConfCallback.onCallTransToConfNotify(hwmCallTransToConfNotify.param);
    }

    /**
     * Ignores the notification's contents; only the event itself is signalled.
     */
    @Override
    public void onDecodeSuccessNotify(HwmConfOnDecodeSuccessNotify confOnDecodeSuccessNotify){
       if(mCallCallback != null) {
           mCallCallback.onVideoDecodeSuccess();
       }
    }

    /**
     * Forwards the whole param as the one-key join result.
     */
    @Override
    public void onOnekeyJoinConfNotify(HwmConfOnOnekeyJoinConfNotify hwmConfOnOnekeyJoinConfNotify){
        if(mConfCallback == null || hwmConfOnOnekeyJoinConfNotify == null || hwmConfOnOnekeyJoinConfNotify.param == null) {
            HCLog.e(TAG," onOnekeyJoinConfNotify param is null");
            return;
        }
        mConfCallback.onOnekeyJoinConfResult(hwmConfOnOnekeyJoinConfNotify.param);
    }

    /**
     * Full attendee list; logged at debug level when dropped, unlike most handlers.
     */
    @Override
    public void onMobileAttendeeListUpdateNotify(HwmConfOnMobileAttendeeListUpdateNotify hwmConfOnMobileAttendeeListUpdateNotify){
        if(mConfCallback == null || hwmConfOnMobileAttendeeListUpdateNotify == null || hwmConfOnMobileAttendeeListUpdateNotify.param == null) {
            HCLog.d(TAG," onMobileAttendeeListUpdateNotify param is null");
            return;
        }
        mConfCallback.onAttendeelistUpdate(hwmConfOnMobileAttendeeListUpdateNotify.param.attendeeList);
    }

    /**
     * Shares its notify type with the full-list handler but also forwards the self entry ahead of
     * the attendee list.
     */
    @Override
    public void onMobileOnlineAttendeelistUpdate(HwmConfOnMobileAttendeeListUpdateNotify hwmConfOnMobileAttendeeListUpdateNotify){
        if(mConfCallback == null || hwmConfOnMobileAttendeeListUpdateNotify == null || hwmConfOnMobileAttendeeListUpdateNotify.param == null) {
            HCLog.d(TAG," onMobileOnlineAttendeelistUpdate param is null");
            return;
        }
        mConfCallback.onOnlineAttendeelistUpdate(hwmConfOnMobileAttendeeListUpdateNotify.param.self,hwmConfOnMobileAttendeeListUpdateNotify.param.attendeeList);
    }

    /**
     * Only confInfo is forwarded to onTransToConf.
     */
    @Override
    public void onMobileTranstoconf(HwmConfOnMobileConfBeTranstoconf hwmConfOnMobileConfBeTranstoconf){
        if(mConfCallback == null || hwmConfOnMobileConfBeTranstoconf == null || hwmConfOnMobileConfBeTranstoconf.param == null) {
            HCLog.e(TAG," onMobileTranstoconf param is null");
            return;
        }
        mConfCallback.onTransToConf(hwmConfOnMobileConfBeTranstoconf.param.confInfo);
    }

    /**
     * Also requires confInfo to be non-null before calling onConfConnected.
     */
    @Override
    public void onMobileConfConnected(HwmConfOnMobileConfConnected hwmConfOnMobileConfConnected){
        if(mConfCallback == null || hwmConfOnMobileConfConnected == null || hwmConfOnMobileConfConnected.param == null|| hwmConfOnMobileConfConnected.param.confInfo == null) {
            HCLog.e(TAG," onMobileConfConnected param is null");
            return;
        }
        mConfCallback.onConfConnected(hwmConfOnMobileConfConnected.param.confInfo);
    }

    /**
     * Only the wrapper and listener are checked; param is forwarded as it is, even when null.
     */
    @Override
    public void onMobileWatchInd(HwmConfOnMobileWatchInd hwmConfOnMobileWatchInd){
        if(mConfCallback == null || hwmConfOnMobileWatchInd == null) {
            HCLog.e(TAG," onMobileWatchInd param is null");
            return;
        }
        mConfCallback.onWatchNotify(hwmConfOnMobileWatchInd.param);
    }

    /**
     * As with onMobileWatchInd, param is forwarded without its own null check.
     */
    @Override
    public void onBigConfParamsNotify(HwmConfOnBigConfParamsNotify hwmConfOnBigConfParamsNotify){
        if(mConfCallback == null || hwmConfOnBigConfParamsNotify == null) {
            HCLog.e(TAG," onBigConfParamsNotify param is null");
            return;
        }
        mConfCallback.onConfBigParamsNotify(hwmConfOnBigConfParamsNotify.param);
    }

    @Override
    public void onTransferChairmanResult(HwmConfOnTransferChairmanResult hwmConfOnTransferChairmanResult){
        if(mConfCallback == null || hwmConfOnTransferChairmanResult == null || hwmConfOnTransferChairmanResult.param == null) {
            HCLog.e(TAG," onTransferChairmanResult param is null");
            return;
        }
        mConfCallback.onTransferChairmanResult(hwmConfOnTransferChairmanResult.param.result);
    }

    /**
     * Reports true as the second argument, marking a set-broadcast result.
     */
    @Override
    public void onBroadcastResult(HwmConfOnBroadcastResult hwmConfOnBroadcastResult){
        if(mConfCallback == null || hwmConfOnBroadcastResult == null || hwmConfOnBroadcastResult.param == null) {
            HCLog.e(TAG," onBroadcastResult param is null");
            return;
        }
        mConfCallback.onBroadcastResult(hwmConfOnBroadcastResult.param.result,true);
    }

    /**
     * Shares onBroadcastResult with the handler above, passing false to mark a cancel result.
     */
    @Override
    public void onCancelBroadcastResult(HwmConfOnCancelBroadcastResult hwmConfOnCancelBroadcastResult){
        if(mConfCallback == null || hwmConfOnCancelBroadcastResult == null || hwmConfOnCancelBroadcastResult.param == null) {
            HCLog.e(TAG," onCancelBroadcastResult param is null");
            return;
        }
        mConfCallback.onBroadcastResult(hwmConfOnCancelBroadcastResult.param.result,false);
    }

    @Override
    public void onHandsUpOrDownResult(HwmConfOnHandsUpOrDownResult hwmConfOnHandsUpOrDownResult){
        if(mConfCallback == null || hwmConfOnHandsUpOrDownResult == null || hwmConfOnHandsUpOrDownResult.param == null) {
            HCLog.e(TAG," onHandsUpOrDownResult param is null");
            return;
        }
        mConfCallback.onHandsUpResult(hwmConfOnHandsUpOrDownResult.param.result);
    }

    /**
     * param is forwarded without its own null check; drops are logged at debug level.
     */
    @Override
    public void onSpeakersListNotify(HwmConfOnSpeakersListNotify hwmConfOnSpeakersListNotify){
        if(mConfCallback == null || hwmConfOnSpeakersListNotify == null) {
            HCLog.d(TAG," onSpeakersListNotify param is null");
            return;
        }
        mConfCallback.onSpeakersListNotify(hwmConfOnSpeakersListNotify.param);
    }

    /**
     * Both the result code and reason text are forwarded.
     */
    @Override
    public void onConfEndedInd(HwmConfOnConfEndedInd hwmConfOnConfEndedInd){
        if(mConfCallback == null || hwmConfOnConfEndedInd == null || hwmConfOnConfEndedInd.param == null) {
            HCLog.e(TAG," onConfEndedInd param is null");
            return;
        }
        mConfCallback.onConfEnded(hwmConfOnConfEndedInd.param.result,hwmConfOnConfEndedInd.param.reasonText);
    }

    /**
     * Only stateInfo from the param reaches the listener.
     */
    @Override
    public void onConfStateInfoNotify(HwmConfOnConfStateInfoNotify hwmConfOnConfStateInfoNotify){
        if(mConfCallback == null || hwmConfOnConfStateInfoNotify == null || hwmConfOnConfStateInfoNotify.param == null) {
            HCLog.e(TAG," onConfStateInfoNotify param is null");
            return;
        }
        mConfCallback.onConfStateInfoNotify(hwmConfOnConfStateInfoNotify.param.stateInfo);
    }

    /**
     * Routed to the device listener with the device type and open flag as raw values.
     */
    @Override
    public void onDevicesStateNotify(HwmConfOnDevicesStateNotify hwOnDevicesStateNotify){
        if(mDeviceCallback == null || hwOnDevicesStateNotify == null || hwOnDevicesStateNotify.param == null) {
            HCLog.e(TAG," onDevicesStateNotify param is null");
            return;
        }
        mDeviceCallback.onDeviceStateNotify(hwOnDevicesStateNotify.param.deviceType,hwOnDevicesStateNotify.param.isOpen);
    }

    /**
     * Only the howling flag is forwarded.
     */
    @Override
    public void onDevicesHowlStatus(HwmConfOnDevicesHowlStatus hwOnHowlStatusNotify){
        if(mDeviceCallback == null || hwOnHowlStatusNotify == null || hwOnHowlStatusNotify.param == null) {
            HCLog.e(TAG," onDevicesHowlStatus param is null");
            return;
        }
        mDeviceCallback.onDevicesHowlStatusNotify(hwOnHowlStatusNotify.param.isHowling);
    }

    /**
     * Forwards four values in this order: reconnect status, mic flag, camera flag and type, all
     * raw.
     */
    @Override
    public void onReconnectStatusNotify(HwmConfOnReconnectStatusNotify hwmConfOnReconnectStatusNotify){
        if(mConfCallback == null || hwmConfOnReconnectStatusNotify == null || hwmConfOnReconnectStatusNotify.param == null) {
            HCLog.e(TAG," onReconnectStatusNotify param is null");
            return;
        }
        mConfCallback.onRecallNotify(hwmConfOnReconnectStatusNotify.param.reconnectStatus,hwmConfOnReconnectStatusNotify.param.isOpenMic,hwmConfOnReconnectStatusNotify.param.isOpenCam,hwmConfOnReconnectStatusNotify.param.type);
    }

    /**
     * Missing data is dropped without a log.
     */
    @Override
    public void onChangeVmrInfoResult(HwmConfOnChangeVmrInfoResult hwmConfOnChangeVmrInfoResult){
        if(mConfCallback == null || hwmConfOnChangeVmrInfoResult == null || hwmConfOnChangeVmrInfoResult.param == null) {
            return;
        }
        mConfCallback.onChangeVmrResult(hwmConfOnChangeVmrInfoResult.param.result);
    }

    /**
     * Answers endConf with the result code only.
     */
    @Override
    public void onConfEndedResult(HwmConfOnConfEndedResult hwmConfOnConfEndedResult){
        if(mConfCallback == null || hwmConfOnConfEndedResult == null || hwmConfOnConfEndedResult.param == null) {
            HCLog.e(TAG," onConfEndedResult param is null");
            return;
        }
        mConfCallback.onConfEndedResult(hwmConfOnConfEndedResult.param.result);
    }

    /**
     * Forwards the whole broadcast-change param.
     */
    @Override
    public void onMobileBroadcastChange(HwmConfOnMobileBroadcastChange hwmConfOnMobileBroadcastChange){
        if(mConfCallback == null || hwmConfOnMobileBroadcastChange == null || hwmConfOnMobileBroadcastChange.param == null) {
            HCLog.e(TAG," onMobileBroadcastChange param is null");
            return;
        }
        mConfCallback.onBroadcastChangeNotify(hwmConfOnMobileBroadcastChange.param);
    }

    /**
     * Forwards the whole record-permission param.
     */
    @Override
    public void onRecordPermission(HwmConfOnRecordPermission hwmConfOnRecordPermission){
        if(mConfCallback == null || hwmConfOnRecordPermission == null || hwmConfOnRecordPermission.param == null) {
            HCLog.e(TAG," onRecordPermission param is null");
            return;
        }
        mConfCallback.onRecordPermissionNotify(hwmConfOnRecordPermission.param);
    }

    /**
     * Only the isRecord field is forwarded.
     */
    @Override
    public void onRecordStatusNotify(HwmConfOnRecordStatusNotify hwmConfOnRecordStatusNotify){
        if(mConfCallback == null || hwmConfOnRecordStatusNotify == null || hwmConfOnRecordStatusNotify.param == null) {
            HCLog.e(TAG," onRecordStatusNotify param is null");
            return;
        }
        mConfCallback.onRecordStatusNotify(hwmConfOnRecordStatusNotify.param.isRecord);
    }

    /**
     * Drops silently when data is missing; only recordType is forwarded.
     */
    @Override
    public void onRecordTypeNotify(HwmConfOnRecordTypeNotify hwmConfOnRecordTypeNotify){
        if(mConfCallback == null || hwmConfOnRecordTypeNotify == null || hwmConfOnRecordTypeNotify.param == null) {
            return;
        }
        mConfCallback.onRecordTypeNotify(hwmConfOnRecordTypeNotify.param.recordType);
    }

    /**
     * Reason code and text are forwarded for a failed one-key join.
     */
    @Override
    public void onOneKeyEnterConfFailed(HwmConfOnOneKeyEnterConfFailed hwmConfOnOneKeyEnterConfFailed){
        if(mConfCallback == null || hwmConfOnOneKeyEnterConfFailed == null || hwmConfOnOneKeyEnterConfFailed.param == null) {
            HCLog.e(TAG," onOneKeyEnterConfFailed param is null");
            return;
        }
        mConfCallback.onOnekeyEnterConfFailedNotify(hwmConfOnOneKeyEnterConfFailed.param.reasonCode,hwmConfOnOneKeyEnterConfFailed.param.reasonText);
    }

    /**
     * Requires only the wrapper and listener; none of the notification's fields reach
     * onWatchAttendeeLeaveNotify.
     */
    @Override
    public void onWatchedAttendLeave(HwmConfOnWatchedAttendLeave hwmConfOnWatchedAttendLeave){
        HCLog.i(TAG,"onWatchedAttendLeave");
        if(mConfCallback == null || hwmConfOnWatchedAttendLeave == null) {
            return;
        }
        mConfCallback.onWatchAttendeeLeaveNotify("");
    }


    /**
     * Local network quality goes to the device listener as a level, while per-window quality goes
     * to the conference listener in OnEachWndNetQualityChangeNotify.
     */
    @Override
    public void onLocalNetQualityChangeNotify(HwmConfOnLocalNetQualityChangeNotify hwmConfOnLocalNetQualityChangeNotify){
        if(mDeviceCallback == null || hwmConfOnLocalNetQualityChangeNotify == null || hwmConfOnLocalNetQualityChangeNotify.param == null) {
            HCLog.e(TAG," onLocalNetQualityChangeNotify param is null");
            return;
        }
        mDeviceCallback.onNetworkIndicatorLevel(hwmConfOnLocalNetQualityChangeNotify.param.netLevel);
    }

    /**
     * Routed to the call listener as onLowVideoBwNotify with the message type.
     */
    @Override
    public void onVideoBwSwitchCameraNotify(HwmConfOnVideoBwSwitchCameraNotify hwmConfOnVideoBwSwitchCameraNotify){
        if(mCallCallback == null || hwmConfOnVideoBwSwitchCameraNotify == null || hwmConfOnVideoBwSwitchCameraNotify.param == null) {
            HCLog.e(TAG," onVideoBwSwitchCameraNotify param is null");
            return;
        }
        mCallCallback.onLowVideoBwNotify(hwmConfOnVideoBwSwitchCameraNotify.param.msgType);
    }

    /**
     * needPwd is compared with 1, so only the value 1 reports that a password is needed.
     */
    @Override
    public void onAnonyJoinconfNeedpwdNotify(HwmConfOnAnonyJoinconfNeedpwdNotify hwmConfOnAnonyJoinconfNeedpwdNotify){
        if(mConfCallback == null || hwmConfOnAnonyJoinconfNeedpwdNotify == null || hwmConfOnAnonyJoinconfNeedpwdNotify.param == null) {
            HCLog.e(TAG," onAnonyJoinconfNeedpwdNotify param is null");
            return;
        }
        mConfCallback.onAnonymousJoinConfNeedPwdNotify(hwmConfOnAnonyJoinconfNeedpwdNotify.param.needPwd == 1);
    }

    /**
     * Forwards failure code and description.
     */
    @Override
    public void onAnonyJoinconfFailNotify(HwmConfOnAnonyJoinconfFailNotify hwmConfOnAnonyJoinconfFailNotify){
        if(mConfCallback == null || hwmConfOnAnonyJoinconfFailNotify == null || hwmConfOnAnonyJoinconfFailNotify.param == null) {
            HCLog.e(TAG," onAnonyJoinconfFailNotify param is null");
            return;
        }
        mConfCallback.onAnonymousJoinConfFailNotify(hwmConfOnAnonyJoinconfFailNotify.param.code,hwmConfOnAnonyJoinconfFailNotify.param.desc);
    }

    /**
     * Drops silently; the whole param is forwarded on success.
     */
    @Override
    public void onAnonyJoinconfLoginsuccessNotify(HwmConfOnAnonyJoinconfLoginsuccessNotify hwmConfOnAnonyJoinconfLoginsuccessNotify){
        if(mConfCallback == null || hwmConfOnAnonyJoinconfLoginsuccessNotify == null || hwmConfOnAnonyJoinconfLoginsuccessNotify.param == null) {
            return;
        }
        mConfCallback.onAnonymousJoinConfSuccessNotify(hwmConfOnAnonyJoinconfLoginsuccessNotify.param);
    }

    /**
     * Forwards only the logout result code.
     */
    @Override
    public void onAnonyJoinconfLogoutResult(HwmConfOnAnonyJoinconfLogoutResult hwmConfOnAnonyJoinconfLogoutResult) {
        if(mConfCallback == null || hwmConfOnAnonyJoinconfLogoutResult == null || hwmConfOnAnonyJoinconfLogoutResult.param == null) {
            HCLog.e(TAG," onAnonyJoinconfLogoutResult param is null");
            return;
        }
        mConfCallback.onAnonymousJoinConfLogoutNotify(hwmConfOnAnonyJoinconfLogoutResult.param.result);
    }

    /**
     * Answers inviteHardTerminal through the pairing listener; missing data is dropped silently.
     */
    @Override
    public void onAddAttendeeWithPwdResult(HwmConfOnAddAttendeeWithPwdResult hwmConfOnAddAttendeeWithPwdResult) {
        if (mPairConfCallback == null || hwmConfOnAddAttendeeWithPwdResult == null || hwmConfOnAddAttendeeWithPwdResult.param == null) {
            return;
        }
        mPairConfCallback.onInviteHardTerminalResult(hwmConfOnAddAttendeeWithPwdResult.param.result);
    }

    /**
     * Forwards both the result and the error code to the pairing listener.
     */
    @Override
    public void onConfPairResult(HwmConfOnConfPairResult hwmConfOnConfPairResult) {
        if (mPairConfCallback == null || hwmConfOnConfPairResult == null || hwmConfOnConfPairResult.param == null) {
            HCLog.e(TAG," onConfPairResult param is null");
            return;
        }
        mPairConfCallback.onPairResultNotify(hwmConfOnConfPairResult.param.result, hwmConfOnConfPairResult.param.errCode);
    }

    /**
     * Pairing cancellation result goes to the pairing listener.
     */
    @Override
    public void onConfPairCancelNotify(HwmConfOnConfPairCancelNotify hwmConfOnConfPairCancelNotify) {
        if (mPairConfCallback == null || hwmConfOnConfPairCancelNotify == null || hwmConfOnConfPairCancelNotify.param == null) {
            HCLog.e(TAG," onConfPairCancelNotify param is null");
            return;
        }
        mPairConfCallback.onPairCancelNotify(hwmConfOnConfPairCancelNotify.param.result);
    }

    /**
     * Answers joinPairConf with result and reason code.
     */
    @Override
    public void onEnterPairConfResultNotify(HwmConfOnEnterPairConfResultNotify hwmConfOnEnterPairConfResultNotify) {
        if (mPairConfCallback == null || hwmConfOnEnterPairConfResultNotify == null || hwmConfOnEnterPairConfResultNotify.param == null) {
            HCLog.e(TAG," onEnterPairConfResultNotify param is null");
            return;
        }
        mPairConfCallback.onJoinPairConfResultNotify(hwmConfOnEnterPairConfResultNotify.param.result, hwmConfOnEnterPairConfResultNotify.param.reasonCode);
    }

    /**
     * The param must be present, though nothing from it is forwarded.
     */
    @Override
    public void onStopCallRingNotify(HwmConfOnStopCallRingNotify hwmConfOnStopCallRingNotify) {
        if (mCallCallback == null || hwmConfOnStopCallRingNotify == null || hwmConfOnStopCallRingNotify.param == null) {
            HCLog.e(TAG," onStopCallRingNotify param is null");
            return;
        }
        mCallCallback.onStopCallRingNotify();
    }

    /**
     * Forwards the whole no-stream param to the conference listener.
     */
    @Override
    public void onMediaNoStreamNotify(HwmConfOnMediaNoStreamNotify hwmConfOnMediaNoStreamNotify) {
        if (mConfCallback == null || hwmConfOnMediaNoStreamNotify == null || hwmConfOnMediaNoStreamNotify.param == null) {
            HCLog.e(TAG," onMediaNoStreamNotify param is null");
            return;
        }
        mConfCallback.onMediaNoStreamNotify(hwmConfOnMediaNoStreamNotify.param);
    }

    /**
     * Only ipPair is forwarded; drops are silent.
     */
    @Override
    public void onServerIpChangeNotify(HwmConfOnServerIpChangeNotify hwmConfOnServerIpChangeNotify) {
        if (mConfCallback == null || hwmConfOnServerIpChangeNotify == null || hwmConfOnServerIpChangeNotify.param == null) {
            return;
        }
        mConfCallback.onServerIpChangeNotify(hwmConfOnServerIpChangeNotify.param.ipPair);
    }

    /**
     * Forwards only the trace log path.
     */
    @Override
    public void onMediaTraceLogNotify(HwmConfOnMediaTraceLogNotify hwmConfOnMediaTraceLogNotify) {
        if (mConfCallback == null || hwmConfOnMediaTraceLogNotify == null || hwmConfOnMediaTraceLogNotify.param == null) {
            return;
        }
        mConfCallback.onMediaTraceLogNotify(hwmConfOnMediaTraceLogNotify.param.logTracePath);
    }

    /**
     * Forwards only the result code to onModifyConfResult, answering modifyConf.
     */
    @Override
    public void onModifyconfResult(HwmConfOnModifyconfResult hwmConfOnModifyconfResult){
        if(mConfCallback != null && hwmConfOnModifyconfResult.param != null) {
            mConfCallback.onModifyConfResult(hwmConfOnModifyconfResult.param.result);
        }
    }

    /**
     * Forwards the whole lock-share param, answering lockShare.
     */
    @Override
    public void onLockShareResult(HwmConfOnLockShareResult hwmConfOnLockShareResult){
        if(mConfCallback != null && hwmConfOnLockShareResult != null && hwmConfOnLockShareResult.param != null) {
            mConfCallback.onLockShareResult(hwmConfOnLockShareResult.param);
        }
    }

    /**
     * Logs the result at info level before forwarding the whole param.
     */
    @Override
    public void onLockconfResult(HwmConfOnLockconfResult hwmConfOnLockconfResult) {
        HCLog.d(TAG,"enter onLockconfResult");
        if(mConfCallback != null && hwmConfOnLockconfResult != null && hwmConfOnLockconfResult.param != null) {
            HCLog.i(TAG,"onLockconfResult result" + hwmConfOnLockconfResult.param.result);
            mConfCallback.onLockConfResult(hwmConfOnLockconfResult.param);
        }
    }
    /**
     * Answers operateAIConfRecord with the result code.
     */
    @Override
    public void onOperateAIConfRecordResult(HwmConfOnOperateAIConfRecordResult notify) {
        HCLog.d(TAG,"enter onOperateAIConfRecordResult");
        if(mConfCallback != null && notify != null && notify.param != null) {
            HCLog.i(TAG,"onOperateAIConfRecordResult result" + notify.param.result);
            mConfCallback.onOperateAIConfRecordResult(notify.param.result);
        }
    }

    /**
     * State changes arrive here separately from the operation result above.
     */
    @Override
    public void onAIConfRecordStateNotify(HwmConfOnAIConfRecordStateNotify notify) {
        HCLog.d(TAG,"enter onAIConfRecordStateNotify");
        if(mConfCallback != null && notify != null && notify.param != null) {
            HCLog.i(TAG,"onAIConfRecordStateNotify notify" + notify.param.aiRecState);
            mConfCallback.onAIConfRecordStateNotify(notify.param.aiRecState);
        }
    }

    /**
     * Only the result code is forwarded.
     */
    @Override
    public void onGetRtcSignatureResult(HwmConfOnGetRtcSignatureResult notify) {
        HCLog.d(TAG,"enter onGetRtcSignatureResult");
        if(mConfCallback != null && notify != null && notify.param != null) {
            HCLog.i(TAG,"onGetRtcSignatureResult result" + notify.param.result);
            mConfCallback.onGetRtcSignatureResult(notify.param.result);
        }
    }

    /**
     * Needs no listener: it sets the JNI type on both JNIBridge and AudioDeviceAndroid directly.
     */
    @Override
    public void onConfServerTypeNotify(HwmConfOnConfServerTypeNotify notify) {
        if(notify != null && notify.param != null) {
            int confServerType = notify.param.confServerType;
            // Server type 1 maps to JNI type 0 and every other value maps to 1; for example, 2
            // gives 1.
            int jniType = confServerType == 1 ? 0 : 1;
            JNIBridge.setJniType(jniType);
            AudioDeviceAndroid.setJniType(jniType);
        }
    }

    /**
     * Forwards the microphone level to the device listener.
     */
    @Override
    public void onMicInputLevelChangeNotify(HwmConfOnMicInputLevelChangeNotify notify) {
        if(mDeviceCallback != null && notify != null && notify.param != null) {
            mDeviceCallback.onMicInputLevelChangeNotify(notify.param.micLevel);
        }
    }

    /**
     * Also requires levelParam; the per-window levels go to the conference listener's
     * onLocalNetQualityChangeNotify.
     */
    @Override
    public void OnEachWndNetQualityChangeNotify(HwmConfOnEachWndNetQualityChangeNotify notify) {
        if(mConfCallback != null && notify != null && notify.param != null && notify.param.levelParam != null) {
            mConfCallback.onLocalNetQualityChangeNotify(notify.param.levelParam);
        }
    }

    /**
     * The notification's contents are not read.
     */
    @Override
    public void OnLowNetQualityNotify(HwmConfOnLowNetQualityNotify notify) {
        if(mConfCallback != null) {
            mConfCallback.onLowNetQualityNotify();
        }
    }

    /**
     * Answers anonymousEnterConfWithConfId with the whole param.
     */
    @Override
    public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify notify) {
        if(mConfCallback != null && notify != null && notify.param != null) {
            mConfCallback.onAnonyEnterConfWithConfIdNotify(notify.param);
        }
    }

    /**
     * Answers requestVerifyCode with the result code.
     */
    @Override
    public void onRequestVerifyCodeNotify(HwmConfOnRequestVerifyCodeNotify hwmConfOnRequestVerifyCodeNotify) {
        if(mConfCallback != null && hwmConfOnRequestVerifyCodeNotify != null && hwmConfOnRequestVerifyCodeNotify.param != null) {
            mConfCallback.onRequestVerifyCodeNotify(hwmConfOnRequestVerifyCodeNotify.param.result);
        }
    }

    /**
     * Answers checkNeedSliderAuth with the whole param.
     */
    @Override
    public void onCheckNeedSliderAuthNotify(HwmConfOnCheckNeedSliderAuthNotify hwmConfOnCheckNeedSliderAuthNotify) {
        if(mConfCallback != null && hwmConfOnCheckNeedSliderAuthNotify != null && hwmConfOnCheckNeedSliderAuthNotify.param != null) {
            mConfCallback.onCheckNeedSliderAuthNotify(hwmConfOnCheckNeedSliderAuthNotify.param);
        }
    }

    /**
     * Uses the same notify type as the confId anonymous join but reports to
     * onJoinAnonymousConfByVerifyCodeNotify.
     */
    @Override
    public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify hwmConfOnJoinAnonymousConfByVerifyCodeNotify) {
        if(mConfCallback != null && hwmConfOnJoinAnonymousConfByVerifyCodeNotify != null && hwmConfOnJoinAnonymousConfByVerifyCodeNotify.param != null) {
            mConfCallback.onJoinAnonymousConfByVerifyCodeNotify(hwmConfOnJoinAnonymousConfByVerifyCodeNotify.param);
        }
    }

    /**
     * Answers joinConfById with the result code.
     */
    @Override
    public void onJoinConfByIdResult(HwmConfOnJoinConfByIdResult hwmConfOnJoinConfByIdResult) {
        if(mConfCallback != null && hwmConfOnJoinConfByIdResult != null && hwmConfOnJoinConfByIdResult.param != null) {
            mConfCallback.onJoinConfByIdResult(hwmConfOnJoinConfByIdResult.param.result);
        }
    }

    /**
     * Forwards the whole unmute-permission param.
     */
    @Override
    public void onModifyUnmuteNotify(HwmConfOnModifyUnmuteNotify hwmConfOnModifyUnmuteNotify) {
        if(mConfCallback != null && hwmConfOnModifyUnmuteNotify != null && hwmConfOnModifyUnmuteNotify.param != null) {
            mConfCallback.onModifyUnmuteNotify(hwmConfOnModifyUnmuteNotify.param);
        }
    }

    /**
     * Only the rename result is forwarded.
     */
    @Override
    public void onRenameSiteNotify(HwmConfOnRenameSiteNotify hwmConfOnRenameSiteNotify) {
        if(mConfCallback != null && hwmConfOnRenameSiteNotify != null && hwmConfOnRenameSiteNotify.param != null) {
            mConfCallback.onRenameSiteNotify(hwmConfOnRenameSiteNotify.param.result);
        }
    }

    /**
     * Signals the event only; the notification's contents are not read.
     */
    @Override
    public void onReInviteResultNotify(HwmConfOnReInviteResultNotify hwmConfOnReInviteResultNotify) {
        if (mConfCallback != null) {
            mConfCallback.onReInviteResultNotify();
        }
    }

    /**
     * Checks listener, notify and param one at a time so the log shows which one was missing.
     */
    @Override
    public void onAudienceUpdateNotify(HwmConfOnAudienceUpdateNotify hwmConfOnAudienceUpdateNotify) {
        if(mConfCallback == null) {
            HCLog.e(TAG," mConfCallback is null ");
            return;
        }
        if(hwmConfOnAudienceUpdateNotify == null) {
            HCLog.e(TAG," hwmConfOnAudienceUpdateNotify is null ");
            return;
        }

        if(hwmConfOnAudienceUpdateNotify.param == null) {
            HCLog.e(TAG," hwmConfOnAudienceUpdateNotify.param is null ");
            return;
        }
        mConfCallback.onAudienceListUpdate(hwmConfOnAudienceUpdateNotify.param.audienceList);
    }

    /**
     * Also requires selfInfo; every drop, including an unset listener, is logged.
     */
    @Override
    public void onConfSelfInfoNotify(HwmConfOnSelfInfoNotify hwmConfOnSelfInfoNotify) {
        if(mConfCallback != null && hwmConfOnSelfInfoNotify != null && hwmConfOnSelfInfoNotify.param != null && hwmConfOnSelfInfoNotify.param.selfInfo != null) {
            mConfCallback.onConfSelfInfoNotify(hwmConfOnSelfInfoNotify.param.selfInfo);
        } else {
            HCLog.e(TAG," onConfSelfInfoNotify param is null ");
        }
    }

    /**
     * Logs each arrival and signals the device listener; no data is forwarded.
     */
    @Override
    public void onVoiceDetectNotify(HwmConfOnVoiceDetectNotify voiceDetectNotify) {
        HCLog.i(TAG,"onVoiceDetectNotify");
        if (mDeviceCallback != null) {
            mDeviceCallback.onVoiceDetectNotify();
        }
    }

    /**
     * Answers allowAudienceSpeak with the result code.
     */
    @Override
    public void onAllowAudienceSpeakResult(HwmConfOnAllowAudienceSpeakResult onAllowAudienceSpeakResult) {
        if(mConfCallback != null && onAllowAudienceSpeakResult != null && onAllowAudienceSpeakResult.param != null) {
            mConfCallback.onAllowAudienceSpeakResult(onAllowAudienceSpeakResult.param.result);
        }
    }

    /**
     * Answers allowAudienceJoin with the result code.
     */
    @Override
    public void onAllowAudienceJoinResult(HwmConfOnAllowAudienceJoinResult onAllowAudienceJoinResult) {
        if(mConfCallback != null && onAllowAudienceJoinResult != null && onAllowAudienceJoinResult.param != null) {
            mConfCallback.onAllowAudienceJoinResult(onAllowAudienceJoinResult.param.result);
        }
    }

    /**
     * Answers pauseConf with the result code.
     */
    @Override
    public void onPauseConfResult(HwmConfOnPauseResult onPauseResult) {
        if(mConfCallback != null && onPauseResult != null && onPauseResult.param != null) {
            mConfCallback.onPauseConfResult(onPauseResult.param.result);
        }
    }

    /**
     * Requires waitInfo as well and forwards it as waiting-room info.
     */
    @Override
    public void onWaitInfoNotify(HwmConfOnWaitInfoNotify waitInfoNotify) {
        if(mConfCallback != null && waitInfoNotify != null && waitInfoNotify.param != null && waitInfoNotify.param.waitInfo != null) {
            mConfCallback.onWaitingRoomInfoNotify(waitInfoNotify.param.waitInfo);
        }
    }

    /**
     * Answers setLanguageChannel with the whole param.
     */
    @Override
    public void onSetLanguageChannelResult(HwmConfOnSetLanguageChannelResult notify) {
        if(notify == null || notify.param == null || mConfCallback == null) {
            HCLog.e(TAG,"onSetLanguageChannelResult param is null");
            return;
        }
        mConfCallback.onSetLanguageChannelResult(notify.param);
    }

    /**
     * Forwards the whole process-circle param.
     */
    @Override
    public void onProcessCircleNotify(HwmConfOnProcessCircleNotify notify) {
        if(notify == null || notify.param == null || mConfCallback == null) {
            HCLog.e(TAG,"onProcessCircleNotify param is null");
            return;
        }
        mConfCallback.onProcessCircleNotify(notify.param);
    }

    /**
     * Forwards the whole capture-type param to the conference listener.
     */
    @Override
    public void OnCaptureTypeChanged(HwmConfOnCaptureTypeChanged notify) {
        if(notify == null || notify.param == null || mConfCallback == null) {
            HCLog.e(TAG,"OnCaptureTypeChanged param is null");
            return;
        }
        mConfCallback.onCaptureTypeChanged(notify.param);
    }

    /**
     * Forwards the whole record-error param as onOperateRecordErrorResult.
     */
    @Override
    public void onOperateRecordError(HwmConfOnOperateRecordError operateRecordError) {
        if (mConfCallback != null && operateRecordError != null && operateRecordError.param != null) {
            mConfCallback.onOperateRecordErrorResult(operateRecordError.param);
        }
    }

    @Override
    public void onAddAttendeeResult(HwmConfOnAddAttendeeResult hwmConfOnAddAttendeeResult) {

    }
}
