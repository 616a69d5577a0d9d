/*
 * Attaches the feedback detail screen's views and title text to fields of the activity through
 * Butter Knife, and detaches them again. The constructor looks up each required view under a root
 * view and assigns it to a field. unbind then nulls those view fields, and it may run only once.
 */
package com.qd.eldanix.order.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderFeedbackDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private QDOrderFeedbackDetailActivity target;

    public QDOrderFeedbackDetailActivity_ViewBinding(QDOrderFeedbackDetailActivity target) {
        // The window's decor view is the root, so the activity's content view must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public QDOrderFeedbackDetailActivity_ViewBinding(QDOrderFeedbackDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source, and the quoted text names
        // the field in that error.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_detail_title, "field 'viewTitle'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvContent'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvTag'", TextView.class);
        target.llAttachLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail_attach_layout, "field 'llAttachLayout'", LinearLayout.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // This is a plain string, so unbind leaves it in place and clears only the view fields.
        target.strTitle = resources.getString(R.string.im_text_order_feedback_detail);
    }

    @Override
    public void unbind() {
        QDOrderFeedbackDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // It is cleared before the fields so that a second unbind fails at the check above.
        this.target = null;

        target.viewTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvState = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvTag = null;
        target.llAttachLayout = null;
    }
}
