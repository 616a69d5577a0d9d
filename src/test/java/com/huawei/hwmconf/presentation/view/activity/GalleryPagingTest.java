/*
 * Checks how the in-meeting pager grows as people join: one large-video page at first, then
 * gallery pages of up to four attendees each. Participants are added through the conference server
 * object, and the looper is idled before the page count is read. The last page is then opened to
 * confirm it holds only the one attendee left over.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.model.ConfAttendeeEntity;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryPagingTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    @Test
    public void galleryPagesOfFourFollowTheAttendees() {
        String confId = MeetingTestSupport.startMeeting(18);
        InMeetingActivity activity = MeetingTestSupport.open(InMeetingActivity.class,
            new Intent().setAction(ConfRouter.ACTION_START_CONF));
        // With only the local user in the meeting there is a single page.
        assertEquals(1, activity.getViewPageItemCount());

        // 第三人入会后出现画廊页；再来三人，五人分两页（自己在第一页）
        StandInConfServer.getInstance().joinParticipant(confId, "张三");
        StandInConfServer.getInstance().joinParticipant(confId, "李四");
        MeetingTestSupport.idle();
        assertEquals(2, activity.getViewPageItemCount());
        assertTrue(activity.getFragmentItem(0) instanceof LargeVideoFragment);
        assertTrue(activity.getFragmentItem(1) instanceof GalleryVideoFragment);
        for (String name : new String[] {"王五", "赵六"}) {
            StandInConfServer.getInstance().joinParticipant(confId, name);
        }
        MeetingTestSupport.idle();
        // Five attendees in pages of four make two gallery pages (4 + 1), plus the large-video
        // page, so three pages in all.
        assertEquals(3, activity.getViewPageItemCount());
        // Index 2 is the second gallery page, which holds only the fifth attendee.
        activity.setViewPageCurrentItem(2);
        MeetingTestSupport.idle();
        List<ConfAttendeeEntity> last = ((GalleryVideoFragment) activity.getCurrentFragment()).getAttendeeList();
        assertEquals(1, last.size());
        // The test expects gallery order to follow join order, so the last person to join is the
        // one left over.
        assertEquals("赵六", last.get(0).getConfAttendeeName());
    }
}
