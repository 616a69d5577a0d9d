/*
 * Thin wrappers over the Activity runtime-permission calls for one permission at a time. The grant
 * result arrives later in the Activity's onRequestPermissionsResult under the same requestCode.
 */
package com.huawei.hwmfoundation.utils.emailcomposer;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 单个运行时权限的检查与申请
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, int requestCode, String permission) {
        activity.requestPermissions(new String[] {permission}, requestCode);
    }
}
