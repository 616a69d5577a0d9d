/*
 * Binds the views of a QDFileActivity layout to the activity's fields, sends list item taps and
 * clicks on four other views to the activity's handlers, and loads two strings from resources. The
 * constructor finds each view under the given root and casts it where a typed field needs it. It
 * also keeps every view that gets a listener in a field of its own. That lets unbind detach those
 * listeners after it clears the activity's view fields, and unbind may run only once.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFileActivity_ViewBinding implements Unbinder {
  private QDFileActivity target;

  private View fileListView;

  private View tvSelectView;

  private View llPopLayoutView;

  private View tvMsgFileView;

  private View tvPhoneStorageView;

  public QDFileActivity_ViewBinding(QDFileActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set on the window; otherwise findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public QDFileActivity_ViewBinding(final QDFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_file_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = Utils.findRequiredView(source, R.id.file_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.file_list, "field 'listView'", ListView.class);
    // The list is kept here as well as in the activity, because unbind nulls the activity's field
    // first and still needs this reference to remove the item listener.
    fileListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position goes to the activity; the parent, row view and row id are dropped.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share one onClick, so the activity has to tell them apart by
        // the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_layout, "field 'llPopLayout' and method 'onClick'");
    target.llPopLayout = Utils.castView(view, R.id.ll_pop_layout, "field 'llPopLayout'", LinearLayout.class);
    llPopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view only gets a listener; the activity has no field for it, so unbind has nothing to
    // null on the activity for it.
    view = Utils.findRequiredView(source, R.id.tv_msg_file, "method 'onClick'");
    tvMsgFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_storage, "method 'onClick'");
    tvPhoneStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    // The strings come from the root view's context, so they follow that context's locale and
    // configuration.
    target.strPhoneStorage = res.getString(R.string.str_phone_storage);
    target.strMsgFile = res.getString(R.string.str_msg_file);
  }

  @Override
  public void unbind() {
    QDFileActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.listView = null;
    target.tvSelect = null;
    target.llPopLayout = null;

    ((AdapterView<?>) fileListView).setOnItemClickListener(null);
    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that point back at the activity.
    fileListView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    llPopLayoutView.setOnClickListener(null);
    llPopLayoutView = null;
    tvMsgFileView.setOnClickListener(null);
    tvMsgFileView = null;
    tvPhoneStorageView.setOnClickListener(null);
    tvPhoneStorageView = null;
  }
}
