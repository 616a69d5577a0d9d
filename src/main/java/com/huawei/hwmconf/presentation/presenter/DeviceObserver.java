/*
 * Process-wide listener that mirrors device events (camera, mic mute, audio route) into
 * ConfUIConfig and reacts to howling by muting the local user. The single instance is built lazily
 * on the first getInstance call, and its constructor registers it with the device API, so
 * registration happens exactly once. Nothing here removes it.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.view.Gravity;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.ConfCallback;
import com.huawei.hwmconf.sdk.DeviceApi;
import com.huawei.hwmconf.sdk.DeviceListener;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 设备状态通知
 */
public class DeviceObserver implements DeviceListener {
    private static final String TAG = DeviceObserver.class.getSimpleName();

    /**
     * Cached by getDeviceController on first use.
     */
    private DeviceApi mDeviceApi;

    private static class DeviceObserverHolder {
        private static final DeviceObserver INSTANCE = new DeviceObserver();
    }

    private DeviceObserver() {
        init();
    }

    public static DeviceObserver getInstance() {
        return DeviceObserverHolder.INSTANCE;
    }

    private void init() {
        HWMConf.getInstance().getConfSdkApi().getDeviceApi().addListener(this);
    }

    @Override
    public void onCameraStatusChanged(boolean open) {
        ConfUIConfig.getInstance().setOpenCamera(open);
    }

    @Override
    public void onMicStatusChanged(boolean isMute) {
        ConfUIConfig.getInstance().setLocalMute(isMute);
    }

    @Override
    public void onMicInputLevelChangeNotify(int level) {
    }

    @Override
    public void onDevicesHowlStatusNotify(boolean isHowl) {
        HCLog.i(TAG,  "onDevicesHowlStatusNotify isHowling : " + isHowl);
        // The auto-mute setting is fetched asynchronously and handled on the main thread; errors
        // are only logged.
        HWMBizSdk.getPrivateConfigApi().isHowlAutoMute().observeOn(AndroidSchedulers.mainThread()).subscribe(isOpen -> {
            // Muting happens only when auto-mute is enabled, howling detection is on in
            // ConfUIConfig, and isHowl is true; a false isHowl never unmutes.
            if (!isOpen) {
                return;
            }
            if(!ConfUIConfig.getInstance().isOpenHowlingDetection()) {
                return;
            }
            if (isHowl) {
                if (getConfController().isConfExist()) {
                    // With one participant or none in the conference, nothing is muted.
                    if (getConfController().getAllParticipants().size() <= 1) {
                        return;
                    }
                    // In a conference, the self user is muted through the conference; if that
                    // fails, the local mic is muted instead.
                    getConfController().muteAttendee(getConfController().getSelfUserId(), true, new ConfCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                        }

                        @Override
                        public void onFailed(int resultCode, String resultDesc) {
                            setLocalMicMute(true);
                        }
                    });
                } else {
                    // Outside a conference, the mic is muted locally.
                    setLocalMicMute(true);
                }
            }
        }, throwable -> {
            HCLog.e(TAG, throwable.toString());
        });
    }

    @Override
    public void onAudioRouteChange(boolean hasOtherOutput, boolean isBluetooth, boolean isSpeaker) {
        ConfUIConfig.getInstance().setSpeaker(isSpeaker);
        ConfUIConfig.getInstance().setBluetooth(isBluetooth);
        ConfUIConfig.getInstance().setHasOtherOutput(hasOtherOutput);
    }

    @Override
    public void onVoiceDetectNotify() {
        HCLog.i(TAG, " onVoiceDetectNotify");
        ToastBuilder toastBuilder = ToastBuilder.getInstance();
        // Shows a centred toast for 3000 ms, built on the application context.
        toastBuilder.setmContextReference(Utils.getApp())
                .setmText(Utils.getApp().getString(R.string.hwmconf_voice_dectect_notify_user))
                .setmDuration(3000)
                .setmGravity(Gravity.CENTER)
                .showToast();
    }

    @Override
    public void onNetworkIndicatorLevel(int indicatorLevel) {
    }

    @Override
    public void onSpeakerStatusChanged(int speakerStatus) {
    }

    private ConfApi getConfController() {
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    private DeviceApi getDeviceController() {
        if (mDeviceApi == null) {
            mDeviceApi = HWMConf.getInstance().getConfSdkApi().getDeviceApi();
        }
        return mDeviceApi;
    }

    /**
     * Mutes the device and records the same state in ConfUIConfig, so the UI value matches the
     * device.
     */
    private void setLocalMicMute(boolean mute) {
        getDeviceController().setMicMute(mute);
        ConfUIConfig.getInstance().setLocalMute(mute);
    }
}
