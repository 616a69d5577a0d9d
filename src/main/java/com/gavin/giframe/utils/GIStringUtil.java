/*
 * Null-tolerant string checks; blank also counts whitespace-only text, and nullToEmpty turns any
 * object into its text.
 */
package com.gavin.giframe.utils;

/**
 * 字符串判断
 */
public class GIStringUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // trim strips characters up to U+0020, so "  " is blank while "a " is not.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static String nullToEmpty(Object s) {
        return s == null ? "" : s.toString();
    }
}
