/*
 * Wires a QDNoticeActivity to its layout, finding the title view, a ListView and a bottom
 * LinearLayout under the source view. unbind nulls those three fields and throws if the bindings
 * were already cleared.
 */
package com.qd.eldanix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDNoticeActivity_ViewBinding implements Unbinder {
  private QDNoticeActivity target;

  public QDNoticeActivity_ViewBinding(QDNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDNoticeActivity_ViewBinding(QDNoticeActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_ac_title, "field 'viewTitle'");
    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_ac_list, "field 'listView'", ListView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_ac_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QDNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.listView = null;
    target.bottomLayout = null;
  }
}
