/*
 * Binds the row views of a QDCloudTranFileHolder to its fields and releases them, through
 * ButterKnife's Unbinder contract. The constructor looks each view up by id in the source view,
 * and unbind clears those references just once.
 */
package com.qd.eldanix.cloud.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudTranFileHolder_ViewBinding implements Unbinder {
  private QDCloudTranFileHolder target;

  public QDCloudTranFileHolder_ViewBinding(QDCloudTranFileHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.itemTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_title_layout, "field 'itemTitleLayout'", LinearLayout.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemRight = Utils.findRequiredViewAsType(source, R.id.tv_item_right, "field 'tvItemRight'", TextView.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.pbItemBar = Utils.findRequiredViewAsType(source, R.id.pb_item_progress, "field 'pbItemBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QDCloudTranFileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first makes any later unbind call fail at the check above, not
    // clear the fields twice.
    this.target = null;

    target.itemTitleLayout = null;
    target.tvItemTitle = null;
    target.tvItemRight = null;
    target.ivItemIcon = null;
    target.tvItemName = null;
    target.tvItemInfo = null;
    target.pbItemBar = null;
  }
}
