/*
 * Expandable list that measures its full content height so an outer scroll view can scroll it.
 */
package com.gartevik.ihold_zxztc.view.forscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可放进 ScrollView 的 ExpandableListView：高度按全部内容展开
 */
public class MyScrollExpandableListView extends ExpandableListView {
    public MyScrollExpandableListView(Context context) {
        super(context);
    }

    public MyScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size that fits beside the two mode bits of a MeasureSpec makes
        // the list measure all its children.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
