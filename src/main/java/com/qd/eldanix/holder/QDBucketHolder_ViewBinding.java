/*
 * Looks up the three bucket row views in a source view, stores them into a QDBucketHolder, and
 * releases them again on unbind.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDBucketHolder_ViewBinding implements Unbinder {
  private QDBucketHolder target;

  public QDBucketHolder_ViewBinding(QDBucketHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.bucket_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.bucket_name, "field 'name'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.bucket_right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDBucketHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.rightIcon = null;
  }
}
