/*
 * Gives the popup's background and text colors from a single light-or-dark flag fixed at
 * construction.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;

import android.graphics.Color;

/**
 * 弹出菜单的配色：浅色（白底黑字）或深色（黑底白字）
 */
public class PopupWindowStyle {
    private final boolean light;

    public PopupWindowStyle(boolean light) {
        this.light = light;
    }

    public int getBackgroundColor() {
        // The dark style uses a 0x33 gray background rather than pure black.
        return light ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33);
    }

    public int getTextColor() {
        return light ? Color.BLACK : Color.WHITE;
    }
}
