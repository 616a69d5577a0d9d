/*
 * Lets list adapters call back to their host: set the background alpha, or report a click on a
 * view inside a row.
 */
package com.gartevik.ihold_zxztc;

import android.view.View;

/**
 * 列表适配器回调宿主页面：背景透明度、列表项内控件的点击
 */
public interface BaseInterface {
    void backgroundAlpha(float alpha);

    void setOnClick(Object object, View view, int position);
}
