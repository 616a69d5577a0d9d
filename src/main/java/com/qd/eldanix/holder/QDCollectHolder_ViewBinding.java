/*
 * Finds the container FrameLayout and info TextView of a QDCollectHolder in a source view and
 * clears both fields on unbind.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCollectHolder_ViewBinding implements Unbinder {
  private QDCollectHolder target;

  public QDCollectHolder_ViewBinding(QDCollectHolder target, View source) {
    this.target = target;

    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.fl_collect_container, "field 'itemContainer'", FrameLayout.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.tv_collect_info, "field 'itemInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    QDCollectHolder target = this.target;
    // Throws on a second call, since this.target is set to null below before the holder's fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.itemInfo = null;
  }
}
