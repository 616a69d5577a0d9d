/*
 * Checks what a webinar audience member sees. After joining a webinar with an empty password,
 * InMeetingActivity must show AudienceSpeakerFragment with the name label visible and reading
 * "organiser". Teardown leaves the meeting and clears ConfUIConfig resources so later tests start
 * without them.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudienceSpeakerTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    @Test
    public void audienceOfAWebinarSeesTheSpeaker() {
        // Leaving and resetting before openWebinar keeps any earlier meeting or server state out
        // of this test.
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        String confId = StandInConfServer.getInstance().openWebinar("发布会");
        // 观众不带密码入会，进入会中界面
        InMeetingActivity activity = MeetingTestSupport.joinWithPassword(confId, "");

        // 观众只看到主讲人（组织者）的画面和名字
        assertTrue(activity.getCurrentFragment() instanceof AudienceSpeakerFragment);
        TextView name = activity.getCurrentFragment().getView().findViewById(R.id.text_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("organiser", name.getText().toString());
    }
}
