/*
 * Wires the order detail screen's layout into its activity by finding each view by id, storing it
 * in the activity's fields, and attaching clicks on the count text and the preview button to the
 * activity's single onClick. It also loads the screen's title string from resources. unbind
 * reverses all of this and may run only once per binding. Each required lookup throws if its id is
 * missing from the searched hierarchy, so binding must happen after the layout is in place.
 */
package com.qd.eldanix.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

/**
 * 工单详情
 */

public class QDOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QDOrderDetailActivity target;

  /**
   * Held here so unbind can still remove the listener after the activity's field has been cleared.
   */
  private View viewTvCount;

  private View viewBtnPreview;

  public QDOrderDetailActivity_ViewBinding(QDOrderDetailActivity target) {
    // Searches the activity's whole window decor view, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QDOrderDetailActivity_ViewBinding(final QDOrderDetailActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_od_title, "field 'viewTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_od_title, "field 'tvTitle'", TextView.class);
    target.tvSenderInfo = Utils.findRequiredViewAsType(source, R.id.tv_od_sender_info, "field 'tvSenderInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_od_date, "field 'tvDate'", TextView.class);
    View view;
    // The text names both the field and the handler, and it appears in the exception message if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_od_count, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tv_od_count, "field 'tvCount'", TextView.class);
    viewTvCount = view;
    // Both clickable views send clicks to one handler, so target.onClick has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_od_content, "field 'tvContent'", TextView.class);
    target.tvFileTag = Utils.findRequiredViewAsType(source, R.id.tv_od_file_tag, "field 'tvFileTag'", TextView.class);
    target.llAttachLayout = Utils.findRequiredViewAsType(source, R.id.ll_od_attach_layout, "field 'llAttachLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_od_preview, "field 'btnPreview' and method 'onClick'");
    target.btnPreview = Utils.castView(view, R.id.btn_od_preview, "field 'btnPreview'", Button.class);
    viewBtnPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.strTitle = source.getContext().getResources().getString(R.string.im_text_order_detail);
  }

  @Override
  public void unbind() {
    QDOrderDetailActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.tvTitle = null;
    target.tvSenderInfo = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvContent = null;
    target.tvFileTag = null;
    target.llAttachLayout = null;
    target.btnPreview = null;

    // Removing the listener stops the view from holding the anonymous listener, which still refers
    // to the activity.
    viewTvCount.setOnClickListener(null);
    viewTvCount = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}
