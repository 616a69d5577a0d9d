/*
 * Delays a search until typing pauses. Each optionSearch call stores the newest keyword, cancels
 * any pending run and reschedules one 500 ms later on the main thread. The listener is called only
 * once input has been quiet for that long.
 */
package com.gartevik.ihold_zxztc.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 输入停顿后自动搜索：最后一次输入 500ms 内没有新输入时把关键字交给监听者
 */
public class OptionSearch {
    private static final long DELAY = 500;
    /**
     * Bound to the main looper, so the listener always runs on the UI thread whichever thread
     * calls optionSearch.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IFinishListener listener;
    private String keyword = "";
    /**
     * Reads the keyword field when it runs, so it reports the latest text rather than the text at
     * posting time.
     */
    private final Runnable task = () -> {
        // With no listener set, the pause passes silently.
        if (listener != null) listener.getKeyword(keyword);
    };

    public interface IFinishListener {
        void getKeyword(String keyword);
    }

    public void setListener(IFinishListener listener) {
        this.listener = listener;
    }

    public void optionSearch(String keyword) {
        this.keyword = keyword;
        // Removing the pending task first means, for example, input at 0 ms and at 300 ms fires
        // once, at 800 ms, with the second keyword.
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY);
    }
}
