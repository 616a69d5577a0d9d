/*
 * Binds a QDWorkHolder's name and icon views by id on construction, and unbind nulls both. Unbind
 * may be called only once per binding.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDWorkHolder_ViewBinding implements Unbinder {
  private QDWorkHolder target;

  public QDWorkHolder_ViewBinding(QDWorkHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'itemName'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_work_icon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line any further unbind call throws IllegalStateException.
    this.target = null;

    target.itemName = null;
    target.itemIcon = null;
  }
}
