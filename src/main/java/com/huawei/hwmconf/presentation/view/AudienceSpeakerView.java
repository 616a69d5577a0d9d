/*
 * View contract for a speaker layout with one large and one small window: the presenter reads the
 * two FrameLayouts, the small window layout params and the watermark image, and pushes back image
 * URLs, names, positions and visibility values.
 */
package com.huawei.hwmconf.presentation.view;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public interface AudienceSpeakerView {
    Activity getActivity();

    FrameLayout getLargeView();

    FrameLayout getSmallView();

    ViewGroup.LayoutParams getSmallVideoLayoutParams();

    ImageView getWatermarkImg();

    GestureDetector initGestureDetector();

    /**
     * Lets the presenter tell whether the user has moved the small window.
     */
    boolean isSmallWindowDragged();

    boolean isToolbarShow();

    void removeAllLargeViews();

    void resetSmallViewLayoutPosition(float xPosition, float yPosition, boolean isRefresh);

    void setLargeViewImg(String url);

    void setLargeViewImgLayoutVisibility(int visibility);

    void setNameVisibility(int visibility);

    void setShareName(String name);

    void setSmallViewImg(String url);

    void setSmallViewImgLayoutVisibility(int visibility);

    void setSmallViewLayoutVisibility(int visibility);

    void setVideoName(String name);

    void setWatermarkImgVisibility(int visibility);

    void updateNamePosition(boolean isShowToolbar);
}
