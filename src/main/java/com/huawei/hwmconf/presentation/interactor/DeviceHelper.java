/*
 * Controls local devices in a meeting; addListener pairs with removeListener, destroy ends use,
 * and each other method drives one device setting.
 */
package com.huawei.hwmconf.presentation.interactor;

/**
 * 会中本端设备：麦克风、摄像头、美颜、画中画、音频路由和方向
 */
public interface DeviceHelper {
    void addListener();

    void removeListener();

    void orientationChanged(int orientation);

    void switchCamera();

    void setLocalMicMute(boolean isMute);

    void setMobileAudioRouter(int currentRoute);

    void openCamera(boolean isOpen);

    void openBeauty(boolean isOpen);

    void openPip(boolean isOpen);

    void destroy();

    void setCameraAngle(int angle);

    void checkRotation();
}
