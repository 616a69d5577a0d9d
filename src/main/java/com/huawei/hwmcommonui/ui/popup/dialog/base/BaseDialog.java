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

    private String idFromJS;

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
        mButtonLayout.setGravity(Gravity.END);
        root.addView(mTitleView);
        root.addView(mMessageView);
        root.addView(mContentLayout);
        root.addView(mButtonLayout);
        setContentView(root);
    }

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

    public CharSequence getTitleText() {
        return mTitleView.getText();
    }

    public CharSequence getMessage() {
        return mMessageView.getText();
    }

    protected void setContent(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
    }

    void addButton(final ButtonParams params, final int index) {
        final Button button = new Button(getContext());
        button.setText(params.text);
        button.setAllCaps(false);
        // 蓝色系样式用蓝字，其余用深灰
        button.setTextColor(params.style >= 0 && params.style % 2 == 0 ? Color.rgb(0x0d, 0x94, 0xff) : Color.DKGRAY);
        button.setOnClickListener(v -> {
            if (params.listener != null) {
                params.listener.onClick(BaseDialog.this, button, index);
            } else {
                dismiss();
            }
        });
        mButtonLayout.addView(button);
    }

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
