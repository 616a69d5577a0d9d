/*
 * Tracks whether the local screen is being shared, through one process-wide instance holding a
 * volatile flag. startShareScreen sets the flag and posts message code 100001 through
 * ConfMsgHandler. stopShareScreen clears it and posts 100002 with the stop type, unless the caller
 * asks for no notification. Start while sharing and stop while not sharing both return without
 * effect, so observers see one start and one stop per session when calls come from one thread.
 */
package com.huawei.hwmconf.sdk.model.share;

import android.content.Intent;

import com.huawei.hwmconf.sdk.ScreenShareApi;
import com.huawei.hwmconf.sdk.constant.DataConfConstant;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmlogger.HCLog;

/**
 * 本端屏幕共享。开始与结束经 ConfMsgHandler 以 100001 / 100002 通知界面
 */
public class ScreenShareManager implements ScreenShareApi {

    private static final String TAG = "ScreenShareManager";

    private static final ScreenShareManager INSTANCE = new ScreenShareManager();

    private volatile boolean isScreenSharing;

    public static ScreenShareManager getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isScreenSharing() {
        return isScreenSharing;
    }

    /**
     * data 为录屏授权返回的 Intent
     */
    @Override
    public void startShareScreen(Intent data) {
        // A second start while sharing, or a missing authorization Intent, is ignored; beyond this
        // null check the Intent is not stored or used here.
        if (isScreenSharing || data == null) {
            return;
        }
        isScreenSharing = true;
        ConfMsgHandler.getInstance().noticeDataChange(100001, DataConfConstant.ChangeShareScreenEvent.TYPE_START);
    }

    @Override
    public void stopShareScreen() {
        // The no-argument stop uses the plain stop type and always notifies observers.
        stopShareScreen(DataConfConstant.ChangeShareScreenEvent.TYPE_STOP, true);
    }

    /**
     * isNotify 为 false 时（离会）只停止，不通知界面
     */
    public void stopShareScreen(int type, boolean isNotify) {
        HCLog.i(TAG, " stopShareScreen type: " + type + " isNotify: " + isNotify);
        if (!isScreenSharing) {
            return;
        }
        // The flag is cleared before notifying, so an observer that calls stop again while
        // handling the message returns early.
        isScreenSharing = false;
        if (isNotify) {
            ConfMsgHandler.getInstance().noticeDataChange(100002, type);
        }
    }
}
