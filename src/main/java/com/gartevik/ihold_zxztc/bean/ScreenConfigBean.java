/*
 * Holds three read-only settings: an auto-skip flag, an integer type and a URL. It declares no
 * superclass, unlike the other beans here.
 */
package com.gartevik.ihold_zxztc.bean;

public class ScreenConfigBean {
    public boolean isBlAutoSkip() {
        return blAutoSkip;
    }

    private boolean blAutoSkip;
    public int getIntType() {
        return intType;
    }
    private int intType;
    public String getStrSplashUrl() {
        return strSplashUrl;
    }
    private String strSplashUrl;
}
