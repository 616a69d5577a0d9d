/*
 * Gives the CallListener callbacks listed here empty bodies, so a subclass overrides only the call
 * events it handles and gets a no-op for each other one. The events cover incoming, connected and
 * ended calls, video add and delete requests and their result, session type changes,
 * call-to-conference transfer, local and remote view refreshes, ring stop and low video bandwidth.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.conflogic.HwmConfOnCallIncommingNotify;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;

/**
 * CallListener 的空实现，子类只覆盖关心的通知
 */
public abstract class SimpleCallListener implements CallListener {
    @Override
    public void onCallStatusChanged(int status) {
    }

    @Override
    public void onCallIncoming(HwmConfOnCallIncommingNotify.Param param) {
    }

    @Override
    public void onCallConnected() {
    }

    @Override
    public void onCallEnded(CallInfo callInfo) {
    }

    @Override
    public void onAddVideoRequest() {
    }

    @Override
    public void onDelVideoRequest() {
    }

    @Override
    public void onModifyVideoResult(int reason) {
    }

    @Override
    public void onCallSessionModify(int callType) {
    }

    @Override
    public void onCallTransToConfNotify() {
    }

    @Override
    public void onCallTransToConfResult(int result) {
    }

    @Override
    public void onRefreshLocalView(boolean isShow) {
    }

    @Override
    public void onRefreshRemoteView() {
    }

    @Override
    public void onStopCallRingNotify() {
    }

    @Override
    public void onLowVideoBwNotify(int msgType) {
    }
}
