/*
 * Immutable event for a failed join, pairing a numeric reason code with its text; both are fixed
 * at construction.
 */
package com.huawei.hwmconf.presentation.eventbus;

/**
 * 入会失败：原因码和原因描述
 */
public class JoinConfFailedState {
    private final int reason;

    private final String reasonInfo;

    public JoinConfFailedState(int reason, String reasonInfo) {
        this.reason = reason;
        this.reasonInfo = reasonInfo;
    }

    public int getReason() {
        return reason;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }
}
