/*
 * Maps each button style name to a fixed int, 0 to 9 in declaration order. getStyle returns the
 * stored number, which here matches ordinal().
 */
package com.huawei.hwmclink.jsbridge.model;

/**
 * 页面对话框按钮样式，值交给对话框的addAction
 */
public enum ButtonStyleEnum {
    BLUE_BG(0),
    BLUE_NO_BG(1),
    ORANGE_BG(2),
    ORANGE_NO_BG(3),
    BLUE_BG_FRAME(4),
    ORANGE_BG_FRAME(5),
    GRAY_NO_BG(6),
    GRAY_BG_FRAME(7),
    TRANS_BG_BLUE_TXT(8),
    TRANS_BG_GRAY_TXT(9);

    private final int style;

    ButtonStyleEnum(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
