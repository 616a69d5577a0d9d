/*
 * Plays one audio file from the "path" extra with a MediaPlayer prepared synchronously in
 * onCreate. A main-thread Runnable reposts itself every 500 ms to update the seek bar, elapsed
 * time and remaining time while prepared is true. User drags on the seek bar move the player.
 * onDestroy removes the tick before releasing the player, so no tick reads a released player.
 */
package com.qd.eldanix.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import com.qd.eldanix.util.QDUtil;
import java.io.IOException;

/**
 * 播放音频
 */
public class QDPlayMusicActivity extends QDBaseActivity {

    TextView tvBlack;
    ImageView ivPlay;
    TextView tvTime;
    SeekBar seekBar;
    TextView tvTimeRemain;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after prepare succeeds. Play, pause, seek and the tick's updates all check it
     * first.
     */
    private boolean prepared;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                // Progress is in whole seconds, so at 125400 ms of a 300000 ms track this shows
                // 125 elapsed and 175 remaining.
                int position = player.getCurrentPosition() / 1000;
                int duration = player.getDuration() / 1000;
                seekBar.setMax(duration);
                seekBar.setProgress(position);
                tvTime.setText(QDUtil.secondToMinutes(position));
                tvTimeRemain.setText(QDUtil.secondToMinutes(Math.max(0, duration - position)));
            }
            // Reposts even when not prepared, so the loop keeps running until onDestroy removes
            // it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        ButterKnife.bind(this);
        try {
            player.setDataSource(getIntent().getStringExtra("path"));
            player.prepare();
            prepared = true;
        } catch (IOException | RuntimeException e) {
            // If the source cannot be set or prepared, prepared stays false and the time field
            // shows the unsupported-file text.
            tvTime.setText(R.string.file_not_support);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && prepared) {
                    // Seek bar units are seconds, so progress is scaled back to milliseconds.
                    player.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        handler.post(tick);
    }

    void onClick(View v) {
        if (v.getId() == R.id.tv_title_back) {
            finish();
        } else if (prepared) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            ivPlay.setSelected(player.isPlaying());
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        player.release();
        super.onDestroy();
    }
}
