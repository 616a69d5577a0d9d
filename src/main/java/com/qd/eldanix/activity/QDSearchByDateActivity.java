/*
 * Shows a month calendar for one group chat and marks the days that have group messages, loading
 * each month's messages at most once. onCreate reads the mode and group id from the intent, loads
 * the current month, and then registers the listeners; later month changes reach getData through
 * onMonthChange. getData turns each message time into a library calendar scheme date. Tapping a
 * day either returns that day's midnight to the caller (mode 6) or opens QDGroupChatActivity at
 * the message found for that day. onCalendarIntercept decides which days can be tapped. Message
 * createDate values are handled as milliseconds times 1000: they are divided by 1000 before use,
 * and query bounds are multiplied by 1000.
 */
package com.qd.eldanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.eldanix.base.dao.QDMessage;
import com.eldanix.base.databases.QDMessageHelper;
import com.eldanix.base.util.QDLog;
import com.qd.eldanix.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QDSearchByDateActivity extends QDBaseActivity implements View.OnClickListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener {

    private ImageView ivLast;
    private ImageView ivNext;
    private TextView tvDate;
    private CalendarView calendarView;
    private String groupId;
    /**
     * Keys of months already loaded, written as year followed by month with no separator and no
     * padding, e.g. 2024 and 3 give "20243".
     */
    private List<String> existMonth;
    /**
     * Becomes true on the first user tap; after that, only days with messages stay selectable, and
     * today is no longer exempt.
     */
    private boolean isSelected;
    /**
     * Taken from the "groupMemberMode" extra, default 0; the value 6 switches to picking a date
     * for the caller.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_date);
        initTitleView(findViewById(R.id.view_title));
        tvTitleName.setText("按日期查找");

        ivLast = (ImageView) findViewById(R.id.iv_last);
        ivNext = (ImageView) findViewById(R.id.iv_next);
        tvDate = (TextView) findViewById(R.id.tv_date);
        calendarView = (CalendarView) findViewById(R.id.calendar_view);

        mode = getIntent().getIntExtra("groupMemberMode", 0);
        groupId = getIntent().getStringExtra("groupId");
        existMonth = new ArrayList<>();
        // The listeners are registered only after this first load, so this scroll and the initial
        // getData do not go through onMonthChange.
        calendarView.scrollToCurrent();
        getData(calendarView.getCurYear(), calendarView.getCurMonth());
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnMonthChangeListener(this);

        calendarView.setOnCalendarSelectListener(this);
        ivLast.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Paging the calendar changes its month, which reaches onMonthChange and loads that month.
        if (v.getId() == R.id.iv_last) {
            calendarView.scrollToPre();
        } else if (v.getId() == R.id.iv_next) {
            calendarView.scrollToNext();
        }
    }

    private void getData(int year, int month) {

        // The month is zero-padded to two digits, e.g. 3 becomes "03", before both values go into
        // the sign_date1 format.
        tvDate.setText(String.format(getResources().getString(R.string.sign_date1), String.valueOf(year), month >= 10 ? String.valueOf(month) : "0" + month));

        String key = "" + year + month;

        // Each month is queried once per activity instance, so returning to a month does not query
        // again or re-add its days.
        if (!existMonth.contains(key)) {
            existMonth.add(key);

            List<QDMessage> list = QDMessageHelper.loadGroupMessageWithBtAndEt(groupId, getMonthStartTime(year, month), getMonthEntTime(year, month));

            for (QDMessage qdMessage : list) {

                // Converts createDate to milliseconds, e.g. 1700000000000000 becomes
                // 1700000000000.
                long timeInMillis = qdMessage.getCreateDate() / 1000;

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeInMillis);

                com.haibin.calendarview.Calendar sss = new com.haibin.calendarview.Calendar();
                sss.setYear(calendar.get(Calendar.YEAR));
                // java.util.Calendar months run 0–11 while the calendar library uses 1–12, hence
                // the +1.
                sss.setMonth(calendar.get(Calendar.MONTH) + 1);
                sss.setDay(calendar.get(Calendar.DATE));
                // Adding a scheme date is what makes hasScheme true for that day, and both the tap
                // handling and the intercept rules depend on it.
                calendarView.addSchemeDate(sss);
            }

        }
    }


    /**
     * 翻月：更新标题并标出该月有消息的日期
     */
    @Override
    public void onMonthChange(int year, int month) {

        tvDate.setText(String.format(getResources().getString(R.string.sign_date1), String.valueOf(year), month >= 10 ? String.valueOf(month) : "0" + month));

        // getData both refreshes the title and, if this month is not yet in existMonth, marks its
        // message days.
        getData(year, month);
    }


    /**
     * Returns the first millisecond of the month in local time, scaled by 1000 to match
     * createDate; month is 1–12.
     */
    private long getMonthStartTime(int year, int month) {

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, year);
        startCalendar.set(Calendar.MONTH, month - 1);
        startCalendar.set(Calendar.DATE, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        return startCalendar.getTimeInMillis() * 1000;
    }

    private long getMonthEntTime(int year, int month) {
        Calendar endCalendar = Calendar.getInstance();
        // DATE is set to 1 before the month changes so that a current day such as 31 cannot roll
        // into the following month. getActualMaximum then reads the target month's real length,
        // e.g. 29 for February 2024.
        endCalendar.set(Calendar.DATE, 1);
        endCalendar.set(Calendar.YEAR, year);
        endCalendar.set(Calendar.MONTH, month - 1);
        endCalendar.set(Calendar.DATE, endCalendar.getActualMaximum(Calendar.DATE));
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        // Ends at 23:59:59.999 on the last day, so the range covers the whole month.
        endCalendar.set(Calendar.MILLISECOND, 999);

        return endCalendar.getTimeInMillis() * 1000;
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Selections not made by a user tap, such as those from scrolling, are ignored.
        if (!isClick) {
            return;
        }
        isSelected = true;
        QDLog.e("111", "22222");
        // Mode 6 hands the picked day's local midnight back to the caller in createDate units and
        // closes. The day does not need any messages.
        if (mode == 6) {


                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(calendar.getTimeInMillis());
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                calendar1.set(Calendar.MILLISECOND, 0);

                // The caller receives the value through the activity result under "messageTime".
                Intent intent = new Intent();
                intent.putExtra("messageTime", calendar1.getTimeInMillis() * 1000);
                setResult(RESULT_OK, intent);
                finish();

        } else {
            // In other modes, only days marked as having messages lead anywhere; tapping any other
            // day does nothing.
            if (calendar.hasScheme()) {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(calendar.getTimeInMillis());
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                calendar1.set(Calendar.MILLISECOND, 0);

                // The query gets the day's local midnight in createDate units, and the found
                // message's own createDate is passed on as messageTime. If nothing is found, no
                // activity is started.
                QDMessage qbMessage = QDMessageHelper.getMessageWithGroupIdAndTime(groupId, calendar1.getTimeInMillis() * 1000);
                if (qbMessage != null) {
                    Intent intent = new Intent(context, QDGroupChatActivity.class);
                    intent.putExtra("chatId", groupId);
                    intent.putExtra("messageTime", qbMessage.getCreateDate());
                    startActivity(intent);
                }

            }
        }
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Returning true blocks selection of that day; in mode 6 every day can be picked.
        if (mode == 6) {
            return false;
        } else {
            if (isSelected) {
                return !calendar.hasScheme();
            }
            // Before any tap, days with messages and today are selectable; e.g. a today with no
            // messages can be picked at first but is blocked after the first tap.
            return !(calendar.hasScheme() || calendar.isCurrentDay());
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }
}
