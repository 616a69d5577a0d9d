package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmVideoRenderInfo: the render settings of a video window.
 */
public class HwmVideoRenderInfo {
    private HwmVideoWndType renderType;
    private int displayType;
    private int mirrorType;
    private int devideOrientation;

    public HwmVideoWndType getRenderType() {
        return renderType;
    }

    public void setRenderType(HwmVideoWndType renderType) {
        this.renderType = renderType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getMirrorType() {
        return mirrorType;
    }

    public void setMirrorType(int mirrorType) {
        this.mirrorType = mirrorType;
    }

    public int getDevideOrientation() {
        return devideOrientation;
    }

    public void setDevideOrientation(int devideOrientation) {
        this.devideOrientation = devideOrientation;
    }
}
