/*
 * Receives one-to-one call events: status changes, incoming and connected notices, and the end of
 * a call with its final CallInfo. It also gets the peer's requests to add or remove video and
 * their results, session type changes, the move into a conference and its result, and requests to
 * refresh local or remote video.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.conflogic.HwmConfOnCallIncommingNotify;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;

/**
 * 点对点通话监听，由 CallApiImpl 通知
 */
public interface CallListener {
    void onCallStatusChanged(int status);

    void onCallIncoming(HwmConfOnCallIncommingNotify.Param param);

    void onCallConnected();

    void onCallEnded(CallInfo callInfo);

    void onAddVideoRequest();

    void onDelVideoRequest();

    void onModifyVideoResult(int reason);

    void onCallSessionModify(int callType);

    void onCallTransToConfNotify();

    void onCallTransToConfResult(int result);

    void onRefreshLocalView(boolean isShow);

    void onRefreshRemoteView();

    void onStopCallRingNotify();

    void onLowVideoBwNotify(int msgType);
}
