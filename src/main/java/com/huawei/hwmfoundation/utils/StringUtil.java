/*
 * Null-tolerant string helpers for emptiness checks, masking values before they are logged or
 * shown, lenient number parsing, and digit or country-code checks on phone input. None of them
 * throws on null; they answer with the input, zero, the given default or false instead.
 */
package com.huawei.hwmfoundation.utils;

import android.text.TextUtils;

/**
 * 字符串工具；format* 用于日志，只留首尾字符
 */
public class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 日志脱敏：保留前两位和后两位，中间换成 *
     */
    public static String formatString(String str) {
        // Four characters or fewer come back unmasked, since keeping two at each end would hide
        // nothing; "abcdefg" becomes "ab***fg".
        if (isEmpty(str) || str.length() <= 4) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.substring(0, 2));
        for (int i = 2; i < str.length() - 2; i++) {
            builder.append('*');
        }
        return builder.append(str.substring(str.length() - 2)).toString();
    }

    /**
     * 姓名只留第一个字
     */
    public static String formatName(String name) {
        if (isEmpty(name)) {
            return name;
        }
        // One leading character is kept and every later one becomes an asterisk, so a
        // one-character name comes back unchanged.
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    public static String formatConfId(String confId) {
        return formatString(confId);
    }

    /**
     * 手机号显示为 138****1234
     */
    public static String formatPhoneNumber(String phone) {
        // Seven characters is the minimum for keeping three at the front and four at the end; the
        // middle is always exactly four asterisks, whatever the length.
        if (isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 取字符串里的第一段数字，没有则为 0
     */
    public static int getNumberFromString(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        // end defaults to the length so that a digit run reaching the end is kept; "ab12cd34"
        // gives start 2, end 4 and the result 12.
        int start = -1;
        int end = str.length();
        for (int i = 0; i < str.length(); i++) {
            boolean isDigit = Character.isDigit(str.charAt(i));
            if (start < 0 && isDigit) {
                start = i;
            } else if (start >= 0 && !isDigit) {
                end = i;
                break;
            }
        }
        if (start < 0) {
            return 0;
        }
        try {
            return Integer.parseInt(str.substring(start, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long string2Long(String str, long defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Trimmed first, so " 42 " parses as 42.
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean onlyContainNum(String str) {
        return !isEmpty(str) && str.matches("[0-9]+");
    }

    public static boolean onlyContainNumOrLetter(String str) {
        return !isEmpty(str) && str.matches("[0-9a-zA-Z]+");
    }

    /**
     * 国家码 +86 / 86 / 0086
     */
    public static boolean isChineseCountryCode(String countryCode) {
        if (isEmpty(countryCode)) {
            return false;
        }
        // Every plus sign is removed, so "+86" and "+0086" both match.
        String code = countryCode.replace("+", "");
        return "86".equals(code) || "0086".equals(code);
    }

    public static boolean isChinesePhoneNumber(String countryCode, String phoneNumber) {
        return isChineseCountryCode(countryCode) && !TextUtils.isEmpty(phoneNumber)
                && phoneNumber.matches("1[0-9]{10}");
    }
}
