/*
 * Routes URLs to in-app pages: open chooses a Context, findTarget scans the app's declared
 * Activities in manifest order, and matches compares each annotation's route with the URL. Returns
 * false for an empty URL or when nothing matches; the first match wins when several routes fit.
 */
package com.huawei.hwmfoundation.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;

/**
 * 按 cloudlink:// 地址打开页面：在清单中的 Activity 里找 @CloudlinkRouter 与地址相符的一个，
 * 地址的查询参数作为字符串 extra 传入
 */
public class Router {

    private static final String TAG = "Router";

    private Router() {
    }

    public static boolean openUrl(String url) {
        return open(url, 0);
    }

    public static boolean openUrlClearTop(String url) {
        // With SINGLE_TOP, a target already in the back stack receives the Intent through
        // onNewIntent, and CLEAR_TOP closes the Activities above it.
        return open(url, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private static boolean open(String url, int flags) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // The tracked Activity is preferred so the page opens in its task; the Context from
        // Utils.getApp is only a fallback.
        Context context = HCActivityManager.getInstance().getCurActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        Class<?> target = findTarget(context, uri);
        if (target == null) {
            HCLog.e(TAG, " no page for " + uri.getScheme() + "://" + uri.getHost() + uri.getPath());
            return false;
        }
        Intent intent = new Intent(context, target);
        intent.setData(uri);
        // Every value goes in as a String, and a repeated key contributes only its first value,
        // because getQueryParameter returns that one.
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
        intent.addFlags(flags);
        // A non-Activity Context cannot start an Activity without NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private static Class<?> findTarget(Context context, Uri uri) {
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (activities == null) {
            return null;
        }
        for (ActivityInfo info : activities) {
            Class<?> clazz;
            try {
                // With initialize set to false, each class loads without running its static
                // initializers; classes that fail to load or link are skipped.
                clazz = Class.forName(info.name, false, context.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            CloudlinkRouter router = clazz.getAnnotation(CloudlinkRouter.class);
            if (router != null && matches(Uri.parse(router.value()), uri)) {
                return clazz;
            }
        }
        return null;
    }

    /**
     * scheme、host、path 相同，且路由地址里的每个查询参数都在地址里取相同的值
     */
    private static boolean matches(Uri route, Uri uri) {
        if (!TextUtils.equals(route.getScheme(), uri.getScheme()) || !TextUtils.equals(route.getHost(), uri.getHost())
                || !TextUtils.equals(route.getPath(), uri.getPath())) {
            return false;
        }
        for (String name : route.getQueryParameterNames()) {
            if (!TextUtils.equals(route.getQueryParameter(name), uri.getQueryParameter(name))) {
                return false;
            }
        }
        return true;
    }
}
