/*
 * Binds the picture viewer's views, click handlers and two drawables plus one string onto the
 * activity's fields, and releases them again on unbind. The constructor finds each view under the
 * given root and stores it on the target. For the five clickable views it also keeps its own
 * reference, so unbind can detach their listeners. All five clicks go to the single
 * target.onClick(View), which has to tell them apart by view. The fields are usable only after
 * binding, and unbind can succeed only once.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPicShowActivity_ViewBinding implements Unbinder {
  private QDPicShowActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, kept only so unbind can
   * remove that listener.
   */
  private View viewIvBack;

  private View viewIvSelect;

  private View viewTvArtwork;

  private View viewTvEdit;

  private View viewTvSend;

  public QDPicShowActivity_ViewBinding(QDPicShowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public QDPicShowActivity_ViewBinding(final QDPicShowActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type; the quoted text only feeds that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pic_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewBottom = Utils.findRequiredView(source, R.id.rl_bottom_layout, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.tv_artwork, "field 'tvArtwork' and method 'onClick'");
    target.tvArtwork = Utils.castView(view, R.id.tv_artwork, "field 'tvArtwork'", TextView.class);
    viewTvArtwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.btn_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.btn_sure, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);

    // Resources are resolved through the root view's own context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.drawUnselected = ContextCompat.getDrawable(context, R.drawable.ic_round_unselected);
    target.drawSelected = ContextCompat.getDrawable(context, R.drawable.ic_round_selected);
    target.strSend = res.getString(R.string.chat_send);
  }

  @Override
  public void unbind() {
    QDPicShowActivity target = this.target;
    // A second unbind fails here, because target is cleared below before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivBack = null;
    target.ivSelect = null;
    target.viewTitle = null;
    target.viewBottom = null;
    target.tvArtwork = null;
    target.tvEdit = null;
    target.tvSend = null;
    target.tvTitleName = null;

    // Detaching each listener stops it from keeping the activity reachable through the captured
    // target after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewTvArtwork.setOnClickListener(null);
    viewTvArtwork = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
