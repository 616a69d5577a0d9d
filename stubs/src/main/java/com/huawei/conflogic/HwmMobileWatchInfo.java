/*
 * Five int settings of a watch request, each kept by a plain setter without checks; one never set
 * reads 0.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmMobileWatchInfo: the video page the device wants to watch.
 */
public class HwmMobileWatchInfo {
    private int multiStreamMode;
    private int multiVideoPageNo;
    private int focusVideo;
    private int largeVideoStatus;
    private int broadcastBeforeStatus;

    public int getMultiStreamMode() {
        return multiStreamMode;
    }

    public void setMultiStreamMode(int multiStreamMode) {
        this.multiStreamMode = multiStreamMode;
    }

    public int getMultiVideoPageNo() {
        return multiVideoPageNo;
    }

    public void setMultiVideoPageNo(int multiVideoPageNo) {
        this.multiVideoPageNo = multiVideoPageNo;
    }

    public int getFocusVideo() {
        return focusVideo;
    }

    public void setFocusVideo(int focusVideo) {
        this.focusVideo = focusVideo;
    }

    public int getLargeVideoStatus() {
        return largeVideoStatus;
    }

    public void setLargeVideoStatus(int largeVideoStatus) {
        this.largeVideoStatus = largeVideoStatus;
    }

    public int getBroadcastBeforeStatus() {
        return broadcastBeforeStatus;
    }

    public void setBroadcastBeforeStatus(int broadcastBeforeStatus) {
        this.broadcastBeforeStatus = broadcastBeforeStatus;
    }
}
