/*
 * Fills and clears the four text view fields of a QDSignReportHolder. The constructor finds each
 * view by resource id inside the row view, and unbind sets the fields back to null.
 */
package com.qd.eldanix.sign.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSignReportHolder_ViewBinding implements Unbinder {
  private QDSignReportHolder target;

  public QDSignReportHolder_ViewBinding(QDSignReportHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, with the quoted field name in the
    // message.
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_report_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_report_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    QDSignReportHolder target = this.target;
    // Because target is cleared before the fields are, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
  }
}
