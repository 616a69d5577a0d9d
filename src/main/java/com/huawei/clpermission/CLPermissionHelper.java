/*
 * Maps the string permission types used by callers to Android permission names and to default
 * request codes. It also checks whether any permission in a list is denied with no rationale left.
 * Both switches accept the same five type strings.
 */
package com.huawei.clpermission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 权限类型与系统权限、请求码的对应
 */
public class CLPermissionHelper {

    private CLPermissionHelper() {
    }

    public static String[] convertPermissionType2Perm(String permissionType) {
        // A null type throws, as a switch on a null String does in Java.
        switch (permissionType) {
            case "AUDIO_AND_CAMERA_PERMISSION":
                return new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            case "CAMERA_PERMISSION":
                return new String[] {Manifest.permission.CAMERA};
            case "AUDIO_PERMISSION":
                return new String[] {Manifest.permission.RECORD_AUDIO};
            case "PHONE_PERMISSION":
                return new String[] {Manifest.permission.READ_PHONE_STATE};
            case "STORAGE_PERMISSION":
                return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Unknown types are passed through as if already a permission name; e.g.
            // android.permission.CAMERA yields a one-element array holding itself.
            default:
                return new String[] {permissionType};
        }
    }

    /**
     * 101 摄像头，102 麦克风，103 电话，104 存储，105 麦克风和摄像头
     */
    public static int getDefaultRequestCodeFromType(String permissionType) {
        switch (permissionType) {
            case "CAMERA_PERMISSION":
                return 101;
            case "AUDIO_PERMISSION":
                return 102;
            case "PHONE_PERMISSION":
                return 103;
            case "STORAGE_PERMISSION":
                return 104;
            case "AUDIO_AND_CAMERA_PERMISSION":
                return 105;
            default:
                // Any unknown type, including a raw permission name, falls back to 100.
                return 100;
        }
    }

    /**
     * 被拒且系统不再弹框（勾选了不再询问）
     */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            // Rationale is also false for a permission never requested yet, so an unrequested,
            // ungranted permission counts here too. The first match ends the loop.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        // An empty list, or a list where all permissions are granted, returns false.
        return false;
    }
}
