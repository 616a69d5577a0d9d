/*
 * Builds a loading dialog with a spinner and an optional description at construction; show
 * registers it with GlobalLoadingController as the current loader so code without a reference can
 * close it, and dismiss closes it and clears that registration.
 */
package com.huawei.hwmcommonui.ui.popup.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.hwmcommonui.utils.DensityUtil;

/**
 * 全局加载框：转圈和一行说明
 */
public class GlobalLoadingBuilder {
    private final Dialog mDialog;

    public GlobalLoadingBuilder(Context context) {
        // No description, and not cancelable by back key or outside touch.
        this(context, null, false);
    }

    public GlobalLoadingBuilder(Context context, String desc, boolean cancelable) {
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Alpha 0xcc, 204 of 255, gives black at about 80 percent opacity.
        root.setBackgroundColor(Color.argb(0xcc, 0, 0, 0));
        int padding = DensityUtil.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(desc)) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setText(desc);
            root.addView(textView);
        }
        mDialog.setContentView(root);
        // One flag drives both back-key and outside-touch cancelling; setCanceledOnTouchOutside
        // can change the second one afterwards.
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    public GlobalLoadingBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public GlobalLoadingBuilder show() {
        GlobalLoadingController.setCurrent(this);
        mDialog.show();
        return this;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // clear removes this loader only while it is still the current one, so dismissing an older
        // loader leaves a newer one registered.
        GlobalLoadingController.clear(this);
    }
}
