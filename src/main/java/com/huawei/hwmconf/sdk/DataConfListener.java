package com.huawei.hwmconf.sdk;

/**
 * 数据会议（共享）监听，由 DataConfManager 通知
 */
public interface DataConfListener {
    void onAsComponentLoaded();

    void onDisconnect();

    void onReconnect();

    /**
     * 他人开始（isOtherSharing 为 true，sharerName 为共享者）或停止共享
     */
    void onShareStateChanged(boolean isOtherSharing, String sharerName);
}
