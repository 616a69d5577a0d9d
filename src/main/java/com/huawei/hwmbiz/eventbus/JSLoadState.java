/*
 * Immutable event carrying one loaded flag fixed at construction.
 */
package com.huawei.hwmbiz.eventbus;

/**
 * 小程序页面加载完成的粘性事件
 */
public class JSLoadState {
    private final boolean isLoaded;

    public JSLoadState(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }
}
