/*
 * One progress dialog per instance, built on first show and reused; a second show while visible
 * only swaps the message.
 */
package com.gartevik.ihold_zxztc.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求中的等待框："加载中"/"提交中"，同一时间只显示一个
 */
public class LoadingDialog {
    private final Context context;
    private ProgressDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void showLoadDialog() {
        show("加载中...");
    }

    public void showSubmitDialog() {
        show("提交中...");
    }

    private void show(String text) {
        // Skip when the Activity is finishing, as its window can no longer host a dialog;
        // non-Activity contexts are not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(text);
        if (!dialog.isShowing()) dialog.show();
    }

    public void closePrgDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
