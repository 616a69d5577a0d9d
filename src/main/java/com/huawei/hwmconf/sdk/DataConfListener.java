package com.huawei.hwmconf.sdk;

/**
 * 数据会议（共享）监听，由 DataConfManager 通知
 */
public interface DataConfListener {
    void onAsComponentLoaded();

    void onDisconnect();

    void onReconnect();
}
