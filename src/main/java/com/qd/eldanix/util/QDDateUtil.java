/*
 * Formats epoch timestamps into display strings with a Chinese-locale SimpleDateFormat, with
 * getMsgTime choosing a short time-only form for today.
 */
package com.qd.eldanix.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化，参数均为毫秒
 */
public class QDDateUtil {

    public static String longToString(long time, String pattern) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 群文件按月分组的标题
     */
    public static String getSearchGroupFileTitleTime(long time) {
        return longToString(time, "yyyy年MM月");
    }

    /**
     * 会话、消息时间：今天显示时分，其余显示日期
     */
    public static String getMsgTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Both year and day of year must match in the device time zone, so the same calendar day
        // in another year still shows the full date.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return longToString(time, "HH:mm");
        }
        return longToString(time, "yyyy-MM-dd HH:mm");
    }
}
