/*
 * Connects a QDCloudHomeFragment to its layout. It finds the title view, two entry views whose
 * debounced clicks both go to the fragment's onClick, and the line image, then fills three strings
 * from resources. The clickable views are also kept here so unbind can remove their listeners.
 * unbind clears the fragment fields and those listeners, and it throws if called a second time.
 */
package com.qd.eldanix.cloud.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudHomeFragment_ViewBinding implements Unbinder {
  private QDCloudHomeFragment target;

  private View cloudPersonView;

  private View cloudCompanyView;

  public QDCloudHomeFragment_ViewBinding(final QDCloudHomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_cloud_title, "field 'viewTitle'");
    // This view is both a fragment field and a click source, so its reference is held in the
    // fragment and also in cloudPersonView.
    view = Utils.findRequiredView(source, R.id.view_cloud_person, "field 'viewPerson' and method 'onClick'");
    target.viewPerson = view;
    cloudPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cloud_company, "field 'viewCompany' and method 'onClick'");
    target.viewCompany = view;
    cloudCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Combines the required lookup with a check that the view is an ImageView.
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_cloud_line, "field 'ivLine'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strPersonCloud = res.getString(R.string.cloud_person);
    target.strCompanyCloud = res.getString(R.string.cloud_company);
    target.strTitle = res.getString(R.string.cloud_title);
  }

  @Override
  public void unbind() {
    QDCloudHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of touching fields that are
    // already cleared.
    this.target = null;

    target.viewTitle = null;
    target.viewPerson = null;
    target.viewCompany = null;
    target.ivLine = null;

    // Detaching listeners stops clicks reaching a fragment whose bindings are gone.
    cloudPersonView.setOnClickListener(null);
    cloudPersonView = null;
    cloudCompanyView.setOnClickListener(null);
    cloudCompanyView = null;
  }
}
