/*
 * Four plain fields with getters and setters, stored as given without checks.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmCallRecordInfo: the record sent when a point-to-point call ends.
 */
public class HwmCallRecordInfo {
    private int isCallOut;
    private int isCallSuccess;
    private int reasonCode;
    private String reasonTextEx;

    public int getIsCallOut() {
        return isCallOut;
    }

    public void setIsCallOut(int isCallOut) {
        this.isCallOut = isCallOut;
    }

    public int getIsCallSuccess() {
        return isCallSuccess;
    }

    public void setIsCallSuccess(int isCallSuccess) {
        this.isCallSuccess = isCallSuccess;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonTextEx() {
        return reasonTextEx;
    }

    public void setReasonTextEx(String reasonTextEx) {
        this.reasonTextEx = reasonTextEx;
    }
}
