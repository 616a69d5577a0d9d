/*
 * Immutable event carrying one data-sharing phase; receivers branch on getState.
 */
package com.huawei.hwmconf.presentation.eventbus;

/**
 * 数据共享状态：开始共享、收到共享数据、停止共享
 */
public class DataShareState {
    public enum State {
        START,
        RECV,
        STOP
    }

    private final State state;

    public DataShareState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
