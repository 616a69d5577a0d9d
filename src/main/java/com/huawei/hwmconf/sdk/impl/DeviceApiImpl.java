/*
 * Bridges local device control and SDK device events. Calls from the app go to TupConfSDKManager,
 * RenderManager or HWAudioManager. The DeviceCallback methods receive SDK notifications, turn SDK
 * integers into booleans and fan them out to registered DeviceListeners. Listener storage and
 * dispatch work as in ConfListenerManager: a copy-on-write list, null and duplicate checks on add,
 * and logging of a RuntimeException from any single listener.
 */
package com.huawei.hwmconf.sdk.impl;

import com.huawei.hwmconf.sdk.DeviceApi;
import com.huawei.hwmconf.sdk.DeviceListener;
import com.huawei.hwmconf.sdk.model.device.DeviceCallback;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 本地设备操作；SDK 的设备通知（含麦克风、摄像头开关的结果）转给 DeviceListener。
 * 设备通知的 deviceType：0 麦克风，1 摄像头
 */
public class DeviceApiImpl implements DeviceApi, DeviceCallback {

    private static final String TAG = "DeviceApiImpl";

    private final CopyOnWriteArrayList<DeviceListener> mListeners = new CopyOnWriteArrayList<>();

    private interface Notify {
        void to(DeviceListener listener);
    }

    /**
     * Hands this object to TupConfSDKManager during construction, so SDK device notifications can
     * reach its listeners once the constructor returns.
     */
    public DeviceApiImpl() {
        TupConfSDKManager.getInstance().setDeviceCallback(this);
    }

    private void dispatch(Notify notify) {
        for (DeviceListener listener : mListeners) {
            try {
                notify.to(listener);
            } catch (RuntimeException e) {
                HCLog.e(TAG, e.toString());
            }
        }
    }

    @Override
    public void addListener(DeviceListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(DeviceListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 结果经 SDK 的设备状态通知告诉监听者
     */
    @Override
    public int setMicMute(boolean isMute) {
        return TupConfSDKManager.getInstance().setMicMute(isMute);
    }

    @Override
    public void openCamera(boolean isOpen) {
        RenderManager.getIns().openCamera(isOpen);
    }

    @Override
    public void switchCamera() {
        RenderManager.getIns().switchCamera();
    }

    @Override
    public void openBeauty(boolean isOpen, HwmCallback<Integer> callback) {
        // The beauty switch runs even when callback is null. A zero result is reported as success
        // with value 0; any other result is reported as failure with that code and an empty
        // message.
        int result = RenderManager.getIns().openBeauty(isOpen);
        if (callback == null) {
            return;
        }
        if (result == 0) {
            callback.onSuccess(0);
        } else {
            callback.onFailed(result, "");
        }
    }

    /**
     * audioRouter 为 HWAudioManager 的路由（0 扬声器，1 听筒）：是否扬声器与当前路由不同时切换一次；回调给出切换后的路由
     */
    @Override
    public void setAudioRouter(int audioRouter, HwmCallback<Integer> callback) {
        HWAudioManager audio = HWAudioManager.getInstance();
        // Compares loudspeaker-or-not on both sides. With the earpiece active and
        // ROUTE_LOUDSPEAKER requested, false differs from true, so changeAudioRouter runs once;
        // requesting the earpiece while it is already active changes nothing. Any value other than
        // ROUTE_LOUDSPEAKER counts as a request for the non-loudspeaker route.
        if ((audio.getAudioRouter() == HWAudioManager.ROUTE_LOUDSPEAKER) != (audioRouter == HWAudioManager.ROUTE_LOUDSPEAKER)) {
            audio.changeAudioRouter();
        }
        if (callback != null) {
            callback.onSuccess(audio.getAudioRouter());
        }
    }

    @Override
    public void mobileOrientationChanged(int orientation) {
        TupConfSDKManager.getInstance().mobileOrientationChanged(orientation);
    }

    @Override
    public void onDeviceStateNotify(int deviceType, int isOpen) {
        HCLog.i(TAG, " onDeviceStateNotify deviceType: " + deviceType + " isOpen: " + isOpen);
        // For the microphone, isOpen 0 reports muted, so (0, 0) gives onMicStatusChanged(true);
        // for the camera, isOpen 1 reports open. Any other deviceType is only logged.
        if (deviceType == 0) {
            dispatch(listener -> listener.onMicStatusChanged(isOpen == 0));
        } else if (deviceType == 1) {
            dispatch(listener -> listener.onCameraStatusChanged(isOpen == 1));
        }
    }

    @Override
    public void onDevicesHowlStatusNotify(int isHowling) {
        // Only the value 1 counts as howling; every other value reports false.
        dispatch(listener -> listener.onDevicesHowlStatusNotify(isHowling == 1));
    }

    @Override
    public void onNetworkIndicatorLevel(int netLevel) {
        dispatch(listener -> listener.onNetworkIndicatorLevel(netLevel));
    }

    @Override
    public void onMicInputLevelChangeNotify(int micLevel) {
        dispatch(listener -> listener.onMicInputLevelChangeNotify(micLevel));
    }

    @Override
    public void onVoiceDetectNotify() {
        dispatch(DeviceListener::onVoiceDetectNotify);
    }

    @Override
    public void onAudioRouteChange(boolean isSpeakers, boolean isBluetooth, boolean isWire) {
        // Maps the SDK flags onto the listener's order: hasOtherOutput is true for Bluetooth or a
        // wire, so a wired headset reported as (false, false, true) arrives as (true, false,
        // false).
        dispatch(listener -> listener.onAudioRouteChange(isBluetooth || isWire, isBluetooth, isSpeakers));
    }
}
