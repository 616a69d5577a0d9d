package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmDeviceInfoNotify: the local devices of one type (0 mic, 1 speaker, 2 camera).
 */
public class HwmDeviceInfoNotify {
    private int deviceNum;
    private java.util.List<HwmDeviceInfo> deviceInfo;

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public java.util.List<HwmDeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(java.util.List<HwmDeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
