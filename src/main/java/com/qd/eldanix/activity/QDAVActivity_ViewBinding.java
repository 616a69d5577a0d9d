/*
 * Binds a QDAVActivity in two parts: three views found in the source view, and twelve strings read
 * from the source context's resources, such as the cancel, refuse and busy texts. unbind clears
 * only the three view fields, so the strings stay assigned on the activity. A second unbind throws
 * because the target reference is cleared first.
 */
package com.qd.eldanix.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDAVActivity_ViewBinding implements Unbinder {
    private QDAVActivity target;

    public QDAVActivity_ViewBinding(QDAVActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public QDAVActivity_ViewBinding(QDAVActivity target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_av_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_av_name, "field 'tvName'", TextView.class);
        target.flBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_av_bottom_layout, "field 'flBottomLayout'", FrameLayout.class);

        // Strings are read once here from the source view's context, so the fields hold the values
        // for that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strCancel = res.getString(R.string.cancel);
        target.strHadCancel = res.getString(R.string.av_had_cancel);
        target.strHadRefuse = res.getString(R.string.av_had_refuse);
        target.strHadBusy = res.getString(R.string.av_had_busy);
        target.strInitiateVoiceRequest = res.getString(R.string.av_initiate_voice_request);
        target.strInitiateVideoRequest = res.getString(R.string.av_initiate_video_request);
        target.strAgree = res.getString(R.string.friend_invite_agree);
        target.strRefuse = res.getString(R.string.friend_invite_refuse);
        target.strSelfRefuse = res.getString(R.string.friend_invite_had_refuse);
        target.strSelfCancel = res.getString(R.string.av_self_cancel);
        target.strCancelVoiceRequest = res.getString(R.string.av_cancel_voice_request);
        target.strCancelVideoRequest = res.getString(R.string.av_cancel_video_request);
    }

  @Override
  public void unbind() {
    QDAVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.flBottomLayout = null;
  }
}
