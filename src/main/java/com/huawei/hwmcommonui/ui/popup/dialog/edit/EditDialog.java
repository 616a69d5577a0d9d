/*
 * BaseDialog whose content area holds a ClearEditTextLayout; getInput returns the current text of
 * its EditText as a String, empty when nothing is typed.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.edit;

import android.content.Context;
import android.widget.EditText;

import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;
import com.huawei.hwmcommonui.ui.view.edittext.ClearEditTextLayout;

/**
 * 带输入框的对话框
 */
public class EditDialog extends BaseDialog {
    private final ClearEditTextLayout mEditLayout;

    public EditDialog(Context context) {
        super(context);
        mEditLayout = new ClearEditTextLayout(context);
        setContent(mEditLayout);
    }

    public ClearEditTextLayout getEditLayout() {
        return mEditLayout;
    }

    public EditText getEditText() {
        return mEditLayout.getEditText();
    }

    /**
     * Reads the text at call time, so a button listener sees what the user typed.
     */
    public String getInput() {
        return mEditLayout.getEditText().getText().toString();
    }
}
