/*
 * Hands meeting text to the device's SMS or mail app through SENDTO intents, or opens the meeting
 * QR code page through the router. The SMS path fails silently when no app is found, while the
 * mail path reports that case by returning false.
 */
package com.huawei.hwmcommonui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hwmfoundation.utils.route.Router;

public class ShareUtil {
    /**
     * 会议二维码页面的路由，页面从粘性事件中取会议信息
     */
    private static final String QR_CODE_ROUTE = "cloudlink://hwmeeting/conf?action=qrcode";

    public static void shareToMessage(String content, Context context) {
        // The smsto: URI carries no recipient, so only the body in sms_body is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", content);
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有短信应用时内容仍由调用方复制到剪贴板
        }
    }

    /**
     * @return 没有可用的邮件应用时返回 false
     */
    public static boolean shareToMail(String title, String content, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking for a handling app first returns false without an exception being thrown; the
        // catch below still covers an app that goes away in between.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void shareToQRCode() {
        Router.openUrl(QR_CODE_ROUTE);
    }
}
