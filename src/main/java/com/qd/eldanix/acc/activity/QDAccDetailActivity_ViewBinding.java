/*
 * Wires a detail activity's layout to its fields. The constructor finds required views under a
 * root view, stores them on the activity, attaches click listeners and copies six string resources
 * into the activity's fields. Four clickable views all forward to the activity's single
 * onClick(View), so that method must tell them apart by the view it receives. The views that carry
 * listeners are kept in this object so that unbind can detach them. Unbind may run only once, and
 * after it the activity's view fields are null.
 */
package com.qd.eldanix.acc.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QDAccDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value afterwards is how a second unbind call is detected.
     */
    private QDAccDetailActivity target;
    private View viewIntoAcc;
    private View viewFollow;
    private View viewFetchHistory;
    private View viewTitleRight;

    public QDAccDetailActivity_ViewBinding(QDAccDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public QDAccDetailActivity_ViewBinding(final QDAccDetailActivity target, View source) {
        this.target = target;

        View view;
        target.viewTitle = Utils.findRequiredView(source, R.id.view_ad_title, "field 'viewTitle'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_ad_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ad_into_acc, "field 'btnIntoAcc' and method 'onClick'");
        target.btnIntoAcc = Utils.castView(view, R.id.btn_ad_into_acc, "field 'btnIntoAcc'", Button.class);
        viewIntoAcc = view;
        // Taps pass through a debouncing wrapper, so taps arriving in quick succession do not all
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_ad_follow, "field 'btnFollow' and method 'onClick'");
        target.btnFollow = Utils.castView(view, R.id.btn_ad_follow, "field 'btnFollow'", Button.class);
        viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_ad_fetch_history, "field 'llHistoryLayout' and method 'onClick'");
        target.llHistoryLayout = Utils.castView(view, R.id.ll_ad_fetch_history, "field 'llHistoryLayout'",
                LinearLayout.class);
        viewFetchHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The title's right view is bound only for its click and has no activity field, so the
        // field in this object is its only reference here.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Strings are read once at bind time. Unbind leaves them set because they hold no view
        // references.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strFollow = res.getString(R.string.acc_follow);
        target.strCancelFollow = res.getString(R.string.acc_cancel_follow);
        target.strClearMsg = res.getString(R.string.acc_clear_msg);
        target.strFollowError = res.getString(R.string.acc_follow_error);
        target.strCancelFollowError = res.getString(R.string.acc_cancel_follow_error);
        target.strGetDetailError = res.getString(R.string.acc_get_detail_error);
    }

    @Override
    public void unbind() {
        QDAccDetailActivity target = this.target;
        // Clearing target before anything else makes any later call to unbind throw here instead
        // of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvDesc = null;
        target.btnIntoAcc = null;
        target.btnFollow = null;
        target.llHistoryLayout = null;

        // Removing the listeners drops the references these views hold, through the anonymous
        // listeners, to the activity.
        viewIntoAcc.setOnClickListener(null);
        viewIntoAcc = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewFetchHistory.setOnClickListener(null);
        viewFetchHistory = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
