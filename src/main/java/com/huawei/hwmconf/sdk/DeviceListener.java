/*
 * Receives local device events: mic, camera and speaker status, audio route changes with flags for
 * other output, Bluetooth and speaker, plus mic input level, howling, network indicator level and
 * voice detection.
 */
package com.huawei.hwmconf.sdk;

/**
 * 设备状态监听，由 DeviceApiImpl 通知
 */
public interface DeviceListener {
    void onMicStatusChanged(boolean isMute);

    void onCameraStatusChanged(boolean isOpen);

    void onSpeakerStatusChanged(int speakerStatus);

    void onAudioRouteChange(boolean hasOtherOutput, boolean isBluetooth, boolean isSpeaker);

    void onMicInputLevelChangeNotify(int level);

    void onDevicesHowlStatusNotify(boolean isHowl);

    void onNetworkIndicatorLevel(int indicatorLevel);

    void onVoiceDetectNotify();
}
