/*
 * Fills the six view fields of a QDCloudHolder, including a progress bar and a size label, from a
 * source view, and releases them in unbind.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudHolder_ViewBinding implements Unbinder {
  private QDCloudHolder target;

  /**
   * Every one of the six ids must be present in source with a matching view class, or construction
   * stops with an exception at the first miss and the later fields stay unset.
   */
  public QDCloudHolder_ViewBinding(QDCloudHolder target, View source) {
    this.target = target;

    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.pbItemProgress = Utils.findRequiredViewAsType(source, R.id.pb_item_progress, "field 'pbItemProgress'", ProgressBar.class);
    target.ivItemMore = Utils.findRequiredViewAsType(source, R.id.iv_item_more, "field 'ivItemMore'", ImageView.class);
    target.tvItemSize = Utils.findRequiredViewAsType(source, R.id.tv_item_size, "field 'tvItemSize'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing it lets the method null the fields while this
    // binding already counts as unbound.
    QDCloudHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemInfo = null;
    target.pbItemProgress = null;
    target.ivItemMore = null;
    target.tvItemSize = null;
  }
}
