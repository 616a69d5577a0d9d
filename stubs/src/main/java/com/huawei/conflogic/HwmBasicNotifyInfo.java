/*
 * Five plain fields with getters and setters; callType and isCtd are stored unchecked.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmBasicNotifyInfo: the data of an incoming point-to-point call (callType 1 = video).
 */
public class HwmBasicNotifyInfo {
    private int callId;
    private int callType;
    private String displayName;
    private String telNum;
    private int isCtd;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public int getIsCtd() {
        return isCtd;
    }

    public void setIsCtd(int isCtd) {
        this.isCtd = isCtd;
    }
}
