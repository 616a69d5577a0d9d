/*
 * Handles the two download-notification actions: cancel marks the download for the download
 * service to stop, clicked opens the finished file in another app through a content URI.
 */
package com.gavin.giframe.broadcast;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gavin.giframe.service.GIDownloadService;
import com.gavin.giframe.utils.GIToastUtil;

import java.io.File;

/**
 * 下载通知的广播：notification_cancel 取消下载，notification_clicked 打开下载好的文件
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("notification_cancel".equals(action)) {
            // A missing id gives -1, which matches no download since the service numbers them from
            // 1.
            GIDownloadService.cancel(intent.getLongExtra("downloadId", -1));
        } else if ("notification_clicked".equals(action)) {
            String filePath = intent.getStringExtra("filePath");
            if (filePath == null) return;
            String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            Intent view = new Intent(Intent.ACTION_VIEW);
            // 下载的文件在应用私有目录，经 FileProvider 交给打开它的应用
            view.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)), type == null ? "*/*" : type);
            // NEW_TASK is needed to start an Activity from a receiver's context; the grant flag
            // lets the chosen app read the content URI.
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(view);
            } catch (ActivityNotFoundException e) {
                GIToastUtil.showMessage("没有可打开此文件的应用");
            }
        }
    }
}
