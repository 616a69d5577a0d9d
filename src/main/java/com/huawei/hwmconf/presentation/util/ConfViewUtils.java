/*
 * Tests that a view exists, has a parent and is VISIBLE; INVISIBLE or GONE both yield false.
 */
package com.huawei.hwmconf.presentation.util;

import android.view.View;

public class ConfViewUtils {
    /**
     * 只有挂在界面上且可见的视频窗口才显示或隐藏加载圈
     */
    public static boolean validateViewForShowOrHideLoadingBar(View view) {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }
}
