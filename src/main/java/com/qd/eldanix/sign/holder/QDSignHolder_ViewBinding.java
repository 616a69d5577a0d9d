/*
 * Wires the views of one sign record row into a QDSignHolder and releases them again. The
 * constructor looks up seven views inside the given row view and stores them in the holder's
 * fields, and unbind sets those fields back to null. unbind can succeed only once per binding.
 */
package com.qd.eldanix.sign.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSignHolder_ViewBinding implements Unbinder {
  private QDSignHolder target;

  public QDSignHolder_ViewBinding(QDSignHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted string names the field in that error.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_record_photo, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvItemName'", TextView.class);
    target.tvItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_record_address, "field 'tvItemAddress'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvItemTime'", TextView.class);
    target.tvItemNote = Utils.findRequiredViewAsType(source, R.id.tv_record_note, "field 'tvItemNote'", TextView.class);
    target.tvItemReveivers = Utils.findRequiredViewAsType(source, R.id.tv_record_receivers, "field 'tvItemReveivers'", TextView.class);
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_record_img, "field 'ivItemImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    QDSignHolder target = this.target;
    // The first unbind clears target, so a second call ends here and the double release is
    // reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemAddress = null;
    target.tvItemTime = null;
    target.tvItemNote = null;
    target.tvItemReveivers = null;
    target.ivItemImg = null;
  }
}
