/*
 * Holds integer codes for screen-share change events, 1 for start and 2 for stop.
 */
package com.huawei.hwmconf.sdk.constant;

/**
 * 数据会议常量
 */
public class DataConfConstant {

    /**
     * 屏幕共享状态变化的类型
     */
    public static class ChangeShareScreenEvent {
        public static final int TYPE_START = 1;

        public static final int TYPE_STOP = 2;
    }
}
