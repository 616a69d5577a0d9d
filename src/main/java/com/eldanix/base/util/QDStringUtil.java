/*
 * Lenient conversions from text to numbers, plus escaping and unescaping of the five XML special
 * characters.
 */
package com.eldanix.base.util;

import android.text.TextUtils;

public class QDStringUtil {

    public static int strToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long strToLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 密级，未给出时为 99（与 QDOpenHelper 升级时的默认值一致）
     */
    public static int strToLevel(String str) {
        if (TextUtils.isEmpty(str)) {
            return 99;
        }
        try {
            // Whitespace-only text passes isEmpty, trims to "" and fails parsing, so it also
            // yields 99.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 99;
        }
    }

    public static String EncodeXmlString(String str) {
        if (str == null) {
            return null;
        }
        // "&" goes first so ampersands created by the later replacements are not escaped again;
        // "<a&b>" becomes "&lt;a&amp;b&gt;".
        return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static String DecodeXmlString(String str) {
        if (str == null) {
            return null;
        }
        // "&amp;" goes last, so "&amp;lt;" becomes "&lt;" rather than "<", undoing EncodeXmlString
        // exactly.
        return str.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
