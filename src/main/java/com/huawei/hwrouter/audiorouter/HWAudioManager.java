/*
 * Drives call audio routing through one shared instance. setInCall switches the platform audio
 * mode and builds the route list. Taps and plug events ask AudioDirector for a route, and
 * applyRoute pushes that route to AudioManager and to TupConfSDKManager. The plug receiver is
 * registered only between entering and leaving a call.
 */
package com.huawei.hwrouter.audiorouter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmlogger.HCLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话中的音频路由。路由值：0 扬声器，1 听筒，2 蓝牙耳机，3 有线耳机；
 * 选择规则在 AudioDirector 中
 */
public class HWAudioManager {

    private static final String TAG = "HWAudioManager";

    public static final int ROUTE_LOUDSPEAKER = 0;

    public static final int ROUTE_EARPIECE = 1;

    public static final int ROUTE_BLUETOOTH = 2;

    public static final int ROUTE_HEADSET = 3;

    private static final HWAudioManager INSTANCE = new HWAudioManager();

    private final AudioDirector mAudioDirector = new AudioDirector();

    /**
     * Makes setInCall ignore a repeat of the current value, so the receiver is never registered
     * twice.
     */
    private boolean isInCall;

    private BroadcastReceiver mPlugReceiver;

    private Context mReceiverContext;

    public static HWAudioManager getInstance() {
        return INSTANCE;
    }

    private AudioManager getAudioManager() {
        return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 进入通话时按当前接入的设备重建路由并监听耳机插拔；离开时恢复
     */
    public synchronized void setInCall(boolean inCall) {
        HCLog.i(TAG, " setInCall: " + inCall);
        if (isInCall == inCall) {
            return;
        }
        isInCall = inCall;
        AudioManager audioManager = getAudioManager();
        if (inCall) {
            // Starts with the loudspeaker and adds Bluetooth and wired entries for outputs
            // attached right now; a wired headset alone gives [0, 3].
            List<Integer> support = new ArrayList<>();
            support.add(ROUTE_LOUDSPEAKER);
            if (isBluetoothHeadSetConnected()) {
                support.add(ROUTE_BLUETOOTH);
            }
            if (isWireHeadSetConnected()) {
                support.add(ROUTE_HEADSET);
            }
            // The mode is switched and the first route applied before the receiver is registered,
            // so no plug event acts before AudioDirector has its list.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            applyRoute(mAudioDirector.init(support));
            registerPlugReceiver();
        } else {
            // Leaving runs in reverse: the receiver goes first so no plug event reapplies a route,
            // then speaker and SCO are turned off before the mode returns to normal.
            unregisterPlugReceiver();
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public int getAudioRouter() {
        return mAudioDirector.getAudioRouter();
    }

    /**
     * 用户点击切换：当前设备在插入设备与扬声器/听筒之间来回切换
     */
    public void changeAudioRouter() {
        applyRoute(mAudioDirector.userClickForChange());
    }

    /**
     * 设备插拔；结果为 -1 时路由不变
     */
    public void onDevicePlug(int mode, boolean isAttach) {
        // mode is the route constant of the device that changed; an attach is passed as 1 and a
        // detach as 0.
        int route = mAudioDirector.devicePlugForChange(mode, isAttach ? 1 : 0);
        HCLog.i(TAG, " onDevicePlug mode: " + mode + " attach: " + isAttach + " route: " + route);
        if (route != -1) {
            applyRoute(route);
        }
    }

    public boolean isBluetoothHeadSetConnected() {
        for (AudioDeviceInfo device : getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            // Only an SCO output counts, while WLAudioRouterManager also counts A2DP, so a
            // media-only Bluetooth headset gives false here.
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }

    public boolean isWireHeadSetConnected() {
        for (AudioDeviceInfo device : getAudioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                return true;
            }
        }
        return false;
    }

    private void applyRoute(int route) {
        HCLog.i(TAG, " applyRoute: " + route);
        AudioManager audioManager = getAudioManager();
        // Speakerphone is set on every call, and is on only for the loudspeaker; the earpiece and
        // wired routes rely on it being off.
        audioManager.setSpeakerphoneOn(route == ROUTE_LOUDSPEAKER);
        // For Bluetooth, SCO is started and then marked on; other routes tear SCO down only if it
        // is on, leaving an idle SCO link alone.
        if (route == ROUTE_BLUETOOTH) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        } else if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        // Sent as three flags, so the earpiece route reports all three as false.
        TupConfSDKManager.getInstance().onAudioRouteChange(route == ROUTE_LOUDSPEAKER, route == ROUTE_BLUETOOTH,
                route == ROUTE_HEADSET);
    }

    private void registerPlugReceiver() {
        mPlugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                    // The plug broadcast gives state 1 for plugged in; a missing extra defaults to
                    // 0 and counts as unplugged.
                    onDevicePlug(ROUTE_HEADSET, intent.getIntExtra("state", 0) == 1);
                } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                    // Transitional connecting and disconnecting states are skipped, so each link
                    // change reaches onDevicePlug once.
                    if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                        onDevicePlug(ROUTE_BLUETOOTH, state == BluetoothProfile.STATE_CONNECTED);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        mReceiverContext = Utils.getApp();
        // Registered on the application Context kept in mReceiverContext, which
        // unregisterPlugReceiver uses later.
        mReceiverContext.registerReceiver(mPlugReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    private void unregisterPlugReceiver() {
        if (mPlugReceiver != null) {
            mReceiverContext.unregisterReceiver(mPlugReceiver);
            mPlugReceiver = null;
        }
    }
}
