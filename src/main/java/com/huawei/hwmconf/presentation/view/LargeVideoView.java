package com.huawei.hwmconf.presentation.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public interface LargeVideoView {
    Fragment getCurrentFragment();

    int getLocalAvatarVisibility();

    FrameLayout getLocalVideoContainer();

    ViewGroup.LayoutParams getLocalVideoLayoutParams();

    int getRemoteAvatarVisibility();

    FrameLayout getRemoteVideoContainer();

    boolean isSmallWindowDragged();

    boolean isToolbarShow();

    void removeSurfaceView();

    void resetLocalViewLayoutPosition(float left, float top, boolean isDelay);

    void setConfName(String name);

    void setLocalAvatar();

    void setLocalAvatarVisibility(int visibility, boolean isCheckRtc);

    void setLocalVideoLayoutParams(ViewGroup.LayoutParams params);

    void setLocalVideoVisibility(int visibility);

    void setNameVisibility(int visibility);

    void setRemoteAvatar(String accountId);

    void setRemoteAvatarVisibility(int visibility, boolean isCheckRtc);

    void switchAvatar(boolean isDefaultPlate);

    void updateNamePosition(boolean isShow);
}
