package com.huawei.rtc.models;

/**
 * Stand-in for the RTC SDK's network test settings.
 */
public class HRTCNetworkTestConfig {
    private String userId;
    private String signature;
    private int upBandwidth;
    private int downBandwidth;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getUpBandwidth() {
        return upBandwidth;
    }

    public void setUpBandwidth(int upBandwidth) {
        this.upBandwidth = upBandwidth;
    }

    public int getDownBandwidth() {
        return downBandwidth;
    }

    public void setDownBandwidth(int downBandwidth) {
        this.downBandwidth = downBandwidth;
    }
}
