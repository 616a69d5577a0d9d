/*
 * Declares starting, stopping and querying local screen sharing, which is started from an Intent.
 */
package com.huawei.hwmconf.sdk;

import android.content.Intent;

/**
 * 本端屏幕共享接口，实现为 ScreenShareManager
 */
public interface ScreenShareApi {
    boolean isScreenSharing();

    void startShareScreen(Intent data);

    void stopShareScreen();
}
