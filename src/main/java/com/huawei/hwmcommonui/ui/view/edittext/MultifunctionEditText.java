/*
 * EditText subclass with the three standard view constructors and no added behavior, usable from
 * code or XML layouts.
 */
package com.huawei.hwmcommonui.ui.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MultifunctionEditText extends EditText {
    public MultifunctionEditText(Context context) {
        super(context);
    }

    public MultifunctionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultifunctionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
