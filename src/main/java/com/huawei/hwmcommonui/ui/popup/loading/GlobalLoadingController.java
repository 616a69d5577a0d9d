/*
 * Static slot for the most recently shown GlobalLoadingBuilder; showing a second loader replaces
 * the first in the slot.
 */
package com.huawei.hwmcommonui.ui.popup.loading;

/**
 * 记住最近显示的全局加载框，供没有持有它的地方关闭
 */
public class GlobalLoadingController {
    private static GlobalLoadingBuilder sCurrent;

    static synchronized void setCurrent(GlobalLoadingBuilder builder) {
        sCurrent = builder;
    }

    static synchronized void clear(GlobalLoadingBuilder builder) {
        if (sCurrent == builder) {
            sCurrent = null;
        }
    }

    public static void dismissLoading() {
        GlobalLoadingBuilder current;
        // The static synchronized methods lock this same class object; dismiss runs after the
        // block is left, and its clear call takes the lock again.
        synchronized (GlobalLoadingController.class) {
            current = sCurrent;
        }
        if (current != null) {
            current.dismiss();
        }
    }
}
