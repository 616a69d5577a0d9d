/*
 * Fills the eight view fields of a QDConversationHolder from one conversation row view: icon,
 * name, subname, time, point text, top icon, not-disturb layout and disturb point icon; unbind
 * releases them.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDConversationHolder_ViewBinding implements Unbinder {
  private QDConversationHolder target;

  /**
   * Each field gets the view with its id, cast to the declared class; a missing id or mismatched
   * class throws, with the quoted field name in the message, and stops binding at that field.
   */
  public QDConversationHolder_ViewBinding(QDConversationHolder target, View source) {
    this.target = target;

    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemSubname = Utils.findRequiredViewAsType(source, R.id.tv_item_subname, "field 'tvItemSubname'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemPoint = Utils.findRequiredViewAsType(source, R.id.tv_item_point, "field 'tvItemPoint'", TextView.class);
    target.ivItemTop = Utils.findRequiredViewAsType(source, R.id.iv_item_top, "field 'ivItemTop'", ImageView.class);
    // The not-disturb entry is the only LinearLayout bound here, so its layout id must name a
    // LinearLayout, not any other container.
    target.llItemNotDisturbLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_not_disturb, "field 'llItemNotDisturbLayout'", LinearLayout.class);
    target.ivItemDisturbPoint = Utils.findRequiredViewAsType(source, R.id.iv_item_disturb_point, "field 'ivItemDisturbPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDConversationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemSubname = null;
    target.tvItemTime = null;
    target.tvItemPoint = null;
    target.ivItemTop = null;
    target.llItemNotDisturbLayout = null;
    target.ivItemDisturbPoint = null;
  }
}
