/*
 * Makes an ExpandableListView measure to the height of all its rows, so that an enclosing
 * ScrollView does the scrolling instead of the list. Only the height spec is replaced. The width
 * spec passes through unchanged.
 */
package com.gartevik.ihold_zxztc.view.forscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可嵌套在ScrollView中的ExpandableListView，展开全部内容显示
 */

public class MyExListViewForScrollView extends ExpandableListView {
    public MyExListViewForScrollView(Context context) {
        super(context);
    }

    public MyExListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
        // AT_MOST with this bound lets the list take its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
