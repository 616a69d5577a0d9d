/*
 * Plays ringtones from the app assets through one MediaPlayer and can vibrate, as a synchronized
 * singleton. Each play method first calls stopPlayer, so a new ring always releases the previous
 * player and cancels any vibration started here before starting its own.
 */
package com.huawei.hwmconf.presentation.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;

import java.io.IOException;

/**
 * 来电/回铃音：播放 assets 中的铃声文件，可带振动
 */
public class MediaUtil {
    private static final String TAG = "MediaUtil";

    /**
     * Vibrator pattern: wait 0 ms, vibrate 800 ms, pause 800 ms; repeat index 0 loops it from the
     * start, -1 runs it once.
     */
    private static final long[] VIBRATE_PATTERN = {0, 800, 800};

    private static final MediaUtil INSTANCE = new MediaUtil();

    private MediaPlayer mMediaPlayer;

    /**
     * Set only when vibrate was actually called, so stopPlayer cancels the vibrator only for
     * vibration started here.
     */
    private boolean isVibrating;

    public static MediaUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param isRing 是否响铃
     * @param isVibrate 是否振动
     * @param isSpeaker 是否外放（否则按通话音量）
     * @param fileName assets 中的铃声文件
     * @param isLoop 是否循环
     */
    public synchronized void playCallRing(boolean isRing, boolean isVibrate, boolean isSpeaker, String fileName,
        boolean isLoop) {
        stopPlayer();
        if (isRing) {
            play(fileName, isLoop, isSpeaker ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL);
        }
        if (isVibrate) {
            Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_PATTERN, isLoop ? 0 : -1);
                isVibrating = true;
            }
        }
    }

    /**
     * 呼出后的回铃音，循环到接通或挂断
     */
    public synchronized void playResponseRing(int audioRoute, String fileName) {
        stopPlayer();
        // Loops on the music stream until stopPlayer is called.
        play(fileName, true);
    }

    public synchronized void stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (isVibrating) {
            Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.cancel();
            }
            isVibrating = false;
        }
    }

    private void play(String fileName, boolean isLoop) {
        play(fileName, isLoop, AudioManager.STREAM_MUSIC);
    }

    private void play(String fileName, boolean isLoop, int streamType) {
        // The asset descriptor is closed when this block ends, after prepare has used its offset
        // and length.
        try (AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(fileName)) {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(streamType);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setLooping(isLoop);
            player.prepare();
            player.start();
            // Stored only after start succeeds; on any I/O or runtime failure the error is logged
            // and mMediaPlayer stays null, so stopPlayer has nothing to release.
            mMediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            HCLog.e(TAG, "play ring failed: " + fileName);
        }
    }
}
