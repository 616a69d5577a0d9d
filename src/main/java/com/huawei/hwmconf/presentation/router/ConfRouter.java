/*
 * Launches the in-meeting activity from the application context for each way of entering a
 * meeting, packing conference id, subject, video, camera and mic choices into intent extras. Every
 * entry path except returnToConf goes through buildIntent, which records the action string in a
 * static field that getJoinConfType reports, so the latest entry method is remembered until the
 * next one. The join-by-id and anonymous paths also push the conference type and role into the
 * shared UI config before starting.
 */
package com.huawei.hwmconf.presentation.router;

import android.content.Intent;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.model.ConfRouterParam;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.sdk.util.Utils;

/**
 * 打开会中界面，并记住是以哪种方式进入的（按 ID、按 VMR、匿名、发起、来电、呼叫）
 */
public class ConfRouter {
    public static final String ACTION_JOIN_BY_ID = "com.huawei.hwmconf.action.JOIN_BY_ID";

    public static final String ACTION_JOIN_BY_VMR = "com.huawei.hwmconf.action.JOIN_BY_VMR";

    public static final String ACTION_ANONYMOUS_JOIN_CONF = "com.huawei.hwmconf.action.ANONYMOUS_JOIN_CONF";

    public static final String ACTION_START_CONF = "com.huawei.hwmconf.action.START_CONF";

    public static final String ACTION_NEW_INCOMING_CONF = "com.huawei.hwmconf.action.NEW_INCOMING_CONF";

    public static final String ACTION_START_CALL = "com.huawei.hwmconf.action.START_CALL";

    public static final String ACTION_RETURN_TO_CONF = "com.huawei.hwmconf.action.RETURN_TO_CONF";

    public static final String EXTRA_CONF_ID = "confId";

    public static final String EXTRA_SUBJECT = "subject";

    public static final String EXTRA_IS_VIDEO = "isVideo";

    public static final String EXTRA_OPEN_CAMERA = "isOpenCamera";

    public static final String EXTRA_OPEN_MIC = "isOpenMic";

    /**
     * Starts empty and holds the action of the last intent built; returnToConf does not change it.
     */
    private static String sJoinConfType = "";

    public static String getJoinConfType() {
        return sJoinConfType;
    }

    public static void actionJoinConfById(ConfRouterParam param) {
        actionJoinConf(ACTION_JOIN_BY_ID, param);
    }

    public static void actionAnonymousJoinConf(ConfRouterParam param) {
        actionJoinConf(ACTION_ANONYMOUS_JOIN_CONF, param);
    }

    /**
     * Unlike the id path, the VMR join sends no video flag and leaves the UI config untouched.
     */
    public static void actionJoinConfByVmr(String confId, boolean isOpenCamera, boolean isOpenMic) {
        Intent intent = buildIntent(ACTION_JOIN_BY_VMR);
        intent.putExtra(EXTRA_CONF_ID, confId);
        intent.putExtra(EXTRA_OPEN_CAMERA, isOpenCamera);
        intent.putExtra(EXTRA_OPEN_MIC, isOpenMic);
        start(intent);
    }

    public static void actionStartConf(String subject, boolean isVideo, boolean isOpenCamera, boolean isOpenMic) {
        Intent intent = buildIntent(ACTION_START_CONF);
        intent.putExtra(EXTRA_SUBJECT, subject);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);
        intent.putExtra(EXTRA_OPEN_CAMERA, isOpenCamera);
        intent.putExtra(EXTRA_OPEN_MIC, isOpenMic);
        start(intent);
    }

    public static void actionNewIncomingConf(String subject, boolean isVideo) {
        Intent intent = buildIntent(ACTION_NEW_INCOMING_CONF);
        intent.putExtra(EXTRA_SUBJECT, subject);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);
        start(intent);
    }

    /**
     * The caller's display name travels under the subject key, and the avatar path under a literal
     * key that is not among the declared constants.
     */
    public static void actionStartCall(boolean isVideo, String avatarPath, String name) {
        Intent intent = buildIntent(ACTION_START_CALL);
        intent.putExtra(EXTRA_SUBJECT, name);
        intent.putExtra(EXTRA_IS_VIDEO, isVideo);
        intent.putExtra("avatarPath", avatarPath);
        start(intent);
    }

    /**
     * 回到已在进行的会议，不改变进入方式
     */
    public static void returnToConf() {
        Intent intent = new Intent(Utils.getApp(), InMeetingActivity.class);
        intent.setAction(ACTION_RETURN_TO_CONF);
        // SINGLE_TOP lets an in-meeting activity already on top receive the intent instead of
        // stacking a new instance; NEW_TASK is needed because the start comes from the application
        // context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Utils.getApp().startActivity(intent);
    }

    private static void actionJoinConf(String action, ConfRouterParam param) {
        // param must be non-null; a null role leaves the role already in the config unchanged.
        ConfUIConfig.getInstance().setConfType(param.getConfType());
        if (param.getConfRole() != null) {
            ConfUIConfig.getInstance().setConfRole(param.getConfRole());
        }
        Intent intent = buildIntent(action);
        intent.putExtra(EXTRA_CONF_ID, param.getConfId());
        intent.putExtra(EXTRA_IS_VIDEO, param.isVideo());
        intent.putExtra(EXTRA_OPEN_CAMERA, param.isOpenCamera());
        intent.putExtra(EXTRA_OPEN_MIC, param.isOpenMic());
        start(intent);
    }

    private static Intent buildIntent(String action) {
        // Recorded before the intent exists, so getJoinConfType reflects this action even if the
        // start that follows fails.
        sJoinConfType = action;
        Intent intent = new Intent(Utils.getApp(), InMeetingActivity.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static void start(Intent intent) {
        Utils.getApp().startActivity(intent);
    }
}
