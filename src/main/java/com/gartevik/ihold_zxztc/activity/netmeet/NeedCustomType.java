/*
 * Defines fixed String constants that the existing comments tie to a log path, in-meeting pages
 * and handlers, and meeting options such as opening the mic or camera on entry. The class holds
 * only these public static final values, with no instance state or methods, so callers just read
 * them by name.
 */
package com.gartevik.ihold_zxztc.activity.netmeet;

/**
 * Each value is a compile-time constant, so Java copies the literal into any class that references
 * it; changing one here needs those classes recompiled. The values mix CamelCase names like
 * "LoggerHandle" with snake_case names like "conf_open_mic".
 */
public class NeedCustomType {

    /**
     * 日志路径
     */
    public static final String LOGGER_PATH = "LoggerHandle";

    /**
     * 邀请与会人页面
     */
    public static final String ADD_ATTENDEES = "AddAttendees";

    /**
     * 分享页面
     */
    public static final String SHARE_MENU = "ShareHandle";

    /**
     * 会中设置页面
     */
    public static final String CONF_MENU = "ConfMenuHandle";

    /**
     * 会中标题栏弹框页面
     */
    public static final String CONF_TITLE_BAR_POPWINDOW = "ConfTitlebarPopWindow";

    /**
     * 踢人
     */
    public static final String KICK_OUT = "KickOutHandle";

    /**
     * 隐藏已离会的与会人
     */
    public static final String HIDE_ATTENDEE_HAS_LEFT_CONF = "HideAttendeeHasLeftConf";

    /**
     * 进入会议时打开麦克风
     */
    public static final String CONF_OPEN_MIC = "conf_open_mic";

    /**
     * 进入会议时打开摄像头
     */
    public static final String CONF_OPEN_CAMERA = "conf_open_camera";

    /**
     * 会议自动接受音频邀请
     */
    public static final String CONF_HIDDEN_ACCEPT_AUDIO = "conf_hidden_accept_audio";

    /**
     * 会议自动接受视频邀请
     */
    public static final String CONF_HIDDEN_ACCEPT_VIDEO = "conf_hidden_accept_video";

    /**
     * 是否启用外部采集模块
     */
    public static final String ENABLE_EXTERNAL_CAPTURE = "enable_external_capture";

    /**
     * 通知栏区别对待
     */
    public static final String CONF_NOTIFICATION_DIFFERENCE = "NotificationStrategy";

    /**
     * 优先使用高清视频
     */
    public static final String HIGH_RESOLUTION_FIRST = "high_resolution_first";

    /**
     * 业务通知
     */
    public static final String BIZ_NOTIFICATION = "BizNotificationHandle";

    /**
     * CLM通知
     */
    public static final String CLM_NOTIFY = "CLMNotifyHandle";

    /**
     * 会场类型策略
     */
    public static final String SITE_TYPE_STRATEGY = "site_type_strategy";
}
