/*
 * Classifies the device by a case-insensitive substring match on Build.MANUFACTURER, so each check
 * is true whenever the lowercased manufacturer string contains the given name.
 */
package com.huawei.hwmfoundation.utils.rom;

import android.os.Build;

/**
 * 按厂商识别手机系统（悬浮窗权限各家不同）
 */
public class RomUtils {

    private RomUtils() {
    }

    private static boolean isManufacturer(String name) {
        // A null manufacturer makes every check false.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(name);
    }

    public static boolean checkIsHuaweiRom() {
        return isManufacturer("huawei");
    }

    public static boolean checkIsMiuiRom() {
        return isManufacturer("xiaomi");
    }

    public static boolean checkIsMeizuRom() {
        return isManufacturer("meizu");
    }

    public static boolean checkIsOppoRom() {
        return isManufacturer("oppo");
    }

    /**
     * vivo 的 FuntouchOS V4 以前版本（Android 7 以下）
     */
    public static boolean checkIsVivoRomLowerThanV4() {
        // SDK_INT below N (API 24) means Android 6.0 or older.
        return isManufacturer("vivo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }
}
