/*
 * Fills a QDAccChatHolder's two view fields from a source view and later clears them; unbind may
 * run only once, since the target reference is dropped on the first call.
 */
package com.qd.eldanix.acc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAccChatHolder_ViewBinding implements Unbinder {
  private QDAccChatHolder target;

  public QDAccChatHolder_ViewBinding(QDAccChatHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if source lacks the id or the view there has another type.
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_acc_msg_time, "field 'tvMsgTime'", TextView.class);
    target.llContainerLayout = Utils.findRequiredViewAsType(source, R.id.ll_acc_container, "field 'llContainerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QDAccChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.llContainerLayout = null;
  }
}
