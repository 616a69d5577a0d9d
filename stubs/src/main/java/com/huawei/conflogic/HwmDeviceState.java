package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmDeviceState: the device state sent when accepting a conference.
 */
public class HwmDeviceState {
    private int isOpenCam;
    private int isOpenMic;

    public int getIsOpenCam() {
        return isOpenCam;
    }

    public void setIsOpenCam(int isOpenCam) {
        this.isOpenCam = isOpenCam;
    }

    public int getIsOpenMic() {
        return isOpenMic;
    }

    public void setIsOpenMic(int isOpenMic) {
        this.isOpenMic = isOpenMic;
    }
}
