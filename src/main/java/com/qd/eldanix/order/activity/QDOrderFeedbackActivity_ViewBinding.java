/*
 * Binds the order feedback screen's views to its activity's fields and routes clicks from the done
 * and undone texts, the tag text, and the feedback button to the activity's one onClick method. It
 * also reads the screen's title string from resources, and unbind later clears every field and
 * listener. The target field records whether the binding is live: the constructor sets it, unbind
 * nulls it, and a repeated unbind throws. Lookups fail with an exception on a missing id or a view
 * of the wrong type.
 */
package com.qd.eldanix.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

/**
 * 工单反馈
 */
public class QDOrderFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, and unbind checks it before doing anything else.
   */
  private QDOrderFeedbackActivity target;

  /**
   * The four view fields keep their own references to the clickable views, because the activity's
   * copies are nulled before the listeners are detached.
   */
  private View viewTvDone;

  private View viewTvUndone;

  private View viewTvTag;

  private View viewBtnFeedback;

  public QDOrderFeedbackActivity_ViewBinding(QDOrderFeedbackActivity target) {
    // Uses the decor view as the search root, so this constructor is valid only after the activity
    // has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public QDOrderFeedbackActivity_ViewBinding(final QDOrderFeedbackActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_fd_title, "field 'viewTitle'");
    View view;
    // Found as a plain View first, so the same reference can be both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_fd_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_fd_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    // Repeated clicks that arrive before the listener re-enables itself are dropped, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fd_undone, "field 'tvUndone' and method 'onClick'");
    target.tvUndone = Utils.castView(view, R.id.tv_fd_undone, "field 'tvUndone'", TextView.class);
    viewTvUndone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_fd_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fd_tag, "field 'tvTag' and method 'onClick'");
    target.tvTag = Utils.castView(view, R.id.tv_fd_tag, "field 'tvTag'", TextView.class);
    viewTvTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAttachLayout = Utils.findRequiredViewAsType(source, R.id.ll_fd_attach_layout, "field 'llAttachLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fd_feedback, "field 'btnFeedback' and method 'onClick'");
    target.btnFeedback = Utils.castView(view, R.id.btn_fd_feedback, "field 'btnFeedback'", Button.class);
    viewBtnFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // This string comes from the context's resources rather than the layout, so it is set even
    // though no view holds it.
    target.strTitle = source.getContext().getResources().getString(R.string.im_text_order_feedback_detail);

  }

  @Override
  public void unbind() {
    QDOrderFeedbackActivity target = this.target;
    // Rejects a second unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding cleared before any field is released.
    this.target = null;

    target.viewTitle = null;
    target.tvDone = null;
    target.tvUndone = null;
    target.etEdit = null;
    target.tvTag = null;
    target.llAttachLayout = null;
    target.btnFeedback = null;

    // Each listener is detached before its reference is dropped, so no view keeps a listener that
    // refers to the released activity.
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewTvUndone.setOnClickListener(null);
    viewTvUndone = null;
    viewTvTag.setOnClickListener(null);
    viewTvTag = null;
    viewBtnFeedback.setOnClickListener(null);
    viewBtnFeedback = null;
  }
}
