/*
 * Eagerly created singleton holding the Application and an init flag.
 */
package com.huawei.cloudlink.tup;

import android.app.Application;

/**
 * TupManager 的运行环境：应用对象和是否已初始化
 */
public class TupHelper {

    private static final TupHelper INSTANCE = new TupHelper();

    private Application app;

    /**
     * volatile so a flag set on one thread is seen by reads on others.
     */
    private volatile boolean isInit;

    public static TupHelper getInstance() {
        return INSTANCE;
    }

    public void setApp(Application app) {
        this.app = app;
    }

    public Application getApp() {
        return app;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }
}
