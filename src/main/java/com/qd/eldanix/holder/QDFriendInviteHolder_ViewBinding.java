/*
 * Binds the photo, name, info and button of a QDFriendInviteHolder from a source view and nulls
 * them again on unbind.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFriendInviteHolder_ViewBinding implements Unbinder {
  private QDFriendInviteHolder target;

  public QDFriendInviteHolder_ViewBinding(QDFriendInviteHolder target, View source) {
    this.target = target;

    target.itemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_photo, "field 'itemPhoto'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'itemName'", TextView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'itemInfo'", TextView.class);
    // The button lookup checks for Button, so a layout that puts another view class under this id
    // throws here.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.iv_item_btn, "field 'itemBtn'", Button.class);
  }

  @Override
  public void unbind() {
    QDFriendInviteHolder target = this.target;
    // Unbind works once: target is cleared next, so another call throws instead of touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPhoto = null;
    target.itemName = null;
    target.itemInfo = null;
    target.itemBtn = null;
  }
}
