package com.huawei.imsdk.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the IM SDK's message thread (ThreadManager): message work runs in order on one
 * background thread.
 */
public final class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final ExecutorService messageThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-message");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void addMessageThread(Runnable runnable) {
        messageThread.execute(runnable);
    }
}
