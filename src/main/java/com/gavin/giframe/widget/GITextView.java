/*
 * TextView whose weight switches between bold and regular by a font-type string.
 */
package com.gavin.giframe.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字控件：refreshFontType 按字体类型切换字重（"4" 为加粗，其余常规）
 */
public class GITextView extends AppCompatTextView {
    public GITextView(Context context) {
        super(context);
    }

    public GITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshFontType(Context context, String fontType) {
        // Calling equals on the constant lets a null fontType fall through to regular, like every
        // value other than "4".
        setTypeface("4".equals(fontType) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
