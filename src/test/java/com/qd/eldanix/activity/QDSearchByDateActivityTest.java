package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class QDSearchByDateActivityTest extends QDUITestBase {

    private static QDMessage message(String id, String groupId, java.util.Calendar day) {
        QDMessage m = new QDMessage();
        m.setMsgId(id);
        m.setGroupId(groupId);
        m.setContent("x");
        m.setCtype(1);
        m.setCreateDate(day.getTimeInMillis() * 1000);
        return m;
    }

    private static List<Integer> markedDays(CalendarView view) {
        List<Integer> days = new ArrayList<>();
        for (Calendar c : view.getShownDays()) {
            if (c.hasScheme()) {
                days.add(c.getDay());
            }
        }
        return days;
    }

    @Test
    public void daysWithMessagesAreMarkedInEachShownMonth() {
        login("alice", "123456");
        java.util.Calendar thisMonth = java.util.Calendar.getInstance();
        thisMonth.set(java.util.Calendar.DATE, 3);
        java.util.Calendar lastMonth = (java.util.Calendar) thisMonth.clone();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        lastMonth.set(java.util.Calendar.DATE, 7);
        QDMessageHelper.insertMessage(message("m1", "g1", thisMonth));
        QDMessageHelper.insertMessage(message("m2", "g1", lastMonth));

        Intent intent = new Intent(app, QDSearchByDateActivity.class).putExtra("groupId", "g1");
        QDSearchByDateActivity activity = Robolectric.buildActivity(QDSearchByDateActivity.class, intent).setup().get();
        CalendarView calendar = activity.findViewById(R.id.calendar_view);
        assertEquals(List.of(3), markedDays(calendar));

        activity.findViewById(R.id.iv_last).performClick();
        assertEquals(List.of(7), markedDays(calendar));
    }

    @Test
    public void pickedDayIsReturnedInCreateDateUnits() {
        login("alice", "123456");
        Intent intent = new Intent(app, QDSearchByDateActivity.class).putExtra("groupId", "g1").putExtra("groupMemberMode", 6);
        ActivityController<QDSearchByDateActivity> controller = Robolectric.buildActivity(QDSearchByDateActivity.class, intent).setup();
        CalendarView calendar = controller.get().findViewById(R.id.calendar_view);
        Calendar day = calendar.getShownDays().get(9);
        android.widget.GridLayout grid = (android.widget.GridLayout) calendar.getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (day.toString().equals(String.valueOf(grid.getChildAt(i).getTag()))) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent result = Shadows.shadowOf(controller.get()).getResultIntent();
        assertTrue(controller.get().isFinishing());
        assertEquals(day.getTimeInMillis() * 1000, result.getLongExtra("messageTime", 0));
    }
}
