/*
 * Fills a feedback row holder's five view fields from the row's view tree and clears them on
 * unbind. Each lookup throws if its id is missing or the view is not of the declared class, so a
 * bound holder never has a null field.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFeedbackHolder_ViewBinding implements Unbinder {
  private QDFeedbackHolder target;

  /**
   * Lookups run in field order; the first failing one throws and leaves the later fields unset.
   */
  public QDFeedbackHolder_ViewBinding(QDFeedbackHolder target, View source) {
    this.target = target;

    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QDFeedbackHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemState = null;
    target.tvItemTime = null;
    target.tvItemContent = null;
  }
}
