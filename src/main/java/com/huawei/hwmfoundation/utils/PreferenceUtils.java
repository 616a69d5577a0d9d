/*
 * Wraps private SharedPreferences files named by the caller. Each read overload returns the stored
 * value of its type, or the given default when the key is absent. Each save overload writes one
 * key and returns whether it was written. The Java type of the default or value picks the getter
 * or putter, so a key must be read with the same type it was saved with.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，按默认值的类型决定存取方式
 */
public class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static String read(String fileName, String key, String defaultValue, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static boolean read(String fileName, String key, boolean defaultValue, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static int read(String fileName, String key, int defaultValue, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static boolean save(String fileName, String key, String value, Context context) {
        // commit blocks the calling thread until the write is done and reports its success as the
        // return value.
        return edit(fileName, context).putString(key, value).commit();
    }

    public static boolean save(String fileName, String key, boolean value, Context context) {
        return edit(fileName, context).putBoolean(key, value).commit();
    }

    public static boolean save(String fileName, String key, int value, Context context) {
        return edit(fileName, context).putInt(key, value).commit();
    }

    private static SharedPreferences.Editor edit(String fileName, Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
    }
}
