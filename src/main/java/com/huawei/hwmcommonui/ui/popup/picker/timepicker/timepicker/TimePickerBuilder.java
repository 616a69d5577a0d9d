/*
 * Builds a dialog that stacks a date picker over a 24-hour time picker. Each call to show()
 * creates new pickers and a new dialog. Only the OK button reads both pickers, at click time, into
 * one Date for the listener; Cancel just closes the dialog.
 */
package com.huawei.hwmcommonui.ui.popup.picker.timepicker.timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期加时间选择，确认后回调所选时刻
 */
public class TimePickerBuilder {
    public interface OnTimeSelectedListener {
        void onTimeSelected(Date date);
    }

    private final Context mContext;

    private final OnTimeSelectedListener mListener;

    public TimePickerBuilder(Context context, OnTimeSelectedListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public AlertDialog show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        layout.addView(datePicker);
        layout.addView(timePicker);
        return new AlertDialog.Builder(mContext).setView(layout)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // The month goes in zero-based as DatePicker returns it, matching Calendar.
                // Seconds are set to 0 and milliseconds are cleared next, so the Date holds a
                // whole minute instead of carrying the current instant's seconds and milliseconds
                // from getInstance().
                Calendar calendar = Calendar.getInstance();
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // With no listener the dialog still closes and nothing is reported.
                if (mListener != null) {
                    mListener.onTimeSelected(calendar.getTime());
                }
            })
            .show();
    }
}
