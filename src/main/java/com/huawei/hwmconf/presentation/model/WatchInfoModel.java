/*
 * Carries a watch request for one user id with an int watch flag; both constructors leave mode at
 * its default 0, so any other mode needs setMode.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 选看请求：被选看者 userId、是否选看和模式（0 双击切换 1 画廊中选看某人）
 */
public class WatchInfoModel {
    private int userId;

    private int isWatch;

    private int mode;

    public WatchInfoModel() {
    }

    public WatchInfoModel(int userId, int isWatch) {
        this.userId = userId;
        this.isWatch = isWatch;
    }

    public int getUserId() {
        return userId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
