/*
 * Binds QDGroupFileActivity to its layout. The constructor finds the title, file list and
 * placeholder views and checks that the list is a SwipeMenuListView. It sends list row taps to the
 * activity's onItemClick with only the row position, and sends clicks on the title's right-hand
 * view to onClick. It then loads one color and six strings. unbind clears the view fields,
 * detaches both listeners and throws if it is run twice.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.qd.eldanix.R;

public class QDGroupFileActivity_ViewBinding implements Unbinder {
  private QDGroupFileActivity target;

  /**
   * Kept as a plain View, so unbind must cast it back to AdapterView to remove the row listener.
   */
  private View fileListView;
  private View titleRightView;

  public QDGroupFileActivity_ViewBinding(QDGroupFileActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QDGroupFileActivity_ViewBinding(final QDGroupFileActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_gf_title, "field 'viewTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.lv_gf_list, "field 'lvList' and method 'onItemClick'");
    // castView throws IllegalStateException if the found view is not a SwipeMenuListView, and the
    // message names the field lvList.
    target.lvList = Utils.castView(view, R.id.lv_gf_list, "field 'lvList'", SwipeMenuListView.class);
    fileListView = view;
    ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Row taps are not debounced, unlike the title click. Only the position is passed on, so
        // the parent, row view and row id are dropped.
        target.onItemClick(position);
      }
    });
    target.viewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'viewPlace'");
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the delete color through the given context, so it works across API
    // levels.
    target.colorMenuDel = ContextCompat.getColor(context,R.color.colorSwipeMenuDelete);
    target.strTitle = res.getString(R.string.group_info_file);
    target.strDel = res.getString(R.string.conversation_del);
    target.strUpload = res.getString(R.string.str_upload);
    target.strLoading = res.getString(R.string.file_loading);
    target.strOpening = res.getString(R.string.str_opening);
    target.strGetError = res.getString(R.string.get_group_file_error);
  }

  @Override
  public void unbind() {
    QDGroupFileActivity target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, and then the listeners are detached from the
    // binding's own references.
    target.viewTitle = null;
    target.lvList = null;
    target.viewPlace = null;

    ((AdapterView<?>)fileListView).setOnItemClickListener(null);
    fileListView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
