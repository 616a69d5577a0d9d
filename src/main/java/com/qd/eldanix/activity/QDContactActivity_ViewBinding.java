/*
 * Binds QDContactActivity's layout views, click handlers and string resources to the activity's
 * fields, and later undoes the view part. The constructor looks up each view by id under a source
 * view and assigns typed references to the activity. It routes the list's item clicks to
 * onItemClick(position) and the clicks of four views to one shared onClick(View), then reads
 * eleven strings from the source's resources. Views that carry listeners are also kept in private
 * fields here so unbind() can detach those listeners, and unbind() may run only once per binding.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDContactActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private QDContactActivity target;

  /**
   * Every view given a listener is kept here, including close and search, which have no activity
   * field, so unbind() can remove its listener.
   */
  private View viewSure;

  private View viewSearch;

  private View viewClose;

  private View viewList;

  private View viewCount;

  public QDContactActivity_ViewBinding(QDContactActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public QDContactActivity_ViewBinding(final QDContactActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws an exception naming the field when the id is absent under
    // source, so a layout missing any of these ids stops binding at that point.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_contact_title, "field 'viewTitle'");
    target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_contact_view, "field 'rvNavigation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lv_contact_list, "field 'lvList' and method 'onItemClick'");
    // castView checks that the found view is a ListView; the same View is kept in viewList so its
    // item listener can be cleared later.
    target.lvList = Utils.castView(view, R.id.lv_contact_list, "field 'lvList'", ListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is forwarded; the parent, row view and row id are dropped.
        target.onItemClick(position);
      }
    });
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_contact_line, "field 'ivLine'", ImageView.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_contact_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_count, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tv_contact_count, "field 'tvCount'", TextView.class);
    viewCount = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Count, sure, close and search all call this same onClick, so the activity has only v to
        // tell them apart by.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_contact_sure, "field 'btnSure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    // Close is bound for its click only; the activity receives no field for it.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_contact_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Strings are resolved once, from the resources of source's context, and stored as plain
    // values on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strContact = res.getString(R.string.main_contact);
    target.strContactTitle = res.getString(R.string.contact_title);
    target.strCount = res.getString(R.string.contact_had_count);
    target.strMaxSelected = res.getString(R.string.max_selected);
    target.strItem = res.getString(R.string.str_item);
    target.strIsForward = res.getString(R.string.contact_is_forward);
    target.strForwardSuccess = res.getString(R.string.contact_forward_success);
    target.strForwardFailed = res.getString(R.string.contact_forward_failed);
    target.strDept = res.getString(R.string.user_detail_dept);
    target.strPeople = res.getString(R.string.contact_people);
    target.strNoPermission = res.getString(R.string.user_detail_no_permission_chat);
  }

  @Override
  public void unbind() {
    QDContactActivity target = this.target;
    // A second call to unbind() fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references; the string fields set in the constructor are left as
    // they are.
    target.viewTitle = null;
    target.rvNavigation = null;
    target.lvList = null;
    target.ivLine = null;
    target.rlBottomLayout = null;
    target.tvCount = null;
    target.btnSure = null;
    target.view_place = null;

    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    viewList = null;
    viewCount.setOnClickListener(null);
    viewCount = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
