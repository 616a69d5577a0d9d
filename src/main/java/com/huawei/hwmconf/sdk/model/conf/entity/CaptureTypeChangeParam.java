/*
 * Mutable holder with no checks: index names the view, preType and curType the capture type before
 * and after, all 0 until set.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;

/**
 * 某个画面的采集类型变化
 */
public class CaptureTypeChangeParam {
    private int index;

    private int preType;

    private int curType;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPreType() {
        return preType;
    }

    public void setPreType(int preType) {
        this.preType = preType;
    }

    public int getCurType() {
        return curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }
}
