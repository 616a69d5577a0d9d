package com.huawei.hwmconf.presentation.view;

public interface NetworkDetectionView {
    void justFinish();
}
