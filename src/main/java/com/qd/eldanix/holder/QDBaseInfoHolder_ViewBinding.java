/*
 * Fills each view field of a QDBaseInfoHolder from a source view by id and later clears them;
 * ButterKnife.bind in the holder's constructor creates it, and unbind may be called only once.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDBaseInfoHolder_ViewBinding implements Unbinder {
  private QDBaseInfoHolder target;

  public QDBaseInfoHolder_ViewBinding(QDBaseInfoHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when source lacks the id or the view is
    // of another class, so a layout missing any of these five ids cannot be bound.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.ivItemArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_arrow, "field 'ivItemArrow'", ImageView.class);
    target.ivItemLine = Utils.findRequiredViewAsType(source, R.id.iv_item_line, "field 'ivItemLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDBaseInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemInfo = null;
    target.ivItemArrow = null;
    target.ivItemLine = null;
  }
}
