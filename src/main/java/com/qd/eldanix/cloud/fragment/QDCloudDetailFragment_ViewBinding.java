/*
 * Connects a QDCloudDetailFragment to its inflated layout. The constructor looks up required views
 * under source, stores the title view and the list in the fragment, and sends list item taps and
 * clicks on three views to the fragment's handlers. It also copies sixteen resource strings into
 * the fragment. The four views that carry listeners are kept in private fields so unbind can
 * detach those listeners later. unbind is meant to run once after construction, and a second call
 * throws IllegalStateException.
 */
package com.qd.eldanix.cloud.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCloudDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private QDCloudDetailFragment target;

  /**
   * Held only so unbind can remove the click listener it sets; the other View fields serve the
   * same purpose.
   */
  private View cloudSearchView;

  private View tvTitleRightView;

  private View tvTitleFunView;

  private View cloudListView;

  public QDCloudDetailFragment_ViewBinding(final QDCloudDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is not under
    // source.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_cloud_title, "field 'viewTitle'");
    view = Utils.findRequiredView(source, R.id.lv_cloud_list, "field 'lvList' and method 'onItemClick'");
    // castView checks that the found view really is a ListView before it is stored in lvList.
    target.lvList = Utils.castView(view, R.id.lv_cloud_list, "field 'lvList'", ListView.class);
    cloudListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent, row view and row id are dropped.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession and calls
    // doClick only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three click targets share this one handler, which receives the clicked view so it
        // can branch on it.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_fun, "method 'onClick'");
    tvTitleFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cloud_search, "method 'onClick'");
    cloudSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Strings are resolved once at bind time from the layout's context, and the fragment holds the
    // resulting text.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCreateFolder = res.getString(R.string.cloud_create_folder);
    target.strComplete = res.getString(R.string.cloud_complete);
    target.strDel = res.getString(R.string.conversation_del);
    target.strRename = res.getString(R.string.cloud_rename);
    target.strDownload = res.getString(R.string.cloud_download);
    target.strForward = res.getString(R.string.cloud_forward);
    target.strFetchPersonError = res.getString(R.string.cloud_fetch_person_error);
    target.strFetchCompanyError = res.getString(R.string.cloud_fetch_company_error);
    target.strNoPerDel = res.getString(R.string.cloud_no_permission_del);
    target.strNoPerDownload = res.getString(R.string.cloud_no_permission_download);
    target.strNoPerUpload = res.getString(R.string.cloud_no_permission_upload);
    target.strNoPerModify = res.getString(R.string.cloud_no_permission_modify);
    target.strNoPerCreate = res.getString(R.string.cloud_no_permission_create);
    target.strFileExist = res.getString(R.string.cloud_file_exist);
    target.strPcUpload = res.getString(R.string.cloud_pc_upload);
    target.strCreateFolderError = res.getString(R.string.cloud_create_folder_error);
  }

  @Override
  public void unbind() {
    QDCloudDetailFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the guard above.
    this.target = null;

    target.viewTitle = null;
    target.lvList = null;

    ((AdapterView<?>) cloudListView).setOnItemClickListener(null);
    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment even if it outlives this binding.
    cloudListView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvTitleFunView.setOnClickListener(null);
    tvTitleFunView = null;
    cloudSearchView.setOnClickListener(null);
    cloudSearchView = null;
  }
}
