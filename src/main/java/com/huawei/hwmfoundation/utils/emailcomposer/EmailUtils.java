/*
 * Uses a caller-supplied Context to ask whether any app handles mailto: send intents, and to turn
 * a JSON request into a compose-mail Intent. The caller starts the returned Intent; nothing here
 * launches an activity.
 */
package com.huawei.hwmfoundation.utils.emailcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 调用邮件应用写邮件
 */
public class EmailUtils {

    private final Context mContext;

    public EmailUtils(Context context) {
        mContext = context;
    }

    /**
     * [0] 是否装有邮件应用（app 为空时任意邮件应用）
     */
    public boolean[] canSendMail(String app) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (app != null && !app.isEmpty()) {
            intent.setPackage(app);
        }
        boolean hasApp = !mContext.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        // The single result is wrapped in an array, so callers read index 0.
        return new boolean[] {hasApp};
    }

    /**
     * 按页面给的 to/cc/bcc/subject/body 生成写邮件的 Intent
     */
    public Intent getDraft(JSONObject params) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Missing to, cc or bcc arrays become empty string arrays, and a missing subject or body
        // becomes an empty string through optString.
        intent.putExtra(Intent.EXTRA_EMAIL, toArray(params.optJSONArray("to")));
        intent.putExtra(Intent.EXTRA_CC, toArray(params.optJSONArray("cc")));
        intent.putExtra(Intent.EXTRA_BCC, toArray(params.optJSONArray("bcc")));
        intent.putExtra(Intent.EXTRA_SUBJECT, params.optString("subject"));
        intent.putExtra(Intent.EXTRA_TEXT, params.optString("body"));
        return intent;
    }

    private static String[] toArray(JSONArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // optString turns non-string entries into text, so a number 5 in the array becomes
            // "5".
            result[i] = array.optString(i);
        }
        return result;
    }
}
