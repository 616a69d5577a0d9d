/*
 * Mutable holder of a view index and a status code, both 0 until set.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 某个画面的加载圈状态
 */
public class CircleNotifyParam {
    private int index;

    private int status;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints both fields, e.g. CircleNotifyParam{index=1, status=0}, for logging.
        return "CircleNotifyParam{index=" + index + ", status=" + status + '}';
    }
}
