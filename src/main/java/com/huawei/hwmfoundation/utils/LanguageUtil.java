/*
 * Builds a language-country tag from the first configured locale, such as zh-CN; a locale without
 * a country gives a trailing dash, as in en-.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;

import java.util.Locale;

/**
 * 当前界面语言，如 zh-CN、en-US
 */
public class LanguageUtil {

    private LanguageUtil() {
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
