/*
 * Keeps one shared table that maps bracketed text codes to emoji characters, and rewrites message
 * text by replacing every occurrence of each code.
 */
package com.qd.eldanix.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表情：消息里的 [xx] 文字码换成表情字符
 */
public class QDChatSmiley {

    private static QDChatSmiley instance;
    /**
     * LinkedHashMap keeps insertion order, so codes are replaced in the order they were put in.
     */
    private final Map<String, String> smileys = new LinkedHashMap<>();

    private QDChatSmiley(Context context) {
        smileys.put("[微笑]", "\uD83D\uDE42");
        smileys.put("[大笑]", "\uD83D\uDE04");
        smileys.put("[难过]", "\uD83D\uDE1E");
        smileys.put("[生气]", "\uD83D\uDE20");
        smileys.put("[惊讶]", "\uD83D\uDE2E");
        smileys.put("[赞]", "\uD83D\uDC4D");
        smileys.put("[握手]", "\uD83E\uDD1D");
        smileys.put("[玫瑰]", "\uD83C\uDF39");
    }

    /**
     * Synchronized so that concurrent first calls build only one table; the context passed on
     * later calls is not used.
     */
    public static synchronized QDChatSmiley getInstance(Context context) {
        if (instance == null) {
            instance = new QDChatSmiley(context);
        }
        return instance;
    }

    public Map<String, String> getSmileys() {
        return smileys;
    }

    public CharSequence strToSmiley(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        for (Map.Entry<String, String> entry : smileys.entrySet()) {
            int index;
            // The search restarts from the beginning after each replacement and ends when the code
            // no longer occurs; a null text starts empty and comes back as an empty builder.
            while ((index = builder.toString().indexOf(entry.getKey())) >= 0) {
                builder.replace(index, index + entry.getKey().length(), entry.getValue());
            }
        }
        return builder;
    }
}
