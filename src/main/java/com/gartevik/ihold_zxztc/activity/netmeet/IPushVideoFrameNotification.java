package com.gartevik.ihold_zxztc.activity.netmeet;

/**
 * 外部输入视频帧的回调
 *
 */
public interface IPushVideoFrameNotification {

    /**
     * 开始推视频帧
     */
    void onPushVideoFrameStarted();


    /**
     * 结束推视频帧
     */
    void onPushVideoFrameEnded();

    /**
     * 设置本地镜像的通知
     */
    void onSetLocalMirrorNotify();
}
