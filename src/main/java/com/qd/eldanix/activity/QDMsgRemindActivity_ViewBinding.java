/*
 * Wires a QDMsgRemindActivity to its layout by finding the title, sound and vibrate views under
 * the source view and loading three strings from resources into the activity. unbind clears the
 * target and the three view fields and throws if called again, while the strings stay in place.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDMsgRemindActivity_ViewBinding implements Unbinder {
  private QDMsgRemindActivity target;

  public QDMsgRemindActivity_ViewBinding(QDMsgRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDMsgRemindActivity_ViewBinding(QDMsgRemindActivity target, View source) {
    this.target = target;

    // These are plain View lookups with no cast, and a missing id throws at bind time.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_remind_title, "field 'viewTitle'");
    target.viewSound = Utils.findRequiredView(source, R.id.view_remind_sound, "field 'viewSound'");
    target.viewVibrate = Utils.findRequiredView(source, R.id.view_remind_vibrate, "field 'viewVibrate'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.setting_msg_remind);
    target.strSound = res.getString(R.string.remind_sound);
    target.strVibrate = res.getString(R.string.remind_vibrate);
  }

  @Override
  public void unbind() {
    QDMsgRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewSound = null;
    target.viewVibrate = null;
  }
}
