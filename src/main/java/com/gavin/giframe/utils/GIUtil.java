/*
 * Small helpers: url parameter lookup, hiding the keyboard and rendering HTML text.
 */
package com.gavin.giframe.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 通用工具
 */
public class GIUtil {
    /**
     * 从 url 或 a=1&b=2 形式的串中取出参数值，没有时为 ""
     */
    public static String getValueByName(String url, String name) {
        if (url == null) return "";
        String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // First exact key wins; pairs without = or starting with it are skipped. For p?a=1&b=2
            // and name b, the query is a=1&b=2 and the result is 2; values are not decoded.
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return "";
    }

    public static void closeSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            // Nothing happens when no view has focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static CharSequence showHtmlInfo(String html) {
        // null renders as empty text.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
