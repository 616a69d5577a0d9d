/*
 * Assigns QDAccHolder's four view fields from source in the constructor and nulls them in unbind,
 * which throws if called again because the target reference is cleared on the first call.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAccHolder_ViewBinding implements Unbinder {
  private QDAccHolder target;

  public QDAccHolder_ViewBinding(QDAccHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if source lacks the id or
    // holds a view of another type.
    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tvItemTag'", TextView.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItem_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItem_name'", TextView.class);
    target.ivItemLine = Utils.findRequiredViewAsType(source, R.id.iv_item_line, "field 'ivItemLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDAccHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTag = null;
    target.ivItemIcon = null;
    target.tvItem_name = null;
    target.ivItemLine = null;
  }
}
