/*
 * Binds QDPersonChatActivity's title-right, send and title-function views to its click(View)
 * handler, and copies three string resources into its fields on top of what the parent binding
 * sets up. It keeps each clicked view so that unbind can detach that view's listener. unbind may
 * be called only once; a second call throws.
 */
package com.qd.eldanix.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPersonChatActivity_ViewBinding extends QDChatActivity_ViewBinding {
  private QDPersonChatActivity target;

  private View titleRightView;

  private View chatSendView;

  private View titleFunView;

  public QDPersonChatActivity_ViewBinding(QDPersonChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDPersonChatActivity_ViewBinding(final QDPersonChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'click'");
    titleRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap
    // runs click once. All three views share one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat_send, "method 'click'");
    chatSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_fun, "method 'click'");
    titleFunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    // The strings are read once, at bind time.
    target.strMyPc = source.getContext().getResources().getString(R.string.chat_my_pc);
    target.strOpenSecret = source.getContext().getResources().getString(R.string.open_secret);
    target.strCloseSecret = source.getContext().getResources().getString(R.string.close_secret);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    chatSendView.setOnClickListener(null);
    chatSendView = null;
    titleFunView.setOnClickListener(null);
    titleFunView = null;

    // The parent's teardown runs last, after this class's own listeners are removed.
    super.unbind();
  }
}
