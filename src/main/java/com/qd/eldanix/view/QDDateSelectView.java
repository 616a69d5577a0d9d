/*
 * Lets the user pick a date, and optionally a time, through the platform date and time dialogs,
 * and passes the result to a ResultHandler. Start, end and the initial value are strings in
 * yyyy-MM-dd HH:mm, and start and end bound the date picker. When time is on, the time dialog
 * opens after a date is chosen and the handler is called only once the time is set.
 */
package com.qd.eldanix.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择框，范围为 start 到 end（yyyy-MM-dd HH:mm）
 */
public class QDDateSelectView {

    public interface ResultHandler {
        void handle(Date date);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private boolean showTime = true;

    public QDDateSelectView(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // Text that fails to parse becomes the current moment, so a bad bound moves that side of
        // the range to now.
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public void showSpecificTime(boolean show) {
        this.showTime = show;
    }

    /**
     * 原选择框可循环滚动；系统日期框无此项
     */
    public void setIsLoop(boolean isLoop) {
    }

    public void show(String time) {
        final Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // Only year, month and day change here, so without the time step the result keeps the
            // hour and minute of the initial value; the month is zero-based in both the picker and
            // Calendar.
            selected.set(year, month, day);
            if (showTime) {
                new TimePickerDialog(context, (v, hour, minute) -> {
                    selected.set(Calendar.HOUR_OF_DAY, hour);
                    selected.set(Calendar.MINUTE, minute);
                    handler.handle(selected.getTime());
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
            } else {
                handler.handle(selected.getTime());
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DATE));
        dialog.getDatePicker().setMinDate(start.getTime());
        dialog.getDatePicker().setMaxDate(end.getTime());
        dialog.show();
    }
}
