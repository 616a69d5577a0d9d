/*
 * Fills an order row holder's four text fields from the row's view tree and clears them on unbind.
 * A missing id or a view that is not a TextView throws at once, naming the field.
 */
package com.qd.eldanix.order.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderHolder_ViewBinding implements Unbinder {
  private QDOrderHolder target;

  /**
   * The adapter writes to these fields without null checks, so their being required guards that
   * code.
   */
  public QDOrderHolder_ViewBinding(QDOrderHolder target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'itemTitle'", TextView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'itemInfo'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'itemContent'", TextView.class);
    target.itemUnread = Utils.findRequiredViewAsType(source, R.id.tv_item_unread, "field 'itemUnread'", TextView.class);
  }

  @Override
  public void unbind() {
    QDOrderHolder target = this.target;
    // target is cleared first, so any repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemInfo = null;
    target.itemContent = null;
    target.itemUnread = null;
  }
}
