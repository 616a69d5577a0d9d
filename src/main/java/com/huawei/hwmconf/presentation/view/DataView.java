/*
 * View contract for the shared-content page: the presenter swaps the data layout and its params,
 * shows or hides the loading overlay, toolbar and annotation controls, resets their positions, and
 * sets the sharer name and the reminder name and visibility.
 */
package com.huawei.hwmconf.presentation.view;

import android.view.GestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * 共享数据（屏幕/白板）视图
 */
public interface DataView {
    void dataLayoutRemoveView();

    Fragment getCurrentFragment();

    FrameLayout getDataLayout();

    ViewGroup.LayoutParams getDataLayoutParams();

    void setDataLayoutParams(ViewGroup.LayoutParams layoutParams);

    void showLoadingOverlay();

    void hideLoadingOverlay();

    void hideToolBar();

    GestureDetector initGestureDetector();

    void resetAnnoToolBar(boolean isNeedReset);

    void resetAnnotBtnPosition();

    void resetToolbarPosition();

    void setAnnoToolBarVisibility(int visibility);

    void setAnnotbtnVisibility(int visibility);

    void setShareName(String name);

    void setShareRemindName(String name);

    void setShareRemindVisibility(int visibility);

    void updateNamePosition(boolean isShow);
}
