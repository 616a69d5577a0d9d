/*
 * Implements the RTC engine callbacks shown here as log writes only; no state is kept and nothing
 * is passed on, so join, leave and error outcomes change nothing else.
 */
package com.huawei.cloudlink.tup.model;

import com.huawei.hwmlogger.HCLog;
import com.huawei.rtc.IHRTCEngineEventHandler;

/**
 * RTC 引擎事件：会议信令由会议 SDK 处理，这里只记录日志
 */
public class RtcEngineHandler implements IHRTCEngineEventHandler {

    /**
     * One tag for all four log lines, so they can be filtered together.
     */
    private static final String TAG = "RtcEngineHandler";

    @Override
    public void onJoinRoomSuccess(String roomId, String userId) {
        // Only the room id is logged; the user id argument is dropped.
        HCLog.i(TAG, " onJoinRoomSuccess roomId: " + roomId);
    }

    @Override
    public void onJoinRoomFailure(int errorCode, String reason) {
        // Failures and errors go to the error level, while joins and leaves go to info.
        HCLog.e(TAG, " onJoinRoomFailure errorCode: " + errorCode + " reason: " + reason);
    }

    @Override
    public void onLeaveRoom(String roomId) {
        HCLog.i(TAG, " onLeaveRoom roomId: " + roomId);
    }

    @Override
    public void onError(int errorCode, String reason) {
        HCLog.e(TAG, " onError errorCode: " + errorCode + " reason: " + reason);
    }
}
