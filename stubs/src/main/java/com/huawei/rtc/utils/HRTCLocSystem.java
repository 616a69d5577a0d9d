package com.huawei.rtc.utils;

import android.content.Context;

/**
 * Stand-in for the RTC SDK's holder of the application context (HRTCLocSystem); the engine sets it
 * when it is created.
 */
public final class HRTCLocSystem {

    private static Context context;

    private HRTCLocSystem() {
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static synchronized void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
