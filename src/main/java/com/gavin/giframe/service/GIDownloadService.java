/*
 * Downloads one file per start request on its own thread into app-private storage, with a
 * notification showing the percentage. onStartCommand numbers the request and posts the first
 * notification; download streams the body, polls the shared cancel set and posts each notification
 * update and toast to the main thread; stop ends that request by its start id.
 */
package com.gavin.giframe.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.gavin.giframe.utils.GILogUtil;
import com.gavin.giframe.utils.GINotificationUtil;
import com.gavin.giframe.utils.GIToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载服务：extras url、filename、tickerText、smallIcon、iseBook；下载进度显示在通知栏，
 * 文件存到应用的 files/download（电子书存到 files/ebook）
 */
public class GIDownloadService extends Service {
    /** 通知栏划掉时取消的下载 */
    private static final Set<Long> CANCELLED = Collections.synchronizedSet(new HashSet<>());
    /**
     * Bumped only on the main thread; also used as the notification id.
     */
    private static long nextId = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void cancel(long downloadId) {
        CANCELLED.add(downloadId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        // A null intent or missing url ends this start request at once.
        if (bundle == null || bundle.getString("url") == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        long downloadId = nextId++;
        String url = bundle.getString("url");
        String filename = bundle.getString("filename", "file");
        File dir = new File(getFilesDir(), bundle.getBoolean("iseBook", false) ? "ebook" : "download");
        dir.mkdirs();
        File file = new File(dir, filename);
        GINotificationUtil notification = new GINotificationUtil(this, (int) downloadId, 0);
        notification.notify_progress(bundle.getInt("smallIcon"), bundle.getString("tickerText", filename), filename, "0%");
        new Thread(() -> download(downloadId, url, file, notification, startId)).start();
        return START_NOT_STICKY;
    }

    private void download(long downloadId, String url, File file, GINotificationUtil notification, int startId) {
        boolean ok = false;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                long total = response.body().contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        // Cancellation is seen only between reads; removing the id consumes it,
                        // the partial file is closed and deleted, and no final notification is
                        // posted.
                        if (CANCELLED.remove(downloadId)) {
                            out.close();
                            file.delete();
                            stop(startId);
                            return;
                        }
                        out.write(buf, 0, n);
                        done += n;
                        // Progress tops out at 99 until the body ends, e.g. 500 of 1000 bytes
                        // gives 49; an unknown length (-1) keeps it at 0.
                        int progress = total > 0 ? (int) (done * 99 / total) : 0;
                        // Posting only changed percentages sends at most 100 updates, not one per
                        // buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            int p = progress;
                            handler.post(() -> notification.notify_progress_update(p, downloadId, file.getPath()));
                        }
                    }
                }
                ok = true;
            }
        } catch (Exception e) {
            GILogUtil.e("download", String.valueOf(e));
        }
        if (ok) {
            handler.post(() -> notification.notify_progress_update(100, downloadId, file.getPath()));
        } else {
            // Any failure, including a non-2xx reply, deletes the partial file and toasts on the
            // main thread, where Toast needs a Looper.
            file.delete();
            handler.post(() -> GIToastUtil.showMessage("下载失败"));
        }
        stop(startId);
    }

    private void stop(int startId) {
        // stopSelf(startId) only stops the service if no later request has started, so parallel
        // downloads keep running.
        handler.post(() -> stopSelf(startId));
    }
}
