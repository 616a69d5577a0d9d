/*
 * Thin wrappers over android.util.Log; the one-argument forms use the fixed tag giframe.
 */
package com.gavin.giframe.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class GILogUtil {
    private static final String TAG = "giframe";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
