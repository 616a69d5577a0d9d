/*
 * Binds the two text views of a QDGroupNoticeListHolder by id on construction, and unbind nulls
 * them so the holder no longer references the item's views.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupNoticeListHolder_ViewBinding implements Unbinder {
  private QDGroupNoticeListHolder target;

  public QDGroupNoticeListHolder_ViewBinding(QDGroupNoticeListHolder target, View source) {
    this.target = target;

    // Both views are required, so if the layout lacks tv_item_desc the constructor throws before
    // tvItemSender is assigned.
    target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
    target.tvItemSender = Utils.findRequiredViewAsType(source, R.id.tv_item_sender, "field 'tvItemSender'", TextView.class);
  }

  @Override
  public void unbind() {
    QDGroupNoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a second unbind hits the null check above
    // and throws.
    this.target = null;

    target.tvItemDesc = null;
    target.tvItemSender = null;
  }
}
