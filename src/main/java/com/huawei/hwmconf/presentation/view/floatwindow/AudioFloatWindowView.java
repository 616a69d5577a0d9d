/*
 * A floating window for audio meetings that shows the elapsed meeting time as hh:mm:ss, updated
 * every second. It also holds a prompt line that starts hidden. Tapping the window removes all
 * floating windows and returns to the meeting. The ticker starts in the constructor and runs until
 * clearData removes it.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.widget.TextView;

import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.sdk.util.Utils;

import java.util.Locale;

/**
 * 语音会议小窗：显示会议已进行的时间，轻点回到会中界面
 */
public class AudioFloatWindowView extends BaseFloatWindowView {
    private final TextView mTimeView;

    private final TextView mPromptView;

    private final long mStartElapsed;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - mStartElapsed) / 1000;
            // Hours are not wrapped, so past 99 hours the first field simply grows wider.
            mTimeView.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // The runnable reposts itself, so the ticker keeps running until clearData removes it.
            postDelayed(this, 1000);
        }
    };

    /**
     * @param confTime 会议已进行的秒数
     */
    public AudioFloatWindowView(Context context, long confTime) {
        super(context);
        // The start is backdated by confTime so the clock continues from the meeting's current
        // duration. For example, confTime 3725 shows 01:02:05.
        mStartElapsed = SystemClock.elapsedRealtime() - confTime * 1000;
        mTimeView = new TextView(context);
        mTimeView.setTextColor(Color.WHITE);
        mPromptView = new TextView(context);
        mPromptView.setTextColor(Color.WHITE);
        mPromptView.setText(com.huawei.cloudlink.permission.R.string.hwmconf_network_abnormal);
        mPromptView.setVisibility(GONE);
        addView(mTimeView);
        addView(mPromptView);
        mTick.run();
    }

    /**
     * 网络异常等提示
     */
    public void setWindowPromptVisibility(int visibility) {
        mPromptView.setVisibility(visibility);
    }

    @Override
    public void clearData() {
        // The ticker is stopped before the base cleanup runs.
        removeCallbacks(mTick);
        super.clearData();
    }

    @Override
    void onClick() {
        // All floating windows are removed before routing back to the meeting.
        FloatWindowsManager.getInstance().removeAllFloatWindow(Utils.getApp());
        ConfRouter.returnToConf();
    }
}
