/*
 * Shows an AlertDialog with an hour picker and a minute picker and, on OK, reports the chosen
 * duration as a map to the listener given at construction; each show call builds fresh pickers.
 */
package com.huawei.hwmcommonui.ui.popup.picker.timepicker.durationpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.HashMap;
import java.util.Map;

/**
 * 会议时长选择：小时 0-23、分钟 0/15/30/45，确认后回调 {"hour", "minute"}
 */
public class DurationPickerBuilder {
    public interface OnDurationSelectedListener {
        void onDurationSelected(Map<String, Object> duration);
    }

    /**
     * The minute picker's values are indexes 0 to 3 into this array, and the array supplies the
     * labels it shows.
     */
    private static final String[] MINUTES = {"0", "15", "30", "45"};

    private final Context mContext;

    private final OnDurationSelectedListener mListener;

    private String mTitle;

    public DurationPickerBuilder(Context context, OnDurationSelectedListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public DurationPickerBuilder setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public AlertDialog show() {
        LinearLayout layout = new LinearLayout(mContext);
        final NumberPicker hourPicker = new NumberPicker(mContext);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        // Opens at one hour, minute index 0.
        hourPicker.setValue(1);
        final NumberPicker minutePicker = new NumberPicker(mContext);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(MINUTES.length - 1);
        minutePicker.setDisplayedValues(MINUTES);
        layout.addView(hourPicker);
        layout.addView(minutePicker);
        // Cancel has no listener, so it closes the dialog without reporting anything.
        return new AlertDialog.Builder(mContext).setTitle(mTitle)
            .setView(layout)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                Map<String, Object> duration = new HashMap<>();
                duration.put("hour", hourPicker.getValue());
                // The picker gives an index, mapped back through MINUTES: index 2 reads "30" and
                // stores 30, so the default choice yields {hour=1, minute=0}.
                duration.put("minute", Integer.parseInt(MINUTES[minutePicker.getValue()]));
                // With a null listener, OK just closes the dialog.
                if (mListener != null) {
                    mListener.onDurationSelected(duration);
                }
            })
            .show();
    }
}
