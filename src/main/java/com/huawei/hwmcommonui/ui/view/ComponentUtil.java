/*
 * Static helper that sets a component's visibility and, when showing it inside a BaseActivity,
 * puts the component's title on the navigation bar.
 */
package com.huawei.hwmcommonui.ui.view;

import android.app.Activity;
import android.view.View;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class ComponentUtil {
    /**
     * 显示或隐藏组件；显示时导航栏标题换成组件的标题
     */
    public static void setComponentVisibility(Activity activity, ComponentHelper helper, int visibility) {
        // A null helper or view makes this a no-op. Hiding never changes the title, and hosts that
        // are not BaseActivity get only the visibility change.
        if (helper == null || helper.getView() == null) {
            return;
        }
        helper.getView().setVisibility(visibility);
        if (visibility == View.VISIBLE && activity instanceof BaseActivity
            && ((BaseActivity) activity).getNavigationBar() != null) {
            ((BaseActivity) activity).getNavigationBar().setTitle(helper.getTitle());
        }
    }
}
