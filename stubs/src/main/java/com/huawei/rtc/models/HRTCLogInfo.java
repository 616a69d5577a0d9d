package com.huawei.rtc.models;

/**
 * Stand-in for the RTC SDK's log settings.
 */
public class HRTCLogInfo {
    private String path;
    private int level;
    private int size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
