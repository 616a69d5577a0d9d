package com.huawei.rtc.models;

/**
 * Stand-in for the RTC SDK's video encoder settings.
 */
public class HRTCVideoEncParam {
    private int width;
    private int height;
    private int frameRate;
    private int bitrate;
    private com.huawei.rtc.utils.HRTCEnums.HRTCVideoStreamType streamType;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public com.huawei.rtc.utils.HRTCEnums.HRTCVideoStreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(com.huawei.rtc.utils.HRTCEnums.HRTCVideoStreamType streamType) {
        this.streamType = streamType;
    }
}
