/*
 * Process-wide entry to the meeting SDK, held in one instance created when the class loads. init
 * has to run before getConfSdkApi returns anything. It ties utilities, logging and user tracking
 * to the Application, re-registers activity tracking, builds the ConfSdkApi on the first call,
 * prepares the native layer and then marks tracking ready. Hosts plug in behaviour through static
 * fields that do not depend on init: a detail and leave notifier, a share-link builder, and a flag
 * for hiding attendees who have left.
 */
package com.huawei.hwmconf.sdk;

import android.app.Application;

import com.huawei.cloudlink.tup.TupHelper;
import com.huawei.cloudlink.tup.TupManager;
import com.huawei.cloudlink.ut.UtReporter;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;

/**
 * 会议 SDK 入口：init 之后由 getConfSdkApi 取得各业务接口
 */
public class HWMConf {

    private static final String TAG = "HWMConf";

    private static final HWMConf INSTANCE = new HWMConf();

    /**
     * These host hooks are static and settable before or without init; each getter returns null
     * until its setter has been called.
     */
    private static IClmNotifyHandler sClmNotifyHandler;

    private static IConfLinkHandle sConfLinkHandle;

    private static boolean sIsHideAttendeeHasLeftConf;

    /**
     * Volatile so that a thread reading it through getConfSdkApi, without the lock, sees the
     * object built inside the synchronized init.
     */
    private volatile ConfSdkApi mConfSdkApi;

    /**
     * 会议详情变化时通知宿主
     */
    public interface IClmNotifyHandler {
        void onConfDetailNotify(ConfInfo confInfo);

        void onLeaveConf(int reason);
    }

    /**
     * 由宿主生成会议的分享链接
     */
    public interface IConfLinkHandle {
        String buildConfLink(ConfInfo confInfo);
    }

    public static HWMConf getInstance() {
        return INSTANCE;
    }

    /**
     * 设置应用对象、日志、埋点和页面记录；各业务接口和底层 SDK 只在第一次调用时建立
     */
    public synchronized void init(Application application) {
        Utils.init(application);
        TupHelper.getInstance().setApp(application);
        Foundation.init(application);
        UtReporter utReporter = UtReporter.getInstance(application, Foundation.getLogger(), "", "");
        Foundation.setUTHandle(utReporter);
        // Unregistering first keeps repeated init calls from adding the same callbacks twice,
        // which would deliver every activity lifecycle event twice.
        application.unregisterActivityLifecycleCallbacks(HCActivityManager.getInstance());
        application.registerActivityLifecycleCallbacks(HCActivityManager.getInstance());
        // Only the first init builds the APIs; later calls with another Application keep those
        // built with the first one.
        if (mConfSdkApi == null) {
            mConfSdkApi = new ConfSdkApi(application);
        }
        // 加载会议、呼叫与 IM 的底层 SDK（只做一次）
        TupManager.getInstance().checkInit();
        // 底层 SDK 也换成这次的应用对象（它的设置和缓存目录）
        HwmConfInterface.getInstance().SetAndroidObjects(application);
        // 底层 SDK 就绪后，排队的埋点送出，此后的直接送出
        utReporter.setUserTrackReady(true);
        HCLog.i(TAG, " HWMConf init done ");
    }

    /**
     * Null until init has run once.
     */
    public ConfSdkApi getConfSdkApi() {
        return mConfSdkApi;
    }

    public static void setClmNotifyHandler(IClmNotifyHandler handler) {
        sClmNotifyHandler = handler;
    }

    public static IClmNotifyHandler getClmNotifyHandler() {
        return sClmNotifyHandler;
    }

    public static void setConfLinkHandle(IConfLinkHandle handle) {
        sConfLinkHandle = handle;
    }

    public static IConfLinkHandle getConfLinkHandle() {
        return sConfLinkHandle;
    }

    /**
     * 为 true 时与会者列表不显示已离会的人
     */
    public static void setHideAttendeeHasLeftConf(boolean isHide) {
        sIsHideAttendeeHasLeftConf = isHide;
    }

    public static boolean isHideAttendeeHasLeftConf() {
        return sIsHideAttendeeHasLeftConf;
    }
}
