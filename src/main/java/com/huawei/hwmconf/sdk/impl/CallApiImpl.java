/*
 * Keeps the single active one-to-one call and links two directions. App requests such as start,
 * accept, reject, end, switch media, convert to conference and push frames go to the CallService
 * held in mCallService. Native call events arrive through the CallCallback methods, update that
 * object and are passed on to every registered CallListener. mCallService is created when an
 * outgoing call starts or an incoming call arrives, and set back to null when the call ends or
 * becomes a conference; while it is null, requests fail with -1. Status values used here are 0
 * incoming, 1 after an outgoing start, 2 connected and 255 no call, and changeCallStatus keeps the
 * audio manager's in-call flag in step with them.
 */
package com.huawei.hwmconf.sdk.impl;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.conflogic.HwmBasicNotifyInfo;
import com.huawei.conflogic.HwmCallRecordInfo;
import com.huawei.conflogic.HwmConfOnCallConnectedNotify;
import com.huawei.conflogic.HwmConfOnCallIncommingNotify;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.hwmbiz.eventbus.CallState;
import com.huawei.hwmconf.sdk.CallApi;
import com.huawei.hwmconf.sdk.CallListener;
import com.huawei.hwmconf.sdk.ConfConfig;
import com.huawei.hwmconf.sdk.model.call.CallCallback;
import com.huawei.hwmconf.sdk.model.call.CallService;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;
import com.huawei.hwmconf.sdk.model.call.entity.PeerInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.FileUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the public CallApi and as the CallCallback that TupConfSDKManager calls back into,
 * so a single instance receives all native call events once constructed.
 */
public class CallApiImpl implements CallApi, CallCallback {

    private static final String TAG = "CallApiImpl";
    /**
     * Current call session, or null when no call is in progress; volatile so a write from the
     * thread that delivers native callbacks is seen by threads calling the request methods.
     */
    private volatile CallService mCallService = null;
    /**
     * A CopyOnWriteArrayList, so each notification loop iterates over a snapshot and a listener
     * may add or remove listeners while being called.
     */
    private CopyOnWriteArrayList<CallListener> mCallListenerList;
    /**
     * Counter shared by both failure paths of pushExternalVideoFrame to throttle their error logs;
     * see the trace there.
     */
    private int logTimes = 0;

    public CallApiImpl(Application app) {
        HCLog.i(TAG, " enter CallApiImpl " + this);
        initialize();
    }

    /**
     * Copies the bundled default_camera.bmp asset to the path from
     * ConfConfig.getDefaultVideoImagePath only when no file exists there, so an earlier copy is
     * never overwritten. The asset is opened before the existence check and closed by
     * try-with-resources on every path; any IOException, including a missing asset, is only
     * logged.
     */
    private void importDefaultVideoImg(Context context) {
        HCLog.i(TAG, " enter importDefaultVideoImg ");

        try (InputStream inputStream = context.getAssets().open("default_camera.bmp")) {
            String videoImgFileName = ConfConfig.getDefaultVideoImagePath(context);
            File videoImgFile = new File(videoImgFileName);
            if (videoImgFile.exists()) {
                HCLog.i(TAG, " file exists");
                return;
            }
            FileUtil.copyAssetsImg(inputStream, videoImgFileName);
        } catch (IOException e) {
            HCLog.e(TAG, " Progress get an IOException." + e);
        }
    }

    private void initialize() {
        HCLog.i(TAG, " initialize ");
        mCallListenerList = new CopyOnWriteArrayList<>();
        TupConfSDKManager.getInstance().setCallCallback(this);
        // The copy runs on a Foundation background thread and nothing waits for it, so the image
        // may not exist yet right after construction.
        Foundation.getThreadHandle().start(() -> importDefaultVideoImg(Utils.getApp()));
    }

    /**
     * Requires a session: with mCallService null it returns at once, so callers must create the
     * session first, as onCallIncoming does before passing 0. Audio in-call is cleared on 255 and
     * set on 1 or 2; status 0 leaves it unchanged.
     */
    private void changeCallStatus(int status) {
        if (mCallService == null) {
            return;
        }

        HCLog.i(TAG, " changeCallStatus status: " + status);

        if (status == 255) {
            HWAudioManager.getInstance().setInCall(false);
        } else if (status == 1 || status == 2) {
            HWAudioManager.getInstance().setInCall(true);
        } else {
            HCLog.i(TAG, " status do nothing ");
        }

        // Listeners hear only real changes: calling with the current status again, e.g. 2 twice,
        // updates nothing and notifies nobody.
        if (mCallService.getCallStatus() != status) {
            mCallService.setCallStatus(status);

            // Each listener runs in its own try, so a RuntimeException from one is logged and the
            // rest still get the event; every notification loop below follows this pattern.
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onCallStatusChanged(status);
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }

        // 清理会话
        if (status == 255) {
            // The session is dropped only after listeners ran, so during onCallStatusChanged(255)
            // they can still read the session; afterwards isCallExist is false and getCallStatus
            // returns 255.
            mCallService = null;
        }
    }

    @Override
    public void addListener(CallListener listener) {
        HCLog.i(TAG, " addListener: " + listener);

        // Null and duplicate registrations are ignored, so a listener receives each event at most
        // once.
        if (listener != null && !mCallListenerList.contains(listener)) {
            mCallListenerList.add(listener);
        }
    }

    @Override
    public void removeListener(CallListener listener) {
        HCLog.i(TAG, " removeListener: " + listener);
        mCallListenerList.remove(listener);
    }

    /**
     * 是否关联企业PSTN
     *
     * @return true:支持 false:不支持
     */
    @Override
    public boolean hasCorpPstn() {
        // Support is reported only when corpPstn is exactly 1; any other value counts as
        // unsupported.
        return TupConfSDKManager.getInstance().corpPstn() == 1;
    }

    /**
     * 是否存在通话
     *
     * @return true:存在 false:不存在
     */
    @Override
    public boolean isCallExist() {
        // Any status other than 255 counts, so an unanswered incoming call (0) also exists.
        return mCallService != null && mCallService.getCallStatus() != 255;
    }

    /**
     * 通话是否已经接通
     *
     * @return true:通话已接通 false:未接通
     */
    @Override
    public boolean isCallConnected() {
        return mCallService != null && mCallService.getCallStatus() == 2;
    }

    /**
     * 通话是否来电
     *
     * @return true:来电 false:无来电
     */
    @Override
    public boolean isCallImComing() {
        return mCallService != null && mCallService.getCallStatus() == 0;
    }

    /**
     * 获取通话状态
     *
     * @return 通话状态
     */
    @Override
    public int getCallStatus() {
        if (mCallService != null) {
            return mCallService.getCallStatus();
        }

        // Matches the 255 that changeCallStatus and onCallEnded store, so callers see one "no
        // call" value whether the session was dropped or just ended.
        return 255;
    }

    /**
     * 接听来电(指定音视频)
     *
     * @param isVideo 是否开启视频
     * @param isAudio 是否开启音频
     * @param callback 执行结果回调函数
     */
    @Override
    public void acceptCall(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback) {
        // A null callback turns the request into a silent no-op: the call is not accepted. The
        // same rule holds for the other request methods below.
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        //保存CallType
        mCallService.setCallType(isVideo ? 1 : 0);

        // The call type was stored before this attempt (1 video, 0 audio), so it stays set even if
        // acceptCallEx fails; a nonzero result goes unchanged to onFailed, and success always
        // reports 0.
        int result = mCallService.acceptCallEx(isVideo, isAudio);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 挂断或拒绝
     *
     * @param callback 执行结果回调函数
     */
    @Override
    public void rejectCall(HwmCallback<Integer> callback) {
        HCLog.i(TAG, " rejectCall ");
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Call video is cleared before the reject is sent, so even a failed reject leaves nothing
        // rendering.
        RenderManager.getIns().clearCallVideo();
        int result = mCallService.rejectCall();
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 挂断通话
     *
     * @param callback 执行结果回调函数
     */
    @Override
    public void endCall(HwmCallback<Integer> callback) {
        HCLog.i(TAG, " endCall ");
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // As in rejectCall, video is torn down first; the session itself is dropped later, when
        // onCallEnded arrives.
        RenderManager.getIns().clearCallVideo();
        int result = mCallService.endCall();
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 切换至音频通话
     *
     * @param callback 执行结果回调函数
     */
    @Override
    public void switchToAudio(HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        int result = mCallService.switchToAudio();
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 切换至音频通话
     *
     * @param isVideo 是否开启视频
     * @param isAudio 是否开启音频
     * @param callback 执行结果回调函数
     */
    @Override
    public void switchToAudio(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        int result = mCallService.switchToAudio(isVideo, isAudio);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 切换至视频通话
     *
     * @param callback 执行结果回调函数
     */
    @Override
    public void switchToVideo(HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Rendering is prepared before the switch is requested and is not undone when the switch
        // fails.
        RenderManager.getIns().initCallVideo(Utils.getApp());
        int result = mCallService.switchToVideo();
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 切换至视频通话
     *
     * @param isVideo  是否开启视频
     * @param isAudio  是否开启音频
     * @param callback 执行结果回调函数
     */
    @Override
    public void switchToVideo(boolean isVideo, boolean isAudio, HwmCallback<Integer> callback) {
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        RenderManager.getIns().initCallVideo(Utils.getApp());
        int result = mCallService.switchToVideo(isVideo, isAudio);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 回复音转视
     *
     * @param isAccept 是否同意
     * @param callback 执行结果回调函数
     */
    @Override
    public void replyAddVideo(boolean isAccept, HwmCallback<Integer> callback) {
        HCLog.i(TAG, " replyAddVideo isAccept: " + isAccept);
        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            return;
        }

        // Video rendering is prepared only when accepting; a refusal replies without touching the
        // renderer.
        if (isAccept) {
            RenderManager.getIns().initCallVideo(Utils.getApp());
        }

        int result = mCallService.replyAddVideo(isAccept);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 开始呼叫(指定呼叫号码、音视)
     *
     * @param peerInfo 被叫信息
     * @param isVideo  是否开启视频，true:开启视频 false:不开启视频
     * @param callback 执行结果回调函数
     */
    @Override
    public void startCall(PeerInfo peerInfo, boolean isVideo, HwmCallback<Integer> callback) {
        // Only one call can exist at a time: while any session is present the new call is refused
        // with -1.
        if (callback == null || peerInfo == null) {
            return;
        }

        HCLog.i(TAG, " startCall callNumber: " + StringUtil.formatString(peerInfo.getPeerNumber())
                + " isVideo: " + isVideo);
        if (mCallService != null) {
            callback.onFailed(-1, "");
            return;
        }

        HCLog.i(TAG, " startCall calleeName: "
                + StringUtil.formatString(peerInfo.getPeerName())
                + " callNumber: " + StringUtil.formatString(peerInfo.getPeerNumber()));

        // The session is published before the native start, so state queries already see a call
        // during the attempt, and it is reset to null on failure. Only account and UUID go into
        // the session's peer info here; name and number are passed to startCall.
        mCallService = new CallService();
        mCallService.getPeerInfo().setPeerAccount(peerInfo.getPeerAccount());
        mCallService.getPeerInfo().setPeerUuid(peerInfo.getPeerUuid());
        if (isVideo) {
            // Outgoing video uses initCallVideoRaw, while incoming calls and media switches use
            // initCallVideo.
            RenderManager.getIns().initCallVideoRaw(Utils.getApp());
        }

        int result = mCallService.startCall(peerInfo.getPeerName(), peerInfo.getPeerNumber(), isVideo);
        if (result != 0) {
            callback.onFailed(result, "");
            mCallService = null;
        } else {
            // Status 1 is set only after a successful start, which also sets the audio in-call
            // flag.
            changeCallStatus(1);
            // Route choice: an audio call leaves router value 0. A video call leaves 0 when a
            // Bluetooth or wired headset is connected; otherwise it calls changeAudioRouter if the
            // value is not 0. Each branch calls changeAudioRouter at most once.
            if (!isVideo) {
                // 音频默认使用听筒
                if (HWAudioManager.getInstance().getAudioRouter() == 0) {
                    HWAudioManager.getInstance().changeAudioRouter();
                    HCLog.i(TAG, "is audio call need switch to handset");
                }
            } else {
                if (HWAudioManager.getInstance().isBluetoothHeadSetConnected()
                    || HWAudioManager.getInstance().isWireHeadSetConnected()) {
                    HCLog.i(TAG, "start call check router：HasOtherOutput，"
                        + " getAudioRouter() == " + HWAudioManager.getInstance().getAudioRouter());
                    if (HWAudioManager.getInstance().getAudioRouter() == 0) {
                        HWAudioManager.getInstance().changeAudioRouter();
                    }
                } else {
                    if (HWAudioManager.getInstance().getAudioRouter() != 0) {
                        HWAudioManager.getInstance().changeAudioRouter();
                    }
                }
            }
            callback.onSuccess(0);
        }
    }

    /**
     * 开始呼叫(指定音视频)(弃用)
     *
     * @param calleeName 被叫名称
     * @param callNumber 被叫号码
     * @param isVideo    是否开启视频，true:开启视频 false:不开启视频
     * @param callback   执行结果回调函数
     */
    @Override
    @Deprecated
    public void startCall(String calleeName, String callNumber, boolean isVideo, HwmCallback<Integer> callback) {
        // Only name and number are filled, so the session's peer account and UUID are not set on
        // this path.
        PeerInfo peerInfo = new PeerInfo();
        peerInfo.setPeerName(calleeName);
        peerInfo.setPeerNumber(callNumber);

        startCall(peerInfo, isVideo, callback);
    }

    /**
     * 转为会议
     *
     * @param callback 执行结果回调函数
     */
    @Override
    public void transToConf(HwmCreateConfInfo hwmCreateConfInfo, HwmCallback<Integer> callback) {
        // Success means only that the request was accepted; the session is dropped later by
        // onCallTransToConfResult or onCallTransToConfNotify.
        if (hwmCreateConfInfo == null || callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            HCLog.e(TAG, " startCall result：mCallService is null ");
            return;
        }

        int result = mCallService.transToConf(hwmCreateConfInfo);
        HCLog.i(TAG, " transToConf result： " + result);
        if (result != 0) {
            callback.onFailed(result, "");
        } else {
            callback.onSuccess(0);
        }
    }

    /**
     * 推视频流
     *
     * @param videoFrameParam 视频流参数
     * @param callback        执行结果
     */
    @Override
    public void pushExternalVideoFrame(VideoFrameParam videoFrameParam, HwmCallback<Void> callback) {
        // Both null checks return silently. The callback reports failures only: success is never
        // reported, and a frame for a non-video call is dropped without any callback.
        if (videoFrameParam == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        if (mCallService == null) {
            callback.onFailed(-1, "");
            // 每500次失败只记录一次日志
            if (logTimes % 500 == 0) {
                HCLog.e(TAG, " pushExternalVideoFrame result：mCallService is null ");
                logTimes = 1;
            } else {
                logTimes++;
            }
            return;
        }

        if (!mCallService.isVideo()) {
            return;
        }

        int result = mCallService.pushExternalVideoFrame(videoFrameParam);
        if (result != 0) {
            callback.onFailed(result, "");
            if (logTimes % 500 == 0) {
                HCLog.e(TAG, " pushExternalVideoFrame failed, result: " + result);
                logTimes = 1;
            } else {
                logTimes++;
            }
        }
    }

    /**
     * 是否是视频呼叫,含音转视
     *
     * @return true:视频呼叫 false:其他
     */
    @Override
    public boolean isVideoCall() {
        if (mCallService != null) {
            return mCallService.isVideo();
        }

        return false;
    }

    /**
     * 判断当前通话是否是ctd会议发起的通话
     *
     * @return true, 表示当前通话是ctd会议发起的通话， false表示当前通话是正常通话
     */
    @Override
    public boolean isCTDCall() {
        if (mCallService != null) {
            return mCallService.isCTDCall();
        }

        return false;
    }

    /**
     * 获取CallInfo
     *
     * @return CallInfo
     */
    @Override
    public CallInfo getCallInfo() {
        // Returns the session's own CallInfo; onCallEnded reads it before dropping the session, so
        // the final record still reaches listeners.
        if (mCallService != null) {
            return mCallService.getCallInfo();
        }

        return null;
    }

    /**
     * 获取PeerInfo
     *
     * @return PeerInfo
     */
    @Override
    public PeerInfo getPeerInfo() {
        if (mCallService != null) {
            return mCallService.getPeerInfo();
        }

        return null;
    }

    @Override
    public void onVideoRefreshView(int mediaKind, int viewOption) {
        HCLog.i(TAG, " onVideoRefreshView mediaType: " + mediaKind + " viewEvent: " + viewOption);

        // Only media kinds 1 and 2 are handled. viewOption 1 shows the local view and 2 hides it;
        // any other value is logged, but listeners are still notified with the default true.
        if (mediaKind != 2 && mediaKind != 1) {
            return;
        }

        boolean isShow = true;
        if (viewOption == 1) {
            isShow = true;
        } else if (viewOption == 2) {
            isShow = false;
        } else {
            HCLog.w(TAG, " onVideoRefreshView do nothing ");
        }

        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onRefreshLocalView(isShow);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void onVideoDecodeSuccess() {
        HCLog.i(TAG, " onVideoDecodeSuccess ");

        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onRefreshRemoteView();
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void onCallIncoming(HwmConfOnCallIncommingNotify.Param param) {
        // A null parameter is logged and ignored, leaving any existing session alone.
        if (param == null) {
            HCLog.e(TAG, " onCallIncoming error hwmBasicNotifyInfo is null ");
            return;
        }

        HwmBasicNotifyInfo hwmBasicNotifyInfo = param.callBasicInfo;

        HCLog.i(TAG, " recv onCallIncoming callId: " + hwmBasicNotifyInfo.getCallId()
            + " idVideo: " + hwmBasicNotifyInfo.getCallType());

        // Any existing session is replaced without being ended. It is created before
        // changeCallStatus(0) because that method returns early on null, so status listeners see
        // the new session before its peer fields below are filled.
        mCallService = new CallService();
        changeCallStatus(0);
        mCallService.setCallState(1);
        mCallService.setCallType(hwmBasicNotifyInfo.getCallType());
        mCallService.setCallStartTime(System.currentTimeMillis());
        mCallService.setCallId(hwmBasicNotifyInfo.getCallId());
        mCallService.setPeerName(hwmBasicNotifyInfo.getDisplayName());
        mCallService.setPeerNumber(hwmBasicNotifyInfo.getTelNum());
        mCallService.setCTDCall(hwmBasicNotifyInfo.getIsCtd() == 1);

        // Type 1 is the value acceptCall stores for video, so rendering is ready before listeners
        // show the incoming call.
        if (hwmBasicNotifyInfo.getCallType() == 1) {
            RenderManager.getIns().initCallVideo(Utils.getApp());
        }

        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onCallIncoming(param);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void onCallConnected(HwmConfOnCallConnectedNotify.Param param) {
        HCLog.i(TAG, " onCallConnected idVideo: " + param.callType);

        // The sticky event is posted even without a session, and later EventBus subscribers also
        // receive it; onCallEnded posts CallState(true) the same way.
        EventBus.getDefault().postSticky(new CallState(false));
        if (mCallService != null) {
            // The start time replaces the one stamped in onCallIncoming, so duration counts from
            // connection.
            mCallService.setCallStartTime(System.currentTimeMillis());
            mCallService.setCallType(param.callType);
            mCallService.setCallSuccess(true);
            // Status 2 is set before onCallConnected, so listeners already see isCallConnected as
            // true.
            changeCallStatus(2);

            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onCallConnected();
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onCallEnded(HwmCallRecordInfo hwmCallRecordInfo) {
        HCLog.i(TAG, " onCallEnded ");

        EventBus.getDefault().postSticky(new CallState(true));
        if (mCallService != null && hwmCallRecordInfo != null) {
            // CallInfo is taken before mCallService is nulled, so it can still be filled in and
            // handed to listeners.
            CallInfo callInfo = getCallInfo();
            callInfo.setEndTime(System.currentTimeMillis());
            callInfo.setReasonCode(hwmCallRecordInfo.getReasonCode());

            // Example: an outgoing call (IsCallOut 1) that never succeeded (IsCallSuccess 0),
            // ending with reason 486 and empty extended reason text, is marked callee busy. The
            // same call with reason text, or with any other reason code, is not.
            if ((hwmCallRecordInfo.getReasonCode() == 603
                || hwmCallRecordInfo.getReasonCode() == 486
                || hwmCallRecordInfo.getReasonCode() == 480)
                && TextUtils.isEmpty(hwmCallRecordInfo.getReasonTextEx()) && hwmCallRecordInfo.getIsCallOut() == 1
                && hwmCallRecordInfo.getIsCallSuccess() == 0) {
                callInfo.setCalleeBusy(true);
            }

            RenderManager.getIns().clearCallVideo();
            // Status is written directly rather than through changeCallStatus, so
            // onCallStatusChanged is not sent on this path. In-call audio is cleared by hand, and
            // the session is nulled before onCallEnded, so listeners already see no call.
            mCallService.setCallStatus(255);
            HWAudioManager.getInstance().setInCall(false);
            mCallService = null;
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onCallEnded(callInfo);
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        } else {
            HCLog.i(TAG, "mCallService or hwmCallRecordInfo is null");
        }

        // On the normal path mCallService is already null, so this returns at once. It does work
        // only when a session exists but the record info was null: it then clears in-call audio,
        // sets 255, notifies status listeners and drops the session.
        changeCallStatus(255);
    }

    @Override
    public void onAddVideoRequest(int mediaKind) {
        // Add-video and remove-video requests are forwarded only while a session exists, and
        // mediaKind is not passed on.
        if (mCallService != null) {
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onAddVideoRequest();
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onDelVideoRequest(int mediaKind) {
        if (mCallService != null) {
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onDelVideoRequest();
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onModifyVideoResult(int reason) {
        HCLog.i(TAG, " onModifyVideoResult reasonCode: " + reason);

        if (mCallService != null) {
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onModifyVideoResult(reason);
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onCallSessionModify(int callType) {
        HCLog.i(TAG, " onCallSessionModify callType: " + callType);

        if (mCallService == null) {
            HCLog.e(TAG, " onCallSessionModify mCallService is null ");
            return;
        }

        // Repeating the current type is ignored, so listeners hear only real media changes.
        if (mCallService.getCallType() == callType) {
            return;
        }

        mCallService.setCallType(callType);
        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onCallSessionModify(callType);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void onCallTransToConfNotify() {
        HCLog.i(TAG, " onCallTransToConfNotify ");
        // The call became a conference, so the session is dropped without ending it: no status
        // change, video teardown or in-call audio update happens here.
        mCallService = null;
        if (mCallListenerList != null) {
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onCallTransToConfNotify();
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onCallTransToConfResult(int result) {
        HCLog.i(TAG, " onCallTransToConfResult result: " + result);
        // Only a zero result drops the session; after a nonzero result the call remains and can
        // still be used or ended.
        if (result == 0) {
            mCallService = null;
        }

        if (mCallListenerList != null) {
            for (CallListener callListener : mCallListenerList) {
                try {
                    callListener.onCallTransToConfResult(result);
                } catch (RuntimeException e) {
                    HCLog.e(TAG, e.toString());
                }
            }
        }
    }

    @Override
    public void onStopCallRingNotify() {
        HCLog.i(TAG, " onStopCallRingNotify ");

        // Ring-stop and low-bandwidth notices are forwarded whether or not a session exists.
        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onStopCallRingNotify();
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void onLowVideoBwNotify(int msgType) {
        HCLog.i(TAG, " onLowVideoBwNotify msgType: " + msgType);

        for (CallListener callListener : mCallListenerList) {
            try {
                callListener.onLowVideoBwNotify(msgType);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }
}
