package com.huawei.meeting;

/**
 * Stand-in for the data-conference engine's conference instance (ConfInstance): there is no shared
 * screen stream here, so a flush only counts how often the shown data was refreshed.
 */
public class ConfInstance {

    private int flushCount;

    public synchronized int asFlush() {
        flushCount++;
        return 0;
    }
}
