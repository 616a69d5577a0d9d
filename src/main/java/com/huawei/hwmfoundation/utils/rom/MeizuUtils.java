/*
 * Forwards both the check and the settings-page request unchanged to the shared
 * FloatWindowPermission helper.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.content.Context;

/**
 * Meizu 系统的悬浮窗权限
 */
public class MeizuUtils {

    private MeizuUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermission.check(context);
    }

    public static void applyPermission(Context context) {
        FloatWindowPermission.apply(context);
    }
}
