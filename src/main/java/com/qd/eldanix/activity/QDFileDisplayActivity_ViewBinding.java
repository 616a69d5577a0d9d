/*
 * Binds the title view and frame layout of a QDFileDisplayActivity and loads its message for
 * unsupported files. No listeners are set, so this class keeps no view references, and unbind only
 * nulls the two view fields. The string field is left as it is.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDFileDisplayActivity_ViewBinding implements Unbinder {
  private QDFileDisplayActivity target;

  public QDFileDisplayActivity_ViewBinding(QDFileDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDFileDisplayActivity_ViewBinding(QDFileDisplayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_file_title, "field 'viewTitle'");
    target.viewTitle = view;
    // Lookup and cast happen in one call here because no listener needs the raw view.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.strNotSupport = res.getString(R.string.file_not_support);
  }

  @Override
  public void unbind() {
    QDFileDisplayActivity target = this.target;
    // Once target is null, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.frameLayout = null;
  }
}
