/*
 * Connects the conference SDK's device controller with the in-meeting view. User actions such as
 * mute, camera, audio route, beauty and picture-in-picture go to the device API and are mirrored
 * into the shared ConfUIConfig singleton. A listener registered through addListener receives SDK
 * device notifications and turns them into view updates. Orientation handling works out which
 * rotation to send to the SDK: either the raw display rotation, or a fixed rotation from
 * preferences added to it. After destroy the view reference is null, so view updates are skipped,
 * but removeListener must still be called separately.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.content.Context;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.PiPState;
import com.huawei.hwmconf.presentation.util.PermissionUtil;
import com.huawei.hwmconf.presentation.util.RecallManager;
import com.huawei.hwmconf.presentation.util.TimerUtil;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.DeviceApi;
import com.huawei.hwmconf.sdk.DeviceListener;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleDeviceListener;
import com.huawei.hwmconf.sdk.model.conf.entity.DisplayRotation;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DeviceHelperImpl implements DeviceHelper {

    private static final String TAG = "DeviceHelperImpl";

    /**
     * Fetched lazily by getDeviceController and cleared by destroy, so a call made after destroy
     * fetches it again from HWMConf.
     */
    private DeviceApi mDeviceApi;

    private InMeetingView mInMeetingView;

    /**
     * Holds the one pending timer that clears the howling tip; it is null when nothing is pending.
     */
    private TimerUtil timer = null;

    /**
     * Last display rotation sent to the SDK. The value -1 means none has been sent yet, so the
     * first checkRotation always sends one; getCurrentRotation ignores the -1.
     */
    private int mMyVideoRotation = -1;

    public DeviceHelperImpl(InMeetingView mInMeetingView) {
        this.mInMeetingView = mInMeetingView;
    }

    private DeviceApi getDeviceController() {
        if (mDeviceApi == null) {
            mDeviceApi = HWMConf.getInstance().getConfSdkApi().getDeviceApi();
        }
        return mDeviceApi;
    }

    /**
     * Unlike the device API, this is looked up again on every call.
     */
    private ConfApi getConfController() {
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    /**
     * 注册监听
     */
    @Override
    public void addListener() {
        getDeviceController().addListener(mSimpleDeviceListener);
    }

    /**
     * 解除注册监听
     */
    @Override
    public void removeListener() {
        getDeviceController().removeListener(mSimpleDeviceListener);
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void orientationChanged(int orientation) {
        // A value of -1 is treated as "no reading" and ignored. Any other value only triggers a
        // rotation check; the value itself is not used.
        if (-1 == orientation) {
            return;
        }
        setOrientation(orientation);
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        getDeviceController().switchCamera();
    }

    /**
     * 麦克风静音/解除静音
     *
     */
    @Override
    public void setLocalMicMute(boolean isMute) {
        HCLog.i(TAG, "set local mic mute: " + isMute);
        // The config and the button are updated before the SDK call, whatever the outcome of that
        // call.
        ConfUIConfig.getInstance().setLocalMute(isMute);
        if (mInMeetingView != null) {
            mInMeetingView.updateMicBtn(isMute);
        }
        getDeviceController().setMicMute(isMute);
    }

    /**
     * The speaker flag is stored only after the router change succeeds, and only the route
     * HWAudioManager.ROUTE_LOUDSPEAKER counts as speaker. On failure the flag stays unchanged.
     */
    @Override
    public void setMobileAudioRouter(final int currentRoute) {
        getDeviceController().setAudioRouter(currentRoute, new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                HCLog.i(TAG, "onSuccess: ");
                ConfUIConfig.getInstance().setSpeaker(currentRoute == HWAudioManager.ROUTE_LOUDSPEAKER);
            }

            @Override
            public void onFailed(int errCode, String desc) {
                HCLog.i(TAG, "onFailed: ");
            }
        });
    }

    /**
     * 打开摄像头
     *
     */
    @Override
    public void openCamera(boolean isOpen) {
        // The camera flag is stored at once without waiting for a result, unlike openBeauty, which
        // stores its flag only on success.
        getDeviceController().openCamera(isOpen);
        ConfUIConfig.getInstance().setOpenCamera(isOpen);
    }

    @Override
    public void openBeauty(final boolean isOpen) {
        HCLog.i(TAG, " openBeauty isOpen: " + isOpen);
        // The local flag and the private config are both written only in onSuccess, so on failure
        // neither changes.
        getDeviceController().openBeauty(isOpen, new HwmCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                ConfUIConfig.getInstance().setOpenBeauty(isOpen);
                HWMBizSdk.getPrivateConfigApi().setOpenBeauty(isOpen)
                        .subscribe(res -> HCLog.i(TAG, "setOpenBeauty"),
                                throwable -> HCLog.e(TAG, throwable.toString()));
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * 打开小窗口
     *
     */
    @Override
    public void openPip(boolean isOpen) {
        // The flag is stored first, so PiPState subscribers on the default EventBus read the new
        // value.
        ConfUIConfig.getInstance().setOpenPip(isOpen);
        EventBus.getDefault().post(new PiPState(isOpen));
    }

    @Override
    public void destroy() {
        mDeviceApi = null;
        mInMeetingView = null;
        // Cancels a pending tip-clearing task so it does not outlive the view.
        stopDevicesHowlTimer();
    }

    @Override
    public void setCameraAngle(int angle) {
        // isAutoCameraDirection runs first because it reloads cameraDirection, which
        // getCurrentRotation depends on. This path calls the device API directly and skips
        // RecallManager.
        if (isAutoCameraDirection()) {
            HWMConf.getInstance().getConfSdkApi().getDeviceApi().mobileOrientationChanged(angle);
        } else {
            HWMConf.getInstance().getConfSdkApi().getDeviceApi().mobileOrientationChanged(getCurrentRotation());
        }
    }

    /**
     * The orientation argument is ignored; checkRotation reads the rotation from the view instead.
     */
    private void setOrientation(int orientation) {
        checkRotation();
    }

    /**
     * check rotation
     */
    @Override
    public void checkRotation() {
        // Rotation matters only for SVC conferences or video calls, so audio-only sessions return
        // early.
        if (!getConfController().isSvcConf()
                && !HWMConf.getInstance().getConfSdkApi().getCallApi().isVideoCall()) {
            return;
        }

        if (mInMeetingView == null) {
            HCLog.e(TAG, " checkRotation mInMeetingView is null ");
            return;
        }

        int rotation = mInMeetingView.getCurrDisplayRotation();
        // The SDK is told only when the rotation changes. For example, two checks both reading 1
        // send just once.
        if (rotation != mMyVideoRotation) {
            mMyVideoRotation = rotation;
            // This check must come before getCurrentRotation, because it refreshes the
            // cameraDirection preference.
            if (isAutoCameraDirection()) {
                mobileOrientationChanged(mMyVideoRotation);
            } else {
                mobileOrientationChanged(getCurrentRotation());
            }

            // Landscape rotations (90 and 270) hide the status bar
            if (mMyVideoRotation == 1
                    || mMyVideoRotation == 3) {
                mInMeetingView.setStatusBarVisibility(false);
            } else {
                mInMeetingView.setStatusBarVisibility(true);
            }
        }
    }

    /**
     * The orientation is recorded in RecallManager before it is forwarded, so RecallManager keeps
     * the last value that was sent.
     */
    private void mobileOrientationChanged(final int orient) {
        HCLog.i(TAG, " mobileOrientationChanged orient " + orient);
        RecallManager.getInstance().setRecallOrientation(orient);
        getDeviceController().mobileOrientationChanged(orient);
    }

    /**
     * This one instance is passed to both addListener and removeListener, so removal matches
     * registration.
     */
    private DeviceListener mSimpleDeviceListener = new SimpleDeviceListener() {
        @Override
        public void onMicStatusChanged(boolean isMute) {
            handleMicStatusChanged(isMute);
        }

        @Override
        public void onCameraStatusChanged(boolean isOpen) {
            handleCameraStatusChanged(isOpen);
        }

        @Override
        public void onDevicesHowlStatusNotify(boolean isHowling) {
            HCLog.i(TAG, " onDevicesHowlStatusNotify isHowling: " + isHowling);
            // The auto-mute preference is read asynchronously and the result is observed on the
            // main thread. When auto-mute is off, the notification is dropped.
            HWMBizSdk.getPrivateConfigApi().isHowlAutoMute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isAutoMute -> {
                                if (!isAutoMute) {
                                    return;
                                }
                                handleDevicesHowlStatusNotify(isHowling);
                            },
                            throwable -> HCLog.e(TAG, throwable.toString()));
        }

        @Override
        public void onNetworkIndicatorLevel(int level) {
            handleNetworkIndicatorLevel(level);
        }

        @Override
        public void onAudioRouteChange(boolean hasOtherOutput, boolean bluetooth, boolean isSpeaker) {
            // Observable.just only moves this work onto the main thread. The config is written
            // before the speaker button is refreshed.
            Observable.just(hasOtherOutput)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        ConfUIConfig.getInstance().setSpeaker(isSpeaker);
                        ConfUIConfig.getInstance().setBluetooth(bluetooth);
                        ConfUIConfig.getInstance().setHasOtherOutput(hasOtherOutput);
                        handleSpeakerStatusChanged(bluetooth, isSpeaker);
                    }, res -> HCLog.e(TAG, res.toString()));
        }

        @Override
        public void onMicInputLevelChangeNotify(final int level) {
            handleVoiceLevel(level);
        }
    };

    private void handleSpeakerStatusChanged(boolean bluetooth, boolean isSpeaker) {
        HCLog.i(TAG, " handleSpeakerStatusChanged status: ");
        if (mInMeetingView != null) {
            mInMeetingView.updateSpeakerBtn(isSpeaker, bluetooth);
        }
    }

    private void handleNetworkIndicatorLevel(int level) {
        if (mInMeetingView != null) {
            mInMeetingView.updateSignalImg(level);
        }
    }

    private void handleMicStatusChanged(boolean isMute) {
        HCLog.i(TAG, " handleMicStatusChanged isMute: " + isMute);
        // While the conference is connected, a muted config overrides the device report. For
        // example, a device value of false with config muted gives true.
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isConfConnected()) {
            isMute = isMute || ConfUIConfig.getInstance().isMute();
            HCLog.i(TAG, " handleMicStatusChanged real isMute: " + isMute);
        }
        if (mInMeetingView != null) {
            mInMeetingView.updateMicBtn(isMute);
        }
    }

    private void handleCameraStatusChanged(boolean isOpen) {
        HCLog.i(TAG, " handleCameraStatusChanged isOpen: " + isOpen);
        if (mInMeetingView != null) {
            if (isOpen) {
                // An "open" report without camera permission forces the camera closed in both the
                // SDK and the config, and the button then shows it closed.
                isOpen = PermissionUtil.hasCamPermission();
                if (!isOpen) {
                    getDeviceController().openCamera(false);
                    ConfUIConfig.getInstance().setOpenCamera(false);
                }
            }
            mInMeetingView.updateCameraBtn(isOpen);

            // When the large-video fragment is showing, ConfMsgHandler is notified with a fixed
            // message code and no payload.
            if (mInMeetingView.getCurrentFragment() instanceof LargeVideoFragment) {
                ConfMsgHandler.getInstance().noticeDataChange(400013, null);
            }
        }
    }

    private void handleDevicesHowlStatusNotify(boolean isHowling) {
        // Nothing happens unless howling detection is enabled in the config.
        if (!ConfUIConfig.getInstance().isOpenHowlingDetection()) {
            return;
        }

        // The early return applies only when isHowling is true, the conference exists and there is
        // at most one participant. A false notification falls through and still shows the mute
        // tip.
        if (isHowling && getConfController().isConfExist()
                && getConfController().getAllParticipants().size() <= 1) {
            return;
        }

        if (mInMeetingView != null) {
            // The button is shown muted, and the mute tip is shown with type 2; the timer started
            // below clears it again.
            mInMeetingView.updateMicBtn(true);
            String host = Utils.getApp().getString(R.string.hwmconf_mic_mute);
            mInMeetingView.setBottomTipsParams(host, 2);
        }
        startDevicesHowlTimer();
    }

    private void stopDevicesHowlTimer() {
        HCLog.i(TAG, " enter stopDevicesHowlTimer ");
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    private void startDevicesHowlTimer() {
        HCLog.i(TAG, " enter startDevicesHowlTimer ");
        // Stopping first keeps at most one timer alive, so each new howl notification restarts the
        // ten-second window.
        stopDevicesHowlTimer();
        timer = new TimerUtil("devices_howl");
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view update is posted to the
                // global handler. The null check runs at post time, so a destroyed view is
                // skipped.
                ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
                    if (mInMeetingView != null) {
                        mInMeetingView.setBottomTipsParams("", 2);
                    }
                });
            }
        };
        // timer once
        timer.schedule(task, 10000L);
    }

    /**
     * Cached result of the last preference read; isAutoCameraDirection overwrites it on every
     * call.
     */
    private boolean isAutoCameraDirection = true;

    public boolean isAutoCameraDirection() {
        Context context = Utils.getApp();
        // The preference stores a string resource id and defaults to the auto id. As a side
        // effect, this call refreshes cameraDirection for getFixedRotation.
        cameraDirection = PreferenceUtils.read("mjet_preferences", "CAMERA_DIRECTION",
                com.huawei.hwmmobileconfui.R.string.hwmconf_auto, context);
        isAutoCameraDirection = (com.huawei.hwmmobileconfui.R.string.hwmconf_auto == cameraDirection);
        return isAutoCameraDirection;
    }

    /**
     * Zero until isAutoCameraDirection is first called. With that value getFixedRotation falls
     * through to ROTATION_0.
     */
    private int cameraDirection;

    /**
     * Adds the current display rotation to the fixed preference rotation, then subtracts 4 once if
     * the sum passes the ROTATION_270 index. For example, a sum of 5 becomes 1, treating the
     * rotations as a cycle of four.
     */
    private int getCurrentRotation() {
        int fixedRotation = getFixedRotation();
        if (mMyVideoRotation >= 0) {
            fixedRotation += mMyVideoRotation;
        }
        if (fixedRotation > DisplayRotation.ROTATION_270.getIndex()) {
            // LCOV_EXCL_START
            fixedRotation -= 4;
            // LCOV_EXCL_STOP
        }
        return fixedRotation;
    }

    /**
     * Maps the stored resource id to a rotation index. Any unmatched id, including the auto id,
     * maps to ROTATION_0.
     */
    private int getFixedRotation() {
        DisplayRotation roation = DisplayRotation.ROTATION_0;
        if (cameraDirection == com.huawei.hwmmobileconfui.R.string.hwmconf_rotation_0) {
            return DisplayRotation.ROTATION_0.getIndex();
        } else if (cameraDirection == com.huawei.hwmmobileconfui.R.string.hwmconf_rotation_90) {
            return DisplayRotation.ROTATION_90.getIndex();
        } else if (cameraDirection == com.huawei.hwmmobileconfui.R.string.hwmconf_rotation_180) {
            return DisplayRotation.ROTATION_180.getIndex();
        } else if (cameraDirection == com.huawei.hwmmobileconfui.R.string.hwmconf_rotation_270) {
            return DisplayRotation.ROTATION_270.getIndex();
        } else {
            return roation.getIndex();
        }
    }

    /**
     * Forwards the microphone input level to the view's mic image, and does nothing once the view
     * is gone.
     */
    private void handleVoiceLevel(int level) {
        if (mInMeetingView != null) {
            mInMeetingView.updateMicImage(level);
        }
    }
}
