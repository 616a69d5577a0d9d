/*
 * Binds the video screen's VideoView and warning text onto the activity, with a touch listener on
 * the video and a click listener on the warning. The touch listener passes neither the view nor
 * the event on, and returns whatever target.onTouch() reports. The warning click calls the
 * argument-less target.onClick(). Unbind clears both fields and both listeners once.
 */
package com.qd.eldanix.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPlayerVideoActivity_ViewBinding implements Unbinder {
  private QDPlayerVideoActivity target;

  private View viewVideo;

  private View viewTvWarn;

  public QDPlayerVideoActivity_ViewBinding(QDPlayerVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDPlayerVideoActivity_ViewBinding(final QDPlayerVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onTouch'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
    viewVideo = view;
    // A plain touch listener, not debounced; every touch event calls target.onTouch(), and its
    // result decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_warn, "field 'tvWarn' and method 'onClick'");
    target.tvWarn = Utils.castView(view, R.id.tv_video_warn, "field 'tvWarn'", TextView.class);
    viewTvWarn = view;
    // Debounced, so a quick second tap before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QDPlayerVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.tvWarn = null;

    // Removing the touch listener drops its hold on the activity.
    viewVideo.setOnTouchListener(null);
    viewVideo = null;
    viewTvWarn.setOnClickListener(null);
    viewTvWarn = null;
  }
}
