/*
 * Binds QDPicActivity's pager and four string fields from a root view. No click listeners are set
 * here, so unbind only clears the pager reference, and a second unbind throws.
 */
package com.qd.eldanix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPicActivity_ViewBinding implements Unbinder {
  private QDPicActivity target;

  public QDPicActivity_ViewBinding(QDPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDPicActivity_ViewBinding(QDPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if pic_pager is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pic_pager, "field 'viewPager'", ViewPager.class);

    // unbind leaves these strings in place; they hold no view references.
    target.strSaveAlbum = source.getContext().getResources().getString(R.string.save_to_album);
    target.strQrCode = source.getContext().getResources().getString(R.string.identify_qr_code);
    target.strSaveSuccess = source.getContext().getResources().getString(R.string.save_success);
    target.strSaveFailed = source.getContext().getResources().getString(R.string.save_failed);
  }

  @Override
  public void unbind() {
    QDPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
