/*
 * Public entry points that pass straight through to FloatWindowPermission, so this class adds no
 * checks of its own.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.content.Context;

/**
 * Huawei 系统的悬浮窗权限
 */
public class HuaweiUtils {

    private HuaweiUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermission.check(context);
    }

    public static void applyPermission(Context context) {
        FloatWindowPermission.apply(context);
    }
}
