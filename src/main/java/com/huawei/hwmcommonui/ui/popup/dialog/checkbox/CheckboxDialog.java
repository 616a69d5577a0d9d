/*
 * BaseDialog whose content area holds one CheckBox; isChecked reads its current state, so a button
 * listener can learn the user's final choice.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;

/**
 * 带勾选框的确认对话框
 */
public class CheckboxDialog extends BaseDialog {
    private final CheckBox mCheckBox;

    public CheckboxDialog(Context context) {
        super(context);
        mCheckBox = new CheckBox(context);
        setContent(mCheckBox);
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }
}
