/*
 * Immutable event pairing a recall flag with an integer call mode, both fixed at construction.
 */
package com.huawei.hwmconf.presentation.eventbus;

/**
 * 会议重呼状态
 */
public class RecallState {
    private final boolean isRecall;

    private final int callMode;

    public RecallState(boolean isRecall, int callMode) {
        this.isRecall = isRecall;
        this.callMode = callMode;
    }

    public boolean isRecall() {
        return isRecall;
    }

    public int getCallMode() {
        return callMode;
    }
}
