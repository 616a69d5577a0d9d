/*
 * Exercises one-to-one calls through the CallApi that ConfTestSupport hands out. One test places a
 * call, is refused a second, switches to video and hangs up. The other receives calls raised by
 * StandInConfServer, rejecting one and accepting the next. The listener turns each callback into a
 * string in events, and tests check these only with contains, so event order is not verified. The
 * listener is added in setUp and removed in tearDown before ConfTestSupport.finish().
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.conflogic.HwmConfOnCallIncommingNotify;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.call.entity.CallInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 点对点呼叫：呼出、接听、拒接、挂断和音视频切换，经 HWMConf 交出的 CallApiImpl
 */
@RunWith(RobolectricTestRunner.class)
public class CallApiTest {

    private CallApi callApi;

    /**
     * Holds callback names such as "incoming:4001" or "type:1". JUnit builds a new test instance
     * per method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final CallListener listener = new SimpleCallListener() {
        @Override
        public void onCallIncoming(HwmConfOnCallIncommingNotify.Param param) {
            events.add("incoming:" + param.callBasicInfo.getTelNum());
        }

        @Override
        public void onCallConnected() {
            events.add("connected");
        }

        @Override
        public void onCallEnded(CallInfo callInfo) {
            events.add("ended");
        }

        @Override
        public void onCallSessionModify(int callType) {
            events.add("type:" + callType);
        }
    };

    @Before
    public void setUp() {
        callApi = ConfTestSupport.start().getCallApi();
        callApi.addListener(listener);
    }

    @After
    public void tearDown() {
        callApi.removeListener(listener);
        ConfTestSupport.finish();
    }

    @Test
    public void startSwitchAndEndCall() {
        Result<Integer> started = new Result<>();
        callApi.startCall("Lee", "3001", false, started);
        idle();
        assertTrue(started.isSuccess);
        assertTrue(callApi.isCallConnected());
        assertFalse(callApi.isVideoCall());
        assertTrue(events.contains("connected"));

        Result<Integer> second = new Result<>();
        callApi.startCall("Wu", "3002", false, second);
        // No idle() runs between this call and the assertion, so the refusal with error -1 must
        // reach the callback directly from startCall while the first call exists.
        assertEquals(Integer.valueOf(-1), second.error);

        Result<Integer> toVideo = new Result<>();
        callApi.switchToVideo(toVideo);
        idle();
        assertTrue(toVideo.isSuccess);
        // After switchToVideo, the session-modify event carries type 1 and isVideoCall then
        // reports true.
        assertTrue(events.contains("type:1"));
        assertTrue(callApi.isVideoCall());

        Result<Integer> ended = new Result<>();
        callApi.endCall(ended);
        idle();
        assertTrue(ended.isSuccess);
        assertTrue(events.contains("ended"));
        assertFalse(callApi.isCallExist());
    }

    @Test
    public void acceptAndRejectIncomingCall() {
        StandInConfServer.getInstance().callDevice("4001", "Zhao", false);
        idle();
        assertTrue(events.contains("incoming:4001"));
        // Until it is answered, the call shows as incoming through isCallImComing.
        assertTrue(callApi.isCallImComing());
        Result<Integer> rejected = new Result<>();
        callApi.rejectCall(rejected);
        idle();
        assertTrue(rejected.isSuccess);
        assertFalse(callApi.isCallExist());

        // The second incoming call comes from a different number, so the peer check below can tell
        // it apart from the rejected one.
        StandInConfServer.getInstance().callDevice("4002", "Qian", false);
        idle();
        Result<Integer> accepted = new Result<>();
        callApi.acceptCall(false, true, accepted);
        idle();
        assertTrue(accepted.isSuccess);
        assertTrue(callApi.isCallConnected());
        // getPeerInfo reports the number given to callDevice, not the caller's name.
        assertEquals("4002", callApi.getPeerInfo().getPeerNumber());
    }
}
