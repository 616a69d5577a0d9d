/*
 * One method gets the clicked view, so a single handler can branch on its id.
 */
package com.gartevik.ihold_zxztc.interfaces;

import android.view.View;

/**
 * 数据绑定页面的点击处理者
 */
public interface Presenter {
    void onClick(View view);
}
