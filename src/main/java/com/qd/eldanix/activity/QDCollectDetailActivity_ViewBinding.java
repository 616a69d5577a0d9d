/*
 * Looks up the detail screen's title, icon, name, container and info views by id in a given view
 * tree and stores them on QDCollectDetailActivity. It then loads two strings from resources. No
 * listeners are attached, so unbind only nulls the five view fields and leaves the strings set. A
 * second unbind call throws IllegalStateException.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCollectDetailActivity_ViewBinding implements Unbinder {
  private QDCollectDetailActivity target;

  public QDCollectDetailActivity_ViewBinding(QDCollectDetailActivity target) {
    // Uses the activity's window decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public QDCollectDetailActivity_ViewBinding(QDCollectDetailActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_cd_title, "field 'viewTitle'");
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and the given field name appears in the error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_cd_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cd_name, "field 'tvName'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_cd_container, "field 'flContainer'", FrameLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_cd_info, "field 'tvInfo'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strDetail = res.getString(R.string.acc_detail);
    target.strAt = res.getString(R.string.collect_at);
  }

  @Override
  public void unbind() {
    QDCollectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call fail at the null
    // check above.
    this.target = null;

    target.viewTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.flContainer = null;
    target.tvInfo = null;
  }
}
