/*
 * Drives the participant list screens through Robolectric. Each test sets up a meeting on
 * StandInConfServer, opens InMeetingActivity, taps its participants button, and then acts on list
 * rows and their popup menus. The helpers clickToOpen, row and pick read the application shadow's
 * next started intent and latest popup window, so each must run right after the click it inspects.
 * leaveMeeting runs after every test so the next one starts outside any meeting. The two later
 * tests also leave and reset the server before they begin.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParticipantActivityTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    /** 点这个视图，打开随后启动的页面 */
    private static <T extends Activity> T clickToOpen(View view, Class<T> type) {
        view.performClick();
        // getNextStartedActivity takes the intent queued by the click. If the click started
        // nothing, it returns null and the next line fails with a NullPointerException rather than
        // an assertion failure.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The page is built from that exact intent, so its action and extras reach the new
        // activity.
        T activity = MeetingTestSupport.open(type, next);
        MeetingTestSupport.idle();
        return activity;
    }

    /** 列表里以此开头的一行 */
    private static TextView row(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring. A row reading "张三 静音" is
        // therefore still found by the plain name after its status changes.
        activity.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used. An empty result throws IndexOutOfBoundsException, and a
        // name shown in two views resolves to whichever comes first in the view tree.
        return (TextView) found.get(0);
    }

    /** 点一行，在弹出的条目菜单里点这一项 */
    private static void pick(Activity activity, String name, int itemId) {
        row(activity, name).performClick();
        // The menu item is looked up inside the latest popup's content view, so pick depends on
        // the row click having just opened that popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
            .findViewById(itemId).performClick();
        MeetingTestSupport.idle();
    }

    @Test
    public void hostMutesAParticipantFromItsMenu() {
        String confId = MeetingTestSupport.startMeeting(18);
        // The participant is added on the server before InMeetingActivity is opened, so the list
        // already holds the row when it first shows.
        StandInConfServer.getInstance().joinParticipant(confId, "张三");
        InMeetingActivity meeting = MeetingTestSupport.open(InMeetingActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), InMeetingActivity.class).setAction(ConfRouter.ACTION_START_CONF));
        MeetingTestSupport.idle();

        ParticipantActivity participants = clickToOpen(meeting.findViewById(R.id.hwmconf_inmeeting_participants_btn),
            ParticipantActivity.class);
        // Before the mute the row text is exactly the name, with no status suffix.
        assertEquals("张三", row(participants, "张三").getText().toString());
        pick(participants, "张三", R.id.hwmconf_participant_item_mute_unmute);
        // 会议服务器静音了他，列表随它的通知刷新
        assertEquals("张三 静音", row(participants, "张三").getText().toString());
    }

    @Test
    public void webinarHostLetsAnAudienceMemberSpeak() {
        // Unlike the first test, this one leaves any meeting and resets the server first, so the
        // webinar starts from a reset server.
        MeetingTestSupport.leaveMeeting();
        StandInConfServer server = StandInConfServer.getInstance();
        server.reset();
        String confId = server.openWebinar("发布会");
        server.joinAudience(confId, "赵六");
        // 组织者把主持人密码交给王五，他以主持人入会
        InMeetingActivity meeting = MeetingTestSupport.joinWithPassword(confId, server.chairmanPwd(confId));

        ParticipantActivity participants = clickToOpen(meeting.findViewById(R.id.hwmconf_inmeeting_participants_btn),
            ParticipantActivity.class);
        TextView audienceEntry = participants.findViewById(R.id.hwmconf_participant_audience_entry);
        // clickToOpen clicks this view, so it is checked to be visible first.
        assertEquals(View.VISIBLE, audienceEntry.getVisibility());
        AudienceActivity audience = clickToOpen(audienceEntry, AudienceActivity.class);
        assertEquals("赵六", row(audience, "赵六").getText().toString());
        pick(audience, "赵六", R.id.hwmconf_menu_allow_speak_or_not);
        assertEquals("赵六 允许发言", row(audience, "赵六").getText().toString());
    }

    @Test
    public void attendeeIsNotOfferedTheChairWhileTheOrganiserHoldsIt() {
        MeetingTestSupport.leaveMeeting();
        StandInConfServer.getInstance().reset();
        // The same password given to openConf is used to join.
        String confId = StandInConfServer.getInstance().openConf("评审会", "246810");
        InMeetingActivity meeting = MeetingTestSupport.joinWithPassword(confId, "246810");
        ParticipantActivity participants = clickToOpen(meeting.findViewById(R.id.hwmconf_inmeeting_participants_btn),
            ParticipantActivity.class);
        // 自己那行可改名，组织者是主持人时不能申请主持人
        row(participants, "王五").performClick();
        // Menu contents are read straight from the popup without choosing an item. assertNull
        // checks that the release-host item is absent from the view tree, not merely hidden, since
        // a hidden view would still be found.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(menu.findViewById(R.id.hwmconf_menu_rename));
        assertNull(menu.findViewById(R.id.hwmconf_participant_release_host));
    }
}
