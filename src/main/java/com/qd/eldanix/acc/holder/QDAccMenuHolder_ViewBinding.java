/*
 * Sets QDAccMenuHolder's text and image fields from source and clears them in unbind; a second
 * unbind throws since target is already null.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAccMenuHolder_ViewBinding implements Unbinder {
  private QDAccMenuHolder target;

  public QDAccMenuHolder_ViewBinding(QDAccMenuHolder target, View source) {
    this.target = target;

    // Both ids are searched only under source, so they must sit inside the menu item view passed
    // in.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDAccMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
