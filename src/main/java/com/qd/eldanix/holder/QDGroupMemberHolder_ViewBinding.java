/*
 * Fills a QDGroupMemberHolder's icon and name views from an item view when constructed, and unbind
 * clears them again. Unbind works only once per binding instance.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupMemberHolder_ViewBinding implements Unbinder {
  private QDGroupMemberHolder target;

  public QDGroupMemberHolder_ViewBinding(QDGroupMemberHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result. A missing view or a view of the
    // wrong type throws IllegalStateException, and the message names the field.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'itemName'", TextView.class);
  }

  @Override
  public void unbind() {
    QDGroupMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
    target.itemName = null;
  }
}
