/*
 * Short toasts through the application context from init, or, before init, the current application
 * looked up by reflection; a failed lookup shows nothing.
 */
package com.gavin.giframe.utils;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示，用应用的 Context
 */
public class GIToastUtil {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showMessage(String msg) {
        Context context = appContext;
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return;
            }
        }
        if (context != null) {
            // makeText needs a Looper thread, so background callers post to the main thread first.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
