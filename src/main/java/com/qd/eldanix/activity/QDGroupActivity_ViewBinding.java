/*
 * Binds QDGroupActivity to its layout with Butter Knife. The constructor finds each required view
 * under the source view and stores it in the activity's fields. It gives the search view and the
 * title's right-hand view debounced listeners that both forward to the activity's OnClick, then
 * loads four strings. unbind reverses this by clearing the view fields and detaching both
 * listeners, and it may succeed only once for each binding.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eldanix.R;

public class QDGroupActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are already cleared.
   */
  private QDGroupActivity target;

  private View searchView;
  /**
   * The activity has no field for this view, so this reference is the only way unbind can reach it
   * to remove the listener.
   */
  private View titleRightView;

  public QDGroupActivity_ViewBinding(QDGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // first or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public QDGroupActivity_ViewBinding(final QDGroupActivity target, View source) {
    this.target = target;

    // If the id is absent, findRequiredView throws IllegalStateException, and the description
    // string names the field or method in the message.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_group_title, "field 'viewTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_group_search, "field 'viewSearch' and method 'OnClick'");
    target.viewSearch = view;
    searchView = view;
    // The debouncing listener drops further clicks that arrive before this one has been handled.
    // The activity must tell the two views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_layout, "field 'tlTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_group_pager, "field 'viewPager'", ViewPager.class);
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'OnClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });

    // The strings are resolved through the source view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMine = res.getString(R.string.group_mine);
    target.strJoined = res.getString(R.string.group_joined);
    target.strTitle = res.getString(R.string.group_title);
    target.strCreate = res.getString(R.string.group_create);
  }

  @Override
  public void unbind() {
    QDGroupActivity target = this.target;
    // A second call throws instead of silently passing over views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewSearch = null;
    target.tlTabLayout = null;
    target.viewPager = null;
    target.view_place = null;

    searchView.setOnClickListener(null);
    searchView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
