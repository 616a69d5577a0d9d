/*
 * A TabLayout that always uses scrollable mode, so tabs keep their width and scroll instead of
 * squeezing.
 */
package com.gartevik.ihold_zxztc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 标签栏：标签多时可横向滚动
 */
public class MyTabLayout extends TabLayout {
    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any tabMode given in layout attributes.
        setTabMode(MODE_SCROLLABLE);
    }
}
