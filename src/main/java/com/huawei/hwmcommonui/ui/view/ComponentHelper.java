/*
 * Pairs a component's root view with a title; subclasses supply getTitle, which ComponentUtil
 * reads when the component is shown.
 */
package com.huawei.hwmcommonui.ui.view;

import android.view.View;

/**
 * 页面组件的帮助类：组件根视图和它在导航栏上显示的标题
 */
public abstract class ComponentHelper {
    private final View mView;

    public ComponentHelper(View view) {
        this.mView = view;
    }

    public View getView() {
        return mView;
    }

    public abstract String getTitle();
}
