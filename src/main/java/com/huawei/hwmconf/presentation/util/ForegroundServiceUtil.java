/*
 * Posts and cancels an ongoing notification through NotificationManager, titled with the app
 * label; start, restart and stop share one id, so each post replaces the previous one and cancel
 * removes it.
 */
package com.huawei.hwmconf.presentation.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 会中常驻通知，会议结束时取消
 */
public class ForegroundServiceUtil {
    /**
     * Shared by notify and cancel; changing it in one place only would leave a notification that
     * cannot be cleared.
     */
    private static final int NOTIFICATION_ID = 0x4d45;

    private static final String CHANNEL_ID = "hwmconf_in_meeting";

    public static void startForegroundService(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        // From Android O a notification needs a channel; creating the same channel again is
        // harmless, and LOW importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_phone_call)
            .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
            .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void restartForegroundService(Context context) {
        stopForegroundService(context, false);
        startForegroundService(context);
    }

    public static void stopForegroundService(Context context, boolean isRemoveTask) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
