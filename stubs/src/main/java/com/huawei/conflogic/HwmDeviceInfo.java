/*
 * Plain holder: getters return setters' last values unchecked; unset fields read 0 or null.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmDeviceInfo: one local audio/video device.
 */
public class HwmDeviceInfo {
    private int index;
    private int deviceId;
    private String strName;
    private int cameraOrient;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public int getCameraOrient() {
        return cameraOrient;
    }

    public void setCameraOrient(int cameraOrient) {
        this.cameraOrient = cameraOrient;
    }
}
