/*
 * Passes the player straight to the library's system engine; AliyunVideoCachePath is one static
 * value shared app-wide.
 */
package com.gartevik.ihold_zxztc.view.jzvd;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 新闻视频的播放内核；AliyunVideoCachePath 为视频缓存目录（空为不缓存）。
 * 播放用系统 MediaPlayer
 */
public class JZMediaAliyun extends JZMediaSystem {
    public static String AliyunVideoCachePath = "";

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
