/*
 * Answers, through one process-wide instance, which kind of external audio output is attached, by
 * scanning AudioManager's output devices. Bluetooth outranks wired: a Bluetooth SCO or A2DP output
 * returns at once. A wired or USB headset is only remembered, so the scan can still find Bluetooth
 * later in the list.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * 查询当前接入的外部音频设备
 */
public class WLAudioRouterManager {

    public enum AudioDeviceConnection {
        CONNECTION_NONE,
        CONNECTION_HEADSET,
        CONNECTION_BLUETOOTH
    }

    private static final WLAudioRouterManager INSTANCE = new WLAudioRouterManager();

    public static WLAudioRouterManager getInstance() {
        return INSTANCE;
    }

    public AudioDeviceConnection isHeadSetOrBluetoothConnect(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without the audio service, the answer is no device.
        if (audioManager == null) {
            return AudioDeviceConnection.CONNECTION_NONE;
        }
        AudioDeviceConnection connection = AudioDeviceConnection.CONNECTION_NONE;
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return AudioDeviceConnection.CONNECTION_BLUETOOTH;
            }
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                connection = AudioDeviceConnection.CONNECTION_HEADSET;
            }
        }
        return connection;
    }
}
