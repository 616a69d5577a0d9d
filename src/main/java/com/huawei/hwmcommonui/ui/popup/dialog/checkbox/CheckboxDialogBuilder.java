/*
 * Builder for CheckboxDialog: the initial checked state is fixed at construction, and the checkbox
 * text and state are applied in createDialog before BaseDialogBuilder.show adds the common
 * settings.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.checkbox;

import android.content.Context;

import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;

public class CheckboxDialogBuilder extends BaseDialogBuilder {
    private final boolean isChecked;

    private String checkboxText;

    public CheckboxDialogBuilder(Context context, boolean isChecked) {
        super(context);
        this.isChecked = isChecked;
    }

    /**
     * Re-declared only to return this builder's type so chained calls can still reach
     * setCheckboxText; inherited setters such as setMessage return BaseDialogBuilder.
     */
    @Override
    public CheckboxDialogBuilder setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public CheckboxDialogBuilder setIdFromJS(String idFromJS) {
        super.setIdFromJS(idFromJS);
        return this;
    }

    public CheckboxDialogBuilder setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
        return this;
    }

    @Override
    protected BaseDialog createDialog() {
        CheckboxDialog dialog = new CheckboxDialog(mContext);
        dialog.getCheckBox().setText(checkboxText);
        dialog.getCheckBox().setChecked(isChecked);
        return dialog;
    }
}
