/*
 * Assigns a QDSelectedMemberHolder's icon, name and remove views from the item view when
 * constructed, and unbind clears all three. Unbind throws if the binding was already cleared.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSelectedMemberHolder_ViewBinding implements Unbinder {
  private QDSelectedMemberHolder target;

  public QDSelectedMemberHolder_ViewBinding(QDSelectedMemberHolder target, View source) {
    this.target = target;

    // Each view must exist with the stated type. Otherwise IllegalStateException is thrown, and
    // the message includes the quoted field name.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemRemove = Utils.findRequiredViewAsType(source, R.id.tv_item_remove, "field 'tvItemRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    QDSelectedMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, the null check above rejects any second unbind.
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemRemove = null;
  }
}
