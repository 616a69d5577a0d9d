/*
 * Places the conference SDK's local and remote video SurfaceViews into the view's large ("remote")
 * and small ("local") containers, and keeps the avatars, name label and loading spinners around
 * them in step. Fragment lifecycle calls drive it: onCreate registers EventBus and ConfMsgHandler
 * observers, onCreateView or setUserVisibleHint run initViews once the view exists and is visible,
 * and onDestroy unregisters. After that, ConfMsgHandler codes arrive through viewDataChanged,
 * EventBus delivers PiP and toolbar events, and public handlers receive watch, loading-circle and
 * capture-type notices. Nearly every placement decision reads shared state: the cached participant
 * count attendCount, the first-entry flags isFirstDataChange and isLargeAndSmallLayout, and
 * localVideoInSmallContainer, which records whether the streams are in default or swapped order.
 * Most moves of both surfaces go through addRenderToContain, which pauses rendering and rebuilds
 * both containers under one lock.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.PiPState;
import com.huawei.hwmconf.presentation.eventbus.ToolbarState;
import com.huawei.hwmconf.presentation.interactor.ConfRoleStrategyFactory;
import com.huawei.hwmconf.presentation.model.ConfCameraStatus;
import com.huawei.hwmconf.presentation.model.ConfLoadingStatus;
import com.huawei.hwmconf.presentation.model.RemoteAvatarInfo;
import com.huawei.hwmconf.presentation.model.WatchInfoModel;
import com.huawei.hwmconf.presentation.util.ConfViewUtils;
import com.huawei.hwmconf.presentation.view.LargeVideoView;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.RenderApi;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.common.IViewDataObserver;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LargeVideoPresenter implements FragmentPresenter, IViewDataObserver {
    private static final String TAG = LargeVideoPresenter.class.getSimpleName();
    /**
     * Held only inside addRenderToContain, so two rebuilds of the containers cannot interleave
     * their removeAllViews and add steps.
     */
    private final Object renderChangeLock = new Object();
    /**
     * Set at the end of onCreateView and cleared in onDestroy; together with isViewInitFinished it
     * lets setUserVisibleHint run initViews only once the fragment view exists.
     */
    private boolean isCreateViewFinished = false;
    private LargeVideoView mLargeVideoView;
    /**
     * Volatile because visibility hints and onCreateView can read and write it at different times;
     * onCreateView initialises immediately only when this is already true.
     */
    private volatile boolean mUserVisibleHint = false;
    private boolean isViewInitFinished = false;
    /**
     * Portrait width of the small window, read from resources in onCreate; in landscape it is used
     * as the height and defaultViewHeight as the width.
     */
    private int defaultViewWidth;
    private int defaultViewHeight;
    /**
     * Counted participants: the online participant list size, with a null or empty list counted as
     * 1, plus one when the user is a speaking audience member. Several methods recompute it, and
     * setAttendCount overwrites it from events.
     */
    private int attendCount = 1;
    /**
     * Becomes true once setAttendCount has built the large-plus-small layout on first reaching two
     * participants; it is cleared again when the count falls to 1 or a recall notice arrives, so
     * the layout is rebuilt only once per entry.
     */
    private volatile boolean isLargeAndSmallLayout = false;
    /**
     * While true, the next count of 2 or more is handled as a first entry, which builds the layout
     * and sends one scan request. initViews clears it when it has already built that layout.
     */
    private boolean isFirstDataChange = true;
    /**
     * True in default order (local stream in the small container, remote in the large one).
     * switchVideoViewAndAvatar flips it, and addRenderToContain callers turn it into mode 0 or 1.
     */
    private boolean localVideoInSmallContainer = true;
    /**
     * Number, name and participant id of whoever is labelled on the large video. Only
     * setLargeVideoInfo writes them, and updateLargeVideoInfo uses them to find that participant
     * again and to skip unchanged names.
     */
    private String mLargeVideoNumber = "";
    private String mLargeVideoName = "";
    private String mLargeVideoParticipantId = "";

    /**
     * Added to the conference API in onCreate and removed in onDestroy; a recall notice resets the
     * count and layout flags.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        @Override
        public void onRecallNotify(ReCallInfo reCallInfo, int reasonCode) {
            handleRecallNotify();
        }
    };

    /**
     * Only stores the view; all registration waits until onCreate.
     */
    public LargeVideoPresenter(LargeVideoView largeVideoView) {
        HCLog.i(TAG, " new " + this);
        this.mLargeVideoView = largeVideoView;
    }

    /**
     * Restores the count and both layout flags to their initial values, so the next count of two
     * or more is again handled as a first entry. localVideoInSmallContainer is left as it is.
     */
    private void handleRecallNotify() {
        attendCount = 1;
        isFirstDataChange = true;
        isLargeAndSmallLayout = false;
    }

    /**
     * Moves the name label for the new toolbar state, then puts the small window back in the
     * bottom-right corner at its current size without animation. This happens only if the user has
     * not dragged it, so a placement chosen by hand is kept.
     */
    private void onToolbarVisibilityChanged(boolean toolbarShow) {
        if (mLargeVideoView == null) {
            return;
        }
        this.mLargeVideoView.updateNamePosition(toolbarShow);
        // 横幅会议中，切换Toolbar之后，改变右下角Local窗口的位置与大小.
        if (!this.mLargeVideoView.isSmallWindowDragged()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLargeVideoView.getLocalVideoLayoutParams();
            if (layoutParams != null) {
                resetSmallViewLayout(layoutParams.width, layoutParams.height, false);
            }
        }
    }

    /**
     * Finds the surface for a render index and shows or hides the spinner next to it. The
     * validation helper decides whether the view and its parents can be used; when they cannot,
     * nothing changes.
     */
    private void showOrHideLoadingBar(int handle, boolean isShow) {
        HCLog.i(TAG, " showOrHideLoadingBar start: index = " + handle + ", show = " + isShow);
        final View view = HWMConf.getInstance().getConfSdkApi().getRenderApi().getSurfaceViewFromIndex(handle);

        boolean isValid = ConfViewUtils.validateViewForShowOrHideLoadingBar(view);
        if (!isValid) {
            return;
        }

        // The spinner is expected as a child of the surface's grandparent. Only the first
        // ProgressBar found there is changed.
        ViewGroup surfaceParentView = (ViewGroup) view.getParent().getParent();
        for (int i = 0; i < surfaceParentView.getChildCount(); i++) {
            View viewTmp = surfaceParentView.getChildAt(i);
            if (viewTmp instanceof ProgressBar) {
                viewTmp.setVisibility(isShow ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    /**
     * Builds the screen from scratch. It returns true only when the two-container conference
     * layout was built, and onCreateView then sends a scan request. The call path, the
     * single-participant path, a null view and uninitialised video all return false.
     */
    private boolean initViews() {
        HCLog.i(TAG, " enter initViews ");
        boolean isSmallWindowShow = false;
        final RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();

        SurfaceView remoteCallSurface = renderApi.getRemoteFirstSurfView();
        // The three remote surfaces are detached before the null-view check, so this happens even
        // when no view is attached. A View with a parent cannot be added to another container.
        moveSurfaceFromItsParent(remoteCallSurface);
        SurfaceView remoteLargeSurface = renderApi.getRemoteSecondSurfView();
        moveSurfaceFromItsParent(remoteLargeSurface);
        SurfaceView remoteSmallSurface = renderApi.getRemoteThirdSurfView();
        moveSurfaceFromItsParent(remoteSmallSurface);

        if (mLargeVideoView == null) {
            return false;
        }

        // 如果有通话, 大窗口显示通话
        if (HWMConf.getInstance().getConfSdkApi().getCallApi().isCallConnected()) {
            initViewsInCall(renderApi);
            return false;
        }

        // 有会议时的逻辑，获取与会者人数
        List<HwmParticipantInfo> participantLists = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        // Examples: a null or empty list gives 1 and three participants give 3. A speaking
        // audience member then adds one, so a lone participant with that flag counts as 2 and
        // takes the two-window branch.
        attendCount = participantLists == null || participantLists.isEmpty() ? 1 : participantLists.size();
        if (ConfUIConfig.getInstance().isSpeakerAudience()) {
            attendCount++;
        }
        // 如果与会人数小于2, 本端视频显示在大窗口, 隐藏名称
        if (attendCount < 2) {
            HCLog.i(TAG, " localView in remote layout ");
            // Returns before the data-change notice and the spinner refresh when video is not
            // initialised.
            if (!renderApi.isVideoInit()) {
                HCLog.e(TAG, "video is not init");
                return isSmallWindowShow;
            }
            final SurfaceView localVV = renderApi.getLocalCallView();
            // Uses the same updateVideoWindow arguments as the local handle in initViewsInCall and
            // handleShowVideoFrame.
            renderApi.updateVideoWindow(1, renderApi.getLocalCallIndex(), 2);
            LayoutUtil.addViewToContain(localVV, mLargeVideoView.getRemoteVideoContainer());
            // No rounded outline, because addRenderToContain rounds only the surface placed in the
            // small container.
            LayoutUtil.setSurfaceOutlineRound(localVV, false);
            // 隐藏呼叫信息
            mLargeVideoView.setNameVisibility(View.GONE);

            // Refreshes the label and remote avatar from the participant list, which also hides
            // the large remote surface when only one participant is online.
            updateLargeVideoInfo();
        } else { // 如果与会人数大于等于2, 大窗口显示远端, 显示小窗口
            HCLog.i(TAG, "initViews attendCount is 2 or more");
            // Because the layout is built here, clearing this flag stops a later setAttendCount
            // event from rebuilding it and sending a second scan request.
            isFirstDataChange = false;
            final SurfaceView localVV = renderApi.getLocalCallView();
            final SurfaceView largeVV = renderApi.getRemoteLargeSurfView();
            // Mode 0 or 1 follows localVideoInSmallContainer, so a swapped order survives
            // re-initialisation.
            addRenderToContain(mLargeVideoView.getLocalVideoContainer(), localVV, mLargeVideoView.getRemoteVideoContainer(), largeVV,
                    localVideoInSmallContainer ? 0 : 1);
            // 显示小窗口
            setLocalVideoVisibility(ConfUIConfig.getInstance().isOpenPip() ? View.VISIBLE : View.GONE);
            // 根据该标志位的值来决定是否显示周边底图
            confirmLocalAvatarVisibility(false);
            // Tells onCreateView to start the multi-stream scan.
            isSmallWindowShow = true;
        }
        // 刷新onLayout逻辑
        ConfMsgHandler.getInstance().noticeDataChange(900003, true);
        // Spinners are found through each surface's current parents, so they are re-synced after
        // the surfaces have moved.
        updateCircleStatus();

        return isSmallWindowShow;
    }

    /**
     * Clears every child of the surface's parent, not just the surface. A null surface or one
     * without a parent is left alone.
     */
    private void moveSurfaceFromItsParent(SurfaceView view) {
        if (view != null) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
    }

    /**
     * Call layout: the local surface goes to the small container and the call's remote surface to
     * the large one (mode 0), so the swap flag is forced back to default order. Both render
     * indices are rebound after the surfaces are attached.
     */
    private void initViewsInCall(final RenderApi renderApi) {
        final SurfaceView localSurfView = renderApi.getLocalCallView();
        final SurfaceView remoteSurfView = renderApi.getRemoteCallView();
        addRenderToContain(mLargeVideoView.getLocalVideoContainer(), localSurfView, mLargeVideoView.getRemoteVideoContainer(), remoteSurfView,
                0);
        localVideoInSmallContainer = true;

        // 显示小窗口
        setLocalVideoVisibility(ConfUIConfig.getInstance().isOpenPip() ? View.VISIBLE : View.GONE);
        if (ConfUIConfig.getInstance().isOpenPip()) {
            // 根据该标志位的值来决定是否显示周边底图
            confirmLocalAvatarVisibility(false);
        }
        final int remoteHandle = renderApi.getRemoteCallIndex();
        final int localHandle = renderApi.getLocalCallIndex();
        renderApi.updateVideoWindow(0, remoteHandle, 6);
        renderApi.updateVideoWindow(1, localHandle, 2);
    }

    /**
     * Works in two layers. The view's small-window container is changed only in default order.
     * After that, the surface currently in the small container is changed: the local surface in
     * default order, otherwise the remote surface that was swapped into it.
     */
    private void setLocalVideoVisibility(int visibility) {
        HCLog.i(TAG, "setLocalVideoVisibility:" + visibility + ",localVideoInSmallContainer:" + localVideoInSmallContainer);
        if (mLargeVideoView != null && localVideoInSmallContainer) {
            mLargeVideoView.setLocalVideoVisibility(visibility);
        }
        // In a conference with one counted participant, initViews put the local surface in the
        // large container, so hiding it here would hide the main picture; the method returns
        // early.
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist() && attendCount == 1) {
            HCLog.i(TAG, "setLocalVideoVisibility attend is only 1, don't set surfaceView visibility");
            return;
        }
        //控制本端是否显示
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (localVideoInSmallContainer) {
            final SurfaceView localSurfaceView = renderApi.getLocalCallView();
            if (localSurfaceView != null) {
                localSurfaceView.setVisibility(visibility);
            }
        } else {
            final SurfaceView largeSurfaceView;
            // Whether a call exists picks the call's remote surface or the conference's large
            // remote surface, the same choice switchVideoViewAndAvatar makes when swapping.
            if (HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist()) {
                largeSurfaceView = renderApi.getRemoteCallView();
            } else {
                largeSurfaceView = renderApi.getRemoteLargeSurfView();
            }
            if (largeSurfaceView != null) {
                largeSurfaceView.setVisibility(visibility);
            }
        }
    }

    /**
     * Refreshes attendCount, then asks for the local avatar when PiP is on, the conference is
     * connected and the camera is off. With more than one participant, the result goes to the
     * local avatar slot in default order and to the remote slot when swapped, because the local
     * stream then sits in the large container. With one participant it always goes to the remote
     * slot.
     */
    private void confirmLocalAvatarVisibility(boolean isAnimation) {
        if ( mLargeVideoView == null ) {
            return;
        }
        boolean needShowLocalAvatar = false;
        // 横幅显示时，且没有开启摄像头，显示头像
        confirmAttendCount();
        if (ConfUIConfig.getInstance().isOpenPip() && HWMConf.getInstance().getConfSdkApi().getConfApi().isConfConnected() &&
                !ConfUIConfig.getInstance().isOpenCamera()) {
            needShowLocalAvatar = true;
        }

        HCLog.i(TAG, "confirmLocalAvatarVisibility:" + needShowLocalAvatar + ",localVideoInSmallContainer:" +
            localVideoInSmallContainer + "shouldIntercept:" + isAnimation);
        if (attendCount > 1) {
            // 与会人大于1，才需要判断本端头像是否需要显示
            setAvatarVisibility(isAnimation, localVideoInSmallContainer, needShowLocalAvatar);
        } else {
            // 与会人小于等于1，只设置对端头像
            setAvatarVisibility(isAnimation, false, needShowLocalAvatar);
        }
    }

    /**
     * Asks for the remote avatar only outside a call, and only when the stored remote info has the
     * number "M0T0", marks an audience member, or has camera state 0 or 3. In the swapped order
     * the remote stream is in the small container, so the result goes to the local avatar slot. A
     * null remote info gives hidden.
     */
    private void confirmRemoteAvatarVisibility(boolean isAnimation) {
        if ( mLargeVideoView == null ) {
            return;
        }
        boolean needShowRemoteAvatar = false;
        final RemoteAvatarInfo remoteAvatarInfo = ConfUIConfig.getInstance().getRemoteAvatarInfo();
        boolean isCalling = HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist();
        confirmAttendCount();
        if (remoteAvatarInfo != null) {
            HCLog.i(TAG, "confirmRemoteAvatarVisibility callExist:" + isCalling + ", remoteAvatarInfo:" + remoteAvatarInfo.toString());
        }
        if (!isCalling && remoteAvatarInfo != null &&
                ("M0T0".equalsIgnoreCase(remoteAvatarInfo.getNumber()) ||
                remoteAvatarInfo.isAudience() || remoteAvatarInfo.getCameraState() == 0
                || remoteAvatarInfo.getCameraState() == 3)) {
            needShowRemoteAvatar = true;
        }
        HCLog.i(TAG, "confirmRemoteAvatarVisibility needShowRemoteAvatar:" + needShowRemoteAvatar + ", shouldIntercept:" + isAnimation
                + ", localVideoInSmallContainer:" + localVideoInSmallContainer);
        if (attendCount > 1) {
            // 与会人大于1，才需要判断对端头像是否需要显示
            setAvatarVisibility(isAnimation, !localVideoInSmallContainer, needShowRemoteAvatar);
        } else {
            // 与会人小于等于1，只设置对端头像
            setAvatarVisibility(isAnimation, false, needShowRemoteAvatar);
        }
    }

    /**
     * Same counting rule as initViews and switchVideoViewAndAvatar. Each call overwrites any count
     * that setAttendCount stored from an event.
     */
    private void confirmAttendCount() {
        List<HwmParticipantInfo> participantLists = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        attendCount = participantLists == null || participantLists.isEmpty() ? 1 : participantLists.size();
        if (ConfUIConfig.getInstance().isSpeakerAudience()) {
            attendCount++;
        }
    }

    /**
     * showLocal picks the local or remote avatar view and needShow picks VISIBLE or GONE. The
     * local avatar image is loaded only when it is being shown.
     */
    private void setAvatarVisibility(boolean isAnimation, boolean showLocal, boolean needShow) {
        if (mLargeVideoView == null) {
            return;
        }
        if (showLocal) {
            mLargeVideoView.setLocalAvatarVisibility(needShow ? View.VISIBLE : View.GONE, isAnimation);
            if (needShow) {
                mLargeVideoView.setLocalAvatar();
            }
        } else {
            mLargeVideoView.setRemoteAvatarVisibility(needShow ? View.VISIBLE : View.GONE, isAnimation);
        }
    }

    /**
     * Runs initViews each time the fragment becomes visible after either lifecycle gate has
     * passed, so it can run repeatedly; initViews detaches the surfaces first. The return value is
     * ignored here, so no scan request is sent from this path.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
        HCLog.i(TAG, " setUserVisibleHint isViewInitFinished : " + isViewInitFinished + " isVisibleToUser: "
                + isVisibleToUser + " isCreateViewFinished = " + isCreateViewFinished);
        if ((isViewInitFinished && mUserVisibleHint) || (isCreateViewFinished && mUserVisibleHint)) {
            initViews();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        HCLog.i(TAG, " enter onActivityCreated ");
        // One of the two gates that setUserVisibleHint checks.
        isViewInitFinished = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait defaults for the small window; orientation handling swaps these same two
        // values.
        Resources res = Utils.getApp().getResources();
        defaultViewWidth = res.getDimensionPixelSize(R.dimen.hwmconf_dp_81);
        defaultViewHeight = res.getDimensionPixelSize(R.dimen.hwmconf_dp_144);

        // EventBus needs the @Subscribe methods of this class to register. Registering twice
        // without unregistering makes EventBus throw, so this must stay paired with onDestroy.
        registerListenerService();
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
    }

    @Override
    public void onCreateView() {
        HCLog.i(TAG, " enter onCreateView mUserVisibleHint: " + mUserVisibleHint);
        // 界面已对用户可见时，在此处主动初始化界面
        if (mUserVisibleHint) {
            // Initialises at once only when already visible. Otherwise setUserVisibleHint does it
            // later, which works because isCreateViewFinished is set just below.
            boolean isShowSmallWin = initViews();
            // 显示了小窗口时，主动触发一次多流扫描请求
            if (isShowSmallWin) {
                startMultiStreamScanRequest();
            }
        }
        isCreateViewFinished = true;
    }

    /**
     * Resizes the small window for the new orientation, then animates it to the bottom-right
     * corner with the same swapped size. Unlike the toolbar path, this runs even when the user has
     * dragged the window.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        HCLog.i(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        onOrientationChange(newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resetSmallViewLayout(defaultViewHeight, defaultViewWidth, true);
        } else {
            resetSmallViewLayout(defaultViewWidth, defaultViewHeight, true);
        }
    }

    /**
     * In landscape the width and height are swapped, so the window keeps its aspect turned
     * sideways. The parameters are changed in place and then handed back so the view applies them.
     * Null parameters leave the layout unchanged.
     */
    public void onOrientationChange(int orientation) {
        if (mLargeVideoView == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLargeVideoView.getLocalVideoLayoutParams();
        if (layoutParams != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.height = defaultViewWidth;
                layoutParams.width = defaultViewHeight;
            } else {
                layoutParams.height = defaultViewHeight;
                layoutParams.width = defaultViewWidth;
            }
            mLargeVideoView.setLocalVideoLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, "enter onDestroy ");
        isViewInitFinished = false;
        isCreateViewFinished = false;
        unRegisterListenService();
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
    }

    @Override
    public void showOrHideToolbar() {
        ConfMsgHandler.getInstance().noticeDataChange(900002, null);
    }

    @Override
    public void viewDataChanged(int dataType, Object data) {
        switch (dataType) {
            case 400001:
                if (mLargeVideoView != null) {
                    mLargeVideoView.removeSurfaceView();
                }
                break;
            case 400002:
                updateLargeVideoInfo();
                break;
            case 400009:
                if ( data instanceof Integer ) {
                    // The payload is the raw count. setAttendCount adds the speaking-audience seat
                    // itself, and a non-Integer payload is ignored.
                    setAttendCount((int) data);
                }
                break;
            case 400013:
                updateLocalVideoInfo();
                break;
            case 400012:
                handleShowVideoFrame();
                break;

            default:
                break;
        }
    }

    /**
     * Works out which surface belongs in the main position: the call's remote surface during a
     * connected call, otherwise the local surface for a single cached participant, otherwise the
     * large remote surface in an SVC conference and the call's remote surface in other
     * conferences. It then puts that surface back into the large container, or the small one when
     * swapped. attendCount is used as cached, not recounted.
     */
    public void restoreView() {
        HCLog.i(TAG, " restoreView ");
        SurfaceView remoteViewTmp;

        //Call请求
        boolean isCalling = HWMConf.getInstance().getConfSdkApi().getCallApi().isCallConnected();
        if (isCalling) {
            remoteViewTmp = HWMConf.getInstance().getConfSdkApi().getRenderApi().getRemoteCallView();
        } else {
            if (attendCount == 1) {
                remoteViewTmp = HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalCallView();
            } else {
                //会议请求
                if (HWMConf.getInstance().getConfSdkApi().getConfApi().isSvcConf()) {
                    remoteViewTmp = HWMConf.getInstance().getConfSdkApi().getRenderApi().getRemoteLargeSurfView();
                } else {
                    remoteViewTmp = HWMConf.getInstance().getConfSdkApi().getRenderApi().getRemoteCallView();
                }
            }
        }

        // Only the first child of the remote container is compared, so in the swapped order the
        // add runs even if the surface is already in place.
        View child = mLargeVideoView.getRemoteVideoContainer().getChildAt(0);
        if (child != null && child == remoteViewTmp) {
            remoteViewTmp = null;
        }
        if (remoteViewTmp != null) {
            LayoutUtil.addViewToContain(remoteViewTmp,localVideoInSmallContainer
                ? mLargeVideoView.getRemoteVideoContainer() : mLargeVideoView.getLocalVideoContainer());
        }
    }

    /**
     * Rebuilds the call layout like initViewsInCall, but always shows the small window whatever
     * the PiP setting and always re-checks the local avatar. Nothing happens until video is
     * initialised.
     */
    private void handleShowVideoFrame() {
        HCLog.i(TAG, "call handleShowVideoFrame ");
        final RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (!renderApi.isVideoInit()) {
            HCLog.e(TAG, "video is not init");
            return;
        }
        final SurfaceView localSurfView = renderApi.getLocalCallView();
        final SurfaceView remoteSurfView = renderApi.getRemoteCallView();
        addRenderToContain(mLargeVideoView.getLocalVideoContainer(), localSurfView, mLargeVideoView.getRemoteVideoContainer(),
                remoteSurfView, 0);
        localVideoInSmallContainer = true;
        // 显示小窗口
        setLocalVideoVisibility(View.VISIBLE);
        // 根据该标志位的值来决定是否显示周边底图
        confirmLocalAvatarVisibility(false);
        int remoteHandle = renderApi.getRemoteCallIndex();
        final int localHandle = renderApi.getLocalCallIndex();
        renderApi.updateVideoWindow(0, remoteHandle, 6);
        renderApi.updateVideoWindow(1, localHandle, 2);
    }

    /**
     * Exchanges the two streams between the containers and swaps the avatar visibilities, because
     * each avatar follows its stream. Example: local camera off in default order means the local
     * avatar is VISIBLE and the remote one GONE; after the swap the remote slot is VISIBLE and the
     * local slot GONE. The method then recounts participants, sets small-window visibility and
     * flips the flag.
     */
    private void switchVideoViewAndAvatar(boolean isCallExist) {
        HCLog.i(TAG, "switchVideoViewAndAvatar localVideoInSmallContainer:" + localVideoInSmallContainer);
        final RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (!renderApi.isVideoInit()) {
            HCLog.e(TAG, "video is not init");
            return;
        }
        SurfaceView localSurfaceView = renderApi.getLocalCallView();
        // During a call the call's remote surface is swapped; otherwise the conference's large
        // remote surface is.
        SurfaceView largeSurfaceView = isCallExist ? renderApi.getRemoteCallView() : renderApi.getRemoteLargeSurfView();
        // 交换视频容器
        addRenderToContain(mLargeVideoView.getLocalVideoContainer(), localSurfaceView, mLargeVideoView.getRemoteVideoContainer(), largeSurfaceView,
                localVideoInSmallContainer ? 1 : 0);
        // 获取交换前 底层容器是否显示本端和对端头像
        int oldLocalAvatarViewVisible = mLargeVideoView.getLocalAvatarVisibility();
        int oldRemoteAvatarViewVisible = mLargeVideoView.getRemoteAvatarVisibility();
        HCLog.i(TAG, "before switch, localAvatarVisibility:" + oldLocalAvatarViewVisible + ",remoteAvatarVisibility:"
                + oldRemoteAvatarViewVisible);
        // 交换前对端容器显示，交换后本端容器就显示
        mLargeVideoView.setLocalAvatarVisibility(oldRemoteAvatarViewVisible, false);
        // 交换前本端容器显示，交换后对端容器就显示
        mLargeVideoView.setRemoteAvatarVisibility(oldLocalAvatarViewVisible, false);
        // 控制本端是否显示
        List<HwmParticipantInfo> participantLists = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        attendCount = participantLists == null || participantLists.isEmpty() ? 1 : participantLists.size();
        if (ConfUIConfig.getInstance().isSpeakerAudience()) {
            attendCount++;
        }
        boolean needShowLocalWindow = false;
        // 处于通话中或者会议人数大于1，并且横幅，显示本端
        if ((isCallExist || attendCount > 1) && ConfUIConfig.getInstance().isOpenPip()) {
            needShowLocalWindow = true;
        }
        mLargeVideoView.setLocalVideoVisibility(needShowLocalWindow ? View.VISIBLE : View.GONE);

        // Flipped only after addRenderToContain, which used the old value to choose its mode: 1
        // from default order and 0 back from swapped.
        localVideoInSmallContainer = !localVideoInSmallContainer;
        mLargeVideoView.switchAvatar(localVideoInSmallContainer);
        updateCircleStatus();
    }

    /**
     * Undoes both registrations made by registerListenerService.
     */
    @Override
    public void unRegisterListenService() {
        HCLog.i(TAG, " unRegisterListenService " + this);
        EventBus.getDefault().unregister(this);
        ConfMsgHandler.getInstance().unregistDataChangeListenerObj(this);
    }

    @Override
    public void registerListenerService() {
        HCLog.i(TAG, " registerListenerService " + this);
        EventBus.getDefault().register(this);

        ConfMsgHandler.getInstance().registerObserver(400001, this);
        ConfMsgHandler.getInstance().registerObserver(400009, this);
        ConfMsgHandler.getInstance().registerObserver(400002, this);
        ConfMsgHandler.getInstance().registerObserver(400013, this);
        ConfMsgHandler.getInstance().registerObserver(400012, this);
    }

    /**
     * Posts a watch request with mode 0 under a code that this presenter does not observe.
     */
    public void onDoubleTap() {
        WatchInfoModel watchInfoModel = new WatchInfoModel();
        watchInfoModel.setMode(0);
        ConfMsgHandler.getInstance().noticeDataChange(400011, watchInfoModel);
    }

    /**
     * Swaps the windows only during a call or when exactly two online participants have video. The
     * click is recorded in every case, using 2 participants for a call and the video participant
     * count otherwise. Because tracking runs after the swap, the recorded status is the new order.
     */
    public void onLocalVideoClick() {
        boolean isCallExist = HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist();
        boolean isConfExist = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist();
        int count = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineVideoParticipantCount();
        HCLog.i(TAG, "onLocalVideoClick, isCallExist:" + isCallExist + ",isConfExist:" + isConfExist + ",onlineVideoParticipantCount:" + count);
        if (isCallExist || count == 2) {
            switchVideoViewAndAvatar(isCallExist);
        }
        int participantCount = isCallExist ? 2 : count;
        switchVideoViewTrack(participantCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberPipState(PiPState state) {
        HCLog.i(TAG, "receive PipState:" + state.isOpen());
        resetLocalAndRemote();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarState state) {
        onToolbarVisibilityChanged(state.isShow());
    }

    /**
     * 显示通话或者互动
     *
     * @param localContainer       localVV存放的容器
     * @param localVV              用于显示本地视频
     * @param remoteContainer      remoteVV存放的容器
     * @param remoteVV             用于显示远端视频
     * @param renderChangeMode     显示模式: 0: localVV在小窗口显示; 1: 相反; 其他: localVV在大窗口显示
     */
    private void addRenderToContain(ViewGroup localContainer, SurfaceView localVV, ViewGroup remoteContainer,
                                    SurfaceView remoteVV, int renderChangeMode) {
        // Rendering is paused before both containers are emptied and resumed only after both
        // surfaces are attached. If either surface is null, both containers stay empty and the
        // resume call below is skipped.
        synchronized (renderChangeLock) {
            RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
            renderApi.controlRenderVideo(3, false);
            localContainer.removeAllViews();
            remoteContainer.removeAllViews();
            HCLog.i(TAG, "addRenderToContain renderChangeMode : " + renderChangeMode);
            if (localVV == null || remoteVV == null) {
                HCLog.e(TAG, "localVV is null or remoteVV is null ");
                HCLog.i(TAG, "localVV : " + localVV + ", largeVV : " + remoteVV);
            } else {
                if (0 == renderChangeMode) {
                    // The surface in the small container gets the media-overlay z-order so it is
                    // drawn above the full-size SurfaceView under it. Only the small one is given
                    // rounded outlines.
                    remoteVV.setZOrderMediaOverlay(false);
                    localVV.setZOrderMediaOverlay(true);
                    LayoutUtil.addViewToContain(remoteVV, remoteContainer);
                    LayoutUtil.addViewToContain(localVV, localContainer);
                    LayoutUtil.setSurfaceOutlineRound(localVV, true);
                    LayoutUtil.setSurfaceOutlineRound(remoteVV, false);
                } else if (1 == renderChangeMode) {
                    localVV.setZOrderMediaOverlay(false);
                    remoteVV.setZOrderMediaOverlay(true);
                    LayoutUtil.addViewToContain(localVV, remoteContainer);
                    LayoutUtil.addViewToContain(remoteVV, localContainer);
                    LayoutUtil.setSurfaceOutlineRound(remoteVV, true);
                    LayoutUtil.setSurfaceOutlineRound(localVV, false);
                } else {
                    // In any other mode only the local surface is attached, filling the large
                    // container; the remote surface is left detached.
                    localVV.setZOrderMediaOverlay(true);
                    LayoutUtil.addViewToContain(localVV, remoteContainer);
                    LayoutUtil.setSurfaceOutlineRound(localVV, false);
                }
                renderApi.controlRenderVideo(3, true);
            }
        }
    }

    /**
     * 启动发言人模式的多流扫描请求
     */
    public void startMultiStreamScanRequest() {
        // Called from onCreateView when the small window was built, and from setAttendCount on the
        // first entry with two or more participants or on a rise from one to two.
        ConfRoleStrategyFactory.getStrategy().startSpeakerModeScanRequest();
    }

    /**
     * Has two cases. With one online participant and no speaking-audience seat, it stores that
     * participant's avatar info, shows the local surface and hides the remote one, and leaves the
     * name label alone. Otherwise it looks up the participant already labelled by number and id,
     * refreshes the label and avatar, and does nothing if that participant is no longer online. An
     * empty or null list returns at once.
     */
    private void updateLargeVideoInfo() {
        List<HwmParticipantInfo> participantLists = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        if (participantLists == null || participantLists.isEmpty()) {
            return;
        }
        HwmParticipantInfo participantInfo;
        // 如果与会人数为1, 并且是普通与会人
        if (participantLists.size() == 1 && !ConfUIConfig.getInstance().isSpeakerAudience()) {
            participantInfo = participantLists.get(0);
            // A null sole entry falls through to the lookup below.
            if (participantInfo != null) {
                RemoteAvatarInfo remoteAvatarInfo = new RemoteAvatarInfo(participantInfo.getNumber(), participantInfo.getCameraState(), false);
                HCLog.i(TAG, "updateLargeVideoInfo participants is only 1, remoteAvatarInfo:" + remoteAvatarInfo.toString());
                ConfUIConfig.getInstance().setRemoteAvatarInfo(remoteAvatarInfo);
                // 根据该标志位的值来决定是否显示周边底图
                confirmRemoteAvatarVisibility(false);
                setRemoteAvatar(participantInfo);
                // 显示本端视频，隐藏大窗口视频
                final RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
                final SurfaceView localSurfaceView = renderApi.getLocalCallView();
                if (localSurfaceView != null) {
                    localSurfaceView.setVisibility(View.VISIBLE);
                }

                final SurfaceView largeSurfaceView;
                if (HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist()) {
                    largeSurfaceView = renderApi.getRemoteCallView();
                } else {
                    largeSurfaceView = renderApi.getRemoteLargeSurfView();
                }
                if (largeSurfaceView != null) {
                    largeSurfaceView.setVisibility(View.GONE);
                }
                return;
            }
        }

        // 查找指定的对端信息
        participantInfo = findSpecifiedParticipant(participantLists, mLargeVideoNumber, mLargeVideoParticipantId);
        if (participantInfo != null) {
            // The user's own label always gets the "me" suffix. Other labels are rewritten only
            // when the name changed, since number and id already matched.
            if (HWMConf.getInstance().getConfSdkApi().getConfApi().getSelfParticipantId().equals(participantInfo.getParticipantId())) {
                setLargeVideoInfo(participantInfo.getName() + " " + Utils.getApp().getString(
                                com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed),
                        participantInfo.getNumber(), participantInfo.getParticipantId());
            } else if (!participantInfo.getName().equals(mLargeVideoName)){
                setLargeVideoInfo(participantInfo.getName(), participantInfo.getNumber(), participantInfo.getParticipantId());
            } else {
                HCLog.i(TAG, "updateLargeVideoInfo run else");
            }
            RemoteAvatarInfo remoteAvatarInfo = new RemoteAvatarInfo(participantInfo.getNumber(), participantInfo.getCameraState(), false);
            HCLog.i(TAG, "updateLargeVideoInfo remoteAvatarInfo:" + remoteAvatarInfo.toString());
            ConfUIConfig.getInstance().setRemoteAvatarInfo(remoteAvatarInfo);
            confirmRemoteAvatarVisibility(false);
            setRemoteAvatar(participantInfo);
        }
    }

    /**
     * A linear search for the first entry matching both number and participant id. Null entries
     * are skipped, and null is returned when nothing matches.
     */
    private HwmParticipantInfo findSpecifiedParticipant(List<HwmParticipantInfo> participantLists, String number, String participantId) {
        HwmParticipantInfo info;
        HwmParticipantInfo resultInfo = null;
        for (int i = 0; i < participantLists.size(); i++) {
            info = participantLists.get(i);
            if (info != null && info.getNumber().equals(number) && info.getParticipantId().equals(participantId)) {
                resultInfo = info;
                break;
            }
        }
        return resultInfo;
    }

    /**
     * Matches by participant id only. A null or empty audience list, or no match, gives null.
     */
    private HwmAudienceInfo findSpecifiedAudience(String participantId) {
        List<HwmAudienceInfo> audienceInfoList = HWMConf.getInstance().getConfSdkApi().getConfApi().getAudienceList();
        if (audienceInfoList != null && !audienceInfoList.isEmpty()) {
            for (HwmAudienceInfo audience : audienceInfoList) {
                if (audience.getParticipantId().equals(participantId)) {
                    return audience;
                }
            }
        }
        return null;
    }

    private void setRemoteAvatar(HwmParticipantInfo participantInfo) {
        // 相机状态为0或3时，把头像设置到底图中，匿名与会者使用空账号
        int cameraState = participantInfo.getCameraState();
        // Any other camera state leaves the current avatar unchanged.
        if (cameraState == 0 || cameraState == 3) {
            mLargeVideoView.setRemoteAvatar(participantInfo.getIsAnonymous() == 1 ? "" : participantInfo.getAccountId());
        }
    }

    /**
     * Shows the small window only when PiP is on and one of these holds: a connected call with no
     * conference, more than one online participant with video, or the user is a speaking audience
     * member. This path re-checks the avatar with animation; the others do not.
     * setLocalVideoVisibility may still skip the surface itself when one participant is counted.
     */
    private void updateLocalVideoInfo() {
        // 更新本地视频的头像
        HCLog.i(TAG, "updateLocalVideoInfo");
        if (mLargeVideoView != null) {
            // 仅有通话，或视频与会人大于1，或是发言观众时显示
            if ((!HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist()
                    && HWMConf.getInstance().getConfSdkApi().getCallApi().isCallConnected())
                    || HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineVideoParticipantCount() > 1
                    || ConfUIConfig.getInstance().isSpeakerAudience()) {
                if (ConfUIConfig.getInstance().isOpenPip()) {
                    setLocalVideoVisibility(View.VISIBLE);
                    // 根据该标志位的值来决定是否显示周边底图
                    confirmLocalAvatarVisibility(true);
                } else {
                    setLocalVideoVisibility(View.GONE);
                }
            } else {
                setLocalVideoVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs in this order: add the speaking-audience seat; keep the old count; on a first entry
     * with two or more, build the layout and send one scan; with more than two, return to default
     * order; with one, put the local surface back in the large container and reset the flags;
     * refresh spinners; finally send a scan on a rise from one to two not already covered.
     * Example: the first event of 2 builds the layout and sends the scan, and isntNeedRequest
     * stops a second one.
     */
    private void setAttendCount(int attendCount) {
        HCLog.i(TAG, " setAttendCount isLargeAndSmallLayout: " + isLargeAndSmallLayout + " attendCount : " +
                attendCount + " isFirstDataChange: " + isFirstDataChange);
        if (mLargeVideoView == null) {
            return;
        }

        if (ConfUIConfig.getInstance().isSpeakerAudience()) {
            attendCount++;
        }
        // Saves the previous count before it is overwritten, for the one-to-two check at the end.
        int mAttendeesCount = this.attendCount;

        this.attendCount = attendCount;

        // 首次进入两方及以上时已处理扫描请求，后面不再重复发送
        boolean isntNeedRequest = false;
        if (isFirstDataChange && attendCount >= 2) {
            RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();

            // The layout is built only once per entry and only while the large-video fragment is
            // current. isFirstDataChange is cleared below either way, so if another page is
            // showing, initViews builds the layout when this one becomes visible.
            if (!isLargeAndSmallLayout && mLargeVideoView.getCurrentFragment() instanceof LargeVideoFragment) {
                HCLog.i(TAG, "first time enter attendee is 2 or more, isOpenPip:" + ConfUIConfig.getInstance().isOpenPip());
                localVideoInSmallContainer = true;
                final SurfaceView localVV = renderApi.getLocalCallView();
                final SurfaceView largeVV = renderApi.getRemoteLargeSurfView();

                addRenderToContain(mLargeVideoView.getLocalVideoContainer(), localVV, mLargeVideoView.getRemoteVideoContainer(),
                        largeVV, 0);

                // 显示小窗口
                setLocalVideoVisibility(ConfUIConfig.getInstance().isOpenPip() ? View.VISIBLE : View.GONE);
                if (ConfUIConfig.getInstance().isOpenPip()) {
                    // 根据该标志位的值来决定是否显示周边底图
                    confirmLocalAvatarVisibility(false);
                }
                // 显示本端视频，此时必须移动本端小窗口
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mLargeVideoView.getLocalVideoLayoutParams();
                // Re-applies the current parameters and then animates the window to the
                // bottom-right corner at its existing size.
                if (layoutParams != null) {
                    mLargeVideoView.setLocalVideoLayoutParams(layoutParams);
                    resetSmallViewLayout(layoutParams.width, layoutParams.height, true);
                }

                isLargeAndSmallLayout = true;
                HCLog.i(TAG, " showLocalAndRemoteLayout ");
            }
            if (mLargeVideoView.getCurrentFragment() instanceof LargeVideoFragment) {
                HCLog.i(TAG, " firstly attendCount >= 2, sendLargeVideoScanRequest is called");
                startMultiStreamScanRequest();
            }

            isFirstDataChange = false;
            isntNeedRequest = true;
        }

        // With three or more participants a swapped order is put back to default. false selects
        // the conference's large remote surface rather than a call's.
        if (attendCount > 2 && !localVideoInSmallContainer) {
            HCLog.i(TAG, "attendCount more than 2, switch to default order");
            switchVideoViewAndAvatar(false);
        }

        if (attendCount == 1) {
            final SurfaceView localSurfaceView = HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalCallView();
            // The parent comparison skips the move when the local surface already fills the large
            // container.
            if (localSurfaceView != null && mLargeVideoView.getRemoteVideoContainer() != null &&
                    !mLargeVideoView.getRemoteVideoContainer().equals(localSurfaceView.getParent())) {
                LayoutUtil.addViewToContain(localSurfaceView, mLargeVideoView.getRemoteVideoContainer());
            }
            isLargeAndSmallLayout = false;
            isFirstDataChange = true;
            HCLog.i(TAG, "attendCount is only 1");
            mLargeVideoView.setLocalVideoVisibility(View.GONE);
            mLargeVideoView.setNameVisibility(View.GONE);
        }

        updateCircleStatus();

        // Covers a rise from one to two while isFirstDataChange was already false, for example
        // after confirmAttendCount cached 1. When the first-entry block ran, its scan is not
        // repeated.
        if (mAttendeesCount == 1 && attendCount == 2 && !isntNeedRequest) {
            startMultiStreamScanRequest();
        }
    }

    /**
     * Stores the identity that updateLargeVideoInfo later searches for and shows the label. For
     * the user's own entry the stored name includes the "me" suffix.
     */
    private void setLargeVideoInfo(String confName, String confNum, String mParticipantId) {
        HCLog.i(TAG, " setLargeVideoInfo confName: " + StringUtil.formatString(confName) +
                " confNum: " + StringUtil.formatString(confNum));
        mLargeVideoNumber = confNum;
        mLargeVideoName = confName;
        mLargeVideoParticipantId  = mParticipantId;
        if (mLargeVideoView != null) {
            mLargeVideoView.setConfName(confName);
            mLargeVideoView.setNameVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置横幅模式下，调整小窗的布局
     */
    private void resetSmallViewLayout(int width, int height, boolean isAnimation) {
        if (mLargeVideoView == null) {
            return;
        }

        int windowWidth = LayoutUtil.getDisplayWindowWidth(Utils.getApp());
        int windowHeight = LayoutUtil.getDisplayWindowHeight(Utils.getApp());
        Resources res = Utils.getApp().getResources();
        int toolbarHeight = mLargeVideoView.isToolbarShow() ? res.getDimensionPixelSize(R.dimen.hwmconf_dp_58) :
                res.getDimensionPixelSize(R.dimen.hwmconf_dp_8);
        float targetLeft = windowWidth - width - res.getDimensionPixelSize(R.dimen.hwmconf_dp_8);
        float targetTop = windowHeight - height - toolbarHeight;
        mLargeVideoView.resetLocalViewLayoutPosition(targetLeft, targetTop, isAnimation);
    }

    private void switchVideoViewTrack(int count) {
        try {
            Foundation.getUTHandle().addUTUiUserClick("InMeeting", "window_switch",
                    new JSONObject().put("participant_count", count).put("status", localVideoInSmallContainer ? 0 : 1));
        } catch (JSONException exception) {
            HCLog.e(TAG, "[switchVideoViewTrack]: " + exception.toString());
        }
    }

    /**
     * Only the first watch entry is used. The label and stored identity are always updated, with
     * the "me" suffix for the user's own id. The avatar is then chosen: an empty one for the
     * number "M0T0"; otherwise the online participant's, or failing that the audience member's
     * account or an empty one. The count is refreshed from the list size.
     */
    public void handleSvcWatchNotify(List<HwmSvcWatchInd> hwmSvcWatchIndList) {
        if (hwmSvcWatchIndList == null || hwmSvcWatchIndList.size() == 0) {
            HCLog.i(TAG, " processWatchInd hwmSvcWatchIndList is empty ");
            return;
        }
        // Starts empty and collects number, camera state and audience flag as they are found. It
        // replaces the stored remote info at the end, even when the participant list was empty and
        // only the number was set.
        RemoteAvatarInfo remoteAvatarInfo = new RemoteAvatarInfo();
        HwmSvcWatchInd hwmSvcWatchInd = hwmSvcWatchIndList.get(0);
        String confName = hwmSvcWatchInd.getConfName();
        HCLog.i(TAG, "handleSvcWatchNotify name: " + confName);
        String confNumber = hwmSvcWatchInd.getNumber();
        String participantId = hwmSvcWatchInd.getParticipantId();
        if (TextUtils.equals(HWMConf.getInstance().getConfSdkApi().getConfApi().getSelfParticipantId(), participantId)) {
            confName = confName + " " +
                    Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed);
        }
        setLargeVideoInfo(confName, confNumber, hwmSvcWatchInd.getParticipantId());
        remoteAvatarInfo.setNumber(confNumber);
        // 更新大窗口的头像信息
        if (mLargeVideoView != null) {
            if ("M0T0".equalsIgnoreCase(hwmSvcWatchInd.getNumber())) {
                mLargeVideoView.setRemoteAvatar("");
            } else {
                List<HwmParticipantInfo> participantLists = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
                if (participantLists != null && !participantLists.isEmpty()) {
                    HwmParticipantInfo participantInfo = findSpecifiedParticipant(participantLists, confNumber, participantId);
                    if (participantInfo != null) {
                        HCLog.i(TAG, "set guest avatar");
                        remoteAvatarInfo.setCameraState(participantInfo.getCameraState());
                        remoteAvatarInfo.setAudience(false);
                        setRemoteAvatar(participantInfo);
                    } else {
                        HwmAudienceInfo audienceInfo = findSpecifiedAudience(hwmSvcWatchInd.getParticipantId());
                        HCLog.i(TAG, "set audience avatar");
                        remoteAvatarInfo.setAudience(true);
                        mLargeVideoView.setRemoteAvatar(audienceInfo != null ? audienceInfo.getAccountId() : "");
                    }
                    //会议中从两方变成多方的时候，这里实时更新人数
                    setAttendCount(participantLists.size());
                }
            }
            ConfUIConfig.getInstance().setRemoteAvatarInfo(remoteAvatarInfo);
            confirmRemoteAvatarVisibility(false);
        }
    }

    /**
     * Shows the spinner of the notified render index when its status equals the show type and
     * hides it otherwise. It shares this object's monitor with handleCaptureTypeChanged and
     * updateCircleStatus, so these do not interleave.
     */
    public synchronized void handleProcessCircleNotify(CircleNotifyParam circleNotifyParam) {
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (circleNotifyParam.getIndex() == renderApi.getLocalCallIndex()) {
            showOrHideLoadingBar(circleNotifyParam.getIndex(), circleNotifyParam.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        } else {
            showOrHideLoadingBar(circleNotifyParam.getIndex(), circleNotifyParam.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        }
    }

    /**
     * 处理视频采集类型变更
     *
     * @param para 包含了采集类型变更信息的结构体
     */
    public synchronized void handleCaptureTypeChanged(CaptureTypeChangeParam para) {
        HCLog.i(TAG, "handleCaptureTypeChanged start: handle = " + para.getIndex() + ", curType = " +
                para.getCurType() + ", preType = " + para.getPreType());

        // RTC 模式下直接返回
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().getConfServerType() == ConfServerType.CONF_SERVER_RTC) {
            HCLog.i(TAG, " handleCaptureTypeChanged ConfServerType is RTC, so return.");
            return;
        }

        // 配置了外部视频帧推送策略时，只处理外部视频帧类型；否则只处理相机开启类型
        if (HWMBizSdk.getBizSdkConfig() != null && HWMBizSdk.getBizSdkConfig().getPushExternalFrameStrategy() != null) {
            if (para.getCurType() != ConfCameraStatus.CONF_CAMERA_EXTERNAL_VIDEO_FRAME.getType()) {
                HCLog.i(TAG, " handleCaptureTypeChanged CurType is not CONF_CAMERA_EXTERNAL_VIDEO_FRAME, so return.");
                return;
            }
        } else {
            if (para.getCurType() != ConfCameraStatus.CONF_CAMERA_OPEN.getType()) {
                HCLog.i(TAG, " handleCaptureTypeChanged CurType is not CAMERA_OPEN, so return.");
                return;
            }
        }

        final View view = HWMConf.getInstance().getConfSdkApi().getRenderApi().getSurfaceViewFromIndex(para.getIndex());
        // The default image is expected as the second child of the container three levels above
        // the surface, so every level is checked before the cast.
        boolean viewExistFlag =
                view != null && view.getParent() != null && view.getParent().getParent() != null && view.getParent().getParent().getParent() != null;
        if (!viewExistFlag) {
            HCLog.i(TAG, "handleCaptureTypeChanged error: view or view.getParent() or view.getParent().getParent() or" +
                    " view.getParent().getParent().getParent() is null, so return. ");
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) view.getParent().getParent().getParent();
        final View defaultImg = viewGroup.getChildAt(1);

        if (defaultImg == null) {
            HCLog.i(TAG, "handleCaptureTypeChanged defaultImg == null, so return.");
            return;
        }
        // Hidden because capture of the accepted type has begun; nothing here shows it again.
        defaultImg.setVisibility(View.GONE);
    }

    /**
     * 更新loading圈显示状态
     */
    public synchronized void updateCircleStatus() {
        HCLog.i(TAG, " updateCircleStatus start.");
        final RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        int RemoteLargeSurfViewIndex = renderApi.getRemoteLargeSurfViewIndex();
        final CircleNotifyParam remoteLargeSurfViewParam = renderApi.getCircleNotifyPara(RemoteLargeSurfViewIndex);
        if (remoteLargeSurfViewParam != null) {
            showOrHideLoadingBar(RemoteLargeSurfViewIndex, remoteLargeSurfViewParam.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        } else {
            HCLog.i(TAG, "updateCircleStatus remoteLargeSurfViewParam is null !");
            showOrHideLoadingBar(RemoteLargeSurfViewIndex, false);
        }

        final int localCallIndex = renderApi.getLocalCallIndex();
        final CircleNotifyParam localCallSurfaceParam = renderApi.getCircleNotifyPara(localCallIndex);
        if (localCallSurfaceParam != null) {
            showOrHideLoadingBar(localCallIndex, localCallSurfaceParam.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        } else {
            HCLog.i(TAG, "updateCircleStatus localCallSurfaceParam is null !");
            showOrHideLoadingBar(localCallIndex, false);
        }
    }

    /**
     * Returns the streams to default order if swapped, using the call's remote surface when a call
     * exists, then sets small-window and local-avatar visibility from the current PiP setting.
     */
    private void resetLocalAndRemote() {
        HCLog.i(TAG, "resetLocalAndRemote:" + localVideoInSmallContainer);
        if (!localVideoInSmallContainer) {
            switchVideoViewAndAvatar(HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist());
        }
        // 显示本端视频或者隐藏
        setLocalVideoVisibility(ConfUIConfig.getInstance().isOpenPip() ? View.VISIBLE : View.GONE);
        // 根据是否显示PIP来更新本端是否显示头像
        confirmLocalAvatarVisibility(false);
    }
}
