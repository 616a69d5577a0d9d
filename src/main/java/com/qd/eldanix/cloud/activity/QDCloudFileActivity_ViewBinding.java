/*
 * Looks up the cloud file screen's views by id, wires two of them to the activity's click handler
 * and loads its label strings, then undoes this on unbind. The constructor stores each required
 * view in a field of the activity. It routes clicks on the open button and on the title's
 * right-side view to the activity's onClick through debouncing listeners, and it copies string
 * resources into the activity. unbind may run only once; it nulls the view fields and detaches
 * both listeners.
 */
package com.qd.eldanix.cloud.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudFileActivity_ViewBinding implements Unbinder {
  private QDCloudFileActivity target;

  private View btnOpenView;
  private View tvTitleRightView;

  /**
   * Searches the window's decor view, so the layout must already be set on the activity, or the
   * required lookups fail.
   */
  public QDCloudFileActivity_ViewBinding(QDCloudFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDCloudFileActivity_ViewBinding(final QDCloudFileActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_cf_title, "field 'viewTitle'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_cf_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cf_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_cf_size, "field 'tvSize'", TextView.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_cf_bar, "field 'pbBar'", ProgressBar.class);
    // The description names both the field and the method so that a missing id reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.btn_cf_btn, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = Utils.castView(view, R.id.btn_cf_btn, "field 'btnOpen'", Button.class);
    // Keeping this reference lets unbind remove the listener after the activity's btnOpen field
    // has been nulled.
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view fills no activity field; only the listener is attached, and this private reference
    // is kept to remove it later.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Strings are resolved through the source view's context, and unbind leaves them on the
    // activity.
    Resources res = source.getContext().getResources();
    target.strTile = res.getString(R.string.cloud_file_title);
    target.strDownload = res.getString(R.string.cloud_file_download);
    target.strOpen = res.getString(R.string.cloud_file_open);
    target.strDel = res.getString(R.string.conversation_del);
    target.strRename = res.getString(R.string.cloud_rename);
    target.strForward = res.getString(R.string.cloud_forward);
    target.strComplete = res.getString(R.string.cloud_complete);
    target.strPauseDownload = res.getString(R.string.cloud_pause_download);
  }

  @Override
  public void unbind() {
    QDCloudFileActivity target = this.target;
    // The first call clears target, so a second unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSize = null;
    target.pbBar = null;
    target.btnOpen = null;

    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
