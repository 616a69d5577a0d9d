/*
 * Binds the photo-selection activity's views, click handlers and resources to fields on the
 * activity. The constructor looks up each view by id under a root view and assigns it to the
 * activity. It sends item clicks from both the grid and the list to one onItemClick(parent,
 * position) method, and sends clicks on the sure, edit and artwork views to one onClick(v) method
 * through debouncing listeners. It also loads two drawables and two strings. unbind() clears those
 * view fields and detaches every listener, and it may run only once.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSelectPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here marks the bindings as cleared.
   */
  private QDSelectPhotoActivity target;

  /**
   * Private copies of the views that got listeners, so unbind() can still detach them after the
   * target's own fields are nulled.
   */
  private View viewGridView;

  private View viewListView;

  private View viewBtnSure;

  private View viewBtnEdit;

  private View viewTvArtwork;

  public QDSelectPhotoActivity_ViewBinding(QDSelectPhotoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public QDSelectPhotoActivity_ViewBinding(final QDSelectPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_ps_title, "field 'viewTitle'");
    // The description string only appears in the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.grid_view, "field 'gridView'", GridView.class);
    viewGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, position);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_artwork, "field 'tvArtwork' and method 'onClick'");
    target.tvArtwork = Utils.castView(view, R.id.tv_artwork, "field 'tvArtwork'", TextView.class);
    viewTvArtwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);

    // Resources come from the root view's context, which also gives the drawables their density
    // and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.drawUnselected = ContextCompat.getDrawable(context, R.drawable.ic_round_unselected);
    target.drawSelected = ContextCompat.getDrawable(context, R.drawable.ic_round_selected);
    target.strAllPic = res.getString(R.string.photo_select_all_pic);
    target.strSure = res.getString(R.string.contact_sure);
  }

  @Override
  public void unbind() {
    QDSelectPhotoActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the drawables and strings stay on the target.
    target.viewTitle = null;
    target.gridView = null;
    target.listView = null;
    target.img = null;
    target.btnSure = null;
    target.btnEdit = null;
    target.tvArtwork = null;
    target.rlBottomLayout = null;

    ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
    viewGridView = null;
    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewTvArtwork.setOnClickListener(null);
    viewTvArtwork = null;
  }
}
