/*
 * Plays the system default sound for its type through one lazily created Ringtone that every
 * method shares. play() starts it only if it is idle, playRound() starts it looping where the
 * platform allows, and stopAll() stops whatever was created.
 */
package com.eldanix.base.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

/**
 * 提示音：type 1（默认）为消息提示音，0 为来电铃声（playRound 循环播放）
 */
public class QDSoundHelper {

    private final Context context;
    private final int type;
    private Ringtone ringtone;

    public QDSoundHelper(Context context) {
        this(context, 1);
    }

    public QDSoundHelper(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Created on first use and then reused, so stopAll stops the same Ringtone that was started;
     * getRingtone can yield null, hence the null checks in callers.
     */
    private Ringtone ringtone() {
        if (ringtone == null) {
            Uri uri = RingtoneManager.getDefaultUri(type == 0 ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(context, uri);
        }
        return ringtone;
    }

    public void play() {
        Ringtone r = ringtone();
        // Skips the call while the sound is already playing, so rapid calls do not restart it.
        if (r != null && !r.isPlaying()) {
            r.play();
        }
    }

    public void playRound() {
        Ringtone r = ringtone();
        if (r != null) {
            // setLooping exists only from Android P (API 28); on older versions the sound plays
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                r.setLooping(true);
            }
            r.play();
        }
    }

    public void stopAll() {
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
