/*
 * Describes the share popup item and, when tapped, hands title, message and link to the system
 * share chooser. The setters must be called before handleShareAction, which reads the fields as
 * they are at that moment.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmmobileconfui.R;

/**
 * 分享到微信：交给系统分享面板，由用户选择微信
 */
public class WeChatShareModel implements IShareModel {
    private String title;

    private String message;

    private String url;

    @Override
    public int getPopupWinItemId() {
        return R.id.hwmconf_common_wechat_invite;
    }

    @Override
    public int getPopupWinIconRes() {
        return R.drawable.hwmconf_comui_share_to_wechat;
    }

    @Override
    public int getPopupWinItemNameRes() {
        return R.string.hwmconf_share_cloudlink_invite_wechat;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void handleShareAction(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Message and link are joined with a newline into one plain-text body.
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + url);
        Intent chooser = Intent.createChooser(intent, title);
        // Needed because the context may not be an Activity; starting an activity from a
        // non-Activity context without this flag fails on Android.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can receive the chooser, the exception is swallowed and the tap has no visible
        // effect.
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // 没有可分享的应用
        }
    }
}
