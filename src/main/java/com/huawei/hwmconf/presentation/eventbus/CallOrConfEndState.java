/*
 * Immutable event posted when a call or conference ends, carrying the end result code and the
 * subject, both fixed at construction.
 */
package com.huawei.hwmconf.presentation.eventbus;

/**
 * 通话或会议结束：结束原因和会议主题
 */
public class CallOrConfEndState {
    private final int result;

    private final String subject;

    public CallOrConfEndState(int result, String subject) {
        this.result = result;
        this.subject = subject;
    }

    public int getResult() {
        return result;
    }

    public String getSubject() {
        return subject;
    }
}
