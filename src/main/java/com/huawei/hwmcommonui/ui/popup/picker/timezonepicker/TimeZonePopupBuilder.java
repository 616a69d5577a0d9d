/*
 * Shows a single-choice dialog of every time zone ID that TimeZone reports, with the given index
 * preselected. A tap reports the ID, its raw offset and the index, then closes the dialog. The
 * title is read once when show builds the dialog, so setTitle must come before show.
 */
package com.huawei.hwmcommonui.ui.popup.picker.timezonepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.TimeZone;

/**
 * 时区选择：列出系统时区，初始选中 checkedPos，选中后回调时区名、偏移（毫秒）和位置
 */
public class TimeZonePopupBuilder {
    public interface OnTimeZoneSelectedListener {
        void onTimeZoneSelected(String zone, int offset, int index);
    }

    private final Context mContext;

    private final OnTimeZoneSelectedListener mListener;

    /**
     * Index into TimeZone.getAvailableIDs(); -1 leaves no row preselected in the single-choice
     * list.
     */
    private final int mCheckedPos;

    private String mTitle;

    public TimeZonePopupBuilder(Context context, OnTimeZoneSelectedListener listener, int checkedPos) {
        this.mContext = context;
        this.mListener = listener;
        this.mCheckedPos = checkedPos;
    }

    public TimeZonePopupBuilder setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public AlertDialog show(View anchor) {
        final String[] zones = TimeZone.getAvailableIDs();
        return new AlertDialog.Builder(mContext).setTitle(mTitle)
            .setSingleChoiceItems(zones, mCheckedPos, (dialog, which) -> {
                if (mListener != null) {
                    // getRawOffset ignores daylight saving, so a zone one hour ahead reports
                    // 3600000 even during summer time.
                    mListener.onTimeZoneSelected(zones[which], TimeZone.getTimeZone(zones[which]).getRawOffset(), which);
                }
                dialog.dismiss();
            })
            .show();
    }
}
