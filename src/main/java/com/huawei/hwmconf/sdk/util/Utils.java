/*
 * Holds the Application passed to init in a static field for getApp, which returns null until init
 * has run.
 */
package com.huawei.hwmconf.sdk.util;

import android.app.Application;

/**
 * 会议 SDK 使用的应用对象，由 HWMConf.init 设置
 */
public class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
