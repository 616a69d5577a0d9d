/*
 * Binds a QDContactFragment's views from an inflated layout and releases them later. The
 * constructor looks up the contact list, side bar and parent frame layout by id and stores them in
 * the fragment's fields. It also forwards each list item click to the fragment's onItemClick with
 * only the position. Calling unbind nulls those fields and detaches the listener.
 */
package com.qd.eldanix.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;
import com.qd.eldanix.view.QDSideBar;

public class QDContactFragment_ViewBinding implements Unbinder {
  private QDContactFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the fragment's fields are
   * cleared.
   */
  private View viewContactList;

  public QDContactFragment_ViewBinding(final QDContactFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.lv_contact_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.lv_contact_list, "field 'listView'", ListView.class);
    viewContactList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", QDSideBar.class);
    target.flParentLayout = Utils.findRequiredViewAsType(source, R.id.fl_contact_parent_layout, "field 'flParentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QDContactFragment target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.sideBar = null;
    target.flParentLayout = null;

    ((AdapterView<?>) viewContactList).setOnItemClickListener(null);
    viewContactList = null;
  }
}
