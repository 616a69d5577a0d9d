/*
 * Package-private helper shared by the manufacturer classes for the draw-over-other-apps
 * permission: check asks Settings.canDrawOverlays, and apply opens the system settings page for
 * this package.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 各厂商共用的悬浮窗权限检查与设置页
 */
final class FloatWindowPermission {

    private FloatWindowPermission() {
    }

    static boolean check(Context context) {
        return Settings.canDrawOverlays(context);
    }

    static void apply(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
