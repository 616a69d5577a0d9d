package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmTransferVideoAndAudioParamEx: a switch of a call between audio and video.
 */
public class HwmTransferVideoAndAudioParamEx {
    private int callId;
    private HwmConfAdvanceSet advanceSet;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public HwmConfAdvanceSet getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(HwmConfAdvanceSet advanceSet) {
        this.advanceSet = advanceSet;
    }
}
