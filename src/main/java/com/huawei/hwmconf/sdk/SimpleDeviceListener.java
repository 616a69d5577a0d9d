/*
 * Gives the DeviceListener callbacks empty bodies so a subclass overrides only the device events
 * it needs; DeviceApiImpl is the dispatcher shown calling them.
 */
package com.huawei.hwmconf.sdk;

/**
 * DeviceListener 的空实现，子类只覆盖关心的通知
 */
public abstract class SimpleDeviceListener implements DeviceListener {
    @Override
    public void onMicStatusChanged(boolean isMute) {
    }

    @Override
    public void onCameraStatusChanged(boolean isOpen) {
    }

    @Override
    public void onSpeakerStatusChanged(int speakerStatus) {
    }

    /**
     * DeviceApiImpl sets hasOtherOutput when Bluetooth or a wire is reported, and passes isSpeaker
     * from the SDK's speaker flag.
     */
    @Override
    public void onAudioRouteChange(boolean hasOtherOutput, boolean isBluetooth, boolean isSpeaker) {
    }

    @Override
    public void onMicInputLevelChangeNotify(int level) {
    }

    @Override
    public void onDevicesHowlStatusNotify(boolean isHowl) {
    }

    @Override
    public void onNetworkIndicatorLevel(int indicatorLevel) {
    }

    @Override
    public void onVoiceDetectNotify() {
    }
}
