/*
 * Share-menu entry that passes the stored content to ShareUtil.shareToMessage and also copies the
 * same text to the clipboard.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

import android.content.Context;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.utils.ClipboardUtil;
import com.huawei.hwmcommonui.utils.ShareUtil;
import com.huawei.hwmmobileconfui.R;

public class SmsShareModel implements IShareModel {

    /**
     * 分享到短信的内容，setContent（）
     */
    private String content;

    @Override
    public int getPopupWinItemId() {
        return R.id.hwmconf_common_sms_invite;
    }

    @Override
    public int getPopupWinIconRes() {
        return com.mapp.hccommonui.R.drawable.hwmconf_comui_share_to_msg;
    }

    @Override
    public int getPopupWinItemNameRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_cloudlink_invite_sms;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void handleShareAction(Context context) {
        // Both calls receive the same content, so after the message share the text is also on the
        // clipboard. setContent must run first, or both calls get null.
        ShareUtil.shareToMessage(content, context);
        ClipboardUtil.doCopy(content, context);
    }
}
