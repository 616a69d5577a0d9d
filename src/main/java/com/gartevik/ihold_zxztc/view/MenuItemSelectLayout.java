/*
 * Turns a MenuItemLayout row into a clickable picker row whose empty value shows a "please choose"
 * hint.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可点选的一行"名称：值 >"，值为空时显示"请选择"
 */
public class MenuItemSelectLayout extends MenuItemLayout {
    public MenuItemSelectLayout(Context context) {
        this(context, null);
    }

    public MenuItemSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint shows only while the value text is empty; setValue with any text hides it.
        tvValue.setHint("请选择 >");
        setClickable(true);
    }
}
