/*
 * Copies ten views from a history row's source view into a QDAccHistoryHolder's fields, and unbind
 * sets the same ten fields back to null. The constructor does every lookup at once, so a layout
 * missing any one id fails when binding rather than when the field is later used. Calling unbind a
 * second time throws because the stored target is cleared first.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAccHistoryHolder_ViewBinding implements Unbinder {
  private QDAccHistoryHolder target;

  public QDAccHistoryHolder_ViewBinding(QDAccHistoryHolder target, View source) {
    this.target = target;

    // The quoted string only serves as the field name in the exception text when a lookup fails.
    target.llItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'llItemLayout'", LinearLayout.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.ivItemSpace = Utils.findRequiredViewAsType(source, R.id.iv_item_space, "field 'ivItemSpace'", ImageView.class);
    target.ivItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_photo, "field 'ivItemPhoto'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemBottom = Utils.findRequiredViewAsType(source, R.id.tv_item_bottom, "field 'tvItemBottom'", TextView.class);
    // The field name and id differ here: rlItemLayout comes from rl_item_content_layout.
    target.rlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_content_layout, "field 'rlItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QDAccHistoryHolder target = this.target;
    // The local copy lets the target reference be dropped before its views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemLayout = null;
    target.ivItemIcon = null;
    target.tvItemDesc = null;
    target.tvItemName = null;
    target.ivItemSpace = null;
    target.ivItemPhoto = null;
    target.tvItemTitle = null;
    target.tvItemTime = null;
    target.tvItemBottom = null;
    target.rlItemLayout = null;
  }
}
