/*
 * Tests the calendar used to jump to a day in a group chat's history. Messages are stored with a
 * createDate equal to milliseconds times 1000. The calendar must mark the days holding messages in
 * each month it shows, return a picked day in those same units, and, when opened from the group
 * chat, start the chat again positioned at that day's message. markedDays reads back which shown
 * days carry a scheme mark.
 */
package com.qd.eldanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.qd.eldanix.QDUITestBase;
import com.qd.eldanix.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import imserver.IMFrame;

public class QDSearchByDateActivityTest extends QDUITestBase {

    /**
     * Builds a local group message whose createDate is the day's milliseconds times 1000; for a
     * day at 1,000 ms this gives 1,000,000.
     */
    private static QDMessage message(String id, String groupId, java.util.Calendar day) {
        QDMessage m = new QDMessage();
        m.setMsgId(id);
        m.setGroupId(groupId);
        m.setContent("x");
        m.setCtype(1);
        m.setCreateDate(day.getTimeInMillis() * 1000);
        return m;
    }

    /**
     * Returns the day of month of every shown cell that has a scheme, in the order shown.
     */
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
        // The clone keeps this month's year and time of day; only the month is stepped back and
        // the day forced to 7.
        java.util.Calendar lastMonth = (java.util.Calendar) thisMonth.clone();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        lastMonth.set(java.util.Calendar.DATE, 7);
        QDMessageHelper.insertMessage(message("m1", "g1", thisMonth));
        QDMessageHelper.insertMessage(message("m2", "g1", lastMonth));

        Intent intent = new Intent(app, QDSearchByDateActivity.class).putExtra("groupId", "g1");
        QDSearchByDateActivity activity = Robolectric.buildActivity(QDSearchByDateActivity.class, intent).setup().get();
        CalendarView calendar = activity.findViewById(R.id.calendar_view);
        // In the current month only day 3 is marked.
        assertEquals(List.of(3), markedDays(calendar));

        // iv_last moves the calendar back one month, where only day 7 is marked.
        activity.findViewById(R.id.iv_last).performClick();
        assertEquals(List.of(7), markedDays(calendar));
    }

    @Test
    public void pickedDayIsReturnedInCreateDateUnits() {
        login("alice", "123456");
        // With groupMemberMode 6, the pick comes back through the result intent, as asserted
        // below.
        Intent intent = new Intent(app, QDSearchByDateActivity.class).putExtra("groupId", "g1").putExtra("groupMemberMode", 6);
        ActivityController<QDSearchByDateActivity> controller = Robolectric.buildActivity(QDSearchByDateActivity.class, intent).setup();
        CalendarView calendar = controller.get().findViewById(R.id.calendar_view);
        // Shown day 9 is an arbitrary cell; its grid child is found by comparing each child's tag
        // with the day's string form.
        Calendar day = calendar.getShownDays().get(9);
        android.widget.GridLayout grid = (android.widget.GridLayout) calendar.getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (day.toString().equals(String.valueOf(grid.getChildAt(i).getTag()))) {
                grid.getChildAt(i).performClick();
            }
        }
        Intent result = Shadows.shadowOf(controller.get()).getResultIntent();
        assertTrue(controller.get().isFinishing());
        // The returned messageTime uses the createDate scale, the day's milliseconds times 1000.
        assertEquals(day.getTimeInMillis() * 1000, result.getLongExtra("messageTime", 0));
    }

    /** 群聊 更多 → 按日期：今天收到的群消息标在今天，点今天回到群聊并定位到那条 */
    @Test
    public void dayOfReceivedGroupMessagesOpensTheChatThere() throws Exception {
        try (Peer bobClient = new Peer(server, "bob")) {
            String groupId = aliceCreatesGroup("Team");
            IMBTFManager text = new IMBTFManager();
            text.addItem(new IMBTFText("today's news"));
            JsonObject o = new JsonObject();
            o.addProperty("groupid", groupId);
            o.addProperty("msgid", "g-today");
            o.addProperty("msgtype", "text");
            o.addProperty("contenttype", "Text/Btf");
            o.addProperty("subject", "today's news");
            o.addProperty("content", text.toBTFXml());
            bobClient.call(new IMFrame(419).content(o.toString()));
            // Waits until bob's group message is stored locally before the chat is opened.
            await(() -> QDMessageHelper.getMessageById("g-today") != null);

            Intent intent = new Intent(app, QDGroupChatActivity.class).putExtra("chatId", groupId);
            QDGroupChatActivity chat = Robolectric.buildActivity(QDGroupChatActivity.class, intent).setup().get();
            // The history entry in the chat's more menu starts the date screen, and that intent is
            // then built into a real activity.
            chat.findViewById(R.id.ll_more_menu_history).performClick();
            QDSearchByDateActivity byDate = Robolectric.buildActivity(QDSearchByDateActivity.class,
                    Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
            CalendarView calendar = byDate.findViewById(R.id.calendar_view);
            // Today must be among the marked days because the message just received is dated
            // today.
            assertTrue(markedDays(calendar).contains(calendar.getCurDay()));
            android.widget.GridLayout grid = (android.widget.GridLayout) calendar.getChildAt(0);
            for (int i = 0; i < grid.getChildCount(); i++) {
                Object day = grid.getChildAt(i).getTag();
                // Only the grid cell whose tag is today's Calendar is clicked.
                if (day instanceof Calendar && ((Calendar) day).isCurrentDay()) {
                    grid.getChildAt(i).performClick();
                }
            }
            Intent back = Shadows.shadowOf(byDate).getNextStartedActivity();
            assertEquals(QDGroupChatActivity.class.getName(), back.getComponent().getClassName());
            long time = back.getLongExtra("messageTime", 0);
            QDGroupChatActivity there = Robolectric.buildActivity(QDGroupChatActivity.class, back).setup().get();
            android.widget.ListView rows = there.findViewById(R.id.lv_chat_list);
            QDMessage first = (QDMessage) rows.getAdapter().getItem(rows.getSelectedItemPosition());
            // The reopened chat selects the message whose createDate equals the messageTime it was
            // given.
            assertEquals(time, first.getCreateDate());
        }
    }
}
