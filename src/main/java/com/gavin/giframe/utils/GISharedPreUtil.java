/*
 * Reads and writes strings and ints in one private preferences file named by PREF_NAME.
 */
package com.gavin.giframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置读写：所有值存于同一个文件
 */
public class GISharedPreUtil {
    public static final String PREF_NAME = "giframe_pref";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Missing keys read as "" here and 0 in getInt, the same as stored empty or zero values.
        return pref(context).getString(key, "");
    }

    public static int getInt(Context context, String key) {
        return pref(context).getInt(key, 0);
    }

    public static void setValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        pref(context).edit().putString(key, value).apply();
    }

    public static void setValue(Context context, String key, int value) {
        pref(context).edit().putInt(key, value).apply();
    }
}
