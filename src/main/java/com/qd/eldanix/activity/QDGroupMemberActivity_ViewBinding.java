/*
 * Binds the group member screen's views, click handlers and string resources onto a
 * QDGroupMemberActivity, and undoes that binding. The constructor finds each required view in the
 * source view, assigns fields on the target and attaches listeners that forward to the target's
 * onClick or onItemClick, then loads the screen's strings; unbind clears the same fields and
 * listeners and may run only once per binding.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDGroupMemberActivity_ViewBinding implements Unbinder {
  private QDGroupMemberActivity target;

  private View viewGmSearch;

  private View viewGmList;

  private View viewTitleRight;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public QDGroupMemberActivity_ViewBinding(QDGroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDGroupMemberActivity_ViewBinding(final QDGroupMemberActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_gm_title, "field 'viewTitle'");
    // The search view is kept in this object's own field as well as on the target, so unbind can
    // still detach its listener after the target reference is cleared.
    view = Utils.findRequiredView(source, R.id.view_gm_search, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = view;
    viewGmSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_gm_list, "field 'lvList' and method 'onItemClick'");
    // castView checks that the found view is a ListView before it is stored on the target.
    target.lvList = Utils.castView(view, R.id.lv_gm_list, "field 'lvList'", ListView.class);
    viewGmList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent, item view and row id are dropped.
        target.onItemClick(position);
      }
    });
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    // The right-hand title view gets a click handler but no field on the target, so only this
    // binding holds it.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // The strings are resolved once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.group_member_title);
    target.strOwner = res.getString(R.string.group_member_owner);
    target.strManager = res.getString(R.string.group_member_manager);
    target.strOwnerCannotManager = res.getString(R.string.group_member_owner_cannot_manager);
    target.strWarn = res.getString(R.string.group_member_warn_set_manager);
    target.strSure = res.getString(R.string.title_sure);
    target.strOperationError = res.getString(R.string.operation_error);
    target.strCannotSelectSelf = res.getString(R.string.group_member_cannot_select_self);
    target.strMemberEmpty = res.getString(R.string.group_member_selected_list_zero);
  }

  @Override
  public void unbind() {
    QDGroupMemberActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewSearch = null;
    target.lvList = null;
    target.view_place = null;

    viewGmSearch.setOnClickListener(null);
    viewGmSearch = null;
    ((AdapterView<?>) viewGmList).setOnItemClickListener(null);
    viewGmList = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
