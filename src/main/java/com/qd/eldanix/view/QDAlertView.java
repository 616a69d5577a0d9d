/*
 * A confirmation dialog configured through a fluent Builder and wrapped around a platform
 * AlertDialog. The AlertDialog is created on the first show and reused afterwards, and each button
 * tells the listener whether the cancel button was the one pressed.
 */
package com.qd.eldanix.view;

import android.app.AlertDialog;
import android.content.Context;

import com.qd.eldanix.R;

/**
 * 确认框：确定/取消，结果经 OnButtonClickListener 回调
 */
public class QDAlertView {

    public enum Style { Alert, ActionSheet }

    public interface OnButtonClickListener {
        void onClick(boolean isCancel);
    }

    /**
     * Title, content and buttons are read once, when the dialog is first built, while the listener
     * is looked up on each click, so replacing it later still takes effect.
     */
    private final Builder builder;
    private AlertDialog dialog;

    private QDAlertView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Building lazily means a second show reopens the same dialog instead of creating another.
        if (dialog == null) {
            AlertDialog.Builder b = new AlertDialog.Builder(builder.context)
                    .setTitle(builder.title)
                    .setMessage(builder.content)
                    .setPositiveButton(R.string.im_sure, (d, w) -> {
                        if (builder.listener != null) {
                            builder.listener.onClick(false);
                        }
                    });
            // Without the cancel flag only the confirm button exists, so the listener only ever
            // receives false.
            if (builder.haveCancel) {
                b.setNegativeButton(R.string.im_cancel, (d, w) -> {
                    if (builder.listener != null) {
                        builder.listener.onClick(true);
                    }
                });
            }
            dialog = b.create();
        }
        dialog.show();
    }

    /**
     * Does nothing before the first show, since no dialog exists yet.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Context must be set before show, because the AlertDialog is built from it.
     */
    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String content;
        private boolean haveCancel;
        private OnButtonClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder isHaveCancelBtn(boolean haveCancel) {
            this.haveCancel = haveCancel;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QDAlertView build() {
            return new QDAlertView(this);
        }
    }
}
