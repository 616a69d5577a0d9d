/*
 * Binds the feedback list screen: it fills the activity's title, list and button fields, sends
 * list row taps and button clicks to the activity, and sets the title string. The list and button
 * views are also kept in this object. That lets unbind remove the listeners it attached after it
 * has nulled the activity's fields.
 */
package com.qd.eldanix.order.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderFeedbackListActivity_ViewBinding implements Unbinder {
    private QDOrderFeedbackListActivity target;
    /**
     * These views are kept only so unbind can still reach the list and the button to detach their
     * listeners after the activity's fields are nulled.
     */
    private View lvListViewRef;
    private View btnFeedbackViewRef;

    public QDOrderFeedbackListActivity_ViewBinding(QDOrderFeedbackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QDOrderFeedbackListActivity_ViewBinding(QDOrderFeedbackListActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_fl_title, "field 'viewTitle'");
        // The view is looked up once as a plain View, then cast to ListView for the field, while
        // the same object takes the item listener.
        View listView = Utils.findRequiredView(source, R.id.lv_fl_list, "field 'lvList' and method 'onItemClick'");
        target.lvList = Utils.castView(listView, R.id.lv_fl_list, "field 'lvList'", ListView.class);
        lvListViewRef = listView;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches the activity. Tapping the third row, for example,
                // calls onItemClick(2), and the row view and id are dropped.
                target.onItemClick(position);
            }
        });
        View feedbackButton = Utils.findRequiredView(source, R.id.btn_fl_feedback, "field 'btnFeedback' and method 'onClick'");
        target.btnFeedback = Utils.castView(feedbackButton, R.id.btn_fl_feedback, "field 'btnFeedback'", Button.class);
        btnFeedbackViewRef = feedbackButton;
        // The debouncing listener ignores taps that arrive before the main thread re-enables it
        // after the last accepted one, so a burst of taps reaches onClick once.
        feedbackButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.strTitle = resources.getString(R.string.im_text_order_feedback_1);
    }

    @Override
    public void unbind() {
        QDOrderFeedbackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // It is nulled first so that a second unbind fails at the check above instead of touching
        // the cleared references.
        this.target = null;

        target.viewTitle = null;
        target.lvList = null;
        target.btnFeedback = null;

        ((AdapterView<?>) lvListViewRef).setOnItemClickListener(null);
        lvListViewRef = null;
        btnFeedbackViewRef.setOnClickListener(null);
        btnFeedbackViewRef = null;
    }
}
