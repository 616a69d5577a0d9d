/*
 * ButterKnife binding for QDAddActivity: it finds the title view and the two text views for adding
 * a link or a customer, and loads three strings. Taps on both text views go through debouncing
 * listeners to the activity's single onClick. The clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after clearing the activity's references. A
 * second unbind throws IllegalStateException.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAddActivity_ViewBinding implements Unbinder {
  private QDAddActivity target;

  /**
   * Kept here so unbind can still reach the view to remove its listener after the activity's field
   * is nulled.
   */
  private View viewAddLink;
  private View viewAddCustomer;

  public QDAddActivity_ViewBinding(QDAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDAddActivity_ViewBinding(final QDAddActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_link, "field 'tvAddLink' and method 'onClick'");
    // castView fails with the field description if the view under this id is not a TextView.
    target.tvAddLink = Utils.castView(view, R.id.tv_add_link, "field 'tvAddLink'", TextView.class);
    viewAddLink = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer' and method 'onClick'");
    target.tvAddCustomer = Utils.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'", TextView.class);
    viewAddCustomer = view;
    // Both views call the same onClick and pass the tapped view, so the handler receives which one
    // was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAddSuccess = res.getString(R.string.add_success);
    target.strAddFailed = res.getString(R.string.add_failed);
    target.strBanCustomer = res.getString(R.string.ace_self_ban_customer);
  }

  @Override
  public void unbind() {
    QDAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.tvAddLink = null;
    target.tvAddCustomer = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity as target.
    viewAddLink.setOnClickListener(null);
    viewAddLink = null;
    viewAddCustomer.setOnClickListener(null);
    viewAddCustomer = null;
  }
}
