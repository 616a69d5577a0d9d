/*
 * Wires the order-sending screen's views to its activity. It looks up each required view by id
 * under the given root and stores it in the activity's fields. It attaches a debounced click
 * listener to each tappable view, all forwarding to the activity's single onClick, and loads eight
 * label strings from resources. unbind reverses this by clearing the view fields and detaching
 * every listener, and it may run once per binding. Any missing id or wrongly typed view throws
 * while binding, so the layout must already be in place.
 */
package com.qd.eldanix.order.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDOrderSendActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private QDOrderSendActivity target;

  /**
   * The bound* fields keep each view that got a click listener, so unbind can still detach it
   * after the activity's own fields are nulled.
   */
  private View boundViewType;

  private View boundViewLevel;

  private View boundViewAddPic;

  private View boundViewAddFile;

  private View boundViewSelectUser;

  private View boundViewSelectDate;

  private View boundTitleRight;

  /**
   * Searches from the window's decor view, so the whole content tree is covered; the window must
   * already hold the inflated layout.
   */
  public QDOrderSendActivity_ViewBinding(QDOrderSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDOrderSendActivity_ViewBinding(final QDOrderSendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent,
    // so a layout without this view fails here rather than later on a null field.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_os_title, "field 'viewTitle'");
    view = Utils.findRequiredView(source, R.id.view_os_type, "field 'viewType' and method 'onClick'");
    target.viewType = view;
    boundViewType = view;
    // Every listener forwards to the same onClick, which has to tell views apart by v's id; the
    // debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_os_level, "field 'viewLevel' and method 'onClick'");
    target.viewLevel = view;
    boundViewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_os_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_os_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_os_add_pic, "field 'viewAddPic' and method 'onClick'");
    target.viewAddPic = view;
    boundViewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_os_add_file, "field 'viewAddFile' and method 'onClick'");
    target.viewAddFile = view;
    boundViewAddFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_os_select_user, "field 'viewSelectUser' and method 'onClick'");
    target.viewSelectUser = view;
    boundViewSelectUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_os_select_date, "field 'viewSelectDate' and method 'onClick'");
    target.viewSelectDate = view;
    boundViewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_os_pic_layout, "field 'llPicLayout'", LinearLayout.class);
    target.llFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_os_file_layout, "field 'llFileLayout'", LinearLayout.class);
    // The right title button has no activity field; it is looked up only to receive a listener,
    // and boundTitleRight is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    boundTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Strings are read through the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.im_text_send_order);
    target.strIssue = res.getString(R.string.im_text_order_issue);
    target.strTypeTag = res.getString(R.string.im_text_order_type_tag);
    target.strLevelTag = res.getString(R.string.im_text_order_level_tag);
    target.strAddPicTag = res.getString(R.string.im_text_order_add_pic_tag);
    target.strAddFileTag = res.getString(R.string.im_text_order_add_file_tag);
    target.strSelectUserTag = res.getString(R.string.im_text_order_select_user_tag);
    target.strSelectDateTag = res.getString(R.string.im_text_order_select_date_tag);
  }

  @Override
  public void unbind() {
    QDOrderSendActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewType = null;
    target.viewLevel = null;
    target.etTitle = null;
    target.etContent = null;
    target.viewAddPic = null;
    target.viewAddFile = null;
    target.viewSelectUser = null;
    target.viewSelectDate = null;
    target.llPicLayout = null;
    target.llFileLayout = null;

    // Listeners are removed through the bound* copies because the target's fields were just set to
    // null.
    boundViewType.setOnClickListener(null);
    boundViewType = null;
    boundViewLevel.setOnClickListener(null);
    boundViewLevel = null;
    boundViewAddPic.setOnClickListener(null);
    boundViewAddPic = null;
    boundViewAddFile.setOnClickListener(null);
    boundViewAddFile = null;
    boundViewSelectUser.setOnClickListener(null);
    boundViewSelectUser = null;
    boundViewSelectDate.setOnClickListener(null);
    boundViewSelectDate = null;
    boundTitleRight.setOnClickListener(null);
    boundTitleRight = null;
  }
}
