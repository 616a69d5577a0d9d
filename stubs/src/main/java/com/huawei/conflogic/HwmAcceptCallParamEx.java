/*
 * Holds three values with plain getters and setters; nothing is validated.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmAcceptCallParamEx: the answer to an incoming call.
 */
public class HwmAcceptCallParamEx {
    private int callId;
    private int isVideo;
    private HwmConfAdvanceSet advanceSet;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public HwmConfAdvanceSet getAdvanceSet() {
        return advanceSet;
    }

    public void setAdvanceSet(HwmConfAdvanceSet advanceSet) {
        this.advanceSet = advanceSet;
    }
}
