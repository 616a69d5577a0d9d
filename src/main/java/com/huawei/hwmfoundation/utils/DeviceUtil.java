/*
 * Static helpers that read device and app facts from Android system services, plus a few that open
 * system screens (the SMS editor, app settings) or hide the soft keyboard. getNetWorkType labels
 * the active network by its transport, and getCurrentNetInfo combines that label with the operator
 * name. Screen pixel size comes from LayoutUtil's real display size.
 */
package com.huawei.hwmfoundation.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 设备信息
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 运营商、接入方式、接入子类型
     */
    public static String[] getCurrentNetInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty carrier.
        String carrier = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
        String access = getNetWorkType(context);
        // The second and third entries both hold the same network label, so a Wi-Fi device gives
        // {carrier, "wifi", "wifi"}.
        return new String[] {carrier == null ? "" : carrier, access, access};
    }

    /**
     * wifi / mobile / ethernet / none
     */
    public static String getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return "none";
        }
        // A null capabilities result is also reported as none.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        // Transports are checked in order, so a network with both Wi-Fi and cellular reports wifi;
        // any other transport falls through to none.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "none";
    }

    public static Point getPhonePixel(Context context) {
        Point point = new Point();
        // Uses the real display size including system bars, not the resource metrics behind
        // getScreenWidth.
        point.x = LayoutUtil.getRealWindowWidth(context);
        point.y = LayoutUtil.getRealWindowHeight(context);
        return point;
    }

    public static int getScreenWidth() {
        // System resource metrics follow the current orientation, so this width swaps on rotation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives an empty string.
            return "";
        }
    }

    public static void hideInputKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A focused view is needed for its window token; with nothing focused the keyboard is left
        // as it is.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 应用进程是否还在运行
     */
    public static boolean isAppAlive(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            // A null process list means the app is reported as not alive.
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // Only a process whose name equals the package name matches, so a secondary process
            // with a suffixed name does not count.
            if (context.getPackageName().equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开短信编辑界面
     */
    public static void sendMsg(Activity activity, String phoneNum, String message) {
        if (activity == null) {
            return;
        }
        // The number goes into the smsto: URI; a null phoneNum becomes the text null.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNum));
        intent.putExtra("sms_body", message);
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        activity.startActivity(intent);
    }

    /**
     * 打开系统的应用详情（权限设置）
     */
    public static void showInstalledAppDetails(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
