/*
 * Builder for EditDialog: createDialog sets hint, input type, length limit, default text and the
 * toggle flag on the field, and show adds, when empty input is not allowed, a rule that keeps the
 * last button enabled only while the field is non-empty.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BaseDialogBuilder;

public class EditDialogBuilder extends BaseDialogBuilder {
    private String hint;

    private String defaultValue;

    private int inputType = -1;

    private boolean isPassword;

    /**
     * Only positive values install a filter; negative ones behave like 0.
     */
    private int maxLength;

    /**
     * When false, show disables the last button while the field is empty.
     */
    private boolean allowInputNullable = true;

    private boolean showAndHideToggle;

    public EditDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public EditDialogBuilder setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public EditDialogBuilder setIdFromJS(String idFromJS) {
        super.setIdFromJS(idFromJS);
        return this;
    }

    public EditDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * -1 保持默认的文本输入
     */
    public EditDialogBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public EditDialogBuilder setInputTypePassword() {
        this.isPassword = true;
        return this;
    }

    public EditDialogBuilder setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * 0 表示不限长度
     */
    public EditDialogBuilder setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public EditDialogBuilder setAllowInputNullable(boolean allowInputNullable) {
        this.allowInputNullable = allowInputNullable;
        return this;
    }

    public EditDialogBuilder supportShowAndHideToggle(boolean support) {
        this.showAndHideToggle = support;
        return this;
    }

    @Override
    protected BaseDialog createDialog() {
        EditDialog dialog = new EditDialog(mContext);
        EditText editText = dialog.getEditText();
        editText.setHint(hint);
        // No setInputType plus setInputTypePassword gives TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_PASSWORD; setInputType(TYPE_CLASS_NUMBER) plus password gives
        // TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD, chosen by masking out the class
        // bits.
        int type = inputType == -1 ? InputType.TYPE_CLASS_TEXT : inputType;
        if (isPassword) {
            // 数字密码用数字密码变体，其余用文本密码变体
            type |= (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        editText.setInputType(type);
        if (maxLength > 0) {
            // setFilters replaces any filters the EditText already had with this single length
            // filter.
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        if (defaultValue != null) {
            editText.setText(defaultValue);
            // Puts the cursor after the default text rather than at its start.
            editText.setSelection(editText.getText().length());
        }
        // Passed every time, so the layout gets false when supportShowAndHideToggle was never
        // called.
        dialog.getEditLayout().supportClearPwdToggle(showAndHideToggle);
        return dialog;
    }

    @Override
    public BaseDialog show() {
        // The cast holds because createDialog here always returns an EditDialog; the dialog is
        // already showing when the rule below is attached.
        final EditDialog dialog = (EditDialog) super.show();
        if (!allowInputNullable) {
            // 不允许空输入时，输入为空则确认（最后一个）按钮不可点
            final LinearLayout buttons = dialog.getButtonLayout();
            // Only the last child counts as the confirm button, and only when there are at least
            // two buttons; with a single button nothing is disabled.
            final View confirm = buttons.getChildCount() > 1 ? buttons.getChildAt(buttons.getChildCount() - 1) : null;
            if (confirm != null) {
                // The start state follows the default value: with none the button starts disabled,
                // with "abc" it starts enabled.
                confirm.setEnabled(dialog.getInput().length() > 0);
                dialog.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Re-checked after every edit, so clearing the field disables the button
                        // again and typing one character enables it.
                        confirm.setEnabled(s.length() > 0);
                    }
                });
            }
        }
        return dialog;
    }
}
