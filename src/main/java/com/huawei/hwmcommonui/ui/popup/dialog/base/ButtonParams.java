/*
 * Value holder for one dialog button; its package-private fields are read by BaseDialog.addButton,
 * where a null listener means the click only dismisses.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.app.Dialog;
import android.widget.Button;

/**
 * 对话框按钮：文字、样式和点击回调
 */
public class ButtonParams {
    public interface OnDialogButtonClick {
        void onClick(Dialog dialog, Button button, int index);
    }

    String text;

    int style;

    OnDialogButtonClick listener;

    ButtonParams(String text, int style, OnDialogButtonClick listener) {
        this.text = text;
        this.style = style;
        this.listener = listener;
    }
}
