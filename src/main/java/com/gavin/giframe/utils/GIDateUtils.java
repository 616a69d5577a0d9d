/*
 * Date helpers that parse and format with a fresh SimpleDateFormat per call in the Chinese locale.
 */
package com.gavin.giframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class GIDateUtils {
    /**
     * 开始日期晚于结束日期时为 true（格式 yyyy-MM-dd，可带时分）
     */
    public static boolean compareDate(String start, String end) {
        try {
            // Strictly later only: equal times give false, as does either string failing to parse.
            return parse(start).after(parse(end));
        } catch (ParseException e) {
            return false;
        }
    }

    private static Date parse(String s) throws ParseException {
        // More than 10 characters selects the pattern with hours and minutes; a plain date is
        // exactly 10.
        String pattern = s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
    }

    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 毫秒数转为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
