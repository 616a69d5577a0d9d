/*
 * Samples memory use on demand and this process's CPU use continuously on a background thread. The
 * constructor gets the context, caches an ActivityManager in a static field shared by all
 * instances, and starts the worker thread. The worker runs the top command with a one-second
 * refresh and parses the row for this process into cpuUsagePercent. Callers read the latest value
 * with getSelfUsedCpuPercentValue and call stopTopThread to end the worker and its top process.
 */
package com.huawei.rtc.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Statistics thread occupied.
 */
public class HRTCProfiler implements Runnable {
    private static final String HRTC_PROFILER_TAG = "HRTPProfiler";
    // 统计进程名称的最大长度
    private static final int TOP_PROCESS_NAME_LEN = 40;

    // 用于获取内存信息
    private static ActivityManager mActivityManager = null;

    private Context context = null;
    private Thread topThread;

    /**
     * Set by stopTopThread and checked by the worker on each loop pass; volatile so the change
     * made on the caller's thread is seen by the worker.
     */
    private volatile boolean isInterrupt = false;
    /**
     * -1 means there is no reading yet, or top's output ended or could not be read. Only the worker
     * thread writes this value; getSelfUsedCpuPercentValue reads it from other threads.
     */
    private volatile int cpuUsagePercent = -1;

    /**
     * 功能描述：
     * 构造函数
     */
    public HRTCProfiler() {
        boolean isGetContext = false;
        if (!isGetContext) {
            context = HRTCLocSystem.getContext();
            if (context == null) {
                Log.d(HRTC_PROFILER_TAG, "get context is null");
            }
        }

        // Set only the first time an instance has a non-null context; while it stays null,
        // getUsedMemoryPercentValue returns -1.
        if (mActivityManager == null && context != null) {
            mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        // 启动cpu信息统计线程
        topThread = new Thread(this);
        topThread.start();
    }

    /**
     * 功能描述：
     * 停止线程方法
     *
     * @return 0 表示线程已停止，1 表示等待被中断
     */
    public int stopTopThread() {
        // Polls the worker's state every 1 ms until it terminates, so return waits for the
        // worker's current loop pass to finish. Interrupting the calling thread ends the wait
        // early with 1.
        Log.d(HRTC_PROFILER_TAG, "stopTopThread called");
        // 设置线程中断状态
        isInterrupt = true;

        // 使线程等待直到指定thread退出
        while (!topThread.getState().equals(Thread.State.TERMINATED)) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Log.d(HRTC_PROFILER_TAG, "Thread.sleep exception " + e);
                return 1;
            }
        }
        Log.d(HRTC_PROFILER_TAG, "topThread isInterrupt");
        return 0;
    }

    /**
     * 功能描述：
     * 获取memory信息的地方
     *
     * @return 返回内存占用百分比，-1 表示失败
     */
    public int getUsedMemoryPercentValue() {
        // 调用系统api方式实现测算总内存
        int memoryPercentValue = -1;
        if (mActivityManager == null) {
            return memoryPercentValue;
        }
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        // 作为总内存显示的部分
        long totalMemorySize = mi.totalMem;
        long availMemorySize = mi.availMem;
        if (totalMemorySize > 0 && availMemorySize > 0) {
            // With 8 GB total and 2 GB available, (8 - 2) / 8 * 100 gives 75; the float casts keep
            // the division from truncating to 0.
            memoryPercentValue = (int) (((float) (totalMemorySize - availMemorySize) / (float) totalMemorySize) * 100);
            Log.d(HRTC_PROFILER_TAG, "memoryPercentValue is " + memoryPercentValue);
        } else {
            Log.d(HRTC_PROFILER_TAG, "get totalMemorySize = 0");
            memoryPercentValue = -1;
        }
        return memoryPercentValue;
    }

    /**
     * 功能描述：
     * 获取本次通话的cpu信息
     *
     * @return 返回cpu占用百分比，-1 表示失败
     */
    public int getSelfUsedCpuPercentValue() {
        // Readings above 100 are reported as -1, so callers see only 0 to 100 or -1.
        return (cpuUsagePercent > 100) ? -1 : cpuUsagePercent;
    }

    @Override
    public void run() {
        Log.d(HRTC_PROFILER_TAG, "top thread start");

        if (context == null) {
            Log.d(HRTC_PROFILER_TAG, "top thread stop");
            return;
        }
        String pckName = context.getPackageName();
        String cmdPckName = pckName;
        // adb shell top命令默认最多显示40个字符
        if (cmdPckName.length() >= TOP_PROCESS_NAME_LEN) {
            cmdPckName = cmdPckName.substring(0, TOP_PROCESS_NAME_LEN);
        }
        String cmdPid = String.valueOf(android.os.Process.myPid());

        int coreNumbers;
        // 统计cpu核数，失败时按单核计算
        try {
            // If listFiles returns null or access is denied, one core is assumed, so the later
            // division never divides by zero.
            coreNumbers = new File("/sys/devices/system/cpu/").listFiles(CPU_CORES_FILTER).length;
        } catch (SecurityException | NullPointerException e) {
            Log.d(HRTC_PROFILER_TAG, "get cpu core exception " + e);
            coreNumbers = 1;
        }

        Process topProcess = null;
        try {
            // Only the PID, %CPU, %MEM and ARGS columns are requested, in that order, so %CPU is
            // always the token right after PID.
            String[] topCommamd = new String[] {
                    "top", "-o", "PID", "-o", "%CPU", "-o", "%MEM", "-o", "ARGS", "-d", "1"
            };
            topProcess = Runtime.getRuntime().exec(topCommamd);

            InputStream is = topProcess.getInputStream();
            BufferedReader breader = new BufferedReader(new InputStreamReader(is));
            while (!isInterrupt) {
                if (breader.ready()) {
                    String line = breader.readLine();
                    if (line == null) {
                        Log.d(HRTC_PROFILER_TAG, "top command exit.");
                        cpuUsagePercent = -1;
                        break;
                    }
                    if (line.contains(cmdPid) && line.contains(cmdPckName)) {
                        // A row like "  4321  37.5  1.2 com.example.app" splits into "", "4321",
                        // "37.5", ..., so the scan below finds the PID token and reads %CPU from
                        // the next one.
                        String[] parts = line.split("\\s+");

                        for (int i = 0; i < parts.length; i++) {
                            // Uses equality, so only the token equal to the pid is taken as the
                            // PID column.
                            if (parts[i].equals(cmdPid)) {
                                float percent = Float.parseFloat(parts[i + 1]);
                                // The cast binds before the division, so this is integer division:
                                // 250.0 on 4 cores gives 250 / 4 = 62.
                                cpuUsagePercent = (int) percent / coreNumbers;
                                break;
                            }
                        }
                    }
                } else {
                    // 每次循环完delay10ms，避免循环太频繁
                    Thread.sleep(10);
                }
            }
            is.close();
        } catch (Exception e) {
            // Failing to start top, read its output or parse a %CPU value resets the reading to
            // -1; finally still destroys the top process.
            Log.d(HRTC_PROFILER_TAG, "exec top command exception: " + e);
            cpuUsagePercent = -1;
        } finally {
            if (topProcess != null) {
                topProcess.destroy();
            }
        }
        Log.d(HRTC_PROFILER_TAG, "top thread stop");
    }

    /**
     * Accepts names that are "cpu" followed only by digits, such as cpu0 or cpu12, and rejects
     * cpufreq or cpuidle; a bare "cpu" also passes because the loop has nothing to check.
     */
    private static final FileFilter CPU_CORES_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            // regex is slow, so checking char by char.
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    int asciiCode = (int) path.charAt(i);

                    if (asciiCode >= (int) '0' && asciiCode <= (int) '9') {
                        continue;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
    };
}
