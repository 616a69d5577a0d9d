/*
 * Keeps the state of one point-to-point call and forwards each call request to the
 * TupConfSDKManager singleton, returning its int result unchanged. Accept, reject, end, the switch
 * methods and replyAddVideo all pass the stored callId, so setCallId must run before them; until
 * then callId is 0. startCall records the peer and call type locally before asking the SDK, and
 * the setters let event handling update status, start time and peer details. callInfo and peerInfo
 * are created once and handed out by reference, so callers see later changes.
 */
package com.huawei.hwmconf.sdk.model.call;

import com.huawei.conflogic.HwmAcceptCallParamEx;
import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;
import com.huawei.hwmconf.sdk.model.call.entity.PeerInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.tup.TupConfSDKManager;

/**
 * 一次点对点通话的状态和请求。callType 1 为视频、0 为音频；
 * callStatus 0 呼入、1 呼出、2 已接通、255 无通话
 */
public class CallService {

    private int callId;

    private int callType;

    private int callState;

    /**
     * Starts at 255, the no-call value, so a fresh instance reports no call until setCallStatus
     * runs.
     */
    private int callStatus = 255;

    private boolean isCallSuccess;

    private boolean isCTDCall;

    private final CallInfo callInfo = new CallInfo();

    private final PeerInfo peerInfo = new PeerInfo();

    public int startCall(String name, String number, boolean isVideo) {
        // Peer and type are stored before the SDK call and stay set even if it returns a failure
        // code.
        peerInfo.setPeerName(name);
        peerInfo.setPeerNumber(number);
        callType = isVideo ? 1 : 0;
        return TupConfSDKManager.getInstance().startCall(name, number, isVideo);
    }

    public int acceptCallEx(boolean isVideo, boolean isAudio) {
        HwmAcceptCallParamEx param = new HwmAcceptCallParamEx();
        param.setCallId(callId);
        // The one video flag sets both the call's video mode and whether the camera opens, while
        // isAudio drives only the microphone. Example: acceptCallEx(false, true) answers as audio
        // with camera off and mic on.
        param.setIsVideo(isVideo ? 1 : 0);
        HwmConfAdvanceSet advanceSet = new HwmConfAdvanceSet();
        advanceSet.setIsOpenCam(isVideo ? 1 : 0);
        advanceSet.setIsOpenMic(isAudio ? 1 : 0);
        param.setAdvanceSet(advanceSet);
        return TupConfSDKManager.getInstance().acceptCallEx(param);
    }

    public int rejectCall() {
        return TupConfSDKManager.getInstance().rejectCall(callId);
    }

    public int endCall() {
        return TupConfSDKManager.getInstance().endCall(callId);
    }

    public int switchToAudio() {
        return TupConfSDKManager.getInstance().switchToAudio(callId);
    }

    public int switchToAudio(boolean isOpenCam, boolean isOpenMic) {
        return TupConfSDKManager.getInstance().switchToAudio(callId, isOpenCam, isOpenMic);
    }

    public int switchToVideo() {
        return TupConfSDKManager.getInstance().switchToVideo(callId);
    }

    public int switchToVideo(boolean isOpenCam, boolean isOpenMic) {
        return TupConfSDKManager.getInstance().switchToVideo(callId, isOpenCam, isOpenMic);
    }

    public int replyAddVideo(boolean isAccept) {
        return TupConfSDKManager.getInstance().replyAddVideo(callId, isAccept);
    }

    /**
     * Unlike the call-control methods, this and pushExternalVideoFrame do not pass callId.
     */
    public int transToConf(HwmCreateConfInfo hwmCreateConfInfo) {
        return TupConfSDKManager.getInstance().transToConf(hwmCreateConfInfo);
    }

    public int pushExternalVideoFrame(VideoFrameParam videoFrameParam) {
        return TupConfSDKManager.getInstance().pushExternalVideoFrame(videoFrameParam);
    }

    public boolean isVideo() {
        // Only 1 counts as video; any other value given to setCallType, not just 0, reads as
        // audio.
        return callType == 1;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallStartTime(long startTime) {
        // Writes into the shared callInfo object rather than a field of this class.
        callInfo.setStartTime(startTime);
    }

    public void setCallSuccess(boolean callSuccess) {
        isCallSuccess = callSuccess;
    }

    public boolean isCTDCall() {
        return isCTDCall;
    }

    public void setCTDCall(boolean isCtd) {
        isCTDCall = isCtd;
    }

    public void setPeerName(String peerName) {
        peerInfo.setPeerName(peerName);
    }

    public void setPeerNumber(String peerNumber) {
        peerInfo.setPeerNumber(peerNumber);
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public PeerInfo getPeerInfo() {
        return peerInfo;
    }
}
