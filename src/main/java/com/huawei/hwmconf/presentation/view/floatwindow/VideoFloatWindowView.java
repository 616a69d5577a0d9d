/*
 * Shows an in-conference floating mini window that the owner places through WindowManager. The
 * constructor picks a layout and puts the local hidden preview into localVideoLayout. It then
 * fills remoteVideoLayout with remote video, a shared-data GL view, or the waiting-room panel.
 * Every view move goes through addViewToContain. prepareAvatar decides whether an avatar overlay
 * covers the video; it reads the shared watch list and participant list. Conference listener
 * callbacks and EventBus events keep switching the content, so addListener must be paired with
 * removeListener. setParams must run before the first drag. A short tap returns to the full
 * conference screen.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.DataShareState;
import com.huawei.hwmconf.presentation.eventbus.LocalViewState;
import com.huawei.hwmconf.presentation.interactor.ConfRoleStrategyFactory;
import com.huawei.hwmconf.presentation.mapper.ParticipantModelMapper;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.sdk.DataConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.RenderApi;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.rom.MiuiUtils;
import com.huawei.hwmfoundation.utils.rom.RomUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.meeting.ConfGLView;
import com.huawei.meeting.ConfInstance;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owners drive it through the FloatWindowInterface methods clearData, addListener and
 * removeListener, plus the public refresh and reload methods below.
 */
public class VideoFloatWindowView extends LinearLayout implements FloatWindowInterface {

    private static final String TAG = VideoFloatWindowView.class.getSimpleName();

    // 记录系统状态栏的高度
    private static int mStatusBarHeight;
    // 用于更新小悬浮窗的位置
    private WindowManager mWindowManager;
    // 小悬浮窗的参数
    private WindowManager.LayoutParams mParams;
    // 用于记录开始时候的坐标位置
    private float xInView;
    /**
     * xInView and yInView hold the finger position inside the view at ACTION_DOWN, so dragging
     * keeps that grip offset instead of jumping the window's corner to the finger.
     */
    private float yInView;
    /**
     * xDownInScreen and yDownInScreen are the press position on screen, kept for the click test on
     * ACTION_UP.
     */
    private float xDownInScreen;
    private float yDownInScreen;
    /**
     * xInScreen and yInScreen hold the latest finger position on screen, with the status bar
     * height already subtracted from the y value.
     */
    private float xInScreen;
    private float yInScreen;

    /**
     * A new instance is created on every initShareGLView call, and any earlier one is simply
     * dropped.
     */
    private ConfGLView shareGLView;

    private RelativeLayout defaultCameraContainer;
    private CircleImageView defaultCameraAvatar;
    /**
     * Holds the account id of the avatar now shown, so moreThanOnePerson can skip reloading the
     * same picture; it is empty while the avatar is hidden. It starts as "" in the constructor, so
     * equals() is never called on null.
     */
    private String curAvaterId;

    private FrameLayout localVideoLayout;
    private FrameLayout remoteVideoLayout;
    /**
     * The waiting-room panel, made visible instead of remoteVideoLayout when a webinar is paused.
     */
    private FrameLayout remoteHalfConfLayout;

    /**
     * Taken from the inflated root's layout params, so this is the size declared in the layout
     * rather than a measured size; it is used to force child bounds directly.
     */
    private int mViewWidth;// 悬浮窗布局的宽度
    private int mViewHeight;// 悬浮窗布局的高度

    /**
     * The previous online video count, used by processOnlineAttendee to detect the step from one
     * participant to two or more.
     */
    private int onlineAttendeeAmount;

    public VideoFloatWindowView(Context context,  boolean isLandscapeVideo, boolean isSvc,int viewType) {
        super(context);
        HCLog.i(TAG, "create VideoFloatWindowView " + this);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        curAvaterId = "";

        // Only a landscape non-SVC call gets the horizontal layout; SVC always uses the default
        // layout, whatever the orientation.
        if (isLandscapeVideo && !isSvc) {
            LayoutInflater.from(context).inflate(R.layout.hwmconf_video_float_layout_h, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.hwmconf_video_float_layout, this);
        }

        localVideoLayout = findViewById(R.id.video_small_hide_float_win);
        remoteVideoLayout = findViewById(R.id.remote_video_view);
        remoteHalfConfLayout = findViewById(R.id.remote_half_time_view);
        View fullVideoLayout = findViewById(R.id.video_flow_window_layout);
        mViewWidth = fullVideoLayout.getLayoutParams().width;
        mViewHeight = fullVideoLayout.getLayoutParams().height;

        this.defaultCameraContainer = findViewById(R.id.float_default_camera_container);
        this.defaultCameraAvatar = findViewById(R.id.float_default_camera_avatar);

        // The field is static, so each new instance overwrites the status bar height that all
        // instances share.
        mStatusBarHeight = LayoutUtil.getStatusBarHeight(Utils.getApp());
        // Seeds the baseline, so the first attendee update can tell whether the count has just
        // grown from one.
        onlineAttendeeAmount = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineVideoParticipantCount();

        addViewToContain(HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalHideView(),localVideoLayout);
        // The main view is attached between two controlRenderVideo calls with the same first
        // argument, passing false before the swap and true after.
        HWMConf.getInstance().getConfSdkApi().getRenderApi().controlRenderVideo(1,false);
        if (isSvc) {
            addSvcView(viewType);
        } else {
            addAvcOrP2pView(viewType);
        }
        HWMConf.getInstance().getConfSdkApi().getRenderApi().controlRenderVideo(1,true);
    }

    /**
     * Unlike addVideoView, the audience path always uses the remote large view and never falls
     * back to the local call view.
     */
    private void addAudienceVideoView(){
        if (remoteHalfConfLayout != null) {
            remoteHalfConfLayout.setVisibility(GONE);
        }
        SurfaceView mainVideoView = HWMConf.getInstance().getConfSdkApi().getRenderApi().getRemoteLargeSurfView();
        addViewToContain(mainVideoView, remoteVideoLayout);
        prepareAvatar();
    }

    /**
     * The new count is the size of the mapped list. For example, with a previous count of 1 and 3
     * now, it sends a scan request and, unless data is shown, switches the main view to video;
     * going from 2 to 3 only refreshes the avatar. Below two participants, the local view takes
     * the main slot.
     */
    private void processOnlineAttendee(List<HwmParticipantInfo> participantList) {
        List<?> newParticipantList = new ParticipantModelMapper().transform(participantList);
        HCLog.i(TAG, " processOnlineAttendee: " + newParticipantList.toString());
        int newOnlineAttendeeAmount = newParticipantList.size();
        if (newOnlineAttendeeAmount >= 2) {
            if (onlineAttendeeAmount == 1) {
                startMultiStreamScanRequest();
                if (!isShowDataInFloatWindow) {
                    addSvcView(0);
                }
            }
            prepareAvatar();
        } else {
            SurfaceView localVideoView = HWMConf.getInstance()
                    .getConfSdkApi()
                    .getRenderApi()
                    .getLocalCallView();
            // The local call view is moved only if it is already attached somewhere; an unattached
            // view is left alone.
            if (localVideoView != null && localVideoView.getParent() != null) {
                addViewToContain(localVideoView, remoteVideoLayout);
            }
            prepareAvatar();
        }
        onlineAttendeeAmount = newParticipantList.size();
    }

    /**
     * Audience members only record the new count and never switch the main view. The avatar is
     * refreshed only when audience joining is allowed, the webinar is running, and no shared data
     * is on display.
     */
    private void audienceProcessOnlineAttendee(List<HwmParticipantInfo> participantList) {
        List<?> newParticipantList = new ParticipantModelMapper().transform(participantList);
        HCLog.i(TAG, " processOnlineAttendee: " + newParticipantList.toString());
        boolean allowAudienceJoin = HWMConf.getInstance().getConfSdkApi().getConfApi().isAllowAudienceJoin();
        boolean isWebinarPaused = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfPaused();
        onlineAttendeeAmount = newParticipantList.size();
        if (allowAudienceJoin && !isWebinarPaused && !isShowDataInFloatWindow) {
            prepareAvatar();
        }
    }

    private void handleReInviteResultNotify() {
        HCLog.i(TAG, "handleReInviteResultNotify");
        startMultiStreamScanRequest();
    }

    /**
     * A viewType of 2 or any other value outside 0, 1 and 3 is only logged, and the window keeps
     * its current content.
     */
    private void addSvcView(int viewType) {
        HCLog.i(TAG, "enter addSvcView viewType: " + viewType);
        // viewType: 0 视频, 1 数据, 3 等候室
        if (viewType == 0) {
            if (ConfUIConfig.getInstance().isAudience()) {
                addAudienceVideoView();
            } else{
                addVideoView();
            }
        } else if (viewType == 1) {
            addDataView();
        } else if (viewType == 3) {
            HCLog.i(TAG, "addSvcView view type: WAIT_ROOM ");
            addWaitRoomView();
        } else {
            HCLog.e(TAG, "addSvcView unknown view type ");
        }
    }

    /**
     * A null participant list counts as 0. With one or no participant, or no remote large view,
     * the local call view fills the window. For example, if only you are online, your own video is
     * shown and prepareAvatar runs; with two or more, the avatar waits for onWatchNotify.
     */
    private void addVideoView() {
        // 在加入视频view时会显示remoteVideoLayout，隐藏remoteHalfConfLayout
        if (remoteHalfConfLayout != null) {
            remoteHalfConfLayout.setVisibility(GONE);
        }
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        SurfaceView mainVideoView = renderApi.getRemoteLargeSurfView();
        List<HwmParticipantInfo> participantInfoList = HWMConf.getInstance().getConfSdkApi().getConfApi()
                .getOnlineParticipants();
        int attendCount = participantInfoList == null ? 0 : participantInfoList.size();
        if (mainVideoView == null || attendCount <= 1) {
            mainVideoView = renderApi.getLocalCallView();
        }
        addViewToContain(mainVideoView, remoteVideoLayout);
        // 小视频悬浮窗如果只有一人显示默认头像
        if (attendCount <= 1) {
            prepareAvatar();
        } else {
            HCLog.i(TAG, "attendCount >1: do prepareAvatar in onWatchNotify ");
        }
    }

    /**
     * 如果是数据共享的View,则将shareGLView 添加至 remoteVideoLayout上
     */
    private void addDataView() {
        // initShareGLView has already set isShowDataInFloatWindow, so attendee updates will not
        // swap the data view back to video.
        initShareGLView();
        addViewToContain(shareGLView, remoteVideoLayout);
    }

    /**
     * The remote container is hidden, not emptied. A later addViewToContain makes it visible
     * again, but the avatar container comes back only through setAvatar(true, ...).
     */
    private void addWaitRoomView() {
        HCLog.i(TAG, " addWaitRoomView ");
        // 显示remoteHalfConfLayout
        if (remoteHalfConfLayout != null) {
            remoteHalfConfLayout.setVisibility(View.VISIBLE);
        }
        // 隐藏remoteVideoLayout和defaultCameraContainer
        if (defaultCameraContainer != null) {
            defaultCameraContainer.setVisibility(INVISIBLE);
        }
        if (remoteVideoLayout != null) {
            remoteVideoLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void addAvcOrP2pView(int viewType) {
        HCLog.i(TAG, "enter addAvcOrP2pView viewType: " + viewType);
        SurfaceView mainVideoView = null;
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        // ConfGLView is assigned to a SurfaceView variable here, which also lets addViewToContain
        // cast it later.
        if (viewType == 1) {
            initShareGLView();
            mainVideoView = shareGLView;
        } else if (viewType == 0) {
            mainVideoView = renderApi.getRemoteCallView();
        } else {
            // For an unknown type, mainVideoView stays null, so the addViewToContain call below
            // logs and leaves the container unchanged.
            HCLog.e(TAG, "addAvcOrP2pView unknown view type ");
        }
        addViewToContain(mainVideoView, remoteVideoLayout);
    }

    /**
     * The flag is set before the conference check, so it is true even when there is no
     * ConfInstance and the new GL view is left unbound. With an instance, the view is bound and
     * typed, then flushed and updated before it is added.
     */
    private void initShareGLView() {
        if (shareGLView != null) {
            shareGLView = null;
        }
        isShowDataInFloatWindow = true;
        shareGLView = new ConfGLView(Utils.getApp());
        HCLog.i(TAG, "init shareGLView shareGLView: " + shareGLView);
        DataConfApi dataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        ConfInstance confInstance = dataConfApi.getConfInstance();
        if (confInstance == null) {
            HCLog.e(TAG, "conf is null");
            return;
        }
        shareGLView.setConf(confInstance);
        shareGLView.setViewType(dataConfApi.getShareType());
        confInstance.asFlush();
        shareGLView.update();
        shareGLView.setEnabled(false);
    }

    /**
     * Does nothing until a GL view exists. The share type is applied before the conference check,
     * while update() runs only when a ConfInstance is present.
     */
    public void updateShareGLView() {
        if (shareGLView != null) {
            DataConfApi dataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
            shareGLView.setViewType(dataConfApi.getShareType());
            ConfInstance confInstance = dataConfApi.getConfInstance();
            if (confInstance == null) {
                HCLog.e(TAG, "conf is null");
                return;
            }
            shareGLView.update();
        }
    }

    /**
     * Flushes the data conference and re-attaches the existing GL view without creating a new one.
     * Nothing happens if no ConfInstance is available.
     */
    public void reloadConfView() {
        HCLog.i(TAG, "start reloadConfView");
        ConfInstance instance = HWMConf.getInstance().getConfSdkApi().getDataConfApi().getConfInstance();
        if (instance == null) {
            HCLog.e(TAG, "conf is null");
            return;
        }
        instance.asFlush();
        if (shareGLView != null && remoteVideoLayout != null) {
            addViewToContain(shareGLView, remoteVideoLayout);
        }
    }

    /**
     * True from initShareGLView until handleStopData or clearData resets it.
     */
    public boolean isShowDataInFloatWindow() {
        return isShowDataInFloatWindow;
    }

    /**
     * 刷新当前视频view
     */
    public void refreshView() {
        // Acts only when the local call view sits in remoteVideoLayout, as in the
        // single-participant fallback, and replaces it with the remote large view.
        // remoteVideoLayout must not be null here.
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        SurfaceView callView = renderApi.getLocalCallView();
        if (callView != null && callView.getParent() != null && remoteVideoLayout.equals(callView.getParent())) {
            addViewToContain(renderApi.getRemoteLargeSurfView(),remoteVideoLayout);
        }
    }

    /**
     * Any null argument makes this a no-op. An unattached view clears the target and is added. A
     * view attached elsewhere clears the target, leaves its old parent, and is added. A view
     * already in the target stays as is. The view is hidden during the move and then shown with
     * forced bounds.
     */
    private void addViewToContain(View videoView, ViewGroup videoContain) {
        HCLog.i(TAG, "enter addViewToContain videoView: " + videoView + " videoContain: " + videoContain);
        if (videoView == null || videoContain == null) {
            HCLog.i(TAG, "Some Is Null");
            return;
        }

        // These ID checks only choose a log message; they still require both layouts to be
        // non-null.
        if (videoContain.getId() == remoteVideoLayout.getId()) {
            HCLog.i(TAG, "do addViewToContain container is remoteVideoLayout");
        } else if (videoContain.getId() == localVideoLayout.getId()) {
            HCLog.i(TAG, "do addViewToContain container is localVideoLayout");
        } else {
            HCLog.i(TAG, "do addViewToContain container is unknown.");
        }

        ViewGroup container = (ViewGroup) videoView.getParent();
        videoView.setVisibility(GONE);
        if (null == container) {
            HCLog.d(TAG, "null == container ");
            videoContain.removeAllViews();
            videoContain.addView(videoView);
        } else {
            if (!container.equals(videoContain)) {
                HCLog.d(TAG, "container is not equal videoContain ");
                videoContain.removeAllViews();
                container.removeView(videoView);
                videoContain.addView(videoView);
            } else {
                HCLog.d(TAG, "addViewToContain container else");
            }
        }
        // Every caller in this class passes a SurfaceView or ConfGLView, so this cast holds for
        // them.
        LayoutUtil.setSurfaceOutlineRound((SurfaceView) videoView, true);

        videoContain.setVisibility(VISIBLE);
        videoView.setVisibility(VISIBLE);
        HCLog.i(TAG, "leave addViewToContain ");
        // Sets the bounds directly to the stored window size, so the view fills the window before
        // the next layout pass; postInvalidate then schedules a redraw.
        videoView.layout(0, 0, mViewWidth, mViewHeight);
        postInvalidate();
    }

    /**
     * The checks run in order. Someone else sharing leaves the overlay untouched. A watched
     * participant who is an audience member gets that member's avatar. If you are alone, your
     * avatar shows while your camera is off. With several people, the watched participant may be
     * shown through moreThanOnePerson. Otherwise the overlay is hidden, and an empty list shows
     * the default avatar.
     */
    private void prepareAvatar() {
        if (HWMConf.getInstance().getConfSdkApi().getDataConfApi().isOtherSharing()) {
            HCLog.i(TAG, "[prepareAvatar]: current viewType is DATA, don't prepareAvatar");
            return;
        }
        // 根据广播的观看站点显示头像逻辑
        List<HwmSvcWatchInd> hwmSvcWatchIndList = ConfUIConfig.getInstance().getHwmSvcWatchIndList();
        if (hwmSvcWatchIndList != null && !hwmSvcWatchIndList.isEmpty()) {
            HwmSvcWatchInd hwmSvcWatchInd = hwmSvcWatchIndList.get(0);
            if (hwmSvcWatchInd != null) {
                HwmAudienceInfo hwmAudienceInfo = findSpecifiedAudience(hwmSvcWatchInd.getParticipantId());
                if (hwmAudienceInfo != null) {
                    setAvatar(true, hwmAudienceInfo.getAccountId());
                    return;
                }
                HCLog.i(TAG, "[prepareAvatar]: the person being watched isn't an audience!");
            }
        }

        List<HwmParticipantInfo> ckParticipants = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        if (ckParticipants != null && !ckParticipants.isEmpty()) {
            if (onlyHasSelf(ckParticipants)) {
                HCLog.i(TAG, "[prepareAvatar]: participant list only has one person.");
                if (!ConfUIConfig.getInstance().isOpenCamera()) {
                    // An anonymous participant, whose getIsAnonymous() returns 1, passes an empty
                    // id, so setAvatar falls back to the default portrait.
                    setAvatar(true, ckParticipants.get(0).getIsAnonymous() != 1 ? ckParticipants.get(0).getAccountId() : "");
                    return;
                }
            } else {
                if (moreThanOnePerson(ckParticipants)) {
                    return;
                }
            }
            // Reached when you are alone with your camera on, or when moreThanOnePerson handled
            // nothing, and in both cases the overlay is hidden.
            setAvatar(false, "");
            return;
        }
        HCLog.i(TAG, "[prepareAvatar]: ckParticipants is empty.");
        setAvatar(true, "");
    }

    /**
     * True only for a one-entry list whose single entry is flagged as self; a single non-self
     * entry goes down the multi-person path in prepareAvatar.
     */
    private boolean onlyHasSelf(List<HwmParticipantInfo> ckParticipants) {
        return ckParticipants != null && ckParticipants.size() == 1
                && ckParticipants.get(0) != null && ckParticipants.get(0).getIsSelf() == 1;
    }

    /**
     * Returns the first audience entry whose participant id equals the search id, or null when the
     * audience list is null or has no match.
     */
    private HwmAudienceInfo findSpecifiedAudience(String strSeachId) {
        List<HwmAudienceInfo> audienceInfoList = HWMConf.getInstance().getConfSdkApi().getConfApi().getAudienceList();
        if (audienceInfoList != null) {
            for (HwmAudienceInfo hwmAudienceInfo : audienceInfoList) {
                if (hwmAudienceInfo.getParticipantId().equals(strSeachId)) {
                    return hwmAudienceInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns true when it has dealt with the avatar, and false tells prepareAvatar to hide the
     * overlay. A participant matches the first watch entry only if both number and participant id
     * are equal. For example, if the watched participant's camera state is 0 and their account
     * equals curAvaterId, it returns true without reloading.
     */
    private boolean moreThanOnePerson(List<HwmParticipantInfo> ckParticipants) {
        HCLog.i(TAG, "[prepareAvatar]: participant list has more than one person.");
        List<HwmSvcWatchInd> hwmSvcWatchIndList = ConfUIConfig.getInstance().getHwmSvcWatchIndList();
        if (hwmSvcWatchIndList != null && hwmSvcWatchIndList.size() > 0) {
            HwmSvcWatchInd hwmSvcWatchInd = hwmSvcWatchIndList.get(0);
            HCLog.i(TAG, "[prepareAvatar]: watch site: " + StringUtil.formatString(hwmSvcWatchInd.getConfName()));
            for (HwmParticipantInfo participantInfo : ckParticipants) {
                if (participantInfo != null && TextUtils.equals(participantInfo.getNumber(), hwmSvcWatchInd.getNumber())
                        && TextUtils.equals(participantInfo.getParticipantId(), hwmSvcWatchInd.getParticipantId())) {
                    HCLog.i(TAG, "[prepareAvatar]: watch site is hidden.");
                    if (participantInfo.getCameraState() == 0 || participantInfo.getCameraState() == 3) {
                        if (participantInfo.getIsAnonymous() != 1 && curAvaterId.equals(participantInfo.getAccountId())) {
                            HCLog.i(TAG, "current avater is the same");
                            return true;
                        }
                        setAvatar(true, participantInfo.getIsAnonymous() != 1 ? participantInfo.getAccountId() : "");
                        return true;
                    }
                } else {
                    HCLog.i(TAG, "participantInfo is null or participantInfo.getNumber() isEmpty");
                }
            }
        }
        return false;
    }

    /**
     * Showing with an empty id keeps the previous curAvaterId but shows the default portrait;
     * hiding always clears the id. An anonymous join type forces the default portrait even when an
     * id is given.
     */
    private void setAvatar(boolean show, String accountId) {
        if (show) {
            if (!TextUtils.isEmpty(accountId)) {
                curAvaterId = accountId;
            }
            defaultCameraContainer.setVisibility(VISIBLE);
            defaultCameraContainer.layout(0, 0, mViewWidth, mViewHeight);
            if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                    || StringUtil.isEmpty(accountId)) {
                defaultCameraAvatar.setImageResource(R.drawable.hwmconf_default_headportrait);
            } else {
                ConfUI.getInMeetingAvatarHandle().loadContactAvatar(accountId, defaultCameraAvatar);
            }
        } else {
            curAvaterId = "";
            defaultCameraContainer.setVisibility(INVISIBLE);
        }
        requestLayout();
    }

    /**
     * Always returns true, so the view consumes the whole gesture: ACTION_DOWN records positions,
     * ACTION_MOVE drags the window, and ACTION_UP tests for a tap. Raw Y is reduced by the status
     * bar height to match the y offset written in updateViewPosition.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY() - mStatusBarHeight;
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - mStatusBarHeight;
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - mStatusBarHeight;
                // 手指移动的时候更新小悬浮窗的位置
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:

                // 如果手指离开屏幕时，按下与抬起位置的横纵坐标差都小于10，则视为触发了单击事件。
                if (Math.abs(xDownInScreen - xInScreen) < 10 && Math.abs(yDownInScreen - yInScreen) < 10) {
                    HCLog.i(TAG, "userClick video float win ");
                    // On MIUI without the background pop-up permission, when the app is not alive,
                    // only a toast is shown and no navigation happens.
                    if (RomUtils.checkIsMiuiRom() && !MiuiUtils.checkBackgroundPopUpWinPermission(Utils.getApp())
                            && !DeviceUtil.isAppAlive(Utils.getApp())) {
                        ToastBuilder.getInstance()
                                .setmContextReference(Utils.getApp())
                                .setmText(Utils.getApp().getResources()
                                        .getString(com.huawei.cloudlink.permission.R.string.hwmconf_apply_backgroud_popup_permission_tip))
                                .setmDuration(2000)
                                .setmGravity(-1)
                                .showToast();
                        return true;
                    }
                    ConfUI.getInstance();
                    ConfUI.getConfDifferenceHandle().doBackToVideo();
                    // All float windows, this one included, are removed before the status check
                    // below, so the window closes even when the conference has ended.
                    FloatWindowsManager.getInstance().removeAllFloatWindow(Utils.getApp());

                    // When both the conference status and the call status equal 255, nothing is
                    // routed back.
                    if (HWMConf.getInstance().getConfSdkApi().getConfApi().getConfStatus() == 255
                            && HWMConf.getInstance().getConfSdkApi().getCallApi().getCallStatus() == 255) {
                        HCLog.i(TAG, "current conf already end. do nothing");
                        break;
                    }
                    ConfRouter.returnToConf();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Must be called before the first ACTION_MOVE, since updateViewPosition writes into mParams.
     */
    public void setParams(WindowManager.LayoutParams paramsT) {
        mParams = paramsT;
    }

    /**
     * 更新小浮窗的位置
     */
    private void updateViewPosition() {
        // 更新浮动窗口位置参数
        mParams.x = (int) (xInScreen - xInView);
        // For example, with a grip offset xInView of 30 and the finger at xInScreen 230, the
        // window's x becomes 200.
        mParams.y = (int) (yInScreen - yInView);
        mWindowManager.updateViewLayout(this, mParams); //刷新显示
    }

    /**
     * Only delegates to LinearLayout; children forced by addViewToContain keep their manual bounds
     * until the next layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Blocks processOnlineAttendee from replacing shared data with video, and suppresses avatar
     * refresh for audience members.
     */
    private boolean isShowDataInFloatWindow = false;

    /**
     * Empties both containers and clears the data flag, but leaves listeners registered; the owner
     * calls removeListener separately.
     */
    @Override
    public void clearData() {
        if (remoteVideoLayout.getChildCount() > 0) {
            remoteVideoLayout.removeAllViews();
        } else {
            HCLog.i(TAG, "no need clearData");
        }
        localVideoLayout.removeAllViews();
        isShowDataInFloatWindow = false;
    }

    /**
     * Registering with EventBus delivers any pending sticky LocalViewState right away. A second
     * register without unregister throws in EventBus.
     */
    @Override
    public void addListener() {
        HCLog.i(TAG, " addListener " + this);
        EventBus.getDefault().register(this);
        HWMConf.getInstance().getConfSdkApi().getConfApi().addListener(mSimpleConfListener);
    }

    @Override
    public void removeListener() {
        HCLog.i(TAG, " removeListener " + this);
        EventBus.getDefault().unregister(this);
        HWMConf.getInstance().getConfSdkApi().getConfApi().removeListener(mSimpleConfListener);
    }

    /**
     * A false isAdd does nothing, so the local preview is never removed here.
     */
    private void handleRefreshLocalView(boolean isAdd) {
        HCLog.i(TAG, " call handleRefreshLocalView isAdd: " + isAdd);
        SurfaceView localHideVV = HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalHideView();
        if (localHideVV == null) {
            HCLog.e(TAG, " localHideVV is null ");
            return;
        }
        if (isAdd) {
            addViewToContain(localHideVV, localVideoLayout);
        }
    }

    /**
     * 订阅是否显示本地
     *
     * @param localViewStates 订阅对象
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeLocalVideoState(LocalViewState localViewStates) {
        // The sticky event is removed after handling, so it is consumed once and not redelivered
        // to a later registration.
        HCLog.i(TAG, " subscribeLocalVideoState isAdd: " + localViewStates.isAdd());
        handleRefreshLocalView(localViewStates.isAdd());
        EventBus.getDefault().removeStickyEvent(localViewStates);
    }

    /**
     * 投屏订阅
     *
     * @param dataShareStateEvent 订阅对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(DataShareState dataShareStateEvent) {
        // START shows the GL view and hides the avatar. STOP restores remote video and recomputes
        // the avatar. RECV only refreshes the GL content.
        if (dataShareStateEvent.getState() == DataShareState.State.START) {
            handleStartData();
            setAvatar(false, "");
        } else if (dataShareStateEvent.getState() == DataShareState.State.STOP) {
            handleStopData();
            prepareAvatar();
        } else if (dataShareStateEvent.getState() == DataShareState.State.RECV) {
            handleRecvData();
        } else {
            HCLog.i(TAG, " subscribeDataShareState else");
        }
    }

    /**
     * 处理投屏开始
     * 此时激活投屏，使用remoteVideoLayout把GLView显示
     */
    private void handleStartData() {
        // The container is cleared first, so the freshly created GL view goes through
        // addViewToContain's no-parent branch.
        initShareGLView();
        remoteVideoLayout.removeAllViews();
        addViewToContain(shareGLView, remoteVideoLayout);

        View videoView = remoteVideoLayout.getChildAt(0);
        if (videoView != null && videoView instanceof SurfaceView) {
            videoView.layout(0, 0, mViewWidth, mViewHeight);
        }
        postInvalidate();
    }

    /**
     * 处理投屏结束
     * 此时取消投屏，使用remoteVideoLayout把Remoteview显示
     */
    private void handleStopData() {
        // The flag is cleared first so attendee updates can switch views again. If the render API
        // returns no remote large view, the GL view stays in place.
        isShowDataInFloatWindow = false;
        addViewToContain(HWMConf.getInstance().getConfSdkApi().getRenderApi().getRemoteLargeSurfView(),remoteVideoLayout);
        View videoView = remoteVideoLayout.getChildAt(0);
        if (videoView != null && videoView instanceof SurfaceView) {
            videoView.layout(0, 0, mViewWidth, mViewHeight);
        }
        postInvalidate();
    }

    private void handleRecvData() {
        updateShareGLView();
    }

    public int getmViewWidth() {
        return mViewWidth;
    }

    public int getmViewHeight() {
        return mViewHeight;
    }

    /**
     * One listener instance is shared by addListener and removeListener, so both must use this
     * same field.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {

        // Routes by the shared role flag: audience members only track the count, while others may
        // switch views.
        @Override
        public void onVideoAttendeeListUpdate(List<HwmParticipantInfo> participantList) {
            if (ConfUIConfig.getInstance().isAudience()) {
                audienceProcessOnlineAttendee(participantList);
            } else {
                processOnlineAttendee(participantList);
            }
        }

        // Does nothing beyond the superclass, and the window is not closed here.
        @Override
        public void onConfEnded(int reason) {
            super.onConfEnded(reason);
        }

        // The list is stored in the shared ConfUIConfig first, because prepareAvatar and
        // moreThanOnePerson read it from there.
        @Override
        public void onWatchNotify(List<HwmSvcWatchInd> hwmSvcWatchIndList) {
            ConfUIConfig.getInstance().setHwmSvcWatchIndList(hwmSvcWatchIndList);
            prepareAvatar();
        }

        // Each reinvite result may restart the speaker scan, subject to the self-only check in
        // startMultiStreamScanRequest.
        @Override
        public void onReInviteResultNotify() {
            handleReInviteResultNotify();
        }

        // Only audience members react, and a change to not-allowed leaves the current view as it
        // is.
        @Override
        public void onAllowAudienceJoinStateChanged(boolean isAllowed) {
            if (!ConfUIConfig.getInstance().isAudience()) {
                HCLog.i(TAG, " only audience need process ");
                return;
            }
            if (isAllowed == true) {
                addAudienceVideoView();
            }
        }

        // For audience members, a pause shows the waiting room and a resume brings back the remote
        // video.
        @Override
        public void onWebinarStateChanged(boolean isPaused) {
            HCLog.i(TAG, " onWebinarStateChanged isPaused: " + isPaused);
            if (!ConfUIConfig.getInstance().isAudience()) {
                HCLog.i(TAG, " only audience need process ");
                return;
            }
            if (isPaused == true) {
                addWaitRoomView();
            } else {
                addAudienceVideoView();
            }
        }

        // The speaker scan is skipped while someone else shares, but the scan-after-broadcast flag
        // is cleared in both cases.
        @Override
        public void onBroadcastChangeNotify(boolean bisBroadcast, int broadcastType, String callId) {
            if (!HWMConf.getInstance().getConfSdkApi().getDataConfApi().isOtherSharing()) {
                ConfRoleStrategyFactory.getStrategy().startSpeakerModeScanRequest();
            }
            ConfUIConfig.getInstance().setScanAfterBroadcast(false);
        }
    };

    /**
     * 会中不只有自己时，发起发言人模式的扫描请求
     */
    public void startMultiStreamScanRequest() {
        // The scan is skipped only when the list has exactly one entry and that entry is self. For
        // example, a null list or two participants both send the request.
        boolean isOnlyMySelfInConf = false;
        List<HwmParticipantInfo> participantList = HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        if (participantList != null && participantList.size() == 1) {
            HwmParticipantInfo self = participantList.get(0);
            if (self != null && self.getIsSelf() == 1) {
                HCLog.i(TAG, "only myself online, do not startMultiStreamScanRequest");
                isOnlyMySelfInConf = true;
            }
        }
        if (!isOnlyMySelfInConf) {
            ConfRoleStrategyFactory.getStrategy().startSpeakerModeScanRequest();
        }
    }

}
