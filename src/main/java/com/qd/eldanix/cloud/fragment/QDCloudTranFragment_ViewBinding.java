/*
 * Connects a QDCloudTranFragment to its layout: the title view, a TabLayout and a ViewPager, plus
 * three strings read from resources. No listeners are set, so unbind only nulls the fragment's
 * fields after the same already-cleared check.
 */
package com.qd.eldanix.cloud.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;

public class QDCloudTranFragment_ViewBinding implements Unbinder {
  private QDCloudTranFragment target;

  public QDCloudTranFragment_ViewBinding(QDCloudTranFragment target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_tran_title, "field 'viewTitle'");
    // The lookup fails if the id is missing or the view is not a TabLayout, so the fragment never
    // receives a wrongly typed view.
    target.tbTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tran_layout, "field 'tbTabLayout'", TabLayout.class);
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tran_pager, "field 'vpViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.cloud_tran);
    target.strDownloadList = res.getString(R.string.cloud_download_list);
    target.strUploadList = res.getString(R.string.cloud_upload_list);
  }

  @Override
  public void unbind() {
    QDCloudTranFragment target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.tbTabLayout = null;
    target.vpViewPager = null;
  }
}
