package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVideoWndBasicInfo: the basic data of a video window.
 */
public class HwmVideoWndBasicInfo {
    private int render;
    private int displayType;
    private int wndSizeType;

    public int getRender() {
        return render;
    }

    public void setRender(int render) {
        this.render = render;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getWndSizeType() {
        return wndSizeType;
    }

    public void setWndSizeType(int wndSizeType) {
        this.wndSizeType = wndSizeType;
    }
}
