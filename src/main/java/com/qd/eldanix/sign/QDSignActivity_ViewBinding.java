/*
 * Finds the sign screen's views in a layout and stores them in fields of a QDSignActivity. It
 * gives nine of them debounced click listeners that all forward to the activity's single onClick,
 * and copies five string resources into the activity. The two-argument constructor does every
 * lookup at once. unbind reverses this by nulling the view fields and detaching each listener, and
 * it may run only once per binding because a second call throws.
 */
package com.qd.eldanix.sign;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.qd.eldanix.R;

public class QDSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private QDSignActivity target;

  /**
   * Each of these nine fields keeps a view that received a listener, only so unbind can remove
   * that listener later.
   */
  private View locationClickView;

  private View mapClickView;

  private View selectUserClickView;

  private View addUserClickView;

  private View picClickView;

  private View delClickView;

  private View photoClickView;

  private View signClickView;

  private View titleRightClickView;

  public QDSignActivity_ViewBinding(QDSignActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set,
    // or the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public QDSignActivity_ViewBinding(final QDSignActivity target, View source) {
    this.target = target;

    target.viewTile = Utils.findRequiredView(source, R.id.view_lr_title, "field 'viewTile'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_lr_time, "field 'tvTime'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; the description string is used in the
    // exception thrown when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_lr_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_lr_location, "field 'tvLocation'", TextView.class);
    locationClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the one it just handled has
    // cleared, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every listener calls the same onClick, so the activity must tell views apart by id, e.g.
        // R.id.tv_lr_location versus R.id.view_map.
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_map, "field 'mapView' and method 'onClick'");
    target.mapView = Utils.castView(view, R.id.view_map, "field 'mapView'", MapView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lr_select, "field 'tvSelectUser' and method 'onClick'");
    target.tvSelectUser = Utils.castView(view, R.id.tv_lr_select, "field 'tvSelectUser'", TextView.class);
    selectUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lr_img, "field 'ivAddUser' and method 'onClick'");
    target.ivAddUser = Utils.castView(view, R.id.iv_lr_img, "field 'ivAddUser'", ImageView.class);
    addUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_lr_edit, "field 'etRemark'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_img, "field 'flLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rl_img, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_rl_img, "field 'ivPic'", ImageView.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rl_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_rl_del, "field 'ivDel'", ImageView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lr_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_lr_photo, "field 'ivPhoto'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'llSignLayout' and method 'onClick'");
    target.llSignLayout = Utils.castView(view, R.id.rl_sign, "field 'llSignLayout'", LinearLayout.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    // Bound only for its click: the activity gets no field for this view, just the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Strings are read once from the source view's context and are not refreshed if resources
    // change while bound.
    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.sign_title);
    target.strSign = res.getString(R.string.sign_sign);
    target.strLocationing = res.getString(R.string.sign_locationing);
    target.strCamera = res.getString(R.string.text_camera);
    target.strAlbum = res.getString(R.string.text_album);
  }

  @Override
  public void unbind() {
    QDSignActivity target = this.target;
    // target is cleared before anything else, so a later call stops here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.viewTile = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.mapView = null;
    target.tvSelectUser = null;
    target.ivAddUser = null;
    target.etRemark = null;
    target.tvLimit = null;
    target.flLayout = null;
    target.ivPic = null;
    target.ivDel = null;
    target.ivPhoto = null;
    target.llSignLayout = null;
    target.tvSign = null;
    target.tvSignTime = null;

    // Each listener holds target, so removing it breaks the path from the view back to the
    // activity.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    selectUserClickView.setOnClickListener(null);
    selectUserClickView = null;
    addUserClickView.setOnClickListener(null);
    addUserClickView = null;
    picClickView.setOnClickListener(null);
    picClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    signClickView.setOnClickListener(null);
    signClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
  }
}
