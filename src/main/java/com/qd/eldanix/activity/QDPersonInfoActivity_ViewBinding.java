/*
 * Fills QDPersonInfoActivity's view and string fields from the layout under a root view, and
 * routes clicks on the history, clear, user row and back views to onClick(View). The binding holds
 * its own references to those four clicked views. This lets unbind remove their listeners even
 * after it has nulled the activity's fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.qd.eldanix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPersonInfoActivity_ViewBinding implements Unbinder {
  private QDPersonInfoActivity target;

  private View historyView;

  private View clearView;

  private View userView;

  private View titleBackView;

  public QDPersonInfoActivity_ViewBinding(QDPersonInfoActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QDPersonInfoActivity_ViewBinding(final QDPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws and names the field in its message.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_pi_title, "field 'viewTitle'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_pi_top, "field 'viewTop'");
    // The description names both the field and the method because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.view_pi_history, "field 'viewHistory' and method 'onClick'");
    target.viewHistory = view;
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pi_clear, "field 'viewClear' and method 'onClick'");
    target.viewClear = view;
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_pi_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pi_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pi_user, "field 'rlUser' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout. The listener still goes on the
    // uncast view reference.
    target.rlUser = Utils.castView(view, R.id.rl_pi_user, "field 'rlUser'", RelativeLayout.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    // The back view gets only a listener. No activity field keeps it, so titleBackView is the only
    // reference held here.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.strTitle = source.getContext().getResources().getString(R.string.person_info_title);
    target.strTop = source.getContext().getResources().getString(R.string.person_info_top);
    target.strHistory = source.getContext().getResources().getString(R.string.person_info_history);
    target.strClear = source.getContext().getResources().getString(R.string.person_info_clear);
    target.strClearTitle = source.getContext().getResources().getString(R.string.group_info_clear_title);
    target.strClearSure = source.getContext().getResources().getString(R.string.group_info_clear_sure);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets this.target be nulled first, while the lines below can
    // still clear the activity's view fields.
    QDPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewTop = null;
    target.viewHistory = null;
    target.viewClear = null;
    target.ivIcon = null;
    target.tvName = null;
    target.rlUser = null;
    target.view_place = null;

    historyView.setOnClickListener(null);
    historyView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    userView.setOnClickListener(null);
    userView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
