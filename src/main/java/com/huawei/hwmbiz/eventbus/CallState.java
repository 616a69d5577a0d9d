/*
 * Immutable event carrying one end-of-call flag fixed at construction.
 */
package com.huawei.hwmbiz.eventbus;

/**
 * 点对点通话/会议状态粘性事件：true 表示已结束
 */
public class CallState {
    private final boolean isEnd;

    public CallState(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
