/*
 * Binds QDCreateGroupActivity's title view, icon, text input and next button to its fields, sends
 * clicks on the icon and button to its OnClick(View), and copies eight string resources into it.
 * unbind() reverses the view part once, nulling the view fields and removing both click listeners
 * through the references kept in viewIcon and viewNext.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDCreateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() detects this and throws.
   */
  private QDCreateGroupActivity target;

  private View viewNext;

  private View viewIcon;

  public QDCreateGroupActivity_ViewBinding(QDCreateGroupActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public QDCreateGroupActivity_ViewBinding(final QDCreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredView(source, R.id.view_cg_title, "field 'viewTitle'");
    // Throws naming the field if the id is missing; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_cg_icon, "field 'ivIcon' and method 'OnClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_cg_icon, "field 'ivIcon'", ImageView.class);
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Icon and next button reach the same OnClick, with v as the only way to tell which was
        // tapped; repeat taps are dropped until this one has been handled.
        target.OnClick(v);
      }
    });
    // The input gets no listener, so unbind() only has to null it.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_cg_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cg_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_cg_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once from source's context; these fields stay set after unbind().
    target.strTitle = res.getString(R.string.create_group_title);
    target.strWarning = res.getString(R.string.create_group_warning);
    target.strHint = res.getString(R.string.create_group_warning1);
    target.strLoading = res.getString(R.string.create_group_loading);
    target.strEmptyMember = res.getString(R.string.create_group_empty_member);
    target.strCreateGroupError = res.getString(R.string.create_group_error);
    target.strUploadError = res.getString(R.string.create_group_upload_icon_error);
    target.strNetworkError = res.getString(R.string.network_error);
  }

  @Override
  public void unbind() {
    QDCreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.ivIcon = null;
    target.etInput = null;
    target.btnNext = null;

    // Each listener holds the activity, so removing it stops the view referencing the activity;
    // viewIcon and viewNext are kept only for this step.
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
