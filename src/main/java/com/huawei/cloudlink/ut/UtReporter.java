/*
 * Records usage-tracking events and hands them to the native CommonUtil tracking library. Each add
 * method fills an HwmUtilSpecialParam with an event id, up to three string arguments and a JSON
 * string of details. Most events go through addUserTrack, which holds them in pendingParams until
 * setUserTrackReady(true) flushes the queue and switches to direct sending. Biz API, open API,
 * data-conference-join and launcher events skip that queue and go straight to UTFinishEvent. One
 * shared instance comes from getInstance, whose constructor initialises CommonUtil; device,
 * network and app facts are pushed separately by refreshPublicParam, and setUploadSwitch applies
 * the collection switch in the background.
 */
package com.huawei.cloudlink.ut;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import com.huawei.cloudlink.tup.TupManager;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.constant.UTConstants.EventIdEnum;
import com.huawei.hwmfoundation.depency.ILoggerHandle;
import com.huawei.hwmfoundation.depency.IUTHandle;
import com.huawei.hwmfoundation.hook.model.Api;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.FileUtil;
import com.huawei.hwmfoundation.utils.LanguageUtil;
import com.huawei.hwmfoundation.utils.MetaData;
import com.huawei.hwmlogger.HCLog;

import commonutil.COMMONUTIL_E_LOG_LEVEL;
import commonutil.CommonUtil;
import commonutil.HwmUtilCustomParam;
import commonutil.HwmUtilInitParam;
import commonutil.HwmUtilPublicParam;
import commonutil.HwmUtilSpecialParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UtReporter implements IUTHandle {
    private static final String TAG = UtReporter.class.getSimpleName();
    /**
     * Default app id. getInstance replaces it with any non-empty value, and configPublicParam
     * reads it, so a new value reaches the library only on the next refreshPublicParam.
     */
    private static String appId = "HUAWEI CLOUD Meeting";
    /**
     * Empty until getInstance receives a non-empty tenant id; while it stays empty,
     * configPublicParam leaves the tenant id out of the public parameters.
     */
    private static String tenantId = "";
    /**
     * Filled once per constructor call from manifest metadata through getChannelId, which
     * substitutes "uiSdk" when the metadata is missing or empty.
     */
    private static String channelId = "";
    /**
     * Shared instance created lazily by getInstance; volatile so a thread that did not create it
     * still sees the finished object.
     */
    private static volatile UtReporter instance;
    /**
     * Holds events recorded before tracking is ready, in call order. setUserTrackReady(true) sets
     * it to null after flushing, and setUserTrackReady(false) gives it a new empty list.
     */
    public volatile List<HwmUtilSpecialParam> pendingParams;
    /**
     * Decides in addUserTrack whether an event is sent now or queued. Change it through
     * setUserTrackReady, which keeps pendingParams consistent with this flag.
     */
    public boolean userTrackReady;
    /**
     * Affects logging only: the first configPublicParam call logs the full parameter block, and
     * every later call logs one short line.
     */
    private boolean publicParamSent;
    private Application application;
    private ILoggerHandle logger;

    /**
     * The queue is created before CommonUtil is initialised, so events recorded while tracking is
     * not ready have somewhere to go. The channel id is static, so each new instance overwrites
     * it.
     */
    public UtReporter(Application application, ILoggerHandle logger) {
        this.application = application;
        this.logger = logger;
        pendingParams = new ArrayList<>();
        channelId = getChannelId(application);
        initCommonUtil();
    }

    /**
     * Only the first call creates the instance, so the application and logger given on later calls
     * are ignored. App and tenant ids are updated on every call with a non-empty value:
     * getInstance(app, log, "", "t1") keeps the current appId and sets tenantId to "t1".
     */
    public static synchronized UtReporter getInstance(Application application, ILoggerHandle logger,
                                                      String appIdElement, String tenantIdElement) {
        if (instance == null) {
            instance = new UtReporter(application, logger);
        }
        if (!TextUtils.isEmpty(appIdElement)) {
            UtReporter.appId = appIdElement;
        }
        if (!TextUtils.isEmpty(tenantIdElement)) {
            UtReporter.tenantId = tenantIdElement;
        }
        return instance;
    }

    /**
     * Locks the class object, which is the same monitor the static synchronized getInstance uses,
     * so appId and tenantId cannot change halfway through building the parameters.
     */
    private void configPublicParam() {
        synchronized (UtReporter.class) {
            final ActivityManager.MemoryInfo mi;
            String version;
            // The version string depends on the package name. The package compared here, matched
            // case-insensitively, gets one value; every other package gets the other.
            if (Utils.getApp().getPackageName().equalsIgnoreCase("com.huawei.cloudlink")) {
                version = "6.11.6";
            } else {
                version = "60.11.6";
            }

            String deviceId = "";
            String os = "android";
            // The device id sent is the SHA-256 hash of the Android ID, not the raw id. It stays
            // empty when no Android ID is available.
            if (DeviceUtil.getAndroidId(application) != null) {
                deviceId = FileUtil.encryptSHA256(DeviceUtil.getAndroidId(application).getBytes());
            }
            String brand = Build.BRAND;
            String deviceModel = Build.MODEL;
            String osVersion = Build.VERSION.RELEASE;
            String language;
            String device;

            String resolution;
            int dpi;
            String manufacturer, abis;
            String totalMem = "";
            String threshold = "";
            device = Build.DEVICE;
            manufacturer = Build.MANUFACTURER;
            // The CPU field is the printed list of supported ABIs, for example "[arm64-v8a,
            // armeabi-v7a]".
            abis = Arrays.toString(Build.SUPPORTED_ABIS);
            String cpu = abis;
            ActivityManager activityManager =
                    (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
            mi = new ActivityManager.MemoryInfo();
            // Total memory and the low-memory threshold are formatted only for the log below and
            // are not put into the public parameters. They stay empty when the activity service is
            // unavailable.
            if (activityManager != null) {
                activityManager.getMemoryInfo(mi);
                totalMem = Formatter.formatFileSize(Utils.getApp(), mi.totalMem);
                threshold = Formatter.formatFileSize(Utils.getApp(), mi.threshold);
            } else {
                HCLog.i(TAG, "invalid activityManager.");
            }
            DisplayMetrics dm;
            dm = application.getResources().getDisplayMetrics();
            // Resolution is sent as "width*height", for example "1080*2340". The dpi value is
            // logged but not sent.
            resolution = dm.widthPixels + "*" + dm.heightPixels;
            dpi = dm.densityDpi;
            language = LanguageUtil.getLanguage(application);
            String[] netInfo = DeviceUtil.getCurrentNetInfo(application);
            String carrier = "";
            String access = "";
            String accessSubType = "";
            // Reads netInfo as carrier, access type and access subtype, in that order. A null
            // result leaves all three empty strings.
            if (netInfo != null) {
                carrier = netInfo[0];
                access = netInfo[1];
                accessSubType = netInfo[2];
            }

            HwmUtilPublicParam authParam = new HwmUtilPublicParam();
            authParam.setVersion(version);
            authParam.setDeviceId(deviceId);
            authParam.setBrand(brand);
            authParam.setDeviceModel(deviceModel);
            authParam.setCpu(cpu);
            authParam.setResolution(resolution);
            authParam.setAppId(appId);
            authParam.setLanguage(language);
            authParam.setOsName(os);
            authParam.setOsVersion(osVersion);
            authParam.setCarrier(carrier);
            authParam.setAccess(access);
            authParam.setAccessSubtype(accessSubType);

            // Tenant and channel ids are set only when non-empty; otherwise the parameter object
            // keeps whatever default it has.
            if (!TextUtils.isEmpty(tenantId)) {
                authParam.setTenantId(tenantId);
            } else {
                HCLog.i(TAG, "tenantId null");
            }

            if (!TextUtils.isEmpty(channelId)) {
                authParam.setChannelId(channelId);
            } else {
                HCLog.i(TAG, "channelId null");
            }
            // Every call resends the full parameter set, so refreshPublicParam can be called again
            // after an id changes.
            CommonUtil.getInst().UTConfigPublicParam(authParam);

            if (!publicParamSent) {
                publicParamSent = true;
                HCLog.i(TAG, "------------public param------------");
                HCLog.i(TAG, "version:" + version);
                HCLog.i(TAG, "OS:" + os);
                HCLog.i(TAG, "OSVersion:" + osVersion);
                HCLog.i(TAG, "cpu:" + cpu);
                HCLog.i(TAG, "totalMem :" + totalMem);
                HCLog.i(TAG, "threshold :" + threshold);
                HCLog.i(TAG, "deviceId:" + deviceId);
                HCLog.i(TAG, "brand:" + brand);
                HCLog.i(TAG, "deviceModel:" + deviceModel);
                HCLog.i(TAG, "resolution:" + resolution);
                HCLog.i(TAG, "dpi:" + dpi);
                HCLog.i(TAG, "language:" + language);
                HCLog.i(TAG, "buildTime:2020-11-06 18:35:13");
                HCLog.i(TAG, "CID_BUILD_TAG:m20201106182758");
                HCLog.i(TAG, "device:" + device);
                HCLog.i(TAG, "manufacturer:" + manufacturer);
                HCLog.i(TAG, "channelId:" + channelId);
                HCLog.i(TAG, "------------public param------------");
            } else {
                HCLog.i(TAG, "update public param done.");
            }
        }
    }

    /**
     * The kmc directory and both store files must exist in app storage before the native library
     * is loaded and initialised. This method takes both the instance lock and, around the
     * parameter setup, the class lock.
     */
    private synchronized void initCommonUtil() {
        FileUtil.createOrExistsDirByName(application, "kmc");
        FileUtil.copyAssetsFile(application, "kmcStore.dat");
        FileUtil.copyAssetsFile(application, "kmcStore_bak.dat");
        TupManager.loadCommonUtil();
        CommonUtil commonUtil = CommonUtil.getInst();
        HwmUtilInitParam hwmUtilInitParam = new HwmUtilInitParam();
        synchronized (UtReporter.class) {
            hwmUtilInitParam.setLogLevel(COMMONUTIL_E_LOG_LEVEL.COMMONUTIL_E_LOG_INFO);
            // 设置log路径
            hwmUtilInitParam.setLogPath(logger.getLogPath());
            // 设置db路径
            hwmUtilInitParam.setDbPath(FileUtil.getFileDirPath(application));
        }

        // Initialises the library with the log level and the log and database paths; the second
        // argument is passed as null.
        commonUtil.InitCommonUtil(hwmUtilInitParam, null);
    }

    @Override
    public void addUTActionCounter(String eventId, String eventInfo, String... eventArg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.ACTION_COUNTER.getEventId());
        authParam.setArg1("ut_event_action_counter");

        if (!TextUtils.isEmpty(eventId)) {
            authParam.setArg2(eventId);
        }
        if (!TextUtils.isEmpty(eventInfo)) {
            authParam.setArg3(eventInfo);
        }

        JSONObject args = new JSONObject();

        try {
            if (eventArg != null && eventArg.length > 0) {
                args.put("customArg1", eventArg[0]);
                if (eventArg.length > 1) {
                    args.put("customArg2", eventArg[1]);
                }
                if (eventArg.length > 2) {
                    args.put("customArg3", eventArg[2]);
                }
            }
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTActionCounter] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTBizApi(Api api, String result, String errorMsg) {
        String eApiName = api.getApiName();
        String eApiNameDesc = eApiName.substring(eApiName.indexOf("_") + 1);
        if (eApiName.startsWith("CloudLinkOpenApi") || api.getApiName().startsWith("BizOpenApi")) {
            reportOpenApi(api, result, errorMsg);
            return;
        }
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");

        if (eApiNameDesc.equals("login")) {
            authParam.setArg2("ut_event_common_login");
        } else if (eApiNameDesc.equals("logout")) {
            authParam.setArg2("ut_event_common_logout");
        } else {
            authParam.setArg2(eApiNameDesc);
        }
        JSONObject args = new JSONObject();

        try {
            // A result of "success" becomes error code "0", and any other result is sent as the
            // code itself. A null result would throw here, outside the JSON catch.
            args.put("errorCode", result.equals("success") ? "0" : result);
            args.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTBizApi] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        // Sent immediately through UTFinishEvent, with the full API name and its length as the
        // index, so this event is never queued in pendingParams.
        CommonUtil.getInst().UTFinishEvent(eApiName, eApiName.length(), authParam);
    }

    @Override
    public void addUTConfShare(String type, String role, String view, String source, String remark) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_share_detail");
        JSONObject args = new JSONObject();

        try {
            args.put("confType", type);
            args.put("confRole", role);
            args.put("sharePage", view);
            args.put("shareType", source);
            args.put("shareTo", remark);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTConfShare] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTCrash() {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_lifecycle");
        JSONObject args = new JSONObject();

        try {
            args.put("isCrash", 0);
            args.put("isLauncher", 1);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTCrash] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTDataConfState(String confId, int operateType, int state, int reason) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_data_conf_state");
        JSONObject args = new JSONObject();

        try {
            // The puts are chained, so a failure in an early put skips the later keys; setArgs
            // still runs with whatever was added.
            args.put("confId", confId).put("dataConfStateType", operateType).put("status", state)
                    .put("errorCode", reason);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTDataConfState] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTEShareConnect(String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_eshare_connect");
        JSONObject args = new JSONObject();

        try {
            args.put("result", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTEShareConnect] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTEditConfInfo(String conferenceId, boolean isModifySubject,
                                  boolean isModifyStartTime, boolean isModifyMedia, boolean isModifyDuration,
                                  boolean isModifyRecord, boolean isModifyNeedPwd, boolean isModifyNumber) {

        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_edit_conf_info");
        JSONObject args = new JSONObject();

        try {
            // Each changed field is recorded as a JSON boolean.
            args.put("confId", conferenceId)
                .put("confSubjectChanged", isModifySubject)
                .put("startTimeChanged", isModifyStartTime)
                .put("mediaTypeChanged", isModifyMedia)
                .put("confLenChanged", isModifyDuration)
                .put("recordTypeChanged", isModifyRecord)
                .put("iscallInRestrictionChanged", isModifyNeedPwd)
                .put("attendeeCountChanged", isModifyNumber);
            // Here setArgs sits inside the try, so if a put fails the event is still recorded, but
            // with no args at all.
            authParam.setArgs(args.toString());
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTEditConfInfo] failed: " + e.toString());
        }

        addUserTrack(authParam);
    }

    @Override
    public void addUTIMLogin(String result, String errorCode, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_im_login");
        JSONObject args = new JSONObject();

        try {
            args.put("errorCode", errorCode);
            args.put("errorMsg", errorMsg);
            args.put("result", result);
        } catch (JSONException e) {
            // The same business-API pattern is used here: a fixed BIZ_API event id, arg1
            // "ut_event_biz_api", a per-event arg2, and the caller's values as JSON.
            HCLog.e(TAG, "[addUTSendMsg] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTInviteHardTerminal(String result, int errorCode, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_invite_hard_terminal");
        JSONObject args = new JSONObject();

        try {
            args.put("result", result);
            // The error code is converted to a string so it has the same JSON type as the string
            // error codes in the other business events.
            args.put("errorCode", Integer.toString(errorCode));
            args.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTInviteHardTerminal] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTJoinDataConf(String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_join_data_conf");
        JSONObject args = new JSONObject();

        try {
            args.put("result", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTJoinDataConf] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        // Sent directly, not queued. The number is the length of the index string, matching the
        // name.length() argument used in the other UTFinishEvent calls.
        CommonUtil.getInst().UTFinishEvent("ut_index_join_data_conf", 23, authParam);
    }

    @Override
    public void addUTLauncher() {
        HCLog.i(TAG, "addUTLauncher");
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.ACTION_COUNTER.getEventId());
        authParam.setArg1("ut_event_action_counter");
        authParam.setArg2("ut_event_common_launcher");
        // No JSON args are set. As with the data-conference event, 17 is the length of the index
        // string and the event is sent without going through the queue.
        CommonUtil.getInst().UTFinishEvent("ut_index_launcher", 17, authParam);
    }

    @Override
    public void addUTMeetingSpaceDownloadInfo(String name, String size, String timeSpent, String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_meetingspace_download_info");
        JSONObject args = new JSONObject();

        try {
            args.put("name", name);
            args.put("size", size);
            args.put("time", timeSpent);
            args.put("result", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTMeetingSpaceDownloadInfo] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTMeetingSpaceWhiteboardList(int count, int successCount) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_meetingspace_whiteboard_list");
        JSONObject args = new JSONObject();

        try {
            args.put("count", count);
            args.put("totalCount", successCount);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTMeetingSpaceDownloadInfo] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTNetworkDetect(int uiEntrance, String confId, String networkResult, int level,
                                   int averageDelay, int maxDalay, int minDelay, int goodRatio) {

        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_network_detect_result");
        JSONObject args = new JSONObject();

        try {
            // Each measurement is stored as a JSON number under its own key; setArgs is inside the
            // try, as in addUTEditConfInfo.
            args.put("entrance", uiEntrance);
            args.put("confId", confId);
            args.put("result", networkResult);
            args.put("current_level", level);
            args.put("average_delay", averageDelay);
            args.put("max_delay", maxDalay);
            args.put("min_delay", minDelay);
            args.put("discard", goodRatio);
            authParam.setArgs(args.toString());
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTNetworkDetect] failed: " + e.toString());
        }
        addUserTrack(authParam);
    }

    @Override
    public void addUTOpenMeetingFile(String result, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_open_meeting_file");
        JSONObject args = new JSONObject();

        try {
            // Empty values are omitted, so when both are empty the args string is "{}".
            if (!TextUtils.isEmpty(result)) {
                args.put("result", result);
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                args.put("errorMsg", errorMsg);
            }
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTOpenMeetingFile] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTQueryHistoryMsg(String groupID, String remoteDomainID, String loadLimit, String result,
                                     String errorCode, String errorReason) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_query_history_message");
        JSONObject args = new JSONObject();

        try {
            // Values are written under the keys exactly in the order shown, so key names and
            // parameter names do not line up one to one.
            args.put("groupId", groupID);
            args.put("confId", remoteDomainID);
            args.put("count", loadLimit);
            args.put("errorCode", result);
            args.put("errorMsg", errorCode);
            args.put("result", errorReason);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTQueryHistoryMsg] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTQuickSubmit(String confId, String startTime, String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_quick_submit");
        JSONObject args = new JSONObject();

        try {
            args.put("keyword", confId);
            args.put("result", startTime);
            args.put("errorMsg", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTQuickSubmit] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTRemoveAttendees(String confId, String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_remove_attendees");
        JSONObject args = new JSONObject();

        try {
            args.put("displayName", confId);
            args.put("result", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTRemoveAttendees] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTSaveMeetingFile(String result, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_save_meeting_file");
        JSONObject args = new JSONObject();

        try {
            if (!TextUtils.isEmpty(result)) {
                args.put("result", result);
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                args.put("errorMsg", errorMsg);
            }
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTSaveMeetingFile] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTSendMsg(String groupID, String type, String conntent, String remoteDomainID, String result, String errorCode,
                             String errorReason) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_send_message");
        JSONObject args = new JSONObject();

        try {
            args.put("groupId", groupID);
            args.put("confId", type);
            args.put("msgId", conntent);
            args.put("length", remoteDomainID);
            args.put("errorCode", result);
            args.put("errorMsg", errorCode);
            args.put("result", errorReason);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTSendMsg] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTSubmitFeedback(boolean enableUpload, String feedback, boolean hasAttachment, String contactPhone,
                                    String result, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_submit_feedback");
        JSONObject args = new JSONObject();

        try {
            // The two booleans are stored as JSON booleans, unlike the privacy-sign event, which
            // stores its flag as 1 or 0.
            args.put("isUploadLog", enableUpload);
            args.put("content", feedback);
            args.put("isHasPicture", hasAttachment);
            args.put("phone", contactPhone);
            args.put("result", result);
            args.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTSubmitFeedback] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTUiPageStatus(String event, String name, String extra, JSONObject args) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1(event);
        authParam.setArg2(trimPageName(name));
        if (!TextUtils.isEmpty(extra)) {
            authParam.setArg3(extra);
        }
        if (args != null && args.length() > 0) {
            authParam.setArgs(args.toString());
        }
        addUserTrack(authParam);
    }

    @Override
    public void addUTUiUserClick(String eControlId, String extra, JSONObject args) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_user_click");
        authParam.setArg2(trimPageName(eControlId));
        if (!TextUtils.isEmpty(extra)) {
            authParam.setArg3(extra);
        }
        if (args != null && args.length() > 0) {
            authParam.setArgs(args.toString());
        }
        addUserTrack(authParam);
    }

    @Override
    public void addUTUpgradeVerify(String result, String errorDesc, String url, long packageSize,
                                   String packageName, String pkgName, String packageVersion, String pkgVersion,
                                   int packageSdkVer, int pkgSdkVer, int packageMinSdk, int pkgMinSdk) {

        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_upgrade_verify");
        JSONObject args = new JSONObject();

        try {
            args.put("result", result)
                .put("spendTime", errorDesc)
                .put("downloadUrl", url)
                .put("fileSize", packageSize)
                .put("apk_packagename", packageName)
                .put("origin_packagename", pkgName)
                .put("apk_version", packageVersion)
                .put("origin_version", pkgVersion)
                .put("apk_targetSdkVersion", packageSdkVer)
                .put("origin_targetSdkVersion", pkgSdkVer)
                .put("apk_minSdkVersion", packageMinSdk)
                .put("origin_minSdkVersion", pkgMinSdk);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTUpgradeVerify] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void addUTUploadPrivacySign(boolean agree, String version, String lang, String result) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.BIZ_API.getEventId());
        authParam.setArg1("ut_event_biz_api");
        authParam.setArg2("ut_event_common_upload_privacy_sign");
        JSONObject args = new JSONObject();

        try {
            // Acceptance is stored as 1 or 0 rather than as a JSON boolean.
            args.put("isAcceptSign", (agree) ? 1 : 0);
            args.put("version", version);
            args.put("languageType", lang);
            args.put("result", result);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTUploadPrivacySign] failed: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
    }

    @Override
    public void changeCommonLogPath(String path) {
        // Passed straight to the native library; configPublicParam does not need to run again
        // afterwards.
        CommonUtil.getInst().SetLogPath(path);
    }

    @Override
    public void setUploadSwitch() {
        HWMBizSdk.getPublicConfigApi()
                 .isAutoCollectLogUser()
                 .subscribeOn(Foundation.getThreadHandle().getSubThreadSchedule())
                 .subscribe(UtReporter::applyUploadSwitch,
                         UtReporter::logError);
    }

    /**
     * Once tracking is ready, flushes the events queued so far; otherwise starts a new queue.
     */
    public void setUserTrackReady(boolean ready) {
        // Queued events are sent in the order they were recorded, and each return code is checked.
        // The queue is then set to null, because addUserTrack no longer uses it once ready is
        // true. Passing false creates a new empty list, replacing any queue that still existed.
        userTrackReady = ready;
        if (ready) {
            if (pendingParams != null && !pendingParams.isEmpty()) {
                for (HwmUtilSpecialParam param : pendingParams) {
                    onUserTrackResult(CommonUtil.getInst().UTAddUserTrack(param));
                }
            }
            pendingParams = null;
        } else {
            pendingParams = new ArrayList<>();
        }
    }

    @Override
    public void addUTCrash(String type, String message, String stack) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.UI.getEventId());
        authParam.setArg1("ut_event_common_lifecycle");
        JSONObject args = new JSONObject();

        try {
            args.put("isCrash", 1);
            args.put("isLauncher", 0);
            args.put("errorType", type);
            args.put("errorMessage", message);
            args.put("errorStack", stack);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTCrash]: " + e.toString());
        }

        authParam.setArgs(args.toString());
        addUserTrack(authParam);
        // Logs the full crash JSON at info level after the event is handed to addUserTrack.
        HCLog.i(TAG, "[addUTCrash] failed: " + args.toString());
    }

    /**
     * The only public way to run configPublicParam. Call it after getInstance changes appId or
     * tenantId so the library receives the new values.
     */
    public void refreshPublicParam() {
        configPublicParam();
    }

    private void addUserTrack(HwmUtilSpecialParam param) {
        // When ready, the event is sent now and its return code is checked. Otherwise it is added
        // to pendingParams, which setUserTrackReady(false) or the constructor must have created.
        if (userTrackReady) {
            onUserTrackResult(CommonUtil.getInst().UTAddUserTrack(param));
        } else {
            pendingParams.add(param);
        }
    }

    /**
     * Any nonzero return code is treated as a failure. It is only logged and never retried.
     */
    private void onUserTrackResult(int ret) {
        if (ret != 0) {
            HCLog.e(TAG, "userTrack failed.");
        }
    }

    /**
     * Same pattern as the business API path, but with the OPEN_API event id and arg1
     * "ut_event_open_api". The short name comes from the text after the first underscore, and the
     * event is sent directly with the full name and its length.
     */
    private void reportOpenApi(Api api, String errorType, String errorMsg) {
        HwmUtilSpecialParam authParam = new HwmUtilSpecialParam();
        authParam.setEventId(EventIdEnum.OPEN_API.getEventId());
        String eApiName = api.getApiName();
        String eApiNameDesc = eApiName.substring(eApiName.indexOf("_") + 1);
        authParam.setArg1("ut_event_open_api");
        authParam.setArg2(eApiNameDesc);

        JSONObject args = new JSONObject();

        try {
            // "success" maps to error code "0", and any other value is sent unchanged as the error
            // code.
            args.put("errorCode", errorType.equals("success") ? "0" : errorType);
            args.put("errorMsg", errorMsg);
        } catch (JSONException e) {
            HCLog.e(TAG, "[addUTOpenApi] failed: " + e.toString());
        }
        authParam.setArgs(args.toString());
        CommonUtil.getInst().UTFinishEvent(eApiName, eApiName.length(), authParam);
    }

    /**
     * Cuts the name at the first "Activity" if it contains one, otherwise at the first "Fragment".
     * For example, "MainActivity" gives "Main", "ConfListFragment" gives "ConfList", and
     * "HomeFragmentActivity" gives "HomeFragment". A name containing neither word is returned
     * unchanged.
     */
    private String trimPageName(String trimPageName) {
        if (trimPageName.contains("Activity")) {
            return trimPageName.substring(0, trimPageName.indexOf("Activity"));
        } else {
            return trimPageName.contains("Fragment") ? trimPageName.substring(0, trimPageName.indexOf("Fragment")) : trimPageName;
        }
    }

    /**
     * Success callback of setUploadSwitch. It unboxes the flag, so true becomes upload switch 1
     * and false becomes 0, and it sends only this custom parameter.
     */
    private static void applyUploadSwitch(Boolean uploadAuto) throws Exception {
        HCLog.i(TAG, "is collect track data:" + uploadAuto);
        HwmUtilCustomParam customParam = new HwmUtilCustomParam();
        customParam.setUploadSwitch(uploadAuto ? 1 : 0);
        CommonUtil.getInst().UTConfigCustomParam(customParam);
    }

    /**
     * Error callback of setUploadSwitch. It only logs the error, so the previous upload switch
     * stays in effect.
     */
    private static void logError(Throwable e) throws Exception {
        HCLog.e(TAG, e.toString());
    }

    /**
     * Reads the CHANNEL_ID entry from manifest metadata. When that value is null or empty it falls
     * back to "uiSdk", so the constructor always receives a non-empty channel id.
     */
    private static String getChannelId(Context context) {
        String channelId = MetaData.getMetaDataValue(context, "CHANNEL_ID");
        return TextUtils.isEmpty(channelId) ? "uiSdk" : channelId;
    }
}
