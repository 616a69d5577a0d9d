/*
 * Event object carrying a floating window action string in a public, mutable field.
 */
package com.huawei.hwmfoundation.eventbus;

/**
 * 悬浮窗动作事件
 */
public class FloatWindowState {
    public String action;

    public FloatWindowState(String action) {
        this.action = action;
    }
}
