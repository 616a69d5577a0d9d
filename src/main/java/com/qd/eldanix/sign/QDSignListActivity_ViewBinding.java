/*
 * Finds the sign list screen's title view, tab layout, pager and parent layout and stores them in
 * a QDSignListActivity, then copies three strings into it. unbind nulls the four view fields and
 * throws if called a second time. No click listeners are attached, so this binding keeps no extra
 * view fields.
 */
package com.qd.eldanix.sign;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;

public class QDSignListActivity_ViewBinding implements Unbinder {
  private QDSignListActivity target;

  public QDSignListActivity_ViewBinding(QDSignListActivity target) {
    // Searches the decor view, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public QDSignListActivity_ViewBinding(QDSignListActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_group_title, "field 'viewTitle'");
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_layout, "field 'tlTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group_pager, "field 'viewPager'", ViewPager.class);
    target.llPatentLayout = Utils.findRequiredViewAsType(source, R.id.ll_group_parent_layout, "field 'llPatentLayout'", LinearLayout.class);

    Resources res = source.getContext().getResources();
    // strTitle comes from R.string.sign_sign, the resource the sign screen stores in strSign.
    target.strTitle = res.getString(R.string.sign_sign);
    target.strSelf = res.getString(R.string.sign_self);
    target.strReport = res.getString(R.string.sign_report);
  }

  @Override
  public void unbind() {
    QDSignListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.tlTabLayout = null;
    target.viewPager = null;
    target.llPatentLayout = null;
  }
}
