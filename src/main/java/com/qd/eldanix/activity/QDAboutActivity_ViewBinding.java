/*
 * ButterKnife binding for QDAboutActivity: the constructor finds the two required views by id
 * under the source view and loads the two strings from the source's resources. unbind can succeed
 * only once; a second call throws IllegalStateException because target is already null.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAboutActivity_ViewBinding implements Unbinder {
  private QDAboutActivity target;

  public QDAboutActivity_ViewBinding(QDAboutActivity target) {
    // Binding to the decor view requires the activity's content view to be set first, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public QDAboutActivity_ViewBinding(QDAboutActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.view_about_title, "field 'viewTitle'");
    target.viewVersion = Utils.findRequiredView(source, R.id.view_about_version, "field 'viewVersion'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.setting_about);
    target.strVersion = res.getString(R.string.about_version);
  }

  @Override
  public void unbind() {
    QDAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the view fields are cleared; the loaded strings stay on the activity.
    this.target = null;

    target.viewTitle = null;
    target.viewVersion = null;

  }
}
