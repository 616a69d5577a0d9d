/*
 * Looks up four views of a mass chat item and assigns them to the QDMassChatHolder fields: two
 * image views, a text view and a LinearLayout. Unbind nulls the same four fields and may run only
 * once.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDMassChatHolder_ViewBinding implements Unbinder {
  private QDMassChatHolder target;

  public QDMassChatHolder_ViewBinding(QDMassChatHolder target, View source) {
    this.target = target;

    // Lookups run in order, and the first id that is missing or of the wrong type throws
    // IllegalStateException, leaving the later fields unassigned.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_chat_check, "field 'ivCheck'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_msg_time, "field 'tvTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_chat_icon, "field 'ivIcon'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QDMassChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw "Bindings already cleared." rather
    // than null the fields again.
    this.target = null;

    target.ivCheck = null;
    target.tvTime = null;
    target.ivIcon = null;
    target.llContainer = null;
  }
}
