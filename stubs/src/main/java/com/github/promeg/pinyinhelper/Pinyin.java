package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

/**
 * Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served): toPinyin(c) gives the upper-case,
 * toneless pinyin of a Chinese character through the platform's ICU Han-Latin transliterator, and any
 * other character as itself.
 */
public class Pinyin {
    private static Transliterator transliterator;

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return transliterator.transliterate(String.valueOf(c)).trim();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
