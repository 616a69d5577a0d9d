/*
 * Static access point for foundation services: a log-path provider built by init, a tracking
 * handler set from outside, a logger that forwards to android.util.Log, and a single background
 * thread. getLogger returns null until init runs, and getUTHandle stays null until setUTHandle is
 * called. The Java logger and the thread handle are created with the class and shared by all
 * callers.
 */
package com.huawei.hwmfoundation;

import android.app.Application;
import android.util.Log;

import com.huawei.hwmfoundation.depency.ILoggerHandle;
import com.huawei.hwmfoundation.depency.IUTHandle;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基础能力入口：日志、后台线程和埋点，由 HWMConf.init 设置
 */
public class Foundation {

    private static ILoggerHandle logger;

    private static IUTHandle utHandle;

    private static final JavaLoggerHandler JAVA_LOGGER_HANDLER = new JavaLoggerHandler();

    private static final ThreadHandle THREAD_HANDLE = new ThreadHandle();

    private Foundation() {
    }

    /**
     * 日志写到应用私有目录 files/log/ 下
     */
    public static void init(Application application) {
        // The path ends with a slash so callers can append file names to it directly.
        String logPath = application.getFilesDir().getAbsolutePath() + "/log/";
        // The mkdirs result is ignored; it is false when the directory already exists, which is
        // the normal case after the first run.
        new File(logPath).mkdirs();
        // The lambda implements getLogPath and captures the path computed once here.
        logger = () -> logPath;
    }

    public static void setUTHandle(IUTHandle handle) {
        utHandle = handle;
    }

    public static ILoggerHandle getLogger() {
        return logger;
    }

    public static JavaLoggerHandler getJavaLoggerHandler() {
        return JAVA_LOGGER_HANDLER;
    }

    public static ThreadHandle getThreadHandle() {
        return THREAD_HANDLE;
    }

    public static IUTHandle getUTHandle() {
        return utHandle;
    }

    /**
     * HCLog 的输出：写到 android.util.Log
     */
    public static class JavaLoggerHandler {
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        // 关键日志
        public void c(String tag, String message) {
            // Critical entries use info level like i, so logcat level alone does not tell them
            // apart.
            Log.i(tag, message);
        }

        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        // js 日志
        public void j(String tag, String message) {
            Log.d(tag, message);
        }
    }

    /**
     * 一个后台线程，按提交顺序执行
     */
    public static class ThreadHandle {
        /**
         * One thread runs tasks one at a time in submission order; as a daemon it does not keep
         * the process alive.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "hwm-sub-thread");
            thread.setDaemon(true);
            return thread;
        });

        /**
         * The RxJava scheduler wraps the same executor, so work scheduled through it queues on the
         * same thread behind tasks given to start.
         */
        private final Scheduler subThreadScheduler = Schedulers.from(executor);

        public void start(Runnable runnable) {
            executor.execute(runnable);
        }

        public Scheduler getSubThreadSchedule() {
            return subThreadScheduler;
        }
    }
}
