/*
 * Wraps a context to build and post Android notifications through one shared
 * NotificationCompat.Builder. The constructor maps defaultNativeType 0, 1 or 2 to a channel id,
 * name and alert profile, registers that channel on Android O and later, and creates the builder
 * for it. Each public notify_ method fills the common fields through setCompatBuilder, adds its
 * own style or extras, then posts through sendNotification, which reuses the stored id unless it
 * is given an id other than -1. Because the builder persists, settings from an earlier call stay
 * on it until a later call overwrites them.
 */
package com.gavin.giframe.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.gavin.giframe.broadcast.NotificationBroadcastReceiver;

/**
 * Extends ContextWrapper so getSystemService and getApplicationContext below resolve against the
 * context passed to the constructor.
 */
public class GINotificationUtil extends ContextWrapper {

    /**
     * Fetched once in the constructor and used for every post and cancel.
     */
    private NotificationManager notificationManager;
    /**
     * The single builder every notify method mutates; getcBuilder hands it out so callers can
     * adjust it before the next post.
     */
    private NotificationCompat.Builder cBuilder;
    /**
     * Starts as the constructor argument and is overwritten whenever a notify method passes its
     * own id, so later calls that pass -1 reuse the latest one.
     */
    private int notificationId;

    public GINotificationUtil(Context context, int notificationId, int defaultNativeType) {
        super(context);
        // For a defaultNativeType other than 0, 1 or 2, no branch below runs, so these initial
        // values are used as is and the channel gets no per-type settings.
        String channelId = "";
        String channelName = "";

        this.notificationId = notificationId;
        if (defaultNativeType == 0) {
            channelId = "channel_download";
            channelName = "文件下载";
        } else if (defaultNativeType == 1) {
            channelId = "channel_im";
            channelName = "聊天消息";
        } else if (defaultNativeType == 2) {
            channelId = "channel_system";
            channelName = "系统通知";
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26; older devices get a builder without a
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // All three types share IMPORTANCE_HIGH. A channel's sound and vibration are fixed
            // when it is first created, so running this again for an existing id does not change
            // them.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            // The download channel stays silent so that repeated progress posts do not sound,
            // flash or vibrate.
            if (defaultNativeType == 0) {
                notificationChannel.setSound(null, null);  //不设置声音
                notificationChannel.enableLights(false); //点灯效果
                notificationChannel.enableVibration(false); //是否震动
            } else if (defaultNativeType == 1) {
                notificationChannel.enableLights(true); //点灯效果
                notificationChannel.enableVibration(true); //是否震动
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            } else if (defaultNativeType == 2) {
                notificationChannel.enableLights(false); //点灯效果
                notificationChannel.enableVibration(true); //是否震动
            }
            notificationManager.createNotificationChannel(notificationChannel);
            // Binding the builder to channelId routes every post from this instance to that
            // channel.
            cBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        } else {
            cBuilder = new NotificationCompat.Builder(getApplicationContext());
        }
    }

    public NotificationCompat.Builder getcBuilder() {
        return cBuilder;
    }

    /**
     * Common setup shared by every notify method. PRIORITY_MAX and the defaults bitmask matter
     * below Android O; from O on, the channel's settings govern alerts instead.
     */
    private void setCompatBuilder(PendingIntent pendingIntent, int smallIcon,
                                  String tickerText, String contentTitle, String contentText,
                                  boolean sound, boolean vibrate, boolean showlight) {
        cBuilder.setContentIntent(pendingIntent);
        cBuilder.setSmallIcon(smallIcon);
        cBuilder.setTicker(tickerText);
        cBuilder.setContentTitle(contentTitle);
        cBuilder.setContentText(contentText);
        cBuilder.setWhen(System.currentTimeMillis());
        cBuilder.setShowWhen(true);
        cBuilder.setAutoCancel(true);
        cBuilder.setPriority(Notification.PRIORITY_MAX);
        // With alert-only-once, reposting under the same id (as the progress updates do) updates
        // the notification without alerting again.
        cBuilder.setOnlyAlertOnce(true);

        // Each flag ORs in one bit; for example sound=true, vibrate=false, showlight=true gives
        // DEFAULT_SOUND | DEFAULT_LIGHTS.
        int defaults = 0;
        if (sound) defaults |= Notification.DEFAULT_SOUND;
        if (vibrate) defaults |= Notification.DEFAULT_VIBRATE;
        if (showlight) defaults |= Notification.DEFAULT_LIGHTS;
        cBuilder.setDefaults(defaults);
    }

    /**
     * 1.进度条通知
     */
    public void notify_progress(int smallIcon, String tickerText, String contentTitle, String contentText) {
        // Starts a download notification with no tap action and every alert off. It is posted
        // under the stored id so that notify_progress_update can replace it.
        setCompatBuilder(null, smallIcon, tickerText, contentTitle, contentText, false, false, false);
        sendNotification(-1);
    }

    //下载文件时更新通知栏进度
    public void notify_progress_update(int progress, long downloadId, String filePath) {
        // Any value of 100 or more takes the completion branch. For example, 42 draws a
        // determinate bar at 42 of 100 with the text "42%", and ongoing keeps it from being swiped
        // away.
        if (progress < 100) {
            cBuilder.setProgress(100, progress, false);
            cBuilder.setContentText(progress + "%");
            cBuilder.setOngoing(true);

            Intent intent = new Intent(getApplicationContext(), NotificationBroadcastReceiver.class);
            intent.setAction("notification_cancel");
            intent.putExtra("downloadId", downloadId);
            // Request code 1 and the action are the same on every call, so FLAG_CANCEL_CURRENT
            // replaces the earlier pending intent with one carrying this downloadId.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            cBuilder.setDeleteIntent(pendingIntent);
            sendNotification(-1);
        } else {
            // A max and progress of 0 remove the bar. Ongoing is switched off so the finished
            // notification can be dismissed or auto-cancelled on tap.
            cBuilder.setProgress(0, 0, false);
            cBuilder.setContentText("下载完成，点击可查看");
            cBuilder.setOngoing(false);
            cBuilder.setAutoCancel(true);

            Intent intent = new Intent(getApplicationContext(), NotificationBroadcastReceiver.class);
            intent.setAction("notification_clicked");
            intent.putExtra("filePath", filePath);
            // The notification id as request code keeps each download's click intent apart; the
            // action keeps it apart from the cancel intent. FLAG_ONE_SHOT lets the click broadcast
            // be sent only once.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), this.notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            cBuilder.setContentIntent(pendingIntent);
            // Dropping the delete intent stops dismissal of the finished notification from sending
            // the cancel broadcast.
            cBuilder.setDeleteIntent(null);
            sendNotification(-1);
        }
    }

    /**
     * 2.普通样式
     * 2.1 单行样式
     */
    public void notify_normal_singline(

            int notifyId, PendingIntent pendingIntent, int smallIcon, String tickerText, String contentTitle, String contentText,

            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        // Only this method and notify_normal_message take an id; passing anything but -1 also
        // changes the id that later calls post under.
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle, contentText, sound, vibrate, showlight);
        sendNotification(notifyId);
    }

    /**
     * 2.普通样式
     * 2.2 长文本样式
     */
    public void notify_normal_bigText(

            PendingIntent pendingIntent, int smallIcon, String tickerText, String contentTitle, String contentText,

            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle, contentText, sound, vibrate, showlight);
        // The collapsed view shows contentText truncated; the expanded view shows it in full.
        cBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));  //设置为多行文本
        sendNotification(-1);
    }

    /**
     * 2.普通样式
     * 2.3 多行样式
     */
    public void notify_normal_moreline(

            PendingIntent pendingIntent, int smallIcon, String tickerText, String contentTitle, String contentText,

            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight,//是否闪光

            String... lineinfos) {

        // The first entry becomes the collapsed text and the contentText parameter is not shown.
        // Calling with no lines throws ArrayIndexOutOfBoundsException here.
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle, lineinfos[0], sound, vibrate, showlight);
        cBuilder.setShowWhen(true);//通知产生的时间，会在通知信息里显示

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Lines are added in the order given, so the collapsed text also appears as the first
        // inbox line.
        for (String info : lineinfos) {
            inboxStyle.addLine(info);
        }
        cBuilder.setStyle(inboxStyle);
        sendNotification(-1);
    }


    /**
     * 3.消息提醒
     */
    public void notify_normal_message(

            int notifyId, PendingIntent pendingIntent, int smallIcon, String tickerText, String contentTitle, String contentText,

            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle, contentText, sound, vibrate, showlight);

        //消息提醒特殊参数处理
        cBuilder.setContentIntent(null); //如果直接设定PendingIntent将无法触发全屏提醒类型
        // The second argument, true, marks the full-screen intent as high priority so it can show
        // as an alert instead of only a status bar entry.
        cBuilder.setFullScreenIntent(pendingIntent, true);  //高优先级的全屏提醒
        cBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);//隐私模式

        sendNotification(notifyId);
    }


    /**
     * 4. 带按钮
     */
    public void notify_button(

            int firstIconId, String firstTitle, PendingIntent firstPendingIntent,
            int secondIconId, String secondTitle, PendingIntent secondPendingIntent,

            int smallIcon, String tickerText, String contentTitle, String contentText,

            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        // secondPendingIntent also serves as the content intent, so tapping the notification body
        // acts like the second button.
        setCompatBuilder(secondPendingIntent, smallIcon, tickerText, contentTitle, contentText, sound, vibrate, showlight);
        // addAction appends to the builder's list, so actions from earlier calls on this instance
        // remain on it.
        cBuilder.addAction(firstIconId, firstTitle, firstPendingIntent);
        cBuilder.addAction(secondIconId, secondTitle, secondPendingIntent);
        sendNotification(-1);
    }

    /**
     * 5.大图片
     */
    public void notify_bigPic(

            PendingIntent pendingIntent, int smallIcon, String tickerText, String contentTitle, String contentText,
            int bigImage,
            // 下面的参数是 setDefaults 添加的
            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        setCompatBuilder(pendingIntent, smallIcon, tickerText, contentTitle, contentText, sound, vibrate, showlight);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        // A sample size of 2 decodes at half width and half height, for example 1080x720 becomes
        // 540x360 before density scaling.
        options.inSampleSize = 2; //压缩的倍率

        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), bigImage, options);
        bigPictureStyle.bigPicture(bitmap);
        // The expanded view shows the picture without a large icon, while setLargeIcon below shows
        // the same bitmap in the collapsed view.
        bigPictureStyle.bigLargeIcon(null);
        cBuilder.setLargeIcon(bitmap);
        cBuilder.setStyle(bigPictureStyle);
        sendNotification(-1);
    }


    /**
     * 6.自定义
     */
    public void notify_customView(
            RemoteViews remoteViews,

            PendingIntent pendingIntent,
            int smallIcon,
            String tickerText,

            boolean sound,  //是否使用系统声音
            boolean vibrate,//是否使用震动
            boolean showlight//是否闪光
    ) {
        // Title and text are null because the RemoteViews set next replaces the standard content
        // layout.
        setCompatBuilder(pendingIntent, smallIcon, tickerText, null, null, sound, vibrate, showlight);
        cBuilder.setContent(remoteViews);
        sendNotification(-1);
    }

    /**
     * -1：使用默认
     * 其他：自定义
     */
    private void sendNotification(int notifyId) {
        // -1 is the sentinel for keeping the stored id. For example, posting with 7 stores 7, and
        // a later notify_progress then replaces notification 7.
        if (notifyId != -1) {
            this.notificationId = notifyId;
        }
        // Posting under an id that is already showing replaces that notification instead of adding
        // another.
        notificationManager.notify(this.notificationId, cBuilder.build());
    }

    public void clear(int notifyId) {
        // Cancels only the given id, whatever id this instance has stored.
        notificationManager.cancel(notifyId);
    }

    public void clear() {
        // Cancels every notification this app has posted, not just those from this instance.
        notificationManager.cancelAll();
    }
}
