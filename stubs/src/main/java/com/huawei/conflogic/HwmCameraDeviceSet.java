package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmCameraDeviceSet: the camera setting of a new conference.
 */
public class HwmCameraDeviceSet {
    private int isCamClose;

    public int getIsCamClose() {
        return isCamClose;
    }

    public void setIsCamClose(int isCamClose) {
        this.isCamClose = isCamClose;
    }
}
