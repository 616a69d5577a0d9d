/*
 * Lists the built-in interpretation channels, each with a numeric code, a name string and a dark
 * icon, and maps a code back to its channel.
 */
package com.huawei.hwmconf.presentation.constant;

import com.huawei.hwmmobileconfui.R;

/**
 * 同声传译的内置频道：频道码、名称和图标
 */
public enum Language {
    /**
     * Codes 0, 1 and 2 are distinct, so a lookup matches at most one channel.
     */
    Original(0, R.string.hwmconf_language_original, R.drawable.hwmconf_language_original_dark),
    Chinese(1, R.string.hwmconf_language_chinese, R.drawable.hwmconf_language_chinese_dark),
    English(2, R.string.hwmconf_language_english, R.drawable.hwmconf_language_english_dark);

    private final int code;

    private final int languageStrId;

    private final int darkImage;

    Language(int code, int languageStrId, int darkImage) {
        this.code = code;
        this.languageStrId = languageStrId;
        this.darkImage = darkImage;
    }

    public int getCode() {
        return code;
    }

    public int getLanguageStrId() {
        return languageStrId;
    }

    public int getDarkImage() {
        return darkImage;
    }

    /**
     * 不是内置频道时返回 null
     */
    public static Language findLanguageByCode(int code) {
        // Scans every value in declaration order; code 2 gives English, and code 5 finds nothing.
        for (Language language : values()) {
            if (language.code == code) {
                return language;
            }
        }
        return null;
    }
}
