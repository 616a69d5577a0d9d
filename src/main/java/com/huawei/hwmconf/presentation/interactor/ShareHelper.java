/*
 * Screen-share control; startShareScreen takes an Intent, and listener registration is separate
 * from destroy.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.content.Intent;

/**
 * 会中屏幕共享
 */
public interface ShareHelper {
    void addListener();

    void removeListener();

    void onClickShare();

    void startShareScreen(Intent intent);

    void destroy();
}
