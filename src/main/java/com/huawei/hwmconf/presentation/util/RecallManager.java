/*
 * Keeps the state for rejoining a dropped meeting in a synchronized singleton: startRecall stores
 * the meeting details, joinConfOneKey rejoins with them, and either outcome of that join clears
 * the state through stopRecall, so each stored meeting gets one attempt.
 */
package com.huawei.hwmconf.presentation.util;

import com.huawei.conflogic.HwmConfAdvanceSet;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;

/**
 * 掉线重呼：记住掉线时的会议，入会失败时用一键入会重新加入
 */
public class RecallManager {
    private static final String TAG = "RecallManager";

    private static final RecallManager INSTANCE = new RecallManager();

    private ReCallInfo mReCallInfo;

    private int mCallMode;

    private int mOrientation;

    private boolean isRecall;

    public static RecallManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startRecall(ReCallInfo reCallInfo, int callMode) {
        mReCallInfo = reCallInfo;
        mCallMode = callMode;
        // Passing null info leaves the manager not in recall.
        isRecall = reCallInfo != null;
    }

    public synchronized void stopRecall() {
        isRecall = false;
        mReCallInfo = null;
    }

    public synchronized boolean isRecall() {
        return isRecall;
    }

    public void setRecallOrientation(int orientation) {
        mOrientation = orientation;
    }

    /**
     * 按记住的会议号、密码和音视频开关一键入会
     */
    public void joinConfOneKey() {
        ReCallInfo info;
        synchronized (this) {
            // Copies the info under the lock, then builds and sends the request outside it, so a
            // concurrent stopRecall cannot null it mid-build.
            info = mReCallInfo;
        }
        // Nothing stored, or already cleared by an earlier result: no request is sent.
        if (info == null) {
            return;
        }
        HwmOneKeyEnterConfParamEx param = new HwmOneKeyEnterConfParamEx();
        param.setConfId(info.getConfId());
        param.setConfPwd(info.getConfPwd());
        // The SDK takes int flags, 1 for true and 0 for false, for video, camera and mic alike.
        param.setIsVideoConf(info.isVideo() ? 1 : 0);
        param.setAdvanceSet(new HwmConfAdvanceSet(info.isOpenCam() ? 1 : 0, info.isOpenMic() ? 1 : 0));
        HCLog.i(TAG, "recall joinConfOneKey callMode: " + mCallMode);
        HWMConf.getInstance().getConfSdkApi().getConfApi().joinConfOneKey(param, new HwmCallback<JoinConfReturnParam>() {
            @Override
            public void onSuccess(JoinConfReturnParam result) {
                stopRecall();
            }

            @Override
            public void onFailed(int code, String desc) {
                HCLog.e(TAG, "recall failed: " + code);
                stopRecall();
            }
        });
    }
}
