/*
 * Shared helpers for the conference SDK tests. start() initialises the SDK singleton with the
 * Robolectric application and resets the conference server. finish() leaves any conference and
 * ends any call, and idle() runs the main looper's queued work so asynchronous callbacks arrive.
 * Result keeps one callback's outcome in plain fields, and Events turns each conference
 * notification into a short string such as "lock:true" that tests check with contains. Tests call
 * start() in setUp, add their listeners, then remove them before calling finish() in tearDown.
 */
package com.huawei.hwmconf.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmfoundation.callback.HwmCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试共用：初始化 SDK、清空会议服务器、驱动主线程，以及记录回调结果
 */
final class ConfTestSupport {

    /**
     * Only static members and nested classes are used, so no instance is ever created.
     */
    private ConfTestSupport() {
    }

    /**
     * 每个用例从空服务器开始
     */
    static ConfSdkApi start() {
        // init runs on every start(), and the server singleton is reset so state from an earlier
        // test never leaks into the next one.
        HWMConf.getInstance().init(RuntimeEnvironment.getApplication());
        StandInConfServer.getInstance().reset();
        return HWMConf.getInstance().getConfSdkApi();
    }

    /**
     * 用例结束时离会、挂断，下一个用例不带会议或通话开始
     */
    static void finish() {
        ConfSdkApi api = HWMConf.getInstance().getConfSdkApi();
        if (api.getConfApi().isConfExist()) {
            // The outcome of leaving is not checked, so a throwaway Result is passed.
            api.getConfApi().leaveConf(0, new Result<>());
        }
        if (api.getCallApi().isCallExist()) {
            api.getCallApi().endCall(new Result<>());
        }
        // Draining here lets the leave and hang-up finish before the next test's start().
        idle();
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; without this, callbacks posted to the
        // main thread never reach Result or Events in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 一次异步请求的结果
     */
    static final class Result<T> extends HwmCallback<T> {
        /**
         * Set only on success; stays null when the request fails.
         */
        T value;

        /**
         * Boxed, so null means no failure was reported; tests compare it with Integer.valueOf.
         */
        Integer error;

        /**
         * Only onSuccess sets this; onFailed leaves it false.
         */
        boolean isSuccess;

        @Override
        public void onSuccess(T result) {
            value = result;
            isSuccess = true;
        }

        @Override
        public void onFailed(int retCode, String desc) {
            // Only the code is kept; desc is dropped.
            error = retCode;
        }
    }

    /**
     * 记下收到的会议通知名
     */
    static final class Events extends SimpleConfListener {
        /**
         * Names are appended in arrival order, and repeated notifications are kept as duplicates.
         */
        final List<String> names = new ArrayList<>();

        @Override
        public void onConfConnected(boolean isCallTransConf) {
            names.add("connected");
        }

        @Override
        public void onConfEnded(int result) {
            names.add("ended:" + result);
        }

        @Override
        public void onJoinConfPswErrorNotify(com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult result) {
            names.add("pswError:" + result.getResult());
        }

        @Override
        public void onJoinConfNeedPwdNotify(com.huawei.hwmconf.sdk.model.conf.entity.JoinConfResult result) {
            names.add("needPwd");
        }

        @Override
        public void onAllMuteStatusChanged(boolean isAllMute) {
            names.add("allMute:" + isAllMute);
        }

        @Override
        public void onConfLockStateChanged(boolean isLock) {
            names.add("lock:" + isLock);
        }

        @Override
        public void onShareLockStateChanged(boolean isLock) {
            names.add("shareLock:" + isLock);
        }

        @Override
        public void onMessageMuteStatusChanged(boolean isMessageMuted) {
            names.add("chatMute:" + isMessageMuted);
        }

        @Override
        public void onAllowUnMuteStatusChanged(boolean isAllowUnMute) {
            names.add("allowUnmute:" + isAllowUnMute);
        }

        @Override
        public void onSelfRoleChanged(boolean isChairMan, boolean hasChairMan) {
            // Only isChairMan is recorded; hasChairMan is ignored.
            names.add("chairman:" + isChairMan);
        }

        @Override
        public void onSelfHandsStatusChanged(boolean isSelfHandsUp) {
            names.add("hands:" + isSelfHandsUp);
        }

        @Override
        public void onSelfNameChanged(String name) {
            names.add("name:" + name);
        }

        @Override
        public void onRecordStatusChangeNotify(com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus status) {
            names.add("record:" + status);
        }

        @Override
        public void onGetConfListNotify(List<com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo> list) {
            // Only the list size is recorded, so one booked conference shows up as "list:1".
            names.add("list:" + list.size());
        }

        @Override
        public void onRequestVerifyCodeNotify(int result) {
            names.add("verifyCode:" + result);
        }

        @Override
        public void onConfIncoming(com.huawei.conflogic.HwmConfOnConfIncomingNotify incomingNotify) {
            names.add("incoming");
        }

        @Override
        public void onBroadcastChangeNotify(boolean isBroadcast, int userId, String name) {
            // userId and name are not recorded.
            names.add("broadcast:" + isBroadcast);
        }

        @Override
        public void onRecallNotify(com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo info, int type) {
            // Records the recall's conference access number.
            names.add("recall:" + info.getConfAccessNum());
        }
    }
}
