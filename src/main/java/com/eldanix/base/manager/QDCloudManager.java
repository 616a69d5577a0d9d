/*
 * Builds one shared instance lazily; after reset, the next getInstance builds a new object, while
 * references already held keep the old one.
 */
package com.eldanix.base.manager;

/**
 * 单例，登出时由 QDIMClient.reset() 清掉
 */
public class QDCloudManager {

    private static QDCloudManager manager;

    public static QDCloudManager getInstance() {
        if (manager == null) {
            manager = new QDCloudManager();
        }
        return manager;
    }

    public void reset() {
        manager = null;
    }
}
