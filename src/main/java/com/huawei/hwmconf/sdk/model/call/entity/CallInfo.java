/*
 * Holds one call's start and end times, a reason code and whether the callee was busy; all fields
 * stay 0 or false until set.
 */
package com.huawei.hwmconf.sdk.model.call.entity;

/**
 * 一次点对点通话的记录
 */
public class CallInfo {
    private long startTime;

    private long endTime;

    private int reasonCode;

    /**
     * Set separately from reasonCode; nothing here derives one from the other.
     */
    private boolean isCalleeBusy;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public boolean isCalleeBusy() {
        return isCalleeBusy;
    }

    public void setCalleeBusy(boolean calleeBusy) {
        isCalleeBusy = calleeBusy;
    }
}
