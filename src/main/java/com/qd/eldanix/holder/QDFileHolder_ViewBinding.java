/*
 * Looks up the four file row views for a QDFileHolder in a source view and clears them on unbind,
 * after which the binding cannot be unbound again.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFileHolder_ViewBinding implements Unbinder {
  private QDFileHolder target;

  public QDFileHolder_ViewBinding(QDFileHolder target, View source) {
    this.target = target;

    // Each call throws an exception naming the field if source has no view with that id or the
    // view is of another class.
    target.ivFileIcon = Utils.findRequiredViewAsType(source, R.id.iv_file_icon, "field 'ivFileIcon'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'tvFileTime'", TextView.class);
  }

  @Override
  public void unbind() {
    QDFileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFileIcon = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvFileTime = null;
  }
}
