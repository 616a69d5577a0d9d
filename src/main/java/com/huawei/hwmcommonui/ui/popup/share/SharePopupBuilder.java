/*
 * Collects share models and a click hook, then builds and shows a SharePopup on demand, keeping
 * the last popup so dismiss can close it. Items accumulate across addShareItems calls, null lists
 * are ignored, and each show creates a new popup from the current list.
 */
package com.huawei.hwmcommonui.ui.popup.share;

import android.content.Context;

import com.huawei.hwmcommonui.ui.dependency.IShareModel;

import java.util.ArrayList;
import java.util.List;

public class SharePopupBuilder {
    private final Context mContext;

    private final List<IShareModel> mItems = new ArrayList<>();

    private SharePopup.SharePopupItemClickHook mHook;

    private SharePopup mSharePopup;

    public SharePopupBuilder(Context context) {
        this.mContext = context;
    }

    public SharePopupBuilder addShareItems(List<IShareModel> items) {
        if (items != null) {
            mItems.addAll(items);
        }
        return this;
    }

    public SharePopupBuilder setSharePopupItemClickHook(SharePopup.SharePopupItemClickHook hook) {
        this.mHook = hook;
        return this;
    }

    public SharePopup show() {
        // The popup reads mItems once while building its views, so items added later appear only
        // in a later show().
        mSharePopup = new SharePopup(mContext, mItems, mHook);
        mSharePopup.show();
        return mSharePopup;
    }

    public void dismiss() {
        if (mSharePopup != null && mSharePopup.isShowing()) {
            mSharePopup.dismiss();
        }
    }
}
