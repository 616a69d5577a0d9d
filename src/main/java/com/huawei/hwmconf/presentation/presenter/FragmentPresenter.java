/*
 * Callbacks a video page forwards to its presenter: creation, view setup, teardown and toolbar
 * toggling.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.os.Bundle;

/**
 * 会中视频页的 presenter，跟随页面创建和销毁
 */
public interface FragmentPresenter {
    void onCreate(Bundle savedInstanceState);

    void onCreateView();

    void onDestroy();

    void showOrHideToolbar();
}
