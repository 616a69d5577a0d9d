/*
 * Contract for one-to-one calls. Listeners are registered for call events, and state queries
 * report whether a call exists, is connected, is incoming or is video. Actions report their
 * outcome through an HwmCallback: start, accept, reject, end, switching between audio and video,
 * answering a request to add video, and moving into a conference. Two startCall overloads exist:
 * one takes a PeerInfo, and the deprecated one takes a separate callee name and number.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;
import com.huawei.hwmconf.sdk.model.call.entity.PeerInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmfoundation.callback.HwmCallback;

/**
 * 点对点呼叫对外接口，实现为 CallApiImpl
 */
public interface CallApi {
    void addListener(CallListener listener);

    void removeListener(CallListener listener);

    boolean hasCorpPstn();

    boolean isCallExist();

    boolean isCallConnected();

    boolean isCallImComing();

    int getCallStatus();

    void acceptCall(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback);

    void rejectCall(HwmCallback<Integer> callback);

    void endCall(HwmCallback<Integer> callback);

    void switchToAudio(HwmCallback<Integer> callback);

    /**
     * Overload that adds video and audio flags to the switch; the short form takes only the
     * callback.
     */
    void switchToAudio(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback);

    void switchToVideo(HwmCallback<Integer> callback);

    void switchToVideo(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback);

    void replyAddVideo(boolean isAccept, HwmCallback<Integer> callback);

    void startCall(PeerInfo peerInfo, boolean isVideo, HwmCallback<Integer> callback);

    /**
     * Marked deprecated; the overload above takes the callee as a single PeerInfo.
     */
    @Deprecated
    void startCall(String calleeName, String callNumber, boolean isVideo, HwmCallback<Integer> callback);

    void transToConf(HwmCreateConfInfo hwmCreateConfInfo, HwmCallback<Integer> callback);

    void pushExternalVideoFrame(VideoFrameParam videoFrameParam, HwmCallback<Void> callback);

    boolean isVideoCall();

    boolean isCTDCall();

    CallInfo getCallInfo();

    PeerInfo getPeerInfo();
}
