// Stand-in for com.haibin.calendarview.Calendar (haibin CalendarView 3.x): one day of the calendar view.
package com.haibin.calendarview;

/**
 * Holds only a scheme flag that CalendarView sets, unlike the library's Calendar, which carries
 * scheme text and reports a scheme once that text is set.
 */
public class Calendar implements java.io.Serializable {
    private int year;
    private int month;
    private int day;
    private boolean scheme;
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1-based month. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** True for a day that was added with CalendarView.addSchemeDate. */
    public boolean hasScheme() {
        return scheme;
    }

    void setHasScheme(boolean scheme) {
        this.scheme = scheme;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    boolean sameDay(Calendar other) {
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
