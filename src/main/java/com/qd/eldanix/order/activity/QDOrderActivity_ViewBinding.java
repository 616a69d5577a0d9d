/*
 * Connects a QDOrderActivity to its layout. It finds the title area, the search view, the type,
 * level and status labels and the pull-to-refresh list, and it routes clicks on five views to the
 * activity's single onClick. It also loads two strings. unbind nulls the activity's fields and
 * removes the listeners, so the layout no longer points back to the activity; it may run only
 * once.
 */
package com.qd.eldanix.order.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;

public class QDOrderActivity_ViewBinding implements Unbinder {
    private QDOrderActivity target;

    /**
     * These views are kept apart from the activity's fields so unbind can remove listeners,
     * including the one on the title-right view, which has no activity field.
     */
    private View viewOrderSearch;
    private View viewOrderType;
    private View viewOrderLevel;
    private View viewOrderStatus;
    private View viewTitleRight;

    public QDOrderActivity_ViewBinding(QDOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public QDOrderActivity_ViewBinding(final QDOrderActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_order_title, "field 'viewTitle'");
        view = Utils.findRequiredView(source, R.id.view_order_search, "field 'viewSearch' and method 'onClick'");
        target.viewSearch = view;
        viewOrderSearch = view;
        // The debouncing listener filters out rapid repeated taps, so a burst of taps reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvType' and method 'onClick'");
        // Found first as a plain View so the same instance gets both the listener and the TextView
        // field; castView throws, naming the field, if the view has another type.
        target.tvType = Utils.castView(view, R.id.tv_order_type, "field 'tvType'", TextView.class);
        viewOrderType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_level, "field 'tvLevel' and method 'onClick'");
        target.tvLevel = Utils.castView(view, R.id.tv_order_level, "field 'tvLevel'", TextView.class);
        viewOrderLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvStatus' and method 'onClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
        viewOrderStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_order_list, "field 'lvList'", PullToRefreshListView.class);
        // Only a listener is attached here. Clicks from all five views share one onClick, which
        // receives the clicked view to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Strings are resolved through the layout's context, so they follow that context's current
        // configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.im_text_order);
        target.strSend = res.getString(R.string.im_text_send_order);
    }

    @Override
    public void unbind() {
        QDOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.viewSearch = null;
        target.tvType = null;
        target.tvLevel = null;
        target.tvStatus = null;
        target.lvList = null;

        // All five holders were set in the constructor, so they are non-null once the target check
        // above has passed.
        viewOrderSearch.setOnClickListener(null);
        viewOrderSearch = null;
        viewOrderType.setOnClickListener(null);
        viewOrderType = null;
        viewOrderLevel.setOnClickListener(null);
        viewOrderLevel = null;
        viewOrderStatus.setOnClickListener(null);
        viewOrderStatus = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
