/*
 * Assigns seven views of a notice item to a QDNoticeHolder by id: time, icon, title, sender tag,
 * sender, sender time and content. Unbind nulls the same seven fields and can be called once; a
 * second call throws IllegalStateException.
 */
package com.qd.eldanix.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDNoticeHolder_ViewBinding implements Unbinder {
  private QDNoticeHolder target;

  public QDNoticeHolder_ViewBinding(QDNoticeHolder target, View source) {
    this.target = target;

    // Every lookup here is required. If the layout lacks any of these ids, or one has the wrong
    // view type, construction fails with IllegalStateException naming the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSenderTag = Utils.findRequiredViewAsType(source, R.id.tv_sender_tag, "field 'tvSenderTag'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvSenderTime = Utils.findRequiredViewAsType(source, R.id.tv_sender_time, "field 'tvSenderTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QDNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target into a local before clearing it lets the method null the holder's fields
    // after the binding has marked itself unbound.
    this.target = null;

    target.tvTime = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSenderTag = null;
    target.tvSender = null;
    target.tvSenderTime = null;
    target.tvContent = null;
  }
}
