/*
 * Contract for local devices. It covers mic mute, opening and switching the camera, the beauty
 * filter, the audio route and device orientation. Mic mute returns an int at once; beauty and
 * route changes report through callbacks; the camera calls return nothing.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.hwmfoundation.callback.HwmCallback;

/**
 * 本地音视频设备接口，实现为 DeviceApiImpl
 */
public interface DeviceApi {
    void addListener(DeviceListener listener);

    void removeListener(DeviceListener listener);

    int setMicMute(boolean isMute);

    void openCamera(boolean isOpen);

    void switchCamera();

    void openBeauty(boolean isOpen, HwmCallback<Integer> callback);

    void setAudioRouter(int audioRouter, HwmCallback<Integer> callback);

    void mobileOrientationChanged(int orientation);
}
