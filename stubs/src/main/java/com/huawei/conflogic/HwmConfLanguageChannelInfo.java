package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmConfLanguageChannelInfo: one interpretation language channel of the conference (code 0 original, 1 Chinese, 2 English).
 */
public class HwmConfLanguageChannelInfo {
    private int languageCode;
    private String languageName;

    public int getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
