/*
 * Connects an activity's views and strings to its fields using Butter Knife. The constructor looks
 * up six views under a root view and stores them on the target activity. It routes clicks on the
 * info view and both buttons to the target's single onClick method, and it reads four strings from
 * resources. unbind can run only once; it nulls the target's view fields and removes the three
 * listeners it attached.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFriendInviteHandleActivity_ViewBinding implements Unbinder {
    private QDFriendInviteHandleActivity target;

    private View viewInfoClick;
    private View btnAgreeClick;
    private View btnRefuseClick;

    public QDFriendInviteHandleActivity_ViewBinding(QDFriendInviteHandleActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up anywhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public QDFriendInviteHandleActivity_ViewBinding(final QDFriendInviteHandleActivity target, View source) {
        this.target = target;

        target.viewTitle = Utils.findRequiredView(source, R.id.view_fh_title, "field 'viewTitle'");
        View view;
        // findRequiredView throws when the id is absent under source; the description string only
        // labels that error message.
        view = Utils.findRequiredView(source, R.id.view_fh_info, "field 'viewInfo' and method 'onClick'");
        target.viewInfo = view;
        // A reference is kept only so unbind can detach this listener later.
        viewInfoClick = view;
        // DebouncingOnClickListener drops rapid repeat clicks, and all three listeners forward the
        // clicked view, so onClick must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_fh_desc, "field 'tvDesc'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_fh_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_fh_agree, "field 'btnAgree' and method 'onClick'");
        // castView throws if the view found for this id is not a Button, which stops a layout
        // mismatch from surfacing later as a ClassCastException.
        target.btnAgree = Utils.castView(view, R.id.btn_fh_agree, "field 'btnAgree'", Button.class);
        btnAgreeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fh_refuse, "field 'btnRefuse' and method 'onClick'");
        target.btnRefuse = Utils.castView(view, R.id.btn_fh_refuse, "field 'btnRefuse'", Button.class);
        btnRefuseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The strings are read once, at bind time, from the root view's context, so they reflect
        // the configuration current at binding.
        Resources res = source.getContext().getResources();
        target.strAgree = res.getString(R.string.friend_invite_had_allow_1);
        target.strRefuse = res.getString(R.string.friend_invite_had_refuse_1);
        target.strTag = res.getString(R.string.friend_invite_tag);
        target.strOperationError = res.getString(R.string.operation_error);
    }

    @Override
    public void unbind() {
        QDFriendInviteHandleActivity target = this.target;
        // A null target marks this binding as already cleared, so a second unbind fails rather
        // than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitle = null;
        target.viewInfo = null;
        target.tvDesc = null;
        target.tvInfo = null;
        target.btnAgree = null;
        target.btnRefuse = null;

        // Clearing the listeners drops the anonymous instances, each of which holds a reference to
        // the activity.
        viewInfoClick.setOnClickListener(null);
        viewInfoClick = null;
        btnAgreeClick.setOnClickListener(null);
        btnAgreeClick = null;
        btnRefuseClick.setOnClickListener(null);
        btnRefuseClick = null;
    }
}
