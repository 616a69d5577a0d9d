package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmStartCallInfo: the request of a point-to-point call.
 */
public class HwmStartCallInfo {
    private HwmCallType callType;
    private HwmBasicMemberInfo calleeInfo;
    private String calleeNumber;
    private HwmConfAdvanceSet advanceSet;

    public HwmCallType getCallType() {
        return callType;
    }

    public void setCallType(HwmCallType callType) {
        this.callType = callType;
    }

    public HwmBasicMemberInfo getCalleeInfo() {
        return calleeInfo;
    }

    public void setCalleeInfo(HwmBasicMemberInfo calleeInfo) {
        this.calleeInfo = calleeInfo;
    }

    public String getCalleeNumber() {
        return calleeNumber;
    }

    public void setCalleeNumber(String calleeNumber) {
        this.calleeNumber = calleeNumber;
    }

    public HwmConfAdvanceSet getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(HwmConfAdvanceSet advanceSet) {
        this.advanceSet = advanceSet;
    }
}
