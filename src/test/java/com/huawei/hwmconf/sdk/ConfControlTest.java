/*
 * Tests host controls inside a meeting through ConfApi. setUp creates a meeting and registers the
 * shared Events listener. Each test then calls control methods, runs idle(), and checks the Result
 * callback, the recorded event names and the ConfApi getters. addAttendee invites one person and
 * finds their userId in the participant list; the attendee, chairman and webinar tests pass that
 * id to later calls. Steps within a test build on earlier ones, for example releasing the chair
 * before asking for it back.
 */
package com.huawei.hwmconf.sdk;

import static com.huawei.hwmconf.sdk.ConfTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.conflogic.HwmAddAttendeeInfo;
import com.huawei.conflogic.HwmAttendeeInfo;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.sdk.ConfTestSupport.Events;
import com.huawei.hwmconf.sdk.ConfTestSupport.Result;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 主持人会中控制，结果经回调和会议监听回来
 */
@RunWith(RobolectricTestRunner.class)
public class ConfControlTest {

    private ConfApi confApi;

    private final Events events = new Events();

    /**
     * The meeting created in setUp. Its chair password lets handsAndChairman take the chair back.
     */
    private ConfInfo confInfo;

    @Before
    public void setUp() {
        confApi = ConfTestSupport.start().getConfApi();
        confApi.addListener(events);
        HwmCreateConfInfo info = new HwmCreateConfInfo();
        info.setSubject("control");
        info.setMediaType(17);
        Result<ConfInfo> created = new Result<>();
        confApi.createConf(info, created);
        idle();
        confInfo = created.value;
    }

    @After
    public void tearDown() {
        confApi.removeListener(events);
        ConfTestSupport.finish();
    }

    /**
     * 邀请一位与会者入会，返回他在会中的 userId
     */
    private int addAttendee(String number) {
        HwmAttendeeInfo attendee = new HwmAttendeeInfo();
        attendee.setName("Lee");
        attendee.setNumber(number);
        HwmAddAttendeeInfo add = new HwmAddAttendeeInfo();
        add.setAttendee(Collections.singletonList(attendee));
        // The count is set to match the one-element attendee list.
        add.setNumOfAttendee(1);
        Result<Integer> added = new Result<>();
        confApi.addAttendee(add, added);
        idle();
        assertTrue(added.isSuccess);
        // The userId is not read from the add result but found by matching the number in
        // getAllParticipants(). With no match the helper throws AssertionError, which fails the
        // test.
        for (HwmParticipantInfo participant : confApi.getAllParticipants()) {
            if (number.equals(participant.getNumber())) {
                return participant.getUserId();
            }
        }
        throw new AssertionError("attendee not in list");
    }

    @Test
    public void muteLockRecordAndChat() {
        Result<Boolean> muted = new Result<>();
        confApi.muteConf(true, true, muted);
        idle();
        // The mute result is checked as a Boolean value, and the allMute event shows the listener
        // saw the change.
        assertEquals(Boolean.TRUE, muted.value);
        assertTrue(events.names.contains("allMute:true"));

        Result<Integer> allowed = new Result<>();
        confApi.allowAttendeeUnMute(false, allowed);
        idle();
        assertTrue(allowed.isSuccess);
        assertFalse(confApi.isAllowUnMute());

        Result<Integer> locked = new Result<>();
        // After lockConf(1) the test expects the lock:true event. The share lock below, also
        // passed 1, is confirmed through its getter only.
        confApi.lockConf(1, locked);
        idle();
        assertTrue(locked.isSuccess);
        assertTrue(events.names.contains("lock:true"));

        confApi.lockShare(1, new Result<>());
        idle();
        assertTrue(confApi.isShareLocked());

        Result<Boolean> chatMuted = new Result<>();
        confApi.muteMessage(true, chatMuted);
        idle();
        assertTrue(confApi.isMessageMute());
        assertTrue(events.names.contains("chatMute:true"));

        // The recording state is checked through the record event carrying RecordStatus.RECORDING,
        // not through a getter.
        Result<Integer> recording = new Result<>();
        confApi.recordControl(true, recording);
        idle();
        assertTrue(recording.isSuccess);
        assertTrue(events.names.contains("record:" + RecordStatus.RECORDING));
    }

    @Test
    public void attendeeControls() {
        int userId = addAttendee("2001");

        Result<Integer> muted = new Result<>();
        confApi.muteAttendee(userId, true, muted);
        idle();
        assertTrue(muted.isSuccess);

        Result<Boolean> broadcast = new Result<>();
        confApi.broadcastAttendee(userId, true, broadcast);
        idle();
        assertEquals(Boolean.TRUE, broadcast.value);
        assertTrue(confApi.isBroadcast());
        assertEquals(userId, confApi.getBroadcastUserId());

        // 音频会议里没有可选看的视频画面
        List<List<HwmSvcWatchInd>> watched = new ArrayList<>();
        confApi.addListener(new SimpleConfListener() {
            @Override
            public void onWatchNotify(List<HwmSvcWatchInd> watchIndList) {
                watched.add(watchIndList);
            }
        });
        // Only the number of notifications and their emptiness are asserted. The page and size
        // arguments are not checked against the result.
        confApi.chooseVideoPageForWatch(WatchMode.GALLERY_MODE_NO_SELF, 1, 4, 0, 0);
        idle();
        assertEquals(1, watched.size());
        assertTrue(watched.get(0).isEmpty());

        Result<Integer> hungUp = new Result<>();
        confApi.hangupAttendee(userId, hungUp);
        idle();
        assertTrue(hungUp.isSuccess);

        Result<Integer> removed = new Result<>();
        confApi.removeAttendee(userId, removed);
        idle();
        assertTrue(removed.isSuccess);
        // After hangup and removal, only one participant remains in the list.
        assertEquals(1, confApi.getAllParticipants().size());

        Result<Integer> renamed = new Result<>();
        // changeAttendeeNickName takes no userId here, and the rename is seen through the name
        // event.
        confApi.changeAttendeeNickName("Chair Wang", renamed);
        idle();
        assertTrue(events.names.contains("name:Chair Wang"));
    }

    @Test
    public void handsAndChairman() {
        // The device's own userId is read first because raiseHand targets a user by id.
        int self = confApi.getSelfUserId();
        Result<Void> raised = new Result<>();
        confApi.raiseHand(self, true, raised);
        idle();
        assertTrue(raised.isSuccess);
        assertTrue(confApi.isHandsUp());

        Result<Integer> released = new Result<>();
        confApi.releaseChairman(released);
        idle();
        assertTrue(released.isSuccess);
        assertFalse(confApi.isChairMan());
        assertTrue(events.names.contains("chairman:false"));

        Result<Integer> wrongPwd = new Result<>();
        // The request with "1" is expected to fail with error 127. The next request uses the chair
        // password from setUp's ConfInfo.
        confApi.requestChairman("1", wrongPwd);
        idle();
        assertEquals(Integer.valueOf(127), wrongPwd.error);

        Result<Integer> requested = new Result<>();
        confApi.requestChairman(confInfo.getConfChairPwd(), requested);
        idle();
        assertTrue(confApi.isChairMan());

        // The attendee is added only after the chair is regained, and transferring to them must
        // drop this device's chair role.
        int other = addAttendee("2002");
        Result<Integer> transferred = new Result<>();
        confApi.transferChairman(other, transferred);
        idle();
        assertTrue(transferred.isSuccess);
        assertFalse(confApi.isChairMan());
    }

    @Test
    public void webinarAndLanguageChannel() {
        int userId = addAttendee("2003");
        Result<Void> speak = new Result<>();
        // The audience and pause controls run in the ordinary meeting from setUp. Only success and
        // isConfPaused are asserted.
        confApi.allowAudienceSpeak(userId, true, speak);
        idle();
        assertTrue(speak.isSuccess);

        Result<Void> join = new Result<>();
        confApi.allowAudienceJoin(join);
        idle();
        assertTrue(join.isSuccess);

        Result<Void> paused = new Result<>();
        confApi.pauseConf(true, paused);
        idle();
        assertTrue(paused.isSuccess);
        assertTrue(confApi.isConfPaused());

        HwmLanguageChannelParam channel = new HwmLanguageChannelParam();
        // Listen channel 2 is set on a fresh param, and only the callback's success is checked,
        // not the channel in effect.
        channel.setListenChannel(2);
        Result<Void> listen = new Result<>();
        confApi.setLanguageChannel(channel, listen);
        idle();
        assertTrue(listen.isSuccess);
    }
}
