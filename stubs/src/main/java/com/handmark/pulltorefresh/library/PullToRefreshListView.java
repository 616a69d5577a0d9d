// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshListView (chrisbanes Android-PullToRefresh):
// a ListView that starts a refresh when it is dragged down at its top or up at its end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A refresh starts only when the finger lifts after a net drag of more than 100 pixels, such as
 * 150 down at the top. The library follows the drag with its header instead.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context) {
            private float downY;

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = ev.getY();
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    float dy = ev.getY() - downY;
                    boolean atTop = getChildCount() == 0 || getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0;
                    boolean atEnd = getChildCount() == 0 || getLastVisiblePosition() == getCount() - 1;
                    if (dy > 100 && atTop) {
                        pull(true);
                    } else if (dy < -100 && atEnd) {
                        pull(false);
                    }
                }
                return super.onTouchEvent(ev);
            }
        };
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }
}
