/*
 * Declares call events whose methods mirror SimpleCallListener's but take SDK types and int media
 * kinds. For example, onCallEnded here receives an HwmCallRecordInfo, whereas
 * CallListener.onCallEnded receives a CallInfo.
 */
package com.huawei.hwmconf.sdk.model.call;

import com.huawei.conflogic.HwmCallRecordInfo;
import com.huawei.conflogic.HwmConfOnCallConnectedNotify;
import com.huawei.conflogic.HwmConfOnCallIncommingNotify;

/**
 * TupConfSDKManager 转交的呼叫通知，实现为 CallApiImpl
 */
public interface CallCallback {
    void onVideoRefreshView(int mediaKind, int viewOption);

    void onVideoDecodeSuccess();

    void onCallIncoming(HwmConfOnCallIncommingNotify.Param param);

    void onCallConnected(HwmConfOnCallConnectedNotify.Param param);

    void onCallEnded(HwmCallRecordInfo hwmCallRecordInfo);

    void onAddVideoRequest(int mediaKind);

    void onDelVideoRequest(int mediaKind);

    void onModifyVideoResult(int reason);

    void onCallSessionModify(int callType);

    void onCallTransToConfNotify();

    void onCallTransToConfResult(int result);

    void onStopCallRingNotify();

    void onLowVideoBwNotify(int msgType);
}
