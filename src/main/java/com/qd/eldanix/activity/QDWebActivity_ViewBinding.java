/*
 * Connects a QDWebActivity to its title view and back control under a root view. It routes back
 * taps to the activity's onClick, and unbind clears the binding once, throwing if called again.
 */
package com.qd.eldanix.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDWebActivity_ViewBinding implements Unbinder {
  private QDWebActivity target;

  /**
   * The back control, kept here only so unbind can detach its listener.
   */
  private View viewBack;

  public QDWebActivity_ViewBinding(QDWebActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QDWebActivity_ViewBinding(final QDWebActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_web_title, "field 'viewTitle'");
    // The back control is bound only for its click and gets no field on the activity. This
    // reference is its only handle.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onClick receives the back view and acts on it.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QDWebActivity target = this.target;
    // A repeated unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;

    // Detaching the listener drops the views' reference to the activity through the anonymous
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
