/*
 * EditText that can cap its length and echo the current count to a companion TextView. setTextView
 * adds a watcher so every edit refreshes the count; setMaxLength and setTextView both refresh at
 * once, so they can be called in either order.
 */
package com.gavin.giframe.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框：setMaxLength 限制字数，setTextView 给出的控件显示 "已输入/上限"
 */
public class GIEditText extends AppCompatEditText {
    private TextView countView;
    private int maxLength;

    public GIEditText(Context context) {
        super(context);
    }

    public GIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textView) {
        this.countView = textView;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        showCount();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // setFilters replaces any filters already set on the view.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        showCount();
    }

    private void showCount() {
        if (countView != null) {
            int len = getText() == null ? 0 : getText().length();
            // With a cap the text reads like 12/200; with none set (0) it is just 12.
            countView.setText(maxLength > 0 ? len + "/" + maxLength : String.valueOf(len));
        }
    }
}
