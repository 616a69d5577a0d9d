/*
 * Binds seven views of a file list row to a QDSelfFileHolder: a time layout, date, icon, name,
 * time, size and tag. Construction requires all seven ids, and unbind nulls the same fields,
 * working only once.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSelfFileHolder_ViewBinding implements Unbinder {
  private QDSelfFileHolder target;

  public QDSelfFileHolder_ViewBinding(QDSelfFileHolder target, View source) {
    this.target = target;

    // itemTimeLayout is the only field typed as LinearLayout, so the lookup for
    // ll_file_time_layout must resolve to a LinearLayout or a subclass. Otherwise the cast check
    // throws IllegalStateException.
    target.itemTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_file_time_layout, "field 'itemTimeLayout'", LinearLayout.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.tv_file_date, "field 'itemDate'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.iv_file_icon, "field 'itemIcon'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'itemName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_file_time, "field 'itemTime'", TextView.class);
    target.itemSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'itemSize'", TextView.class);
    target.itemTag = Utils.findRequiredViewAsType(source, R.id.tv_file_tag, "field 'itemTag'", TextView.class);
  }

  @Override
  public void unbind() {
    QDSelfFileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a second unbind fails at the null check instead of
    // touching the holder again.
    this.target = null;

    // Nulling the fields lets the holder outlive the row's views without holding references to
    // them.
    target.itemTimeLayout = null;
    target.itemDate = null;
    target.itemIcon = null;
    target.itemName = null;
    target.itemTime = null;
    target.itemSize = null;
    target.itemTag = null;
  }
}
