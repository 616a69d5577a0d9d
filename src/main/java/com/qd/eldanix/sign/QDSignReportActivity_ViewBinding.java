/*
 * Finds the report screen's title view and list view and stores them in a QDSignReportActivity; a
 * missing view throws during lookup. unbind clears both fields and rejects a second call.
 */
package com.qd.eldanix.sign;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSignReportActivity_ViewBinding implements Unbinder {
  private QDSignReportActivity target;

  public QDSignReportActivity_ViewBinding(QDSignReportActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QDSignReportActivity_ViewBinding(QDSignReportActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_report_title, "field 'viewTitle'");
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_report_listview, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    QDSignReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.lvList = null;
  }
}
