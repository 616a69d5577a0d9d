/*
 * Binds the music player's back text, play button, two time labels and seek bar onto the activity,
 * and clears them on unbind. Only the back and play views get click listeners, and both forward to
 * target.onClick(View), which must branch on the view. The other three views are looked up and
 * stored without handlers. Unbind resets the target's fields and detaches the two listeners, and
 * it may run only once.
 */
package com.qd.eldanix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qd.eldanix.R;

public class QDPlayMusicActivity_ViewBinding implements Unbinder {
  private QDPlayMusicActivity target;

  private View viewTvBack;

  private View viewIvPlay;

  public QDPlayMusicActivity_ViewBinding(QDPlayMusicActivity target) {
    // The decor view serves as root here, so the layout must be inflated before this is called.
    this(target, target.getWindow().getDecorView());
  }

  public QDPlayMusicActivity_ViewBinding(final QDPlayMusicActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception thrown when tv_title_back is missing or
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvBlack' and method 'onClick'");
    target.tvBlack = Utils.castView(view, R.id.tv_title_back, "field 'tvBlack'", TextView.class);
    viewTvBack = view;
    // Debounced, so repeated taps arriving before the first is handled produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.tvTimeRemain = Utils.findRequiredViewAsType(source, R.id.tv_time_remain, "field 'tvTimeRemain'", TextView.class);
  }

  @Override
  public void unbind() {
    QDPlayMusicActivity target = this.target;
    // Repeat calls throw, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlack = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.seekBar = null;
    target.tvTimeRemain = null;

    // Clearing the listeners removes their captured reference to the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}
