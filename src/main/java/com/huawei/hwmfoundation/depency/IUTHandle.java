/*
 * Declares the tracking reporter's operations: one method per reported event, each taking that
 * event's fields as strings, numbers, booleans or JSON, plus settings for the common log path and
 * the upload switch. Foundation keeps one implementation set through setUTHandle and returns it
 * from getUTHandle, which is null until then.
 */
package com.huawei.hwmfoundation.depency;

import com.huawei.hwmfoundation.hook.model.Api;
import org.json.JSONObject;

/**
 * 埋点上报接口，实现为 UtReporter
 */
public interface IUTHandle {
    /**
     * eventArg is varargs, so callers may pass any number of extra arguments, including none.
     */
    void addUTActionCounter(String eventId, String eventInfo, String... eventArg);

    /**
     * Reports an API call by its Api name together with its result text and error message.
     */
    void addUTBizApi(Api api, String result, String errorMsg);

    void addUTConfShare(String type, String role, String view, String source, String remark);

    /**
     * The crash event has two overloads: this one takes no details, the other takes type, message
     * and stack.
     */
    void addUTCrash();

    void addUTDataConfState(String confId, int operateType, int state, int reason);

    void addUTEShareConnect(String result);

    void addUTEditConfInfo(String conferenceId, boolean isModifySubject, boolean isModifyStartTime, boolean isModifyMedia, boolean isModifyDuration, boolean isModifyRecord, boolean isModifyNeedPwd, boolean isModifyNumber);

    void addUTIMLogin(String result, String errorCode, String errorMsg);

    void addUTInviteHardTerminal(String result, int errorCode, String errorMsg);

    void addUTJoinDataConf(String result);

    void addUTLauncher();

    void addUTMeetingSpaceDownloadInfo(String name, String size, String timeSpent, String result);

    void addUTMeetingSpaceWhiteboardList(int count, int successCount);

    /**
     * Network detection carries the UI entrance, conference id, result text, level, delay figures
     * and good ratio, all as passed by the caller.
     */
    void addUTNetworkDetect(int uiEntrance, String confId, String networkResult, int level, int averageDelay, int maxDalay, int minDelay, int goodRatio);

    void addUTOpenMeetingFile(String result, String errorMsg);

    void addUTQueryHistoryMsg(String groupID, String remoteDomainID, String loadLimit, String result, String errorCode, String errorReason);

    void addUTQuickSubmit(String confId, String startTime, String result);

    void addUTRemoveAttendees(String confId, String result);

    void addUTSaveMeetingFile(String result, String errorMsg);

    void addUTSendMsg(String groupID, String type, String conntent, String remoteDomainID, String result, String errorCode, String errorReason);

    void addUTSubmitFeedback(boolean enableUpload, String feedback, boolean hasAttachment, String contactPhone, String result, String errorMsg);

    /**
     * Page status and user click events take an extra string plus a JSONObject of arguments.
     */
    void addUTUiPageStatus(String event, String name, String extra, JSONObject args);

    void addUTUiUserClick(String eControlId, String extra, JSONObject args);

    /**
     * Upgrade verification passes each attribute twice under package and pkg names: name, version,
     * SDK version and minimum SDK.
     */
    void addUTUpgradeVerify(String result, String errorDesc, String url, long packageSize, String packageName, String pkgName, String packageVersion, String pkgVersion, int packageSdkVer, int pkgSdkVer, int packageMinSdk, int pkgMinSdk);

    void addUTUploadPrivacySign(boolean agree, String version, String lang, String result);

    /**
     * Changes the path used for common logs.
     */
    void changeCommonLogPath(String path);

    void setUploadSwitch();

    void addUTCrash(String type, String message, String stack);
}
