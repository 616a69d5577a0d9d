/*
 * Dialog built in code as a white vertical column of title, message, content area and button row.
 * Builders fill it after construction: subclasses place their own view with setContent,
 * BaseDialogBuilder adds buttons through addButton, and each button's listener receives the
 * dialog, the button and its index.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.utils.DensityUtil;

/**
 * 通用对话框：标题、消息、内容区和一排按钮，点击按钮回调其动作
 */
public class BaseDialog extends Dialog {
    private final TextView mTitleView;

    private final TextView mMessageView;

    private final FrameLayout mContentLayout;

    private final LinearLayout mButtonLayout;

    /**
     * Carried for the caller only; the dialog itself never reads it.
     */
    private String idFromJS;

    /**
     * Padding is 16dp on three sides and half that, 8dp, at the bottom; title and message start
     * hidden and appear only once given non-empty text.
     */
    public BaseDialog(Context context) {
        super(context);
        int padding = DensityUtil.dp2px(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(18);
        mTitleView.setVisibility(View.GONE);
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.DKGRAY);
        mMessageView.setVisibility(View.GONE);
        mContentLayout = new FrameLayout(context);
        mButtonLayout = new LinearLayout(context);
        // Buttons are added left to right and packed at the end of the row.
        mButtonLayout.setGravity(Gravity.END);
        root.addView(mTitleView);
        root.addView(mMessageView);
        root.addView(mContentLayout);
        root.addView(mButtonLayout);
        setContentView(root);
    }

    /**
     * Overrides Dialog's window title so the text goes to the in-layout title view; null or empty
     * text hides it.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setTitleGravity(int gravity) {
        mTitleView.setGravity(gravity);
    }

    public void setMessage(CharSequence message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }


    /**
     * Replaces whatever the content area held before, so each subclass keeps a single view there.
     */
    protected void setContent(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
    }

    /**
     * Called by BaseDialogBuilder with the button's position among the added buttons. With a
     * listener, the dialog stays open unless the listener dismisses it; without one, a click just
     * dismisses.
     */
    void addButton(final ButtonParams params, final int index) {
        final Button button = new Button(getContext());
        button.setText(params.text);
        button.setAllCaps(false);
        button.setTextColor(styleColor(params.style));
        button.setOnClickListener(v -> {
            if (params.listener != null) {
                params.listener.onClick(BaseDialog.this, button, index);
            } else {
                dismiss();
            }
        });
        mButtonLayout.addView(button);
    }

    /**
     * 按钮样式（页面传来的 0..9）：蓝色系 0、1、4、8，橙色系 2、3、5，灰色系 6、7、9；未指定为蓝色
     */
    private static int styleColor(int style) {
        // Style -1, used by addAction without a style, falls through to the default blue along
        // with any other unlisted value.
        switch (style) {
            case 2:
            case 3:
            case 5:
                return Color.rgb(0xff, 0x8c, 0x00);
            case 6:
            case 7:
            case 9:
                return Color.GRAY;
            default:
                return Color.rgb(0x0d, 0x94, 0xff);
        }
    }

    /**
     * Exposed so EditDialogBuilder can find the last button and disable it.
     */
    public LinearLayout getButtonLayout() {
        return mButtonLayout;
    }

    public String getIdFromJS() {
        return idFromJS;
    }

    public void setIdFromJS(String idFromJS) {
        this.idFromJS = idFromJS;
    }
}
