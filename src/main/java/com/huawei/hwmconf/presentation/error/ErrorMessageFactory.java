/*
 * Maps numeric error codes from conference operations to localized message strings. Two static
 * SparseIntArray tables link codes to string resource ids: ERROR_CODE serves create and
 * HANGUP_ERROR_CODE serves createErrorMsg. Both methods return an empty string when a code has no
 * entry. createPwdLockMsg pulls a number out of a server message and formats it through
 * getFormatTime, while the two log helpers only turn a code into text. All members are static and
 * the constructor is private, so the class is never instantiated.
 */
package com.huawei.hwmconf.presentation.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.StringUtil;

import java.util.regex.Pattern;

/**
 * 这个类的目的就是组合一些错误消息
 */
public class ErrorMessageFactory {
    // 共通错误
    public static final int OPERATION_NO_PERMISSION = 179;

    public static final int OPERATION_TIMEOUT = 68;

    // 匿名登录失败
    public static final int CRET_ANONYMOUS_LOGIN_LOCK = 101;

    // 邀请链接入会失败
    public static final int CRET_LINK_LOGIN_LOCK = 102;
    
    /**
     * Maps to the same hwmconf_join_failed_on_not_allow text as code 95 in ERROR_CODE.
     */
    private static final int CRET_VMR_GUESTS_ARE_NOT_ALLOWED_TO_ENTER_NEW = 103;

    /**
     * Same value as the literal key 11072050 in ERROR_CODE, so create returns the
     * hwmconf_has_been_locked text for it.
     */
    public static final int CONF_HAS_BEEN_LOCKED = 11072050;

    public static final int CONF_ONLY_ALLOW_INVITED_REMIND = 11071075;

    // 入会错误码
    public static final int LOGIN_E_ERR_NEED_PASSWORD = 35;

    private static final int CANNOT_EDIT_CONF_IN_CONF = 184;

    public static final int SIP_DISCONNECTED_ERROR_CODE = 14;

    public static final int CRET_CONF_LOCKED = 150;

    /**
     * Number substituted into the format strings for codes 187 and 188 in create; changing it
     * changes only those two messages.
     */
    private static final int MAX_ATTENDEES = 100;

    // 绑定匿名会议密码错误
    public static final int CRET_CONF_ID_NOT_EXIST_OR_PWD_INCORRECT = 127;

    public static final int CRET_ERR_RANDOM_INVAILD = 160;

    public static final int CRET_ERR_SITE_ERROR = 175;
    
    private static final int REASON_SESSION_TIMER_TIMEOUT = 836;

    private static final int REASON_NOSTREAM_HANGUP = 837;

    // 主持人将我删除
    public static final int REASON_CHAIR_HANGUP = 838;

    // 结束会议
    public static final int REASON_STOP_CONF_HANGUP = 839;

    public static final int REASON_CONF_LOCKED = 842;

    private static final int CRET_ERR_NOT_ALLOW_ANONYMOUS = 172;

    private static final int CRET_ERR_NOT_ALLOW_ADVANCE = 171;

    public static final int CRET_ERR_UUID_NOT_EXIST = 173;

    private static final int ALLOW_TO_UNMUTE_ATTENDEES_REACHED_MAX = 188;

    private static final int HANDSUP_ATTENDEES_REACHED_MAX = 187;

    private static final int PANELISTS_REACHED_MAX = 185;

    private static final int ATTENDEES_REACHED_MAX = 186;

    private static final int CRET_ERR_WEBINARS_IN_USE = 190;

    private static final int CRET_ERR_GET_SLIDER_FAILED = 158;

    private static final int CONFERENCE_RECORDING_MEDIA_RESOURCE_NOT_ENOUGH = 191;

    public static final int CRET_ERR_SMS_TOO_MUCH = 167;
    
    private static final int CRET_ERR_SMS_INVAILD = 165;
    
    private static final int CRET_ERR_SMS_ERROR = 166;

    private static final int CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT = 156;

    private static final int RECORD_STORAGE_SPACE_FULL = 123;

    private static final int CONF_ERR_EXCEEDS_ALLOWED_RANGE = 11071014;

    public static final int CRET_ERR_PWD_TOO_MUCH = 170;

    private static final int CRET_THE_MEETING_IS_OVER = 112;

    private static final int CRET_USERS_HAVE_NO_RIGHT_TO_VIEW_MEETINGS = 91;

    private static final int CRET_VMR_GUESTS_ARE_NOT_ALLOWED_TO_ENTER = 95;

    public static final int CRET_ERR_SEND_SMS_FAILED = 164;

    private static final int CRET_VMR_MEETINGROOM_IS_NOT_AVAILABLE = 133;
    
    public static final int CRET_ERR_NEED_CONF_PWD = 169;

    public static final int CRET_ERR_UUID_INVAILD = 168;

    public static final int CRET_SVN_DETECT_FAILED = 157;

    private static final int ANONYCONF_E_ERR_NETWORK_ERROR = 90000005;

    private static final int ANONYCONF_E_ERR_NOT_ALLOWED = 90000009;

    private static final int ANONYCONF_E_ERR_CONF_ENDED = 90000003;

    private static final int ANONYCONF_E_ERR_CONF_NOT_START = 90000006;

    private static final int ANONYCONF_E_ERR_CERTIFICATE_VERIFY_FAILED = 90000008;

    public static final int ANONYCONF_E_ERR_IP_LOCKED = 90000004;

    public static final int ANONYCONF_E_ERR_CONF_LOCKED = 90000007;

    public static final int ANONYCONF_E_ERR_SVN_DETECT_FAILED = 90000157;


    /**
     * Hangup reason codes mapped to string resource ids, filled once by the instance initializer
     * of this anonymous SparseIntArray subclass when the class loads. Only the three listed
     * reasons produce text in createErrorMsg; any other code, such as REASON_CHAIR_HANGUP, yields
     * an empty string.
     */
    private static final SparseIntArray HANGUP_ERROR_CODE = new SparseIntArray() {
        {
            put(REASON_SESSION_TIMER_TIMEOUT, R.string.hwmconf_reason_session_timer_timeout);
            put(REASON_NOSTREAM_HANGUP, R.string.hwmconf_reason_nostream_hangup);
            put(REASON_STOP_CONF_HANGUP, R.string.hwmconf_reason_stop_conf_hangup);
        }
    };

    /**
     * Main code-to-resource table for create. Keys mix named constants and raw literals. A
     * SparseIntArray holds one value per key, so when a key is put twice the later put wins.
     * Several codes share one resource id; for example, 150, 842 and 90000007 all map to
     * hwmconf_has_been_locked.
     */
    private static final SparseIntArray ERROR_CODE = new SparseIntArray() {
        {
            put(SIP_DISCONNECTED_ERROR_CODE, R.string.hwmconf_sip_disconnect_join_error);
            // 17 has no named constant here; it shares the is_ended text with 90000003 and 112.
            put(17, R.string.hwmconf_is_ended);
            put(OPERATION_TIMEOUT, R.string.hwmconf_poor_network_join_conf_timeout);

            put(REASON_CONF_LOCKED, R.string.hwmconf_has_been_locked);
            put(CRET_CONF_LOCKED, R.string.hwmconf_has_been_locked);
            put(ANONYCONF_E_ERR_CONF_ENDED, R.string.hwmconf_is_ended);
            put(ANONYCONF_E_ERR_IP_LOCKED, R.string.hwmconf_input_tomuch_error_pwd);
            put(ANONYCONF_E_ERR_NETWORK_ERROR, R.string.hwmconf_calling_failed);
            put(ANONYCONF_E_ERR_CONF_NOT_START, R.string.hwmconf_has_not_started);
            put(ANONYCONF_E_ERR_CONF_LOCKED, R.string.hwmconf_has_been_locked);
            put(ANONYCONF_E_ERR_CERTIFICATE_VERIFY_FAILED, R.string.hwmconf_ca_cert_is_not_trusted);
            put(ANONYCONF_E_ERR_NOT_ALLOWED, R.string.hwmconf_not_allow_anonymous_remind);
            put(ANONYCONF_E_ERR_SVN_DETECT_FAILED, R.string.hwmconf_create_join_detect_port_fail);

            put(11070005, R.string.hwmconf_error_conf_is_not_exist);

            // 预约会议间冲突 Maintain meeting conflict
            put(11071005, R.string.hwmconf_error_conf_time_conflict);

            put(11071013, R.string.hwmconf_book_start_time_err_tip);

            put(11071025, R.string.hwmconf_attendee_number_is_error);
            put(11071058, R.string.hwmconf_error_vmr_is_not_start);

            // 预约资源后预约会议时资源不够 Insufficient resources when maintaining meetings after resource maintenance
            put(11071060, R.string.hwmconf_error_no_resource_book_conf);

            put(11071067, R.string.hwmconf_cannot_cancel_tip);

            put(11071072, R.string.hwmconf_closed_recently);

            // 创会
            put(11072031, R.string.hwmconf_attendee_number_is_empty);
            put(11072033, R.string.hwmconf_attendee_admission_number_error);
            // 会议被锁， The Conference has been locked
            put(11072050, R.string.hwmconf_has_been_locked);

            put(11072065, R.string.hwmconf_not_found_or_auth_failed);

            // 存储空间已满
            put(RECORD_STORAGE_SPACE_FULL, R.string.hwmconf_record_storage_space_full);

            put(11076003, R.string.hwmconf_error_vmr_resource_has_reach_limit_two);
            put(11081006, R.string.hwmconf_join_input_wrong_pwd_alter);

            put(15022001, R.string.hwmconf_error_vmr_resource_has_reach_the_limit);

            // The four consecutive codes 285212898 to 285212901, plus 11071066, each map to their
            // own create_fail_reason string.
            put(285212898, R.string.hwmconf_create_fail_reason_one);

            put(285212899, R.string.hwmconf_create_fail_reason_two);

            put(285212900, R.string.hwmconf_create_fail_reason_three);

            put(285212901, R.string.hwmconf_create_fail_reason_four);

            put(11071066, R.string.hwmconf_create_fail_reason_five);
            put(CONF_ERR_EXCEEDS_ALLOWED_RANGE, R.string.hwmconf_exceeds_allowed_range);
            put(CRET_ERR_NOT_ALLOW_ANONYMOUS, R.string.hwmconf_not_allow_anonymous_remind);
            put(11071074, R.string.hwmconf_only_allow_enterprise_remind);

            put(11071065, R.string.hwmconf_is_held);
            put(CANNOT_EDIT_CONF_IN_CONF, R.string.hwmconf_is_held);
            
            put(11070001, R.string.hwmconf_add_exceed);

            put(11071073, R.string.hwmconf_not_allow_anonymous_remind);

            put(11081002, R.string.hwmconf_closed_recently);

            put(11071059, R.string.hwmconf_error_vmr_number_has_reach_limit);
            
            put(CRET_CONF_ID_NOT_EXIST_OR_PWD_INCORRECT, R.string.hwmconf_join_input_wrong_pwd_alter);
            put(CRET_VMR_GUESTS_ARE_NOT_ALLOWED_TO_ENTER, R.string.hwmconf_join_failed_on_not_allow);
            put(CRET_VMR_GUESTS_ARE_NOT_ALLOWED_TO_ENTER_NEW, R.string.hwmconf_join_failed_on_not_allow);

            put(CRET_USERS_HAVE_NO_RIGHT_TO_VIEW_MEETINGS, R.string.hwmconf_join_failed_on_no_right);
            put(CRET_THE_MEETING_IS_OVER, R.string.hwmconf_join_failed_on_is_over);
            put(CRET_ERR_SITE_ERROR, R.string.hwmconf_join_mismatched_site);
            put(201080006, R.string.hwmconf_error_same_as_chairman_pwd);
            put(201080017, R.string.hwmconf_error_same_as_meeting_id);
            put(LOGIN_E_ERR_NEED_PASSWORD, R.string.hwmconf_join_input_wrong_pwd_alter);
            put(CRET_SVN_DETECT_FAILED, R.string.hwmconf_create_join_detect_port_fail);
            put(CRET_ERR_GET_SLIDER_FAILED, R.string.hwmconf_get_slider_failed);
            // Same key and value as the earlier CRET_ERR_NOT_ALLOW_ANONYMOUS entry, so this put
            // leaves the table unchanged.
            put(CRET_ERR_NOT_ALLOW_ANONYMOUS, R.string.hwmconf_not_allow_anonymous_remind);
            put(CRET_ERR_RANDOM_INVAILD, R.string.hwmconf_session_has_expired);
            // 112 equals CRET_THE_MEETING_IS_OVER, so this later put replaces the
            // hwmconf_join_failed_on_is_over entry, and create(context, 112) returns the
            // hwmconf_is_ended text.
            put(112, R.string.hwmconf_is_ended);// 该会议已结束，无法加入（112）
            put(CRET_ERR_SMS_TOO_MUCH, R.string.hwmconf_input_verification_much);
            put(CRET_ERR_PWD_TOO_MUCH, R.string.hwmconf_input_tomuch_error_pwd);
            put(CRET_ERR_SMS_INVAILD, R.string.hwmconf_apply_verification);
            put(CRET_ERR_SMS_ERROR, R.string.hwmconf_verification_code_error);
            put(CRET_ERR_SEND_SMS_FAILED, R.string.hwmconf_send_verification_code_failed);
            put(CRET_ERR_NOT_ALLOW_ADVANCE, R.string.hwmconf_join_failed_on_not_allow);
            put(CRET_LINK_LOGIN_LOCK, R.string.hwmconf_input_tomuch_error_pwd);

            // From here on, resource ids come from the hwmmobileconfui R class instead of the
            // permission R class. Both are plain ints stored in the same table.
            put(PANELISTS_REACHED_MAX, com.huawei.hwmmobileconfui.R.string.hwmconf_panelists_reached_max);
            put(ATTENDEES_REACHED_MAX, com.huawei.hwmmobileconfui.R.string.hwmconf_attendees_reached_max);
            // Codes 187 and 188 point at format strings that create fills with MAX_ATTENDEES.
            put(HANDSUP_ATTENDEES_REACHED_MAX,
                    com.huawei.hwmmobileconfui.R.string.hwmconf_handsup_attendees_reached_max);
            put(ALLOW_TO_UNMUTE_ATTENDEES_REACHED_MAX,
                    com.huawei.hwmmobileconfui.R.string.hwmconf_allow_to_unmute_attendees_reached_max);

            put(CRET_VMR_MEETINGROOM_IS_NOT_AVAILABLE,
                    com.huawei.hwmmobileconfui.R.string.hwmconf_webinar_resource_is_unavailable);
            put(CRET_ERR_WEBINARS_IN_USE, com.huawei.hwmmobileconfui.R.string.hwmconf_webinar_is_being_used);

            put(11070009, com.huawei.hwmmobileconfui.R.string.hwmconf_scan_code_join_conf_error);
            put(18000000, com.huawei.hwmmobileconfui.R.string.hwmconf_scan_code_join_conf_error);
            put(CONF_ONLY_ALLOW_INVITED_REMIND, R.string.hwmconf_only_allow_invited_remind);
            put(11100012, com.huawei.hwmmobileconfui.R.string.hwmconf_error_conf_is_not_exist);
            put(11071052, com.huawei.hwmmobileconfui.R.string.hwmconf_scan_code_join_conf_error);
            put(CONFERENCE_RECORDING_MEDIA_RESOURCE_NOT_ENOUGH,
                    com.huawei.hwmmobileconfui.R.string.hwmconf_insufficient_media_resources);
            put(CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT,
                    com.huawei.hwmmobileconfui.R.string.hwmconf_max_meeting_resources);
        }

    };

    private ErrorMessageFactory() {
    }

    /**
     * 根据错误码构建错误文案
     * 
     * @param context 上下文
     * @param errorCode 错误码
     * @return 错误文案
     */
    public static String create(Context context, int errorCode) {
        String errorMessage = "";
        // SparseIntArray.get returns 0 for a missing key, and 0 is never a valid resource id. So 0
        // means the code is unmapped, and an empty string is returned without calling getString.
        if (ERROR_CODE.get(errorCode) == 0) {
            return errorMessage;
        }
        String message = context.getString(ERROR_CODE.get(errorCode));
        // Only these two codes carry a placeholder. For code 188, the looked-up string is
        // formatted with 100, so a pattern such as "%d" becomes "100". Other messages skip
        // String.format, so any percent sign in them stays literal.
        if (errorCode == HANDSUP_ATTENDEES_REACHED_MAX || errorCode == ALLOW_TO_UNMUTE_ATTENDEES_REACHED_MAX) {
            errorMessage = String.format(message, MAX_ATTENDEES);
        } else {
            errorMessage = message;
        }
        return errorMessage;
    }

    /**
     * 根据挂断错误码构建错误文案
     *
     * @param context 上下文
     * @param errorCode 错误码
     * @return 错误文案
     */
    public static String createErrorMsg(Context context, int errorCode) {
        String errorMsg = "";
        // Same missing-key rule as create: a 0 from the table means no hangup text exists for this
        // code.
        if (HANGUP_ERROR_CODE.get(errorCode) == 0) {
            return errorMsg;
        }
        return context.getString(HANGUP_ERROR_CODE.get(errorCode));
    }


    /**
     * Returns the code followed by one space, for example 68 becomes "68 "; no table lookup is
     * made.
     */
    public static String createErrorLog(int errorCode) {
        return errorCode + " ";
    }

    /**
     * Produces the same text as createErrorLog, for example 90000005 gives "90000005 ".
     */
    public static String anonyconfErrorLog(int errorCode) {
        return errorCode + " ";
    }

    /**
     * 密码错误锁定的提示文案
     *
     * @param context 上下文
     * @param errorMsg 失败信息，取其中的数字作为剩余的锁定时长
     * @return 文案
     */
    public static String createPwdLockMsg(Context context, String errorMsg) {
        // A null context or an empty errorMsg returns an empty string before any parsing.
        if (context == null) {
            return "";
        }
        if (TextUtils.isEmpty(errorMsg)) {
            return "";
        }
        // Every non-digit character is removed and the remaining digits are joined. So "wait 300
        // s" gives "300", but "1 min 20 s" gives "120". A message with no digits leaves an empty
        // string.
        String remainTime = Pattern.compile("[^0-9]").matcher(errorMsg).replaceAll("").trim();
        // time stays 0 when no digits were found, and the next check turns that into an empty
        // result.
        long time = 0;
        if (!TextUtils.isEmpty(remainTime)) {
            time = StringUtil.string2Long(remainTime, 0L);
        }
        // Zero or negative durations produce no message, so callers get an empty string rather
        // than a lock text showing 0.
        if (time <= 0) {
            return "";
        }
        String mesRes = context.getString(R.string.hwmconf_join_pwd_error_reached_limit);
        // The hwmconf_join_pwd_error_reached_limit pattern receives text that getFormatTime has
        // already formatted. For example, time 300 arrives as the hwmconf_sec string filled with
        // "300".
        return String.format(mesRes, getFormatTime(time));
    }

    private static String getFormatTime(long lockTime) {
        // The Context comes from Utils.getApp, not from createPwdLockMsg's argument. The number is
        // passed as a String, so the hwmconf_sec pattern must use a string placeholder; a numeric
        // one would make String.format throw.
        Context context = Utils.getApp();
        String minute = context.getString(R.string.hwmconf_sec);
        return String.format(minute, String.valueOf(lockTime));
    }
}
