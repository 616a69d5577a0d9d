package com.huawei.rtc.utils;

/**
 * Stand-in for the RTC SDK's enum holder (HRTCEnums): the media, stream, display, mirror, rotation,
 * orientation and speaker choices its engine takes.
 */
public final class HRTCEnums {

    private HRTCEnums() {
    }

    public enum HRTCMediaType {
        HRTC_MEDIA_TYPE_AUDIO, HRTC_MEDIA_TYPE_VIDEO, HRTC_MEDIA_TYPE_DATA
    }

    public enum HRTCStreamType {
        HRTC_STREAM_TYPE_LD, HRTC_STREAM_TYPE_SD, HRTC_STREAM_TYPE_HD, HRTC_STREAM_TYPE_FHD
    }

    public enum HRTCVideoStreamType {
        HRTC_VIDEO_STREAM_TYPE_LD, HRTC_VIDEO_STREAM_TYPE_SD, HRTC_VIDEO_STREAM_TYPE_HD
    }

    public enum HRTCVideoDisplayMode {
        HRTC_VIDEO_DISPLAY_MODE_FIT, HRTC_VIDEO_DISPLAY_MODE_HIDDEN
    }

    public enum HRTCVideoMirrorType {
        HRTC_VIDEO_MIRROR_TYPE_AUTO, HRTC_VIDEO_MIRROR_TYPE_ENABLE, HRTC_VIDEO_MIRROR_TYPE_DISABLE
    }

    public enum HRTCRotationType {
        HRTC_ROTATION_TYPE_0, HRTC_ROTATION_TYPE_90, HRTC_ROTATION_TYPE_180, HRTC_ROTATION_TYPE_270
    }

    public enum HRTCOrientationMode {
        HRTC_ORIENTATION_MODE_PORTRAIT, HRTC_ORIENTATION_MODE_LANDSCAPE
    }

    public enum HRTCSpeakerModel {
        HRTC_SPEAKER_MODEL_EARPIECE, HRTC_SPEAKER_MODEL_SPEAKER
    }
}
