/*
 * Checks under Robolectric that tapping join on the meeting detail page, for a conference opened
 * on StandInConfServer, launches InMeetingActivity with the anonymous-join action and adds a
 * participant. The join steps come from MeetingTestSupport. The after-hook leaves the meeting and
 * releases cached API instances so the next test starts fresh.
 */
package com.gartevik.ihold_zxztc.activity.netmeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmfoundation.hook.api.ApiFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetMeetJoinTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        // 入会时缓存的服务器设置属于本测试的 Application，不留给后面的测试
        ApiFactory.getInstance().releaseCacheInstance();
    }

    @Test
    public void joinButtonEntersTheMeetingOfTheShownId() {
        // Initialises the conference SDK on this test's Application before the server is reset;
        // the returned API is not needed here.
        MeetingTestSupport.confApi();
        StandInConfServer.getInstance().reset();
        String confId = StandInConfServer.getInstance().openConf("乡村振兴协商会", "");

        Intent meeting = MeetingTestSupport.joinFromMeetingDetail(confId);
        assertEquals(InMeetingActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF, meeting.getAction());
        // Exactly two participant names are expected after a single join; a join that never
        // reached the server would leave the count lower.
        assertEquals(2, StandInConfServer.getInstance().participantNames(confId).size());
        // Opening the launched intent shows InMeetingActivity accepts it instead of finishing at
        // once; open records the controller so leaveMeeting destroys it.
        assertFalse(MeetingTestSupport.open(InMeetingActivity.class, meeting).isFinishing());
    }
}
