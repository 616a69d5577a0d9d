/*
 * Binds the selected-member list activity's title view and list view to its fields, and wires the
 * right-hand title view's clicks to a no-argument onClick() through a debouncing listener. It also
 * loads two strings at bind time. unbind() nulls the bound view fields and detaches the click
 * listener.
 */
package com.qd.eldanix.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSelectedMemberListActivity_ViewBinding implements Unbinder {
  private QDSelectedMemberListActivity target;

  private View viewTitleRight;

  public QDSelectedMemberListActivity_ViewBinding(QDSelectedMemberListActivity target) {
    // The root is the window's decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public QDSelectedMemberListActivity_ViewBinding(final QDSelectedMemberListActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_gm_title, "field 'viewTitle'");
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_gm_list, "field 'lvList'", ListView.class);
    // This view has no field on the target; it is kept only in viewTitleRight so unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });

    // The strings are read once here and are not cleared by unbind().
    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.selected_title_name);
    target.strSure = res.getString(R.string.title_sure);
  }

  @Override
  public void unbind() {
    QDSelectedMemberListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.lvList = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
