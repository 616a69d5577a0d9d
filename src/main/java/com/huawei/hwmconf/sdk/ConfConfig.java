/*
 * Static file-path helpers for the meeting SDK, built by appending a fixed file name to the app's
 * file directory; the class cannot be instantiated.
 */
package com.huawei.hwmconf.sdk;

import android.content.Context;

import com.huawei.hwmfoundation.utils.FileUtil;

/**
 * 会议 SDK 的文件配置
 */
public class ConfConfig {

    /**
     * Private so that only the static helper is used.
     */
    private ConfConfig() {
    }

    /**
     * 关闭摄像头时发送的默认画面，与 TupManager 初始化时的图片路径相同
     */
    public static String getDefaultVideoImagePath(Context context) {
        return FileUtil.getFileDirPath(context) + "/default_camera.bmp";
    }
}
