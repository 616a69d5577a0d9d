package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfAdvanceSet: the camera and microphone state sent with a join or call.
 */
public class HwmConfAdvanceSet {
    private int isOpenCam;
    private int isOpenMic;

    public HwmConfAdvanceSet() {
    }

    public HwmConfAdvanceSet(int isOpenCam, int isOpenMic) {
        this.isOpenCam = isOpenCam;
        this.isOpenMic = isOpenMic;
    }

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
