/*
 * Drives GINotificationUtil through a download's progress notification and its finished state,
 * reading posted notifications back from Robolectric's NotificationManager shadow. The first test
 * follows the finished notification's content intent through NotificationBroadcastReceiver to a
 * view intent whose content URI reads back the written bytes. The second checks that two utilities
 * with different notification ids keep separate file paths in their click intents.
 */
package com.gavin.giframe.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gavin.giframe.broadcast.NotificationBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GINotificationUtilTest {
    @Test
    public void downloadProgressThenClickOpensTheFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 7 is the notification id that getNotification(7) reads back below.
        GINotificationUtil util = new GINotificationUtil(app, 7, 0);
        util.notify_progress(android.R.drawable.stat_sys_download, "书", "书.epub", "0%");
        // The file must exist with known bytes before completion, because the last assertion reads
        // it back through the content URI.
        java.io.File file = new java.io.File(app.getFilesDir(), "ebook/书.epub");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "正文".getBytes("UTF-8"));
        // Progress 40 must appear as EXTRA_PROGRESS on the same notification id, on the download
        // channel.
        util.notify_progress_update(40, 3, file.getPath());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(7);
        assertEquals(40, n.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("channel_download", n.getChannelId());
        // Reaching 100 replaces the progress text with the completion message and attaches the
        // click intent.
        util.notify_progress_update(100, 3, file.getPath());
        n = shadowOf(nm).getNotification(7);
        assertEquals("下载完成，点击可查看", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent; the shadow exposes the intent it wraps, which is
        // handed to the receiver directly so its onReceive runs.
        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(app, click);
        // The receiver's activity start is only recorded by the application shadow, so it is read
        // back here.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A content scheme means the path reaches the viewer through a provider; reading the
        // stream back proves the URI resolves to the written file.
        assertEquals("content", view.getData().getScheme());
        assertEquals("正文", new String(app.getContentResolver().openInputStream(view.getData()).readAllBytes(), "UTF-8"));
    }

    @Test
    public void twoFinishedDownloadsOpenTheirOwnFiles() {
        Context app = RuntimeEnvironment.getApplication();
        GINotificationUtil first = new GINotificationUtil(app, 7, 0);
        GINotificationUtil second = new GINotificationUtil(app, 8, 0);
        first.notify_progress(android.R.drawable.stat_sys_download, "一", "一.pdf", "0%");
        second.notify_progress(android.R.drawable.stat_sys_download, "二", "二.pdf", "0%");
        // These paths need not exist: only the filePath extra of each click intent is checked, not
        // opening the file.
        first.notify_progress_update(100, 3, "/tmp/一.pdf");
        second.notify_progress_update(100, 4, "/tmp/二.pdf");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification must carry its own path; if both click intents resolved to one, the
        // later update's extras would show on both ids.
        Intent click = shadowOf(shadowOf(nm).getNotification(8).contentIntent).getSavedIntent();
        assertEquals("/tmp/二.pdf", click.getStringExtra("filePath"));
        click = shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntent();
        assertEquals("/tmp/一.pdf", click.getStringExtra("filePath"));
    }
}
