/*
 * Moves work onto the Android main thread through one shared Handler.
 */
package com.huawei.hwmfoundation;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务切到主线程执行
 */
public class HwmContext {

    private static final HwmContext INSTANCE = new HwmContext();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HwmContext getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs at once; from other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runOnMainThread(Runnable runnable, long delayMillis) {
        // The delayed form always posts, even from the main thread, so it never runs inline.
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
