/*
 * Binds a QDPhotoSelectHolder's photo, selection mark and time views by id on construction, and
 * unbind nulls them so the holder releases those views.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPhotoSelectHolder_ViewBinding implements Unbinder {
  private QDPhotoSelectHolder target;

  public QDPhotoSelectHolder_ViewBinding(QDPhotoSelectHolder target, View source) {
    this.target = target;

    // The lookups are independent, so their order only decides which field is left unassigned when
    // an earlier id is missing.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.photoSelect = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photoSelect'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    QDPhotoSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no target, so repeating unbind throws.
    this.target = null;

    target.photo = null;
    target.photoSelect = null;
    target.tvTime = null;
  }
}
