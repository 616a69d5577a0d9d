/*
 * Binds the order preview detail screen: it assigns the unread and read tab views and a list to
 * the activity's fields, and sends clicks on the two tab layouts to one activity handler. It also
 * loads two colors and a title string. unbind nulls the view fields and detaches both click
 * listeners, and it may run only once.
 */
package com.qd.eldanix.order.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderPreviewDetailActivity_ViewBinding implements Unbinder {
    private QDOrderPreviewDetailActivity target;
    /**
     * These layout views are held here only so their listeners can be detached in unbind, since
     * the activity has no fields for them.
     */
    private View unreadLayoutView;
    private View readLayoutView;

    public QDOrderPreviewDetailActivity_ViewBinding(QDOrderPreviewDetailActivity target) {
        // The decor view is used as the root, so the content view must be set before this runs or
        // each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public QDOrderPreviewDetailActivity_ViewBinding(QDOrderPreviewDetailActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_pd_title, "field 'viewTitle'");
        target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_pd_unread, "field 'tvUnread'", TextView.class);
        target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_pd_unread, "field 'ivUnread'", ImageView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_pd_read, "field 'tvRead'", TextView.class);
        target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_pd_read, "field 'ivRead'", ImageView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_pd_list, "field 'lvList'", ListView.class);

        // The quoted error text names only the method, because this view is assigned to no
        // activity field.
        unreadLayoutView = Utils.findRequiredView(source, R.id.rl_pd_unread_layout, "method 'onClick'");
        unreadLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both layouts share onClick and pass the clicked view, so the activity can tell
                // the unread layout from the read one by that view.
                target.onClick(v);
            }
        });

        readLayoutView = Utils.findRequiredView(source, R.id.rl_pd_read_layout, "method 'onClick'");
        readLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // The colors are resolved once into int values, and unbind leaves them, like the title
        // string, in place.
        target.colorUnSelected = ContextCompat.getColor(context, R.color.colorTextUnFocused);
        target.colorSelected = ContextCompat.getColor(context, R.color.colorTabSelected);
        target.strTitle = resources.getString(R.string.im_text_order_preview_detail);
    }

    @Override
    public void unbind() {
        QDOrderPreviewDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // It is nulled first so that a second unbind fails at the check above instead of calling
        // setOnClickListener on null references.
        this.target = null;

        target.viewTitle = null;
        target.tvUnread = null;
        target.ivUnread = null;
        target.tvRead = null;
        target.ivRead = null;
        target.lvList = null;

        // Detaching the listeners drops the views' references to listeners that capture the
        // activity.
        unreadLayoutView.setOnClickListener(null);
        unreadLayoutView = null;
        readLayoutView.setOnClickListener(null);
        readLayoutView = null;
    }
}
