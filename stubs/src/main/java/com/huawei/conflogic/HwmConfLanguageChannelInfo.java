package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfLanguageChannelInfo: one interpretation language channel of the conference.
 */
public class HwmConfLanguageChannelInfo {
    private String languageCode;
    private String languageName;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
