/*
 * Exposes only the overlay permission check, which delegates to FloatWindowPermission.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.content.Context;

/**
 * vivo 系统的悬浮窗权限
 */
public class VivoUtils {

    private VivoUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermission.check(context);
    }
}
