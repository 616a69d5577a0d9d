/*
 * Declares the device notifications a receiver gets: device open state, howling, network level,
 * microphone level, voice detection and audio route changes.
 */
package com.huawei.hwmconf.sdk.model.device;

/**
 * TupConfSDKManager 转交的设备通知，实现为 DeviceApiImpl
 */
public interface DeviceCallback {
    void onDeviceStateNotify(int deviceType, int isOpen);

    void onDevicesHowlStatusNotify(int isHowling);

    void onNetworkIndicatorLevel(int netLevel);

    void onMicInputLevelChangeNotify(int micLevel);

    void onVoiceDetectNotify();

    void onAudioRouteChange(boolean isSpeakers, boolean isBluetooth, boolean isWire);
}
