/*
 * Shortens text that overflows a TextView by trying ever shorter code-point prefixes plus "..."
 * until one fits the width inside the padding.
 */
package com.huawei.hwmcommonui.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtil {
    /**
     * 文字超出控件宽度时在末尾省略，截断处不拆开表情（按码点截断）
     */
    public static void ellipsizeEmoji(TextView textView, String text) {
        if (textView == null || text == null) {
            return;
        }
        textView.setText(text);
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Width is 0 before layout, so an unmeasured view keeps the full text; text that already
        // fits is left as it is.
        if (width <= 0 || textView.getPaint().measureText(text) <= width) {
            return;
        }
        // Counting code points rather than chars keeps surrogate pairs whole; for example, "ab😀cd"
        // is 6 chars but 5 code points.
        int count = text.codePointCount(0, text.length());
        while (count > 0) {
            String cut = text.substring(0, text.offsetByCodePoints(0, count)) + "...";
            if (textView.getPaint().measureText(cut) <= width) {
                textView.setText(cut);
                return;
            }
            count--;
        }
        // The loop stops before an empty prefix, so when no prefix of one or more code points
        // fits, the full text stays and the view's own end ellipsizing takes over.
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
