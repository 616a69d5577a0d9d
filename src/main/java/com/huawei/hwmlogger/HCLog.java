/*
 * Static logging facade that forwards each tag and message to the Java logger handler from
 * Foundation, with one method per level. It drops the message whenever Foundation reports no
 * logger, and it keeps no state, so calls may come in any order.
 */
package com.huawei.hwmlogger;

public class HCLog {

    /**
     * The private constructor keeps the class from being instantiated, since every entry point is
     * static.
     */
    private HCLog() {}

    public static void v(String tag, String message) {
        // Returning early makes the call a no-op until Foundation has a logger, so callers need no
        // check of their own.
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().v(tag, message);
    }

    public static void d(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().d(tag, message);
    }

    public static void i(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().i(tag, message);
    }

    public static void c(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().c(tag, message);
    }

    public static void w(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().w(tag, message);
    }

    public static void e(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().e(tag, message);
    }

    public static void j(String tag, String message) {
        if (com.huawei.hwmfoundation.Foundation.getLogger() == null) return;
        com.huawei.hwmfoundation.Foundation.getJavaLoggerHandler().j(tag, message);
    }

}
