/*
 * Immutable snapshot of a connected call or conference; its three fields are set once in the
 * constructor.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 已接通的通话或会议：主题、是否视频、是否会议
 */
public class CallOrConfConnectModel {
    private final String subject;

    private final boolean isVideo;

    private final boolean isConf;

    public CallOrConfConnectModel(String subject, boolean isVideo, boolean isConf) {
        this.subject = subject;
        this.isVideo = isVideo;
        this.isConf = isConf;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
