/*
 * Base click listener that passes a click on to onSingleClick only if at least 500 ms have passed
 * since the last accepted click.
 */
package com.huawei.hwmcommonui.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止连续点击：间隔内的第二次点击被忽略
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starting at minus the interval lets the first click through whatever elapsedRealtime reads,
     * since now + 500 >= 500 whenever now >= 0.
     */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            // Only accepted clicks move the timer, so taps at 0, 300 and 600 ms fire at 0 and 600.
            mLastClickTime = now;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
