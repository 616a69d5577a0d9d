/*
 * Plays a recorded video whose file path arrives in the SHOOT_PATH intent extra, and shows a
 * warning instead when the path is absent or the file is gone; a tap toggles pause and resume, and
 * a click closes the screen.
 */
package com.qd.eldanix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.ButterKnife;
import com.qd.eldanix.R;
import java.io.File;

/**
 * 播放小视频
 */
public class QDPlayerVideoActivity extends QDBaseActivity {

    VideoView videoView;
    TextView tvWarn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_video);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("SHOOT_PATH");
        // A null path short-circuits before any File is built, so a missing extra shows the
        // warning instead of throwing.
        boolean exists = path != null && new File(path).exists();
        tvWarn.setVisibility(exists ? View.GONE : View.VISIBLE);
        if (exists) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    /**
     * 点画面暂停/继续
     */
    boolean onTouch() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        return false;
    }

    void onClick() {
        finish();
    }
}
