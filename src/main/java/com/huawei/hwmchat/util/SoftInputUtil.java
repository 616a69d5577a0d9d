/*
 * Gives a view focus and asks the input method to show the keyboard for it. It does nothing when
 * the window or the view is null.
 */
package com.huawei.hwmchat.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class SoftInputUtil {
    /**
     * 让view获取焦点并弹出软键盘
     */
    public static void showSoftBoard(Window window, View view) {
        if (window == null || view == null) {
            return;
        }
        // Asks the window to show its soft input area, in addition to the direct showSoftInput
        // request below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // showSoftInput acts on the focused view, so focus has to be taken first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case the keyboard request is skipped.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
