/*
 * Binds the five card views of a QDCardInfoHolder from a source view and clears them on unbind;
 * the holder keeps them until then.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCardInfoHolder_ViewBinding implements Unbinder {
  private QDCardInfoHolder target;

  public QDCardInfoHolder_ViewBinding(QDCardInfoHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when an id is missing from source or
    // its view is not the requested class.
    target.itemCompany = Utils.findRequiredViewAsType(source, R.id.tv_self_company, "field 'itemCompany'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_self_name, "field 'itemName'", TextView.class);
    target.itemDept = Utils.findRequiredViewAsType(source, R.id.tv_self_dept, "field 'itemDept'", TextView.class);
    target.itemMobile = Utils.findRequiredViewAsType(source, R.id.tv_self_mobile, "field 'itemMobile'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_self_icon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDCardInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the card views.
    target.itemCompany = null;
    target.itemName = null;
    target.itemDept = null;
    target.itemMobile = null;
    target.itemIcon = null;
  }
}
