/*
 * Tests local device control through DeviceApi: mic mute, camera on/off and switching,
 * orientation, beauty and audio route. It also checks the audio route during an audio-only call as
 * a wired headset is plugged in and unplugged, and rebuilding the remote render views after they
 * are cleared. The anonymous listener turns device notifications into strings in events. Effects
 * are also read straight from the HwmConfInterface and HWAudioManager singletons. Each test starts
 * from ConfTestSupport.start(), and finish() ends any call the test left open.
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地设备：麦克风、摄像头、美颜、方向和通话中的音频路由
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceApiTest {

    private ConfSdkApi api;

    /**
     * Holds strings such as "mute:true", "camera:false" and "route:true,false"; the route entry is
     * hasOtherOutput followed by isSpeaker.
     */
    private final List<String> events = new ArrayList<>();

    private final DeviceListener listener = new SimpleDeviceListener() {
        @Override
        public void onMicStatusChanged(boolean isMute) {
            events.add("mute:" + isMute);
        }

        @Override
        public void onCameraStatusChanged(boolean isOpen) {
            events.add("camera:" + isOpen);
        }

        @Override
        public void onAudioRouteChange(boolean hasOtherOutput, boolean isBluetooth, boolean isSpeaker) {
            // The isBluetooth flag is left out of the recorded string.
            events.add("route:" + hasOtherOutput + "," + isSpeaker);
        }
    };

    @Before
    public void setUp() {
        api = ConfTestSupport.start();
        api.getDeviceApi().addListener(listener);
    }

    @After
    public void tearDown() {
        api.getDeviceApi().removeListener(listener);
        ConfTestSupport.finish();
    }

    @Test
    public void micCameraBeautyAndOrientation() {
        // setMicMute returns 0 at once, but the mute and camera notifications only arrive after
        // idle().
        assertEquals(0, api.getDeviceApi().setMicMute(true));
        api.getDeviceApi().openCamera(false);
        api.getDeviceApi().switchCamera();
        api.getDeviceApi().mobileOrientationChanged(1);
        idle();
        assertTrue(events.contains("mute:true"));
        assertTrue(events.contains("camera:false"));
        // The interface reports state as ints: mute is 1, a closed camera is 0, and orientation 1
        // passes through unchanged.
        assertEquals(1, HwmConfInterface.getInstance().micMute());
        assertEquals(0, HwmConfInterface.getInstance().cameraOn());
        assertEquals(1, HwmConfInterface.getInstance().cameraOrient());

        Result<Integer> beauty = new Result<>();
        api.getDeviceApi().openBeauty(true, beauty);
        // No idle() is needed here because the beauty callback completes synchronously.
        assertTrue(beauty.isSuccess);

        Result<Integer> earpiece = new Result<>();
        api.getDeviceApi().setAudioRouter(HWAudioManager.ROUTE_EARPIECE, earpiece);
        // The success value is the route that was applied, here the earpiece constant.
        assertEquals(Integer.valueOf(HWAudioManager.ROUTE_EARPIECE), earpiece.value);
    }

    @Test
    public void audioCallUsesEarpieceUntilHeadsetPlugged() {
        Result<Integer> started = new Result<>();
        // The false argument starts an audio-only call to "5001".
        api.getCallApi().startCall("Lee", "5001", false, started);
        idle();
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Route 1, the earpiece in the priority numbering 0 speaker, 1 earpiece, 2 bluetooth, 3
        // wired headset, is used with the speakerphone off.
        assertEquals(1, HWAudioManager.getInstance().getAudioRouter());
        assertFalse(audioManager.isSpeakerphoneOn());

        // A headset-plug broadcast with state 1 is a plug-in, and the receiver only runs once
        // idle() drains the looper.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        idle();
        // Plugging moves the route to 3, and the listener sees other output true and speaker
        // false.
        assertEquals(3, HWAudioManager.getInstance().getAudioRouter());
        assertTrue(events.contains("route:true,false"));

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle();
        // The unplug broadcast, state 0, brings the route back to the earpiece.
        assertEquals(1, HWAudioManager.getInstance().getAudioRouter());
    }

    @Test
    public void remoteViewsRebuiltRightAfterClearStay() {
        // 清除画面后随即在主线程重建多流画面：远端画面留在新的会里
        RenderManager render = RenderManager.getIns();
        // Init, clear and init run back to back on the main thread; idle() then runs whatever they
        // posted, and the remote views from the second init must survive it.
        render.initMultiConfSurfaceViewAndHandle(RuntimeEnvironment.getApplication());
        render.clearCallVideo();
        render.initMultiConfSurfaceViewAndHandle(RuntimeEnvironment.getApplication());
        idle();
        assertNotNull(api.getRenderApi().getRemoteLargeSurfView());
        assertNotNull(api.getRenderApi().getRemoteFirstSurfView());
        // Clears again so no views are left for the next test.
        render.clearCallVideo();
        idle();
    }
}
