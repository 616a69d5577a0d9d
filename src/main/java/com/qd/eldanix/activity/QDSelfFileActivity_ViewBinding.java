/*
 * Binds QDSelfFileActivity to its layout. The constructor finds five required views under a root
 * view, typed as TabLayout, ViewPager or LinearLayout where the activity needs them, and copies
 * ten string resources into the activity. No click listeners are attached, so unbind only clears
 * the view fields; a second unbind throws IllegalStateException because target is already null.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;

public class QDSelfFileActivity_ViewBinding implements Unbinder {
  private QDSelfFileActivity target;

  public QDSelfFileActivity_ViewBinding(QDSelfFileActivity target) {
    // Searches from the window's decor view, so the content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public QDSelfFileActivity_ViewBinding(QDSelfFileActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_group_title, "field 'viewTitle'");
    target.viewSearch = Utils.findRequiredView(source, R.id.view_group_search, "field 'viewSearch'");
    // The typed lookup throws when the id is missing or the view is not of the given class, so a
    // mismatch fails at bind time.
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_layout, "field 'tlTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group_pager, "field 'viewPager'", ViewPager.class);
    target.llPatentLayout = Utils.findRequiredViewAsType(source, R.id.ll_group_parent_layout, "field 'llPatentLayout'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Copied once from the root view's resources; unbind leaves these fields set.
    target.strAll = res.getString(R.string.file_all);
    target.strDocument = res.getString(R.string.file_document);
    target.strPic = res.getString(R.string.file_pic);
    target.strVideo = res.getString(R.string.file_video);
    target.strOther = res.getString(R.string.file_other);
    target.strTitle = res.getString(R.string.self_file);
    target.strFromApp = res.getString(R.string.from_app);
    target.strTo = res.getString(R.string.self_file_to);
    target.strFrom = res.getString(R.string.self_file_from);
    target.strFromGroup = res.getString(R.string.self_file_from_group);
  }

  @Override
  public void unbind() {
    QDSelfFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewSearch = null;
    target.tlTabLayout = null;
    target.viewPager = null;
    target.llPatentLayout = null;
  }
}
