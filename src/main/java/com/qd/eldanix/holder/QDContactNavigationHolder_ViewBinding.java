/*
 * Binds the name text and icon of a QDContactNavigationHolder from the item view and clears them
 * in unbind; the lookups run in a different order from the field declarations, which does not
 * matter because each lookup is independent.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDContactNavigationHolder_ViewBinding implements Unbinder {
  private QDContactNavigationHolder target;

  public QDContactNavigationHolder_ViewBinding(QDContactNavigationHolder target, View source) {
    this.target = target;

    target.tvNavigationName = Utils.findRequiredViewAsType(source, R.id.tv_item_navigation_name, "field 'tvNavigationName'", TextView.class);
    target.ivNavigationIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_navigation_icon, "field 'ivNavigationIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDContactNavigationHolder target = this.target;
    // A repeated unbind throws instead of silently nulling fields of a holder this binding no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationName = null;
    target.ivNavigationIcon = null;
  }
}
