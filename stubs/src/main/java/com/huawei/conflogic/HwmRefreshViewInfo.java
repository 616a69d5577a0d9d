package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmRefreshViewInfo: the view refresh request of a point-to-point video call.
 */
public class HwmRefreshViewInfo {
    private int meidaType;
    private int event;

    public int getMeidaType() {
        return meidaType;
    }

    public void setMeidaType(int meidaType) {
        this.meidaType = meidaType;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
