/*
 * Binds a cloud search activity's views, listeners and strings to its fields, and later releases
 * them. The constructor finds each required view in the source tree, stores it on the target, and
 * attaches listeners that forward search-field editor actions and cancel-view clicks to the
 * target. It also loads seven strings from resources. unbind clears the fields and listeners and
 * works only once.
 */
package com.qd.eldanix.cloud.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudSearchActivity_ViewBinding implements Unbinder {
  private QDCloudSearchActivity target;

  private View etSearchView;

  private View tvCancelView;

  public QDCloudSearchActivity_ViewBinding(QDCloudSearchActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QDCloudSearchActivity_ViewBinding(final QDCloudSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_name, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.et_search_name, "field 'etSearch'", EditText.class);
    // Kept here so unbind can still detach the listener after target.etSearch is cleared.
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the action id is passed on, and the target's return value decides whether the
        // action counts as handled.
        return target.onEditorAction(actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_os_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_os_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_os_list, "field 'lvList'", ListView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_os_tag, "field 'tvTag'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strComplete = res.getString(R.string.cloud_complete);
    target.strDel = res.getString(R.string.conversation_del);
    target.strRename = res.getString(R.string.cloud_rename);
    target.strDownload = res.getString(R.string.cloud_download);
    target.strForward = res.getString(R.string.cloud_forward);
    target.strRenameError = res.getString(R.string.cloud_rename_error);
    target.strSearchFileError = res.getString(R.string.cloud_search_file_error);
  }

  @Override
  public void unbind() {
    QDCloudSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws on the check above.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.lvList = null;
    target.tvTag = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    etSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
