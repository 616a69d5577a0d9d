/*
 * Starts the native conference, login and optional IM engines lazily and sends commands from the
 * app to the native service. A command goes through sendCMD, which posts it to the main looper.
 * There checkInit runs the full initialization the first time, guarded by the init flag in
 * TupHelper. Initialization runs in a fixed order: it loads the libraries, starts HwmService with
 * notifyCallback, passes the conference parameters to HwmConfInterface, then sets up IM. Native
 * notifications come back through notifyCallback to TupCallbackManager. hwmService is the shared
 * state that the send and log methods check before use.
 */
package com.huawei.cloudlink.tup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.AudioDeviceAndroid;
import com.huawei.cloudlink.tup.callback.CallBackId;
import com.huawei.cloudlink.tup.callback.TupCallbackManager;
import com.huawei.cloudlink.tup.model.DomainIpPairModel;
import com.huawei.cloudlink.tup.model.DomainIpPairModelMapper;
import com.huawei.cloudlink.tup.model.RtcEngineHandler;
import com.huawei.cloudlink.tup.model.Sno;
import com.huawei.cloudlink.tup.model.TupParam;
import com.huawei.conflogic.HwmConfInitParam;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmDomainIpPair;
import com.huawei.conflogic.HwmNetworkTerminalInfo;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.AssertUtil;
import com.huawei.hwmfoundation.utils.FileUtil;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmfoundation.utils.WLAudioRouterManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.imsdk.HwMClient;
import com.huawei.rtc.HRTCEngine;
import com.huawei.videoengine.JNIBridge;

import hwmsdk.HwmService;
import hwmsdk.NotifyCallback;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

import tupsdk.TupCallManager;

public class TupManager {
    static final String TAG = "TupManager";

    private static final String SRMODELS_VERSION = "srModels_version";

    private static final String SRMODELS_PATH = "srModels_path";

    private static final String SRMODELS_VERSION_FILENAME = "srModels/version.txt";

    private static final String SRMODELS_FILEPATH = "srModels/";

    private static final String RTC_LIB_NAME = "librtc_sdk.so";

    /**
     * Set after the first load in loadCommonUtil so later calls skip it; loadSdkLibrary loads the
     * same library again without looking at this flag.
     */
    private static boolean hasLoadCommonUtil = false;

    /**
     * Null until initHwmService runs; changeTupLog and sendCMD check it so nothing reaches the
     * native service before then.
     */
    private HwmService hwmService;

    /**
     * Volatile so that the double-checked creation in getMainHandler publishes a fully built
     * Handler to other threads.
     */
    private volatile Handler mainHandler;

    /**
     * Native events arrive as a command number and message string and are passed unchanged to
     * TupCallbackManager.
     */
    private NotifyCallback notifyCallback = new NotifyCallback() {
        @Override
        public void onNotify(int cmd, String message) {
            TupCallbackManager.getInstance().trigeCallback(cmd, message);
        }
    };

    static {
        // Runs when the class is initialized, so this library is loaded before any member of this
        // class, including getInstance, can run.
        System.loadLibrary("hwm_sdk");
    }

    public static void loadCommonUtil() {
        if (!hasLoadCommonUtil) {
            System.loadLibrary("hwm_utils");
            hasLoadCommonUtil = true;
        }
    }

    private TupManager() {
        HCLog.i(TAG, " new TupManager " + this);
    }

    /**
     * The instance is created the first time getInstance touches this holder; JVM class
     * initialization ensures it is built only once.
     */
    private static class TupManagerHolder {
        private static TupManager instance = new TupManager();
    }

    public static TupManager getInstance() {
        return TupManagerHolder.instance;
    }

    /**
     * Double-checked locking on the class object; the handler is bound to the main looper, so
     * every posted command runs on the UI thread in posting order.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (TupManager.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Order matters: libraries must be loaded before the service starts, and the service and
     * Android objects must exist before conference parameters are passed; IM comes last and may be
     * skipped.
     */
    private void initialize() {
        HCLog.i(TAG, "start initialize TupManager ");
        loadSdkLibrary();
        initHwmService();
        initConfSdk();
        initImSdk();
        HCLog.i(TAG, "end init TupManager ");
    }

    /**
     * TupConf is loaded only when screen share is enabled in TupConfig.
     */
    private void loadSdkLibrary() {
        System.loadLibrary("hwm_utils");
        System.loadLibrary("hwm_login");
        System.loadLibrary("hwm_conf");
        if (TupConfig.isNeedScreenShare()) {
            System.loadLibrary("TupConf");
        }
    }

    private void initHwmService() {
        String logPath = Foundation.getLogger().getLogPath();
        // The log path is passed both as an argument and inside this JSON; if put fails, the JSON
        // stays "{}" and startService still runs.
        JSONObject extraParam = new JSONObject();
        try {
            extraParam.put("log_path", logPath);
        } catch (JSONException e) {
            HCLog.e(TAG, "failed to set conf log path: " + e.toString());
        }

        // JniType is set to 0 for the RTC calls and switched to 1 further down before the TE
        // calls, so this order must be kept.
        if (hasRtcLib()) {
            // 调用rtc接口之前先设置JniType为0
            JNIBridge.setJniType(0);
            AudioDeviceAndroid.setJniType(0);
            RtcEngineHandler rtcEngineHandler = new RtcEngineHandler();
            HRTCEngine.create(TupHelper.getInstance().getApp().getApplicationContext(), "", "", rtcEngineHandler);
        } else {
            HCLog.i(TAG, "no rtc lib, do not init rtc");
        }

        // startService receives notifyCallback, so from this point native notifications reach
        // TupCallbackManager.
        hwmService = HwmService.getInstance();
        hwmService.startService(logPath, FileUtil.getFileDirPath(TupHelper.getInstance().getApp()),
            extraParam.toString(), notifyCallback);

        // 调用TE接口之前先设置JniType为1
        JNIBridge.setJniType(1);
        AudioDeviceAndroid.setJniType(1);
        // The application context is then passed to AudioDeviceAndroid and HwmConfInterface after
        // the TE library is loaded.
        TupCallManager tupCallManager = new TupCallManager(TupHelper.getInstance().getApp());
        tupCallManager.onlyLoadLibForTE();
        tupCallManager.setAndroidObjects();

        AudioDeviceAndroid.SetContext(TupHelper.getInstance().getApp());
        HwmConfInterface.getInstance().SetAndroidObjects(TupHelper.getInstance().getApp());
    }

    private void initConfSdk() {
        HCLog.i(TAG, " initConfSdk  isTV: false");
        // 复制库文件
        AssertUtil.copyAssertFiles(TupHelper.getInstance().getApp());

        HwmConfInitParam initParam = new HwmConfInitParam();

        // 设置需要使用的业务域名IP哈希对
        String domainIpPairStr = PreferenceUtils.read("mjet_preferences", "domainippair", "",
            TupHelper.getInstance().getApp());
        // When the preference is empty nothing is set on initParam. A stored JSON null parses to
        // null and sets the length to 0.
        boolean hasDomainIpPairStr = !TextUtils.isEmpty(domainIpPairStr);
        if (hasDomainIpPairStr) {
            DomainIpPairModel domainIpPairModel = new Gson().fromJson(domainIpPairStr, DomainIpPairModel.class);
            if (domainIpPairModel != null) {
                HCLog.i(TAG, " domainIpPairModel: " + domainIpPairModel.toString());
                // The length is taken from the mapped list, so the count always matches the list
                // passed in.
                List<HwmDomainIpPair> ipList = new DomainIpPairModelMapper().transform(domainIpPairModel);
                initParam.setIpList(ipList);
                initParam.setIpListLen(ipList.size());
            } else {
                initParam.setIpListLen(0);
            }
        }

        initParam.setConfName("test");
        initParam.setLogPath(Foundation.getLogger().getLogPath());
        initParam.setPicturePath(FileUtil.getFileDirPath(TupHelper.getInstance().getApp()) + "/default_camera.bmp");
        initParam.setCachePath(FileUtil.getFileDirPath(TupHelper.getInstance().getApp()) + "/tmp");

        // The ring files are copied on a background thread and initialization does not wait for
        // it; only the directory path is set here.
        Foundation.getThreadHandle().start(() -> {
            copyRingFiles(TupHelper.getInstance().getApp());
        });
        initParam.setRingPath(FileUtil.getFileDirPath(TupHelper.getInstance().getApp()) + "/");

        HwmNetworkTerminalInfo terminalInfo = new HwmNetworkTerminalInfo();
        HCLog.i(TAG, "Configuration : "
            + TupHelper.getInstance().getApp().getResources().getConfiguration().toString());
        // Matex is checked first, so a Matex device that also passes the TV check still reports
        // android_matex.
        if (LayoutUtil.isMatex()) {
            HCLog.i(TAG, "set android_matexx");
            terminalInfo.setType("android_matex");
        } else if (LayoutUtil.isTVScreen(TupHelper.getInstance().getApp())) {
            terminalInfo.setType("android_box");
        } else {
            terminalInfo.setType("android");
        }

        // 手机终端必须初始化时携带以下字段
        terminalInfo.setVersion("6.2.2");
        initParam.setTerminalInfo(terminalInfo);

        // Example: on first run the stored value is the default "0"; if the asset file content
        // differs, the version and model path are saved and the folders are copied. A later start
        // with the same asset content skips the copy.
        String currentVersion = PreferenceUtils.read("mjet_preferences", SRMODELS_VERSION, "0",
            TupHelper.getInstance().getApp());
        String version = FileUtil.readAssetsFileContent(TupHelper.getInstance().getApp(), SRMODELS_VERSION_FILENAME);

        if (!currentVersion.equals(version)) {
            // 保存当前版本信息
            PreferenceUtils.save("mjet_preferences", SRMODELS_VERSION, version,
                TupHelper.getInstance().getApp());
            // 记录模型路径位置信息
            PreferenceUtils.save("mjet_preferences", SRMODELS_PATH,
                FileUtil.getExternalFilesDir(TupHelper.getInstance().getApp()) + "/" + SRMODELS_FILEPATH,
                TupHelper.getInstance().getApp());

            // 复制最新模型文件
            AssertUtil.copyAssetFolders(TupHelper.getInstance().getApp());
        }

        // Read back from preferences, so a later start uses the path saved during the first copy;
        // empty if it was never saved.
        String srModelsPath = PreferenceUtils.read("mjet_preferences", SRMODELS_PATH, "",
            TupHelper.getInstance().getApp());
        HwmConfInterface.getInstance().setSrModulesPath(srModelsPath);

        // The SR model path is set before initParam is passed; the fold state and platform type
        // calls follow.
        HwmConfInterface.getInstance().initParam(initParam);

        // matex设备按大屏/小屏设置折叠状态
        if (LayoutUtil.isMatex()) {
            // Large screen gives fold state 0, any other Matex state gives 1.
            if (LayoutUtil.isMatexLargeScreen(TupHelper.getInstance().getApp())) {
                HCLog.i(TAG, "initConfSdk setDevFoledState 0");
                HwmConfInterface.getInstance().setDevFoledState(0);
            } else {
                HCLog.i(TAG, "initConfSdk setDevFoledState 1");
                HwmConfInterface.getInstance().setDevFoledState(1);
            }
        }

        // 只有平板终端才需要传递android_pc_freeform
        if (LayoutUtil.isUsePcfreeform(TupHelper.getInstance().getApp())) {
            // 平板终端支持无边框自由悬浮窗构造终端信息
            HwmConfInitParam terminalParam = new HwmConfInitParam();
            // terminalInfo is the same object already held by initParam, so its type changes there
            // too; the new HwmConfInitParam carries only terminal info.
            terminalInfo.setType("android_pc_freeform");
            terminalParam.setTerminalInfo(terminalInfo);
            HwmConfInterface.getInstance().setPlatformType(terminalParam);
        }

        WLAudioRouterManager.AudioDeviceConnection routerId = WLAudioRouterManager.getInstance()
            .isHeadSetOrBluetoothConnect(TupHelper.getInstance().getApp());
        // Auto routing is switched with 0; then the module is told 1 only for a Bluetooth or wired
        // headset connection, and 0 for any other state.
        HwmConfInterface.getInstance().switchAudioAutoRouter(0);
        // setHasOtherAudioDev, 0表示没有耳机，1表示连有有线耳机或蓝牙耳机
        boolean hasOtherAudioDev =
            routerId == WLAudioRouterManager.AudioDeviceConnection.CONNECTION_BLUETOOTH
                || routerId == WLAudioRouterManager.AudioDeviceConnection.CONNECTION_HEADSET;

        HwmConfInterface.getInstance().setHasOtherAudioDev(hasOtherAudioDev ? 1 : 0);
    }

    /**
     * 初始化IM SDK
     */
    private void initImSdk() {
        HCLog.i(TAG, " enter initImSdk ");
        // Returns early when conference chat is disabled in TupConfig.
        if (!TupConfig.isNeedConfChat()) {
            HCLog.i(TAG, " no need conf chat ");
            return;
        }

        // No separator is added, so "ecs.log" is joined directly to whatever the log path ends
        // with.
        String ecsLogPath = Foundation.getLogger().getLogPath() + "ecs.log";

        // im的SDK初始化
        int ret = HwMClient.getInstance().hwMInit(TupHelper.getInstance().getApp(), 4, ecsLogPath,
            false, 100);
        // The return code is only logged; a failed IM init does not stop the rest of
        // initialization.
        HCLog.i(TAG, " leave initImSdk isSuccess: " + ret);
    }

    /**
     * Re-points native logging after the log path changes: restarts service logging, updates the
     * conference module, then sends a cmd 90 JSON as message 80 with a fresh sequence number
     * carrying the new path.
     */
    public void changeTupLog() {
        if (hwmService != null) {
            HCLog.i(TAG, " change log work: " + Foundation.getLogger().getLogPath());
            hwmService.startLog(Foundation.getLogger().getLogPath());
        }

        HwmConfInterface.getInstance().setLogPath(Foundation.getLogger().getLogPath());
        if (hwmService != null) {
            String json = "{\"cmd\":90,\"sno\":" + Sno.buildSno()
                + ",\"description\":\"tup_sqlite_update_logpath\",\"param\":{\"_logpath\":\"" + Foundation.getLogger()
                    .getLogPath() + "\"}}";
            hwmService.sendMsg(80, json);
        }
    }

    /**
     * The callback id is built from plugin type, native type and op before the command is queued,
     * so it is in place before any native reply.
     */
    public void sendCmdForJs(int pluginType, int nativeType, String op, int cmd, String param) {
        CallBackId.buildCallbackId(pluginType, nativeType, op);
        sendCMD(cmd, param);
    }

    public void sendCmdForNative(int cmd, TupParam data) {
        // Registers the response key under "native" before queuing; the message body is the
        // param's toString.
        CallBackId.addCallbackId(data.getRspKey(), "native");
        sendCMD(cmd, data.toString());
    }

    public void sendCMD(final int msgId, final String msg) {
        // Callers on any thread are serialized on the main looper; the first posted command
        // triggers initialization there, and the message is dropped silently if hwmService stays
        // null.
        getMainHandler().post(() -> {
            // 使用前确保已初始化
            checkInit();
            if (hwmService != null) {
                HCLog.d(TAG, msg);
                hwmService.sendMsg(msgId, msg);
            }
        });
    }

    public void checkInit() {
        // The flag is set before initialize runs, so repeated or re-entrant calls do not start it
        // twice; if initialize throws, the flag stays true and it is not retried.
        if (!TupHelper.getInstance().isInit()) {
            TupHelper.getInstance().setInit(true);
            initialize();
        }
    }

    private void copyRingFiles(Context context) {
        // Each call copies the same five ring tones from assets.
        HCLog.i(TAG, " enter importRingFiles ");
        FileUtil.copyAssetsFile(context, "dingdong.wav");
        FileUtil.copyAssetsFile(context, "In.wav");
        FileUtil.copyAssetsFile(context, "mute.wav");
        FileUtil.copyAssetsFile(context, "ring.wav");
        FileUtil.copyAssetsFile(context, "unmute.wav");
    }

    /**
     * 通过查找apk文件中是否包含librtc_sdk.so确认这个Apk中是否包含Rtc
     *
     * @return true 包含，否则false
     */
    private boolean hasRtcLib() {
        ApplicationInfo applicationInfo = TupHelper.getInstance().getApp().getApplicationInfo();
        // Reads the installed APK as a zip and checks only the two ARM ABI folders, so a library
        // under any other ABI gives false; an IOException is logged and also yields false.
        try (ZipFile file = new ZipFile(applicationInfo.sourceDir)) {
            return file.getEntry("lib/armeabi-v7a/" + RTC_LIB_NAME) != null ||
                file.getEntry("lib/arm64-v8a/" + RTC_LIB_NAME) != null;
        } catch (IOException e) {
            HCLog.e(TAG, e.getMessage());
        }
        return false;
    }
}
