/*
 * Immutable event carrying the conference id and whether the camera and microphone should be on;
 * the values are fixed at construction and read back through getters.
 */
package com.huawei.hwmbiz.eventbus;

/**
 * 匿名入会信息的粘性事件，手机验证页读取
 */
public class AnonymousJoinConfInfoState {
    private final String confId;

    private final boolean isOpenCam;

    private final boolean isOpenMic;

    public AnonymousJoinConfInfoState(String confId, boolean isOpenCam, boolean isOpenMic) {
        this.confId = confId;
        this.isOpenCam = isOpenCam;
        this.isOpenMic = isOpenMic;
    }

    public String getConfId() {
        return confId;
    }

    public boolean isOpenCam() {
        return isOpenCam;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }
}
