/*
 * Attaches the modify-info screen's title view, input field and placeholder view to
 * QDModifyInfoActivity. Clicks on the input field and on the title's right-hand button go to the
 * activity's single onClick through debouncing listeners. Eleven string resources are copied into
 * the activity's fields for its prompts and titles. unbind clears the three view fields and both
 * listeners but leaves the strings in place, and a second call throws.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gavin.giframe.widget.GIEditText;
import com.qd.eldanix.R;

public class QDModifyInfoActivity_ViewBinding implements Unbinder {
  private QDModifyInfoActivity target;

  /**
   * The input field's view is kept so that unbind can remove its click listener.
   */
  private View etInputView;

  /**
   * The right-hand title button has no field on the activity. This reference exists only to detach
   * its listener.
   */
  private View tvTitleRightView;

  public QDModifyInfoActivity_ViewBinding(QDModifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDModifyInfoActivity_ViewBinding(final QDModifyInfoActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_mi_title, "field 'viewTitle'");
    View view;
    // One lookup serves both the etInput field and the click handler. castView then throws if the
    // view is not a GIEditText.
    view = Utils.findRequiredView(source, R.id.et_mi_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_mi_input, "field 'etInput'", GIEditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing view_place id throws here, before the right-hand button is wired.
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    // Both listeners call the same onClick, so the activity has to tell the two views apart by the
    // View it receives.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The strings are resolved through the source view's context, so they follow that context's
    // current locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSave = res.getString(R.string.title_save);
    target.strEmpty = res.getString(R.string.modify_info_empty_input);
    target.strEmailNotMatch = res.getString(R.string.modify_info_email_not_match);
    target.strMobileNotMatch = res.getString(R.string.modify_info_mobile_not_match);
    target.strModify = res.getString(R.string.modify_info_modify);
    target.strEmail = res.getString(R.string.self_email);
    target.strMobile = res.getString(R.string.self_mobile);
    target.strOphone = res.getString(R.string.self_ophone);
    target.strNotRename = res.getString(R.string.modify_info_not_rename);
    target.strModifySuffix = res.getString(R.string.modify_info_modify_suffix);
    target.strModifyTitle = res.getString(R.string.modify_info_modify_title);
  }

  @Override
  public void unbind() {
    QDModifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.etInput = null;
    target.view_place = null;

    // The listeners are removed through the stored views because the activity's etInput field was
    // already set to null above.
    etInputView.setOnClickListener(null);
    etInputView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
