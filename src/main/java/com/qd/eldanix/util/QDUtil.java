/*
 * Static helpers for the IM screens: toasts, dp-to-pixel conversion, file URLs built from the file
 * server held in the login info, opening a file in another app, and reading media duration, a
 * video's first frame and readable sizes. The media helpers return 0 or null instead of throwing
 * when the file can't be read.
 */
package com.qd.eldanix.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.eldanix.base.QDClient;
import com.eldanix.base.model.QDLoginInfo;

import java.io.File;
import java.util.Locale;

/**
 * IM 界面工具方法
 */
public class QDUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 文件服务器地址，登录时由服务器下发
     */
    public static String getWebFileServer() {
        QDLoginInfo info = QDClient.getInstance().getLoginInfo();
        // Falls back to an empty string when there is no login info or no server, so concatenation
        // never produces the text "null".
        return info == null || info.getWebFileServer() == null ? "" : info.getWebFileServer();
    }

    /**
     * 头像、图片地址：相对路径补上文件服务器
     */
    public static String fileUrl(String path) {
        // Empty or null paths are returned unchanged, and anything starting with http, https
        // included, is treated as already absolute.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return getWebFileServer() + path;
    }

    /**
     * 用系统应用打开文件
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), TextUtils.isEmpty(type) ? "*/*" : type);
        // NEW_TASK lets a non-Activity context start the viewer, and the read grant lets the
        // target app open the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the file, only its name is shown in a toast.
            showToast(context, file.getName());
        }
    }

    /**
     * 音视频时长（秒）
     */
    public static int getRecordFileDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is milliseconds as text; integer division truncates, so
            // "61500" becomes 61 seconds, and a missing value gives 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Release runs on every path and its own failures are ignored, so they can't
                // replace the value being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String secondToMinutes(int seconds) {
        // For example 125 gives "02:05"; minutes aren't capped, so 6000 gives "100:00".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 视频第一帧
     */
    public static Bitmap getVideoFirstPic(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String formatFileSize(long size) {
        // Thresholds are binary: 1023 gives "1023B", 1536 gives "1.5K" and 1048576 gives "1.0M";
        // anything larger stays in M.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fK", size / 1024f);
        }
        return String.format(Locale.ROOT, "%.1fM", size / 1024f / 1024f);
    }
}
