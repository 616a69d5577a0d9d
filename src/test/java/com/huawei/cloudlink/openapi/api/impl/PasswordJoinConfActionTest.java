/*
 * Exercises PasswordJoinConfAction end to end. Each join builds a param, runs the action with a
 * new JoinConfInteractorImpl and an Outcome callback, then drains the main looper so the callback
 * has fired before the result is read. Setup resets StandInConfServer, opens one conference with a
 * password, grants microphone and camera, and starts a plain activity. Tests check both the
 * callback string and the server's participant list; Outcome is also reused by
 * RandomJoinConfActionTest.
 */
package com.huawei.cloudlink.openapi.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.huawei.cloudlink.openapi.api.param.PasswordJoinConfParam;
import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.interactor.JoinConfInteractorImpl;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class PasswordJoinConfActionTest {
    /** 开放接口调用方收到的结果 */
    static class Outcome implements HwmCancelableCallBack<Void> {
        /**
         * Stays "none" until a callback arrives; RandomJoinConfActionTest polls on this value, so
         * every callback must replace it.
         */
        String result = "none";

        @Override
        public void onSuccess(Void v) {
            result = "success";
        }

        @Override
        public void onFailed(int retCode, String desc) {
            // For example retCode 10000001 gives "failed:10000001", the exact string the
            // invalid-id case compares.
            result = "failed:" + retCode;
        }

        @Override
        public void onCancel() {
            result = "cancel";
        }
    }

    /**
     * Id of the conference opened in setUp with password 246810; every test joins it.
     */
    private String confId;

    @Before
    public void setUp() {
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        confId = StandInConfServer.getInstance().openConf("评审会", "246810");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA);
        // A plain activity is started before any join, as MeetingTestSupport.joinWithPassword also
        // does.
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        // Leaves through the SDK so the next setUp does not begin inside this test's meeting.
        MeetingTestSupport.leaveMeeting();
    }

    /**
     * Defaults the nickname, so a successful join puts this name in the participant list the first
     * test checks.
     */
    private Outcome join(String id, String password) {
        return join(id, password, "王五");
    }

    private Outcome join(String id, String password, String nickname) {
        Outcome outcome = new Outcome();
        PasswordJoinConfParam param = new PasswordJoinConfParam().setPassword(password);
        param.setConfId(id).setNickname(nickname).setMicOn(true);
        // A new interactor per call keeps the several joins in one test from sharing an instance.
        new PasswordJoinConfAction(param, new JoinConfInteractorImpl(), outcome).actionPerformed();
        // The action reports on the main looper; idling here makes the outcome final before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void joinsWithTheRightPasswordOnly() {
        // 会议ID只能是数字：不入会，调用方收到参数错误
        assertEquals("failed:10000001", join("12ab", "246810").result);
        // 密码错误：调用方收到失败，未入会
        assertTrue(join(confId, "111111").result.startsWith("failed:"));
        // Checking the server list as well as the callback proves a wrong password adds no
        // participant.
        assertFalse(StandInConfServer.getInstance().participantNames(confId).contains("王五"));

        assertEquals("success", join(confId, "246810").result);
        assertTrue(StandInConfServer.getInstance().participantNames(confId).contains("王五"));
    }

    @Test
    public void guestWithoutNicknameJoinsOnDeviceWithoutBluetooth() {
        // 没有蓝牙的设备，来宾没填也没存过昵称：照样入会
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // Saves an empty nickname and blocks until it is written, so neither the parameter nor
        // storage supplies a name.
        ConfSysDaoImpl.getInstance(RuntimeEnvironment.getApplication()).saveNickName("").blockingFirst();
        assertEquals("success", join(confId, "246810", "").result);
        // isConfExist confirms the SDK holds the meeting beyond the success callback; tearDown
        // then leaves it.
        assertTrue(MeetingTestSupport.confApi().isConfExist());
    }
}
