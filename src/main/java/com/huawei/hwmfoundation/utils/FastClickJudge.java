/*
 * Flags a click as fast when it comes within interval milliseconds (500 by default) of the
 * previous click.
 */
package com.huawei.hwmfoundation.utils;

import android.os.SystemClock;

/**
 * 防连点：间隔内的第二次点击算快速点击
 */
public class FastClickJudge {

    private long interval = 500L;

    private long lastClickTime;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no earlier click; each call updates the time, so clicks at 1000, 1300 and
        // 1700 ms give false, true, true.
        boolean isFast = lastClickTime != 0 && now - lastClickTime < interval;
        lastClickTime = now;
        return isFast;
    }
}
