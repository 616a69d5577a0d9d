/*
 * Fills an order preview row holder's four fields from the row's view tree and clears them on
 * unbind. Each lookup checks both presence and type, so a missing id or a view of another class
 * stops binding with an exception.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderPreviewHolder_ViewBinding implements Unbinder {
  private QDOrderPreviewHolder target;

  /**
   * iv_item_icon and iv_item_line must be ImageViews, and the two text ids must be TextViews.
   */
  public QDOrderPreviewHolder_ViewBinding(QDOrderPreviewHolder target, View source) {
    this.target = target;

    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.ivItemLine = Utils.findRequiredViewAsType(source, R.id.iv_item_line, "field 'ivItemLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDOrderPreviewHolder target = this.target;
    // Guards against unbinding twice; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemInfo = null;
    target.ivItemLine = null;
  }
}
