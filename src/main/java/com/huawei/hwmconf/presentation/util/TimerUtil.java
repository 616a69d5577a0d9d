/*
 * Wraps a named daemon java.util.Timer, so pending tasks do not keep the JVM from exiting; after
 * cancel, further schedule calls throw IllegalStateException.
 */
package com.huawei.hwmconf.presentation.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 带名称的后台定时器
 */
public class TimerUtil {
    private final Timer mTimer;

    public TimerUtil(String name) {
        mTimer = new Timer(name, true);
    }

    public void schedule(TimerTask task, long delay) {
        mTimer.schedule(task, delay);
    }

    public void cancel() {
        mTimer.cancel();
    }

    public int purge() {
        return mTimer.purge();
    }
}
