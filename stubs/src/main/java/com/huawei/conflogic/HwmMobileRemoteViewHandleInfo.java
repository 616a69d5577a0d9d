/*
 * Nine int render indexes, one for the large view and eight numbered ones, each stored as given by
 * its setter; an index never set reads 0, the Java default. Accessor names mix ordinals and
 * numbers, as in getRemoteSevenViewIdx.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmMobileRemoteViewHandleInfo: the render indexes of the remote video views.
 */
public class HwmMobileRemoteViewHandleInfo {
    private int remoteLargeViewIdx;
    private int remoteFirstViewIdx;
    private int remoteSecondViewIdx;
    private int remoteThirdViewIdx;
    private int remoteFourthViewIdx;
    private int remoteFifthViewIdx;
    private int remoteSixthViewIdx;
    private int remoteSevenViewIdx;
    private int remoteEightViewIdx;

    public int getRemoteLargeViewIdx() {
        return remoteLargeViewIdx;
    }

    public void setRemoteLargeViewIdx(int remoteLargeViewIdx) {
        this.remoteLargeViewIdx = remoteLargeViewIdx;
    }

    public int getRemoteFirstViewIdx() {
        return remoteFirstViewIdx;
    }

    public void setRemoteFirstViewIdx(int remoteFirstViewIdx) {
        this.remoteFirstViewIdx = remoteFirstViewIdx;
    }

    public int getRemoteSecondViewIdx() {
        return remoteSecondViewIdx;
    }

    public void setRemoteSecondViewIdx(int remoteSecondViewIdx) {
        this.remoteSecondViewIdx = remoteSecondViewIdx;
    }

    public int getRemoteThirdViewIdx() {
        return remoteThirdViewIdx;
    }

    public void setRemoteThirdViewIdx(int remoteThirdViewIdx) {
        this.remoteThirdViewIdx = remoteThirdViewIdx;
    }

    public int getRemoteFourthViewIdx() {
        return remoteFourthViewIdx;
    }

    public void setRemoteFourthViewIdx(int remoteFourthViewIdx) {
        this.remoteFourthViewIdx = remoteFourthViewIdx;
    }

    public int getRemoteFifthViewIdx() {
        return remoteFifthViewIdx;
    }

    public void setRemoteFifthViewIdx(int remoteFifthViewIdx) {
        this.remoteFifthViewIdx = remoteFifthViewIdx;
    }

    public int getRemoteSixthViewIdx() {
        return remoteSixthViewIdx;
    }

    public void setRemoteSixthViewIdx(int remoteSixthViewIdx) {
        this.remoteSixthViewIdx = remoteSixthViewIdx;
    }

    public int getRemoteSevenViewIdx() {
        return remoteSevenViewIdx;
    }

    public void setRemoteSevenViewIdx(int remoteSevenViewIdx) {
        this.remoteSevenViewIdx = remoteSevenViewIdx;
    }

    public int getRemoteEightViewIdx() {
        return remoteEightViewIdx;
    }

    public void setRemoteEightViewIdx(int remoteEightViewIdx) {
        this.remoteEightViewIdx = remoteEightViewIdx;
    }
}
