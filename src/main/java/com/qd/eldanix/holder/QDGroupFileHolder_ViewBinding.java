/*
 * Fills the six group file row fields of a QDGroupFileHolder from a source view and clears them in
 * unbind, which may run only once per binding.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupFileHolder_ViewBinding implements Unbinder {
  private QDGroupFileHolder target;

  public QDGroupFileHolder_ViewBinding(QDGroupFileHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first id missing from source or view of the wrong
    // class, throwing with the quoted field name.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemSender = Utils.findRequiredViewAsType(source, R.id.tv_item_sender, "field 'tvItemSender'", TextView.class);
    target.tvItemSize = Utils.findRequiredViewAsType(source, R.id.tv_item_size, "field 'tvItemSize'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.ivItemLine = Utils.findRequiredViewAsType(source, R.id.iv_item_line, "field 'ivItemLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDGroupFileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row views.
    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemSender = null;
    target.tvItemSize = null;
    target.tvItemTime = null;
    target.ivItemLine = null;
  }
}
