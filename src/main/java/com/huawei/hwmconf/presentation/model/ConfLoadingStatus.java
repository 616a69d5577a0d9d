/*
 * Names the two numeric spinner states; getType yields 0 to hide and 1 to show.
 */
package com.huawei.hwmconf.presentation.model;

/**
 * 视频窗口加载圈状态（CircleNotifyParam 的 status）
 */
public enum ConfLoadingStatus {
    CONF_LOADING_HIDE(0),
    CONF_LOADING_SHOW(1);

    private final int type;

    ConfLoadingStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
