/*
 * Connects the cloud main screen to its layout: a fragment container, two tab text views, and a
 * selected and an unselected drawable for each tab. Both tabs send clicks to the activity's single
 * onClick through debouncing listeners, so onClick must tell the tabs apart by the view it
 * receives. unbind may run only once; it nulls the three view fields and removes both listeners,
 * while the four drawables stay on the activity.
 */
package com.qd.eldanix.cloud.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudMainActivity_ViewBinding implements Unbinder {
  private QDCloudMainActivity target;

  private View docTabView;
  private View tranTabView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public QDCloudMainActivity_ViewBinding(QDCloudMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDCloudMainActivity_ViewBinding(final QDCloudMainActivity target, View source) {
    this.target = target;

    View view;
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_cloud_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_doc, "field 'tvDoc' and method 'onClick'");
    target.tvDoc = Utils.castView(view, R.id.tv_cloud_doc, "field 'tvDoc'", TextView.class);
    docTabView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_tran, "field 'tvTran' and method 'onClick'");
    target.tvTran = Utils.castView(view, R.id.tv_cloud_tran, "field 'tvTran'", TextView.class);
    tranTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The icons come from the source view's context through ContextCompat and are not cleared by
    // unbind.
    Context context = source.getContext();
    target.icDocUnSelected = ContextCompat.getDrawable(context, R.drawable.ic_cloud_doc);
    target.icDocSelected = ContextCompat.getDrawable(context, R.drawable.ic_cloud_doc_selected);
    target.icTranUnSelected = ContextCompat.getDrawable(context, R.drawable.ic_cloud_tran);
    target.icTranSelected = ContextCompat.getDrawable(context, R.drawable.ic_cloud_tran_selected);
  }

  @Override
  public void unbind() {
    QDCloudMainActivity target = this.target;
    // target is nulled on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvDoc = null;
    target.tvTran = null;

    docTabView.setOnClickListener(null);
    docTabView = null;
    tranTabView.setOnClickListener(null);
    tranTabView = null;
  }
}
