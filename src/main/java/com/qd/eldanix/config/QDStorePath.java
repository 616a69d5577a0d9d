/*
 * Builds the local folders for files, images, videos and voice clips, each a subfolder of "im"
 * under the external storage root and fixed when the class loads.
 */
package com.qd.eldanix.config;

import android.os.Environment;

/**
 * 本地文件存放目录
 */
public class QDStorePath {
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getPath() + "/im/";
    public static final String MSG_FILE_PATH = APP_PATH + "file/";
    public static final String IMG_PATH = APP_PATH + "image/";
    public static final String MSG_VIDEO_PATH = APP_PATH + "video/";
    public static final String VOICE_PATH = APP_PATH + "voice/";
}
