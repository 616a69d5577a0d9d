/*
 * Declares the video view contract: getters for the local, local hide and remote SurfaceViews and
 * their render indexes, a two-way mapping between render index and view, per-index
 * CircleNotifyParam storage, and calls that switch rendering for a call and update a video window.
 */
package com.huawei.hwmconf.sdk;

import android.view.SurfaceView;

import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;

/**
 * 视频画面接口，实现为 RenderManager
 */
public interface RenderApi {
    boolean isVideoInit();

    SurfaceView getLocalCallView();

    SurfaceView getLocalHideView();

    SurfaceView getRemoteCallView();

    int getLocalCallIndex();

    int getRemoteCallIndex();

    SurfaceView getRemoteLargeSurfView();

    int getRemoteLargeSurfViewIndex();

    SurfaceView getRemoteFirstSurfView();

    SurfaceView getRemoteSecondSurfView();

    SurfaceView getRemoteThirdSurfView();

    SurfaceView getSurfaceViewFromIndex(int videoSurfaceIndex);

    int getIndexFromSurfaceView(SurfaceView surfaceView);

    CircleNotifyParam getCircleNotifyPara(int index);

    void setCircleNotifyPara(int index, CircleNotifyParam circleNotifyParam);

    int controlRenderVideo(int callId, boolean isOpen);

    void updateVideoWindow(int videoWndType, int render, int displayType);
}
