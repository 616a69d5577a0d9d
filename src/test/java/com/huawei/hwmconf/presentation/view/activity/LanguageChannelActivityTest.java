/*
 * Checks the simultaneous interpretation channel list reached from the More menu. The original
 * sound comes first, the channel being heard is highlighted, and a picked channel is sent to the
 * meeting. Interpretation is started on the server before the meeting screen opens. The helpers
 * isSelected and name read rows straight from the adapter, judging selection by text color and
 * getting each row's label.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.conflogic.StandInConfServer;
import com.huawei.hwmconf.presentation.MeetingTestSupport;
import com.huawei.hwmconf.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageChannelActivityTest {
    @After
    public void leaveMeeting() {
        MeetingTestSupport.leaveMeeting();
    }

    @Test
    public void listenerPicksAChannelThatReachesTheMeeting() {
        String confId = MeetingTestSupport.startMeeting(17);
        StandInConfServer.getInstance().startInterpretation(confId, 2, 0, 1);
        InMeetingActivity meeting = MeetingTestSupport.open(InMeetingActivity.class,
            new Intent().setAction(ConfRouter.ACTION_START_CONF));
        MeetingTestSupport.idle();
        meeting.findViewById(R.id.hwmconf_inmeeting_more_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
            .findViewById(R.id.hwmconf_inmeeting_simul_interpret).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LanguageChannelActivity page = MeetingTestSupport.open(LanguageChannelActivity.class, next);
        ListView list = page.findViewById(R.id.hwmconf_language_channel_list);
        ListAdapter adapter = list.getAdapter();
        // 原声排在最前
        assertEquals(3, adapter.getCount());
        assertEquals("原声", name(adapter, 0));
        // The test does not fix the order of the two interpretation rows, so the English row's
        // position is found by its label.
        int english = "英文".equals(name(adapter, 1)) ? 1 : 2;
        // 正在听原声，它被选中
        assertTrue(isSelected(list, 0));

        adapter.getView(english, null, list).performClick();
        MeetingTestSupport.idle();
        // The chosen channel reaches the conference API only after idle() lets the request finish.
        assertEquals(2, MeetingTestSupport.confApi().getSelfListenChannel());
        // 会议确认收听频道后，页面选中的仍是英文
        assertTrue(isSelected(list, english));
    }

    private static boolean isSelected(ListView list, int position) {
        // A row counts as selected when its text is any color other than black; each call builds a
        // fresh row view from the adapter.
        return ((TextView) list.getAdapter().getView(position, null, list)).getCurrentTextColor() != Color.BLACK;
    }

    private static String name(ListAdapter adapter, int position) {
        // Rows are SelectableItemData items, and their str field holds the label shown.
        return ((SelectableItemAdapter.SelectableItemData) adapter.getItem(position)).str;
    }
}
