/*
 * Passes the overlay permission check and the settings-page request through to
 * FloatWindowPermission.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.content.Context;

/**
 * OPPO 系统的悬浮窗权限
 */
public class OppoUtils {

    private OppoUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermission.check(context);
    }

    public static void applyOppoPermission(Context context) {
        FloatWindowPermission.apply(context);
    }
}
