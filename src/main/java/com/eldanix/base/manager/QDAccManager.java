/*
 * Builds one shared instance lazily; after reset, the next getInstance builds a new object, while
 * references already held keep the old one.
 */
package com.eldanix.base.manager;

/**
 * 单例，登出时由 QDIMClient.reset() 清掉
 */
public class QDAccManager {

    private static QDAccManager manager;

    public static QDAccManager getInstance() {
        if (manager == null) {
            manager = new QDAccManager();
        }
        return manager;
    }

    public void reset() {
        manager = null;
    }
}
