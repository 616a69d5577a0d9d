/*
 * Binds QDSelfDetailActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. Clickable views get debouncing listeners that
 * all forward to the activity's single onClick, and string resources are copied into the
 * activity's string fields. The private View fields keep the clickable views so unbind can detach
 * their listeners later. Binding needs the activity's content already in place, and unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDSelfDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value marks that the bindings were already cleared.
   */
  private QDSelfDetailActivity target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can remove that
   * listener after the activity's own fields have been nulled.
   */
  private View emailView;

  private View selfLayoutView;

  private View jobView;

  private View sexView;

  private View birthdayView;

  private View scanCodeView;

  private View deptView;

  private View mobileView;

  private View ophoneView;

  public QDSelfDetailActivity_ViewBinding(QDSelfDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a required
    // id that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public QDSelfDetailActivity_ViewBinding(final QDSelfDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is not found, and the quoted text
    // names the field in that error.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_self_title, "field 'viewTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.rl_self_info_layout, "field 'rlSelfLayout' and method 'onClick'");
    target.rlSelfLayout = Utils.castView(view, R.id.rl_self_info_layout, "field 'rlSelfLayout'", RelativeLayout.class);
    selfLayoutView = view;
    // Every listener here calls the same target.onClick, so the activity must tell the views apart
    // by v, for example by its id. The debouncing base class ignores a click that follows another
    // one before the main thread has run its pending work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon and arrow are only stored and get no listener; the typed lookup throws if the view
    // is not an ImageView.
    target.ivSelfIcon = Utils.findRequiredViewAsType(source, R.id.iv_self_icon, "field 'ivSelfIcon'", ImageView.class);
    target.ivSelfArrow = Utils.findRequiredViewAsType(source, R.id.iv_self_arrow, "field 'ivSelfArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_self_job, "field 'viewJob' and method 'onClick'");
    target.viewJob = view;
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewName gets no listener, unlike the views around it, so tapping it never reaches onClick.
    target.viewName = Utils.findRequiredView(source, R.id.view_self_name, "field 'viewName'");
    view = Utils.findRequiredView(source, R.id.view_self_sex, "field 'viewSex' and method 'onClick'");
    target.viewSex = view;
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_birthday, "field 'viewBirthday' and method 'onClick'");
    target.viewBirthday = view;
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_scan_code, "field 'viewScanCode' and method 'onClick'");
    target.viewScanCode = view;
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_dept, "field 'viewDept' and method 'onClick'");
    target.viewDept = view;
    deptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_mobile, "field 'viewMobile' and method 'onClick'");
    target.viewMobile = view;
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_ophone, "field 'viewOphone' and method 'onClick'");
    target.viewOphone = view;
    ophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_self_email, "field 'viewEmail' and method 'onClick'");
    target.viewEmail = view;
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Read once, at bind time, from the resources of the root view's context and kept as plain
    // copies in the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.self_title);
    target.strJob = res.getString(R.string.self_job);
    target.strName = res.getString(R.string.self_name);
    target.strSex = res.getString(R.string.self_sex);
    target.strBirthday = res.getString(R.string.self_birthday);
    target.strQrcode = res.getString(R.string.self_qrcode);
    target.strDept = res.getString(R.string.self_dept);
    target.strMobile = res.getString(R.string.self_mobile);
    target.strOphone = res.getString(R.string.self_ophone);
    target.strEmail = res.getString(R.string.self_email);
    target.strCamera = res.getString(R.string.text_camera);
    target.strAlbum = res.getString(R.string.text_album);
    target.strMale = res.getString(R.string.sex_male);
    target.strFemale = res.getString(R.string.sex_female);
    target.strAceProperty = res.getString(R.string.ace_self_ban_property);
    target.strAceJob = res.getString(R.string.ace_self_ban_job);
    target.strAceIcon = res.getString(R.string.ace_self_ban_icon);
    target.strUploadPicError = res.getString(R.string.upload_pic_error);
    target.strModifyError = res.getString(R.string.modify_info_error);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the resets below still reach the
    // activity while a repeated call sees null and throws.
    QDSelfDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are reset here; the string fields set by the constructor stay in place.
    target.viewTitle = null;
    target.rlSelfLayout = null;
    target.ivSelfIcon = null;
    target.ivSelfArrow = null;
    target.viewJob = null;
    target.viewName = null;
    target.viewSex = null;
    target.viewBirthday = null;
    target.viewScanCode = null;
    target.viewDept = null;
    target.viewMobile = null;
    target.viewOphone = null;
    target.viewEmail = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity, and nulling the kept field releases the view.
    selfLayoutView.setOnClickListener(null);
    selfLayoutView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    deptView.setOnClickListener(null);
    deptView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    ophoneView.setOnClickListener(null);
    ophoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
  }
}
