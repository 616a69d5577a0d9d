// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView 3.x): a month grid of day cells;
// days added with addSchemeDate are marked, a tap asks the intercept listener and then selects the day,
// and paging to another month tells the month listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws only the days of the shown month, after blank cells up to its first weekday, and rebuilds
 * the grid on each change. A tap reports the day but leaves it unmarked, where the library draws
 * it as selected. Nothing here calls onCalendarOutOfRange, because no range of dates can be set.
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final GridLayout grid;
    private final List<Calendar> schemes = new ArrayList<>();
    private int shownYear;
    private int shownMonth;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        render();
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
    }

    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        render();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public void addSchemeDate(Calendar calendar) {
        calendar.setHasScheme(true);
        schemes.add(calendar);
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    /** The day cells of the shown month, in order. */
    public List<Calendar> getShownDays() {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int max = c.getActualMaximum(java.util.Calendar.DATE);
        for (int d = 1; d <= max; d++) {
            Calendar day = new Calendar();
            day.setYear(shownYear);
            day.setMonth(shownMonth);
            day.setDay(d);
            day.setCurrentDay(shownYear == getCurYear() && shownMonth == getCurMonth() && d == getCurDay());
            for (Calendar s : schemes) {
                if (s.sameDay(day)) {
                    day.setHasScheme(true);
                }
            }
            days.add(day);
        }
        return days;
    }

    private void render() {
        grid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < lead; i++) {
            grid.addView(new TextView(getContext()));
        }
        for (final Calendar day : getShownDays()) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setMinWidth(90);
            cell.setPadding(8, 16, 8, 16);
            cell.setText(String.valueOf(day.getDay()));
            cell.setTag(day);
            if (day.hasScheme()) {
                cell.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
                cell.setTextColor(Color.WHITE);
            } else if (day.isCurrentDay()) {
                cell.setTextColor(Color.RED);
            }
            cell.setOnClickListener(v -> click(day));
            grid.addView(cell);
        }
    }

    private void click(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }
}
