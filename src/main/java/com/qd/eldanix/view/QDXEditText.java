/*
 * An AppCompat edit text with one extra getter that returns the typed text without leading or
 * trailing whitespace.
 */
package com.qd.eldanix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 单行输入框
 */
public class QDXEditText extends AppCompatEditText {

    public QDXEditText(Context context) {
        super(context);
    }

    public QDXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTrimmedString() {
        // A null text gives an empty string, so callers never get null; "  ab " becomes "ab".
        return getText() == null ? "" : getText().toString().trim();
    }
}
