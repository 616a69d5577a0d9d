/*
 * Lifecycle callbacks a screen forwards to its presenter, from resume through destroy.
 */
package com.huawei.hwmconf.presentation.presenter;

/**
 * 页面的 presenter，跟随页面的生命周期
 */
public interface Presenter {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
