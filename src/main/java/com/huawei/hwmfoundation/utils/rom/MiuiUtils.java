/*
 * Overlay permission calls forward to FloatWindowPermission. The background-start check queries
 * AppOpsManager.checkOpNoThrow by reflection with a vendor operation code, for this process's uid
 * and package.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * MIUI 的悬浮窗与后台弹出界面权限
 */
public class MiuiUtils {

    /**
     * MIUI 的“后台弹出界面”权限操作码
     */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private MiuiUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return FloatWindowPermission.check(context);
    }

    public static void applyMiuiPermission(Context context) {
        FloatWindowPermission.apply(context);
    }

    /**
     * 非 MIUI 系统上查不到该操作码，视为允许
     */
    public static boolean checkBackgroundPopUpWinPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // Reflection is needed because the checkOpNoThrow variant taking an int operation code
            // is hidden from the public SDK.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(appOps, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            // Only MODE_ALLOWED counts; ignored, errored or default modes return false.
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }
}
