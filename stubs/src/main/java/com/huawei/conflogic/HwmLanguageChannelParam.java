/*
 * Three int fields with plain getters and setters and no range checks.
 */
package com.huawei.conflogic;

/**
 * Stand-in for the native meeting SDK's HwmLanguageChannelParam: the interpretation channel choice of the device.
 */
public class HwmLanguageChannelParam {
    private int listenChannel;
    private int speakChannel;
    private int isInterpreter;

    public int getListenChannel() {
        return listenChannel;
    }

    public void setListenChannel(int listenChannel) {
        this.listenChannel = listenChannel;
    }

    public int getSpeakChannel() {
        return speakChannel;
    }

    public void setSpeakChannel(int speakChannel) {
        this.speakChannel = speakChannel;
    }

    public int getIsInterpreter() {
        return isInterpreter;
    }

    public void setIsInterpreter(int isInterpreter) {
        this.isInterpreter = isInterpreter;
    }
}
