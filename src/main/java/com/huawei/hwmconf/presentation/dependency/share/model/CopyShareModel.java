/*
 * Share-menu entry that copies preset text to the clipboard and then shows a toast. The three
 * popup getters supply the menu item id, icon and label. setContent and setToastMsg must be called
 * before handleShareAction, because it reads both fields at that moment.
 */
package com.huawei.hwmconf.presentation.dependency.share.model;

import android.content.Context;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmcommonui.utils.ClipboardUtil;
import com.mapp.hccommonui.R;

public class CopyShareModel implements IShareModel {
    /**
     * 要拷贝到剪切板上的内容，setContent（）
     */
    private String content;

    /**
     * 当share 动作被点中且执行拷贝操作后，toast 上要显示的文字，setToastMsg（）
     */
    private String toastMsg;

    @Override
    public int getPopupWinItemId() {
        return R.id.hwmconf_participant_meeting_link_copy;
    }

    @Override
    public int getPopupWinIconRes() {
        return R.drawable.hwmconf_comui_share_to_clipboard;
    }

    @Override
    public int getPopupWinItemNameRes() {
        return com.huawei.cloudlink.permission.R.string.hwmconf_share_cloudlink_invite_copy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    @Override
    public void handleShareAction(Context context) {
        // A null message is replaced by the default success string and stored in the field, so
        // later calls reuse it. An empty string set by a caller is not null and is shown as is.
        if (toastMsg == null) {
            toastMsg = context.getResources()
                    .getString(com.huawei.cloudlink.permission.R.string.hwmconf_share_cloudlink_to_copy_success_default);
        }
        // The copy runs before the toast is built, so the toast appears only after doCopy returns.
        ClipboardUtil.doCopy(content, context);
        ToastBuilder.getInstance().setmContextReference(context).setmText(toastMsg).showToast();
    }
}
