/*
 * Attaches the mass-chat screen's title view, pull-to-refresh list and bottom layout to the
 * activity's fields, and loads the left-arrow drawable. Clicks on the delete control go to the
 * activity's onClick through a debouncing listener. The one-argument constructor binds against the
 * window's decor view. unbind clears the three view fields and the click listener, and works only
 * once.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qd.eldanix.R;

public class QDMassChatActivity_ViewBinding implements Unbinder {
  private QDMassChatActivity target;

  /**
   * Kept only so that unbind can detach the listener from the delete control.
   */
  private View tvDelView;

  public QDMassChatActivity_ViewBinding(QDMassChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDMassChatActivity_ViewBinding(final QDMassChatActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'listView'", PullToRefreshListView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_chat_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    View view;
    // The delete control is looked up only to receive a listener. A missing id makes
    // findRequiredView throw, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    target.backDraw = ContextCompat.getDrawable(context, R.drawable.arrow_left);
  }

  @Override
  public void unbind() {
    QDMassChatActivity target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.listView = null;
    target.llBottomLayout = null;

    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
