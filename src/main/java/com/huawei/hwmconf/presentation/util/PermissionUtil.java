/*
 * Maps named permission groups to Android runtime permissions, checks them, and requests missing
 * ones through CLEasyPermission, reducing every outcome to one onGrant or onDeny on the caller's
 * listener.
 */
package com.huawei.hwmconf.presentation.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.huawei.clpermission.CLEasyPermission;
import com.huawei.clpermission.CLGrantResult;
import com.huawei.clpermission.CLPPermissionGrentListener;
import com.huawei.clpermission.CLPermissionRequestListener;
import com.huawei.hwmconf.sdk.util.Utils;

import java.util.Map;

/**
 * 按权限组检查和申请运行时权限
 */
public class PermissionUtil {
    public static String[] getPermissions(String permissionGroup) {
        if ("AUDIO_AND_CAMERA_PERMISSION".equals(permissionGroup)) {
            return new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        } else if ("CAMERA_PERMISSION".equals(permissionGroup)) {
            return new String[] {Manifest.permission.CAMERA};
        } else if ("AUDIO_PERMISSION".equals(permissionGroup)) {
            return new String[] {Manifest.permission.RECORD_AUDIO};
        } else if ("PHONE_PERMISSION".equals(permissionGroup)) {
            return new String[] {Manifest.permission.READ_PHONE_STATE};
        } else if ("STORAGE_PERMISSION".equals(permissionGroup)) {
            return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // An unrecognised group is treated as a single permission name, so a raw manifest
        // permission string also works; the array is never empty.
        return new String[] {permissionGroup};
    }

    /**
     * True only when every permission in the group is granted; for AUDIO_AND_CAMERA_PERMISSION,
     * microphone granted but camera denied returns false.
     */
    public static boolean hasPermission(String permissionGroup) {
        for (String permission : getPermissions(permissionGroup)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasCamPermission() {
        return hasPermission("CAMERA_PERMISSION");
    }

    /**
     * 已有权限时直接回调 onGrant；否则申请，全部授予才算授予
     */
    public static void requestPermission(Activity activity, final String permissionGroup, int requestCode,
        final CLPPermissionGrentListener listener) {
        // Already granted: onGrant fires synchronously and no dialog is shown; listener must be
        // non-null.
        if (hasPermission(permissionGroup)) {
            listener.onGrant();
            return;
        }
        CLEasyPermission.with(activity).addPermissions(getPermissions(permissionGroup))
            .setRequestCode(requestCode).request(new CLPermissionRequestListener() {
                @Override
                public void onGrant(Map<String, CLGrantResult> resultMap, int requestCode) {
                    // Re-checks actual state instead of reading the result map, so a partial grant
                    // such as camera only for the audio and camera group ends in onDeny.
                    if (hasPermission(permissionGroup)) {
                        listener.onGrant();
                    } else {
                        listener.onDeny();
                    }
                }

                @Override
                public void onCancel(String permissionType) {
                    // A cancelled request counts as a denial.
                    listener.onDeny();
                }
            });
    }
}
