/*
 * Share-menu entry that passes a stored title and body to ShareUtil.shareToMail. The popup getters
 * supply the menu id, icon and label. Both setters must run before handleShareAction, which reads
 * the fields at call time; any field left unset is passed as null.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

import android.content.Context;
import android.widget.Toast;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.utils.ShareUtil;
import com.huawei.hwmmobileconfui.R;

public class EmailShareModel implements IShareModel {
    /**
     * 分享到邮箱的邮件标题,setTitle()
     */
    private String title;

    /**
     * 分享到邮箱的邮件内容, setContent()
     */
    private String content;

    @Override
    public int getPopupWinItemId() {
        return R.id.hwmconf_common_email_invite;
    }

    @Override
    public int getPopupWinIconRes() {
        return com.mapp.hccommonui.R.drawable.hwmconf_comui_share_to_email;
    }

    @Override
    public int getPopupWinItemNameRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_cloudlink_invite_email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void handleShareAction(Context context) {
        // shareToMail reports success as a boolean. On false the user sees a short toast with the
        // hwmconf_share_cloudlink_to_email_uninstalled text, and nothing is retried.
        if (!ShareUtil.shareToMail(title, content, context)) {
            Toast.makeText(context,
                    com.huawei.cloudlink.permission.R.string.hwmconf_share_cloudlink_to_email_uninstalled,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
