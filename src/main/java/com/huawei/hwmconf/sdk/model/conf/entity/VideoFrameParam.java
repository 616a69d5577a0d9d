/*
 * Holds one externally captured frame for CallService.pushExternalVideoFrame: pixel bytes, size,
 * format and rotation, all fixed at construction.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 外部采集的一帧视频
 */
public class VideoFrameParam {

    /**
     * 帧格式，序号即 SDK 的格式值
     */
    public enum VideoFrameFormat {
        I420(0),
        NV21(1),
        RGBA(2);

        private final int index;

        VideoFrameFormat(int index) {
            this.index = index;
        }

        /**
         * Matches the ordinal for all three formats.
         */
        public int getIndex() {
            return index;
        }
    }

    /**
     * The constructor stores the caller's array as is and getFrameDate returns that same array, so
     * writing into it after construction changes this frame.
     */
    private final byte[] frameDate;

    private final int frameWidth;

    private final int frameHeight;

    private final VideoFrameFormat videoFrameFormat;

    private final DisplayRotation displayRotation;

    /**
     * No checks: sizes, format and rotation are taken as given, and nulls are accepted.
     */
    public VideoFrameParam(byte[] frameDate, int frameWidth, int frameHeight, VideoFrameFormat videoFrameFormat,
            DisplayRotation displayRotation) {
        this.frameDate = frameDate;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.videoFrameFormat = videoFrameFormat;
        this.displayRotation = displayRotation;
    }

    public byte[] getFrameDate() {
        return frameDate;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public VideoFrameFormat getVideoFrameFormat() {
        return videoFrameFormat;
    }

    public DisplayRotation getDisplayRotation() {
        return displayRotation;
    }
}
