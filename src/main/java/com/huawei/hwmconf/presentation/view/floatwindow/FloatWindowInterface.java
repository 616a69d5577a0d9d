/*
 * Contract for a meeting float window: clear its data when removed, and add or remove its
 * notification listeners while shown.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

/**
 * 会议小窗：移除时清理数据，显示期间监听会议通知
 */
public interface FloatWindowInterface {
    void clearData();

    void addListener();

    void removeListener();
}
