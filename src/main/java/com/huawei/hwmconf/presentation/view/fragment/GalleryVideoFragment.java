/*
 * Shows one page of a four-tile video gallery during a meeting: each tile gets a participant's
 * name, a mute or hand-up icon, a video surface and an avatar shown in place of video. newInstance
 * stores the page's attendee list, page number and gallery mode and creates the presenter.
 * onCreateView inflates the layout once and, if this page is the activity's current gallery page,
 * fills the tiles and asks the presenter for the multi-stream subscription. Later SDK callbacks
 * (speaker change, watch lists, circle and capture-type notices) update the tiles. Surface
 * handling, net quality and name text go through the strategy that GalleryVideoStrategyFactory
 * returns for the current mode.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmSvcShowLevelParam;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmcommonui.utils.TextViewUtil;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.interactor.GalleryVideoStrategyFactory;
import com.huawei.hwmconf.presentation.model.ConfAttendeeEntity;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.WatchInfoModel;
import com.huawei.hwmconf.presentation.presenter.GalleryVideoPresenter;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.GalleryVideoView;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the gallery view for GalleryVideoPresenter and also takes touch events on the four
 * quadrant layouts, passing them to a GestureDetector so a single tap toggles the toolbar and a
 * double tap asks to enlarge the touched participant.
 */
public class GalleryVideoFragment extends BaseFragment implements GalleryVideoView, GestureDetector.OnDoubleTapListener,
        View.OnTouchListener {
    private static final String TAG = GalleryVideoFragment.class.getSimpleName();

    /**
     * Root view inflated on the first onCreateView and reused afterwards. dealDefaultImgToFrame
     * looks its avatar views up here, so it must not run before inflation.
     */
    private View parent;

    /**
     * Its top margin is the status bar height in portrait and zero in landscape; see
     * onOrientationChange.
     */
    private LinearLayout topLayout;

    private ViewGroup topRightLayout;

    private ViewGroup topLeftLayout;

    private ViewGroup bottomLeftLayout;

    private ViewGroup bottomRightLayout;

    /**
     * Holds the four tile containers in the order frame1 to frame4, so list position is the tile
     * index used everywhere else. Child 0 of each tile leads through a container to the
     * SurfaceView, and child 2 is the bottom info row with the icon at 0 and the name at 1.
     */
    private List<ViewGroup> frames;

    /**
     * Set by onTouch to 0, 1, 2 or 3 depending on the quadrant touched, then read by onDoubleTap
     * as an index into mAttendeeList.
     */
    private int touchIndex;

    private GestureDetector gestureDetector;

    private Drawable muteDrawable;

    private Drawable handUpDrawable;

    /**
     * Participants for this page, in tile order. It is replaced by updatePagerInfo, and it may be
     * null or empty, which several methods check before use.
     */
    private List<ConfAttendeeEntity> mAttendeeList;

    private int mPagerNo;  // 分页编号

    private GalleryVideoPresenter mGalleryVideoPresenter;

    /**
     * Maps an attendee user id to that attendee's tile content container. initViews clears it and
     * initGalleryViews fills it; handleSvcSpeakerChanged reads it to highlight the speaker.
     */
    private Map<Integer, ViewGroup> mUserIdAndViewGroupMap = new HashMap<>();

    /**
     * Starts as true, so a page that never gets setUserVisibleHint still fills its tiles in
     * onCreateView. It is volatile because the hint can be written outside the view-creation path.
     */
    private volatile boolean mUserVisibleHint = true;

    /**
     * True from onActivityCreated until onDestroy. setUserVisibleHint refills the tiles only while
     * this is set, so a visibility change that comes before the view exists does nothing.
     */
    private boolean isViewInitFinished = false;

    private GalleryVideoMode mGalleryVideoMode = GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF; // 画廊模式

    /**
     * Builds a page with its data and presenter already set, so both are in place before onCreate
     * and onCreateView read them.
     */
    public static GalleryVideoFragment newInstance(List<ConfAttendeeEntity> attendeeList, int pagerNo,
        GalleryVideoMode mode) {
        GalleryVideoFragment fragment = new GalleryVideoFragment();
        fragment.setGalleryVideoPagerEntity(attendeeList, pagerNo, mode);
        fragment.setPresenter();
        return fragment;
    }

    public void setPresenter() {
        // The presenter keeps a reference to this fragment as its GalleryVideoView and calls back
        // into it.
        mGalleryVideoPresenter = new GalleryVideoPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreate "  + " pagerNo = " + mPagerNo + " mGalleryVideoMode: " + mGalleryVideoMode);
        super.onCreate(savedInstanceState);

        // The null check covers a fragment built without newInstance, which never gets a
        // presenter.
        if (mGalleryVideoPresenter != null) {
            // 初始化画廊对应的类
            mGalleryVideoPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once. When the view is created again, the cached view, the
        // frames and the gesture setup are reused; only the orientation margin and the page check
        // below run each time.
        if (parent == null) {
            parent = inflater.inflate(R.layout.hwmconf_fragment_gallery_video_layout,
                container, false);

            ViewGroup frame1 = parent.findViewById(R.id.frame1);
            ViewGroup frame2 = parent.findViewById(R.id.frame2);
            ViewGroup frame3 = parent.findViewById(R.id.frame3);
            ViewGroup frame4 = parent.findViewById(R.id.frame4);
            // The insertion order fixes the tile indexes: frame1 is index 0 and frame4 is index 3.
            frames = new ArrayList<>(4);
            frames.add(frame1);
            frames.add(frame2);
            frames.add(frame3);
            frames.add(frame4);
            // 计算视图列表索引层的上边距
            topLayout = parent.findViewById(R.id.top_layout);
            // 获取四个分栏框架
            topRightLayout = parent.findViewById(R.id.top_right_layout);
            topLeftLayout = parent.findViewById(R.id.top_left_layout);
            bottomRightLayout = parent.findViewById(R.id.bottom_right_layout);
            bottomLeftLayout = parent.findViewById(R.id.bottom_left_layout);

            // All four quadrants share this fragment as listener; onTouch tells them apart by view
            // id.
            topLeftLayout.setOnTouchListener(this);
            topRightLayout.setOnTouchListener(this);
            bottomLeftLayout.setOnTouchListener(this);
            bottomRightLayout.setOnTouchListener(this);

            // Bounds are set from the drawable's own size so it has a fixed size wherever it is
            // drawn.
            muteDrawable =
                getResources().getDrawable(R.drawable.hwmconf_vector_drawable_mute);
            handUpDrawable =
                getResources().getDrawable(R.drawable.hwmconf_vector_drawable_hand_up);
            if (muteDrawable != null) {
                muteDrawable.setBounds(0, 0, muteDrawable.getIntrinsicWidth(),
                    muteDrawable.getIntrinsicHeight());
            }
            if (handUpDrawable != null) {
                handUpDrawable.setBounds(0, 0, handUpDrawable.getIntrinsicWidth(),
                    handUpDrawable.getIntrinsicHeight());
            }

            // SimpleOnGestureListener does nothing by itself; the single-tap and double-tap
            // callbacks arrive here through setOnDoubleTapListener.
            gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener());
            gestureDetector.setOnDoubleTapListener(this);
        }
        // A rotation of 90 or 270 degrees is treated as landscape and anything else as portrait,
        // so the top margin is right before the first configuration change arrives.
        int orientation = LayoutUtil.getRotation(getActivity());
        if (orientation == Surface.ROTATION_90 || orientation == Surface.ROTATION_270) {
            onOrientationChange(Configuration.ORIENTATION_LANDSCAPE);
        } else {
            onOrientationChange(Configuration.ORIENTATION_PORTRAIT);
        }

        HCLog.i(TAG, " onCreateView savedInstanceState flag = " + mPagerNo
            + " getUserVisibileHint = " + getUserVisibleHint());
        // Only the visible page whose number equals the activity's current gallery page fills its
        // tiles and subscribes. For example, pages 1 and 2 created together with the current page
        // at 1: only page 1 runs initViews here, and page 2 waits for setUserVisibleHint.
        if (mUserVisibleHint) {
            // 默认是第一页
            int currPagerNo = 1;
            // Without an activity the current page defaults to 1, so only page 1 can initialize in
            // that case.
            if (getActivity() != null) {
                currPagerNo = ((InMeetingActivity) getActivity()).getCurrentGalleryVideoPagerNo();
            }
            HCLog.i(TAG, " onCreateView currPagerNo = " + currPagerNo + " pagerNo = " + mPagerNo);
            if (currPagerNo == mPagerNo) {
                initViews();
                if (mGalleryVideoPresenter != null) {
                    mGalleryVideoPresenter.startMultiStreamScanRequest(mPagerNo, mGalleryVideoMode);
                }
            }
        }
        return parent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        HCLog.i(TAG, "enter onActivityCreated ");
        super.onActivityCreated(savedInstanceState);
        // From here on setUserVisibleHint may call initViews directly.
        isViewInitFinished = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so a late setUserVisibleHint cannot rebuild tiles on a page being
        // destroyed.
        isViewInitFinished = false;
        HCLog.i(TAG, " onDestroy pagerNo = " + mPagerNo);
        // 当前界面如果还存在surfaceview，则需要先删除surfaceview
        removeSurfaceView();

        if (mGalleryVideoPresenter != null) {
            mGalleryVideoPresenter.onDestroy();
        }
    }

    public List<ConfAttendeeEntity> getAttendeeList() {
        return mAttendeeList;
    }

    /**
     * 视图data初始化
     */
    public void initViews() {
        // 根据data设置到frame中
        if (mAttendeeList == null || mAttendeeList.isEmpty()) {
            // With no attendees the method stops before touching the map, the surfaces or the
            // frames.
            HCLog.e(TAG, "mAttendeeList data is error, pagerNo= " + mPagerNo);
            return;
        }

        HCLog.i(TAG, " initViews mAttendeeList size= " + mAttendeeList.size());
        // The user-id-to-tile map is rebuilt from scratch, so ids from an earlier attendee list do
        // not point at reused tiles.
        mUserIdAndViewGroupMap.clear();
        // 初始化画廊视图
        initGalleryViews();
        // 移除复用过来的surfaceview
        removeSurfaceViews();
        // 更新整页界面的名字显示样式
        if (getActivity() instanceof InMeetingActivity) {
            updateNamePosition(((InMeetingActivity) getActivity()).isToolbarShow());
        }
        if (getActivity() != null) {
            // 通知刷新界面
            ConfMsgHandler.getInstance().noticeDataChange(900003, true);
        }
        // Each tile's first SurfaceView, three levels down (tile, container, content), is passed
        // to the presenter to refresh its circle status.
        for (ViewGroup viewGroup : frames) {
            ViewGroup frameLayout = (ViewGroup) viewGroup.getChildAt(0);
            ViewGroup frameContent = (ViewGroup) frameLayout.getChildAt(0);
            SurfaceView cameraView = (SurfaceView) frameContent.getChildAt(0);
            if (mGalleryVideoPresenter != null) {
                mGalleryVideoPresenter.updateCircleStatus(cameraView);
            }
        }
    }

    private void removeSurfaceViews() {
        // Delegates to the mode's strategy, keyed by this page number; this differs from
        // removeSurfaceView, which empties the four quadrant layouts.
        GalleryVideoStrategyFactory.getStrategy(mGalleryVideoMode).removeGallerySurfaceViews(mPagerNo);
    }

    // 初始化画廊视图
    private void initGalleryViews() {
        // 获取当前说话人的userID
        int speakerUserId = 0;
        // Only the first reported speaker counts; with no speakers the id stays 0, and the
        // comparison below then marks only an attendee whose id is 0.
        List<HwmSpeakerInfo> hwmSpeakerInfoList = HWMConf.getInstance().getConfSdkApi().getConfApi().getSpeakers();
        if (hwmSpeakerInfoList != null && !hwmSpeakerInfoList.isEmpty()) {
            // 目前只获取第一个说话人
            speakerUserId = hwmSpeakerInfoList.get(0).getUserId();
        }
        // Attendee i goes to tile i, so the list is expected to hold at most four entries.
        for (int i = 0; i < mAttendeeList.size(); i++) {
            String conAttendeeName;
            boolean isMute;
            boolean isHandup;
            int confAttendeeNumber;
            boolean isSelf;

            ConfAttendeeEntity attendeeEntity = mAttendeeList.get(i);
            conAttendeeName = attendeeEntity.getConfAttendeeName();
            isMute = attendeeEntity.isMute();
            isHandup = attendeeEntity.isHandUp();
            confAttendeeNumber = attendeeEntity.getConfAttendeeUserId();
            isSelf = attendeeEntity.isSelf();
            // 获取frame的内容框
            ViewGroup frameLayout = (ViewGroup) frames.get(i).getChildAt(0); // 外边的界面框层
            // The content container registered in the map and handed to the strategy as the
            // surface holder.
            ViewGroup frameContent = (ViewGroup) frameLayout.getChildAt(0);
            // 获取框底部信息层
            ViewGroup frameBottomInfo = (ViewGroup) frames.get(i).getChildAt(2);
            // The bottom row's first child is the status icon and its second is the name.
            ImageView controlIcon = (ImageView) frameBottomInfo.getChildAt(0);
            TextView textName = (TextView) frameBottomInfo.getChildAt(1);
            frameBottomInfo.setVisibility(View.VISIBLE); // 将信息层设置为可见

            // Only the local user's name is written here, prefixed with the fixed "me" label and
            // shortened with TextViewUtil so emoji are not split.
            if (isSelf) {
                textName.setText(getString(com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed)
                    + " " + conAttendeeName);
                TextViewUtil.ellipsizeEmoji(textName,
                        getString(com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed) + " "
                        + conAttendeeName);
            }

            // 设置静音图标或举手图标
            if (isHandup) {
                // Hand-up takes priority over mute: an attendee with both shows only the hand
                // icon, and one with neither gets no icon.
                controlIcon.setImageDrawable(handUpDrawable);
            } else if (isMute) {
                controlIcon.setImageDrawable(muteDrawable);
            } else {
                // 把图标设置为空
                controlIcon.setImageDrawable(null);
            }

            // The attendee's user id is the key that handleSvcSpeakerChanged later looks up.
            mUserIdAndViewGroupMap.put(confAttendeeNumber, frameContent);
            // 第i+1个frame
            addGallerySurfaceViews(i, frameContent, (speakerUserId == confAttendeeNumber));
        }
    }

    private void addGallerySurfaceViews(int index, ViewGroup frameContent, boolean isSpeaker) {
        // The speaker flag lets the strategy treat the current speaker's tile differently when it
        // adds the surface.
        GalleryVideoStrategyFactory.getStrategy(mGalleryVideoMode)
                .addGallerySurfaceViews(mPagerNo, index, frameContent, isSpeaker);
    }

    /**
     * 设置当前用户可见状态
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored before the check, so an early call still decides what onCreateView
        // does later.
        mUserVisibleHint = isVisibleToUser;
        HCLog.i(TAG, " isViewInitFinished: " + isViewInitFinished + " isVisibleToUser: "
                + isVisibleToUser + " mPageNo: " + mPagerNo);
        // Refilling happens only when the view is ready and the page has become visible; hiding
        // the page changes nothing here.
        if (isViewInitFinished && mUserVisibleHint) {
            initViews();
        }
    }

    // 重新发起多画面列表订阅
    @Override
    public void restoreView() {
        // Asks for the subscription again with this page's number and mode, as onCreateView does
        // for the current page.
        if (mGalleryVideoPresenter != null) {
            mGalleryVideoPresenter.startMultiStreamScanRequest(mPagerNo, mGalleryVideoMode);
        }
    }

    /**
     * 移除复用的surfaceview
     */
    public void removeSurfaceView() {
        HCLog.i(TAG, "remove surfaceview");
        // Each layout is null-checked because this can run from onDestroy on a page whose view was
        // never inflated.
        if (topLeftLayout != null) {
            topLeftLayout.removeAllViews();
        }
        if (topRightLayout != null) {
            topRightLayout.removeAllViews();
        }
        if (bottomLeftLayout != null) {
            bottomLeftLayout.removeAllViews();
        }
        if (bottomRightLayout != null) {
            bottomRightLayout.removeAllViews();
        }
    }

    /**
     * 更新界面远端用户的网络质量
     *
     * @param stUserQos 网络质量
     */
    public void updatePageNetQuality(HwmSvcShowLevelParam stUserQos) {
        // A null attendee list is reported to the strategy as a count of 0.
        int attendeeCount = mAttendeeList != null ? mAttendeeList.size() : 0;
        GalleryVideoStrategyFactory.getStrategy(mGalleryVideoMode)
                .updateGalleryNetQuality(mPagerNo, frames, attendeeCount, stUserQos);
    }

    public void updatePagerInfo(List<ConfAttendeeEntity> altio) {
        // A null or empty list leaves the current list and tiles as they are; only the log line
        // runs.
        if (altio != null && !altio.isEmpty()) {
            mAttendeeList = altio;
            // Rewrites name, avatar and icon for tiles 0 up to the list size; tiles past the end
            // keep their old content.
            for (int i = 0; i < altio.size(); i++) {
                String conAttendeeName;
                boolean isMute;
                boolean isHandup;
                boolean isSelf;

                ConfAttendeeEntity attendeeEntity = altio.get(i);
                conAttendeeName = attendeeEntity.getConfAttendeeName();
                isMute = attendeeEntity.isMute();
                isHandup = attendeeEntity.isHandUp();
                isSelf = attendeeEntity.isSelf();
                // 获取对应的 frameBottomInfo
                ViewGroup frameBottomInfo = (ViewGroup) frames.get(i).getChildAt(2);
                // 更新 frameBottomInfo 中的 controlIcon 和 textName
                ImageView controlIcon = (ImageView) frameBottomInfo.getChildAt(0);
                TextView textName = (TextView) frameBottomInfo.getChildAt(1);
                if (isSelf) {
                    textName.setText(getString(com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed)
                        + " " + conAttendeeName);
                    TextViewUtil.ellipsizeEmoji(textName,
                            getString(com.huawei.cloudlink.permission.R.string.hwmconf_me_fixed) + " "
                            + conAttendeeName);
                } else {
                    textName.setText(conAttendeeName);
                    TextViewUtil.ellipsizeEmoji(textName, conAttendeeName);
                }
                // Any camera state other than 0 or 3 hides the avatar container so the video
                // shows; states 0 and 3 show an avatar.
                if (altio.get(i).getCameraState() != 0
                        && altio.get(i).getCameraState() != 3) {
                    dealDefaultImgToFrame(i, View.INVISIBLE, "");
                } else {
                    // 获取当前会议用户Map
                    List<HwmParticipantInfo> onlineParticipants =
                            HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
                    // Stays empty when the participant is not found online or is anonymous, which
                    // makes setAvatar use the default portrait.
                    String accountId = "";
                    // 判空
                    if (onlineParticipants != null && onlineParticipants.size() != 0) {
                        // Participants are matched by number, and the search stops at the first
                        // match.
                        for (HwmParticipantInfo conUserInfo : onlineParticipants) {
                            // 判断是否为当前用户信息
                            if (altio.get(i).getConfAttendeeNumber().equals(conUserInfo.getNumber())) {
                                // 如果isAnonymous的信息不等于1,则accountId设置成当前用户的ID，如果为1则accountId为空
                                accountId = conUserInfo.getIsAnonymous() != 1 ? conUserInfo.getAccountId() : accountId;
                                break;
                            }
                        }
                    }
                    // Tile i's avatar is shown and loaded for the matched account, or set to the
                    // default portrait when no account was found.
                    dealDefaultImgToFrame(i, View.VISIBLE, accountId);
                }
                // 设置静音图标或举手图标
                if (isHandup) {
                    controlIcon.setImageDrawable(handUpDrawable);
                } else if (isMute) {
                    controlIcon.setImageDrawable(muteDrawable);
                } else {
                    // 把图标设置为空
                    controlIcon.setImageDrawable(null);
                }
            }
        }
        HCLog.i(TAG, " updatePagerInfo is called, mPagerNo=" + mPagerNo);
    }

    /**
     * Called only from newInstance, before any lifecycle callback.
     */
    private void setGalleryVideoPagerEntity(List<ConfAttendeeEntity> list, int mPageNo, GalleryVideoMode mode) {
        mGalleryVideoMode = mode;
        mAttendeeList = list;
        mPagerNo = mPageNo;
    }

    /**
     * 根据工具栏是否显示，调整第三、四个frame底部图标与名称的下边距
     *
     * @param isToolbarShow 工具栏是否显示
     */
    @Override
    public void updateNamePosition(boolean isToolbarShow) {
        // Only the third and fourth tiles (indexes 2 and 3) are moved; the bottom row of the
        // screen is what the toolbar covers.
        if (frames != null) {
            View text1 = ((ViewGroup) frames.get(2).getChildAt(2)).getChildAt(0);
            View text1name = ((ViewGroup) frames.get(2).getChildAt(2)).getChildAt(1);
            View text2 = ((ViewGroup) frames.get(3).getChildAt(2)).getChildAt(0);
            View text2name = ((ViewGroup) frames.get(3).getChildAt(2)).getChildAt(1);

            if (text1 != null && text1name != null && text2name != null
                    && text2 != null) {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) text1.getLayoutParams();
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) text2.getLayoutParams();
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) text1name.getLayoutParams();
                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) text2name.getLayoutParams();
                // Toolbar shown uses the hwmconf_dp_51 bottom margin and toolbar hidden uses
                // hwmconf_dp_1, applied to both the icon and the name of each tile.
                if (isToolbarShow) {
                    params1.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_51);
                    params2.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_51);
                    params3.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_51);
                    params4.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_51);
                } else {
                    params1.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_1);
                    params2.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_1);
                    params3.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_1);
                    params4.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_1);
                }
                // Setting the params again is what makes the new margins take effect in layout.
                text1.setLayoutParams(params1);
                text2.setLayoutParams(params2);
                text1name.setLayoutParams(params3);
                text2name.setLayoutParams(params4);
            }
        } else {
            HCLog.i(TAG, "invalid frames.");
        }
    }

    /**
     * 手机横竖屏切换时，重新设置顶部布局的上边距
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HCLog.i(TAG, " onConfigurationChanged orientation = " + newConfig.orientation + " mPagerNo: " + mPagerNo);
        // Only the top margin depends on orientation; the tiles keep their content.
        onOrientationChange(newConfig.orientation);
    }


    @Override
    public void handleSvcSpeakerChanged(int userId) {
        // Before any attendee list is set there is nothing to highlight.
        if (mAttendeeList == null) {
            return;
        }
        for (ConfAttendeeEntity attendee : mAttendeeList) {
            int attendeeId = attendee.getConfAttendeeUserId();
            // Attendees with no registered tile are skipped, for example when initViews has not
            // run since the list changed.
            ViewGroup frameContent = mUserIdAndViewGroupMap.get(attendeeId);
            if (frameContent == null) {
                continue;
            }
            // Every mapped tile is activated, and only the one whose id equals userId is selected.
            // With ids 5 and 7 and speaker 7, both tiles are activated, 7 is selected and 5 is
            // cleared.
            frameContent.setActivated(true);
            if (userId != attendeeId) {
                frameContent.setSelected(false);
            } else {
                frameContent.setSelected(true);
            }
        }
    }

    @Override
    public void handleSvcWatchNotify(List<HwmSvcWatchInd> list) {
        if (list == null || list.isEmpty()) {
            HCLog.i(TAG, " processWatchInd svcConfInfos is empty ");
            return;
        }

        // In the mode that includes the local user, tile 0 holds the local user, so its avatar
        // follows the local camera setting.
        if (mGalleryVideoMode == GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF) {
            setSelfDefaultImg();
        }
        // 刷新界面对应名称数组
        List<ConfAttendeeEntity> dataList = handleWatchIndList(list);
        // 刷新画廊视频下方名字
        onWatchIndRefreshName(dataList);
    }

    /**
     * 交给presenter处理CircleNotify通知
     *
     * @param param CircleNotifyParam
     */
    @Override
    public void handleProcessCircleNotify(CircleNotifyParam param) {
        // Circle notices go straight to the presenter; the fragment keeps no state for them.
        if (mGalleryVideoPresenter != null) {
            mGalleryVideoPresenter.handleProcessCircleNotify(param);
        }
    }

    @Override
    public void handleCaptureTypeChanged(CaptureTypeChangeParam param) {
        if (mGalleryVideoPresenter != null) {
            mGalleryVideoPresenter.handleCaptureTypeChanged(param);
        }
    }

    /**
     * 根据自己的摄像头状态设置第一个frame的默认头像显示
     */
    private void setSelfDefaultImg() {
        // Uses the local camera setting from ConfUIConfig rather than the participant list to
        // decide between video and avatar for tile 0.
        if (ConfUIConfig.getInstance().isOpenCamera()) {
            // 隐藏默认头像
            dealDefaultImgToFrame(0, View.INVISIBLE, "");
        } else {
            // 获取当前会议用户Map
            List<HwmParticipantInfo> onlineParticipants =
                    HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
            // Stays empty for an anonymous or missing local participant, giving the default
            // portrait.
            String selfAccountId = "";
            // 判空
            if (onlineParticipants != null && onlineParticipants.size() != 0) {
                // The local participant is the first entry whose self flag is 1.
                for (HwmParticipantInfo conUserInfo : onlineParticipants) {
                    // 判断是否为当前用户信息
                    if (conUserInfo.getIsSelf() == 1) {
                        // 参会人如果不是匿名
                        selfAccountId = conUserInfo.getIsAnonymous() != 1 ? conUserInfo.getAccountId() : selfAccountId;
                        break;
                    }
                }
            }
            // 显示头像的情况下,头像加载
            dealDefaultImgToFrame(0, View.VISIBLE, selfAccountId);
        }
    }

    /**
     * 将 HwmSvcWatchInd 信息转换为ConfAttendeeEntity 信息数组
     */
    private List<ConfAttendeeEntity> handleWatchIndList(List<HwmSvcWatchInd> list) {
        // Each returned entity carries only a name and is used just for the name refresh in
        // onWatchIndRefreshName.
        List<ConfAttendeeEntity> dateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The tile index is the strategy's start index plus the list position. If the start
            // index is 1, entries 0, 1 and 2 land on tiles 1, 2 and 3, leaving tile 0 to
            // setSelfDefaultImg.
            String name = list.get(i).getConfName();
            ConfAttendeeEntity attendeeEntity = new ConfAttendeeEntity();
            attendeeEntity.setConfAttendeeName(name);
            dateList.add(attendeeEntity);
            // 获取frame索引，需加上当前画廊模式的起始索引
            int frameIndex = GalleryVideoStrategyFactory.getStrategy(mGalleryVideoMode).getGalleryVideoStartIndex() + i;
            // 若为默认图像 M0T0
            if ("M0T0".equalsIgnoreCase(list.get(i).getNumber())) {
                // 设置画面为默认头像
                dealDefaultImgToFrame(frameIndex, View.VISIBLE, "");
            } else {
                // 获取当前会议用户Map
                List<HwmParticipantInfo> onlineParticipants =
                        HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
                // 判空
                if (onlineParticipants != null && onlineParticipants.size() > 0) {
                    // The watch entry is matched to an online participant by participant id; with
                    // no match the tile's avatar is left as it was.
                    for (HwmParticipantInfo conUserInfo : onlineParticipants) {
                        // 判断当前名单数据的participantID和 与会人名单数据的participantID是否一致
                        if (list.get(i).getParticipantId().equals(conUserInfo.getParticipantId())) {
                            // 关摄像头/无摄像头 需要加载头像（参会人如果不是匿名）
                            if (conUserInfo.getCameraState() == 0
                                    || conUserInfo.getCameraState() == 3) {
                                // Camera states 0 and 3 show the avatar, using the account id only
                                // for a participant who is not anonymous; any other state hides
                                // it.
                                String accountId =
                                        conUserInfo.getIsAnonymous() != 1 ? conUserInfo.getAccountId() : "";
                                // 显示头像的情况下,头像加载
                                dealDefaultImgToFrame(frameIndex, View.VISIBLE, accountId);
                            } else {
                                dealDefaultImgToFrame(frameIndex, View.INVISIBLE, "");
                            }
                            break;
                        }
                    }
                }
            }
        }

        return dateList;
    }

    /**
     * 设置frame中默认头像的显示状态，显示时加载头像
     *
     * @param index                   索引
     * @param visibility              当前状态(VISIBLE、INVISIBLE)
     * @param accountId               账号id
     */
    public void dealDefaultImgToFrame(int index, int visibility, String accountId) {
        // Both views stay null for an index outside 0 to 3, so later steps do nothing.
        RelativeLayout relativeLayout = null;
        CircleImageView imageView = null;
        // 根据索引获取对应的id,设置此时的状态。
        switch (index) {
            case 0:
                relativeLayout = parent.findViewById(R.id.multi_screen_default_camera_container_1);
                imageView = parent.findViewById(R.id.multi_screen_default_camera_1);
                break;
            case 1:
                relativeLayout = parent.findViewById(R.id.multi_screen_default_camera_container_2);
                imageView = parent.findViewById(R.id.multi_screen_default_camera_2);
                break;
            case 2:
                relativeLayout = parent.findViewById(R.id.multi_screen_default_camera_container_3);
                imageView = parent.findViewById(R.id.multi_screen_default_camera_3);
                break;
            case 3:
                relativeLayout = parent.findViewById(R.id.multi_screen_default_camera_container_4);
                imageView = parent.findViewById(R.id.multi_screen_default_camera_4);
                break;
            // For example, index 4 only logs: the container keeps its visibility and setAvatar
            // gets a null view and returns.
            default:
                HCLog.e(TAG, "can not find a frame");
                break;
        }

        if (relativeLayout != null) {
            // 设置头像展示容器可见状态
            relativeLayout.setVisibility(visibility);
        }
        // 设置头像图片信息
        if (visibility == View.VISIBLE) {
            // The picture is loaded only when the avatar is being shown; hiding it leaves the old
            // image in place.
            setAvatar(imageView, accountId);
        }
    }

    private void setAvatar(CircleImageView imageView, String accountId) {
        if (imageView != null) {
            // An anonymous join or an empty account id always gives the default portrait;
            // otherwise loading is handed to the in-meeting avatar handler with this image view.
            if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF) || StringUtil.isEmpty(accountId)) {
                imageView.setImageResource(R.drawable.hwmconf_default_headportrait);
            } else {
                // 加载网络(回调接口)
                ConfUI.getInMeetingAvatarHandle().loadContactAvatar(accountId, imageView);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (mGalleryVideoPresenter != null) {
            // 只处理单击事件,判断toolbar是否展示
            mGalleryVideoPresenter.showOrHideToolbar();
        }
        // Returning true consumes the tap whether or not a presenter exists.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        HCLog.i(TAG, "onTouch double tap show the large fragment");
        // A touch on a quadrant with no attendee, such as index 3 on a page with three entries, is
        // consumed and does nothing.
        if (mAttendeeList == null || touchIndex >= mAttendeeList.size()) {
            return true;
        }
        // Webinar audience members cannot enlarge a tile; the double tap is consumed and ignored.
        if (isAudience()) {
            return true;
        }
        int attendeeNumber = mAttendeeList.get(touchIndex).getConfAttendeeUserId();
        // The model carries the touched attendee's user id, with 1 passed to both the constructor
        // and setMode.
        WatchInfoModel model = new WatchInfoModel(attendeeNumber, 1);
        model.setMode(1);
        // The enlarge request goes out as a data-change notice, not as a direct call to the
        // activity.
        ConfMsgHandler.getInstance().noticeDataChange(400011, model);
        return true;
    }

    /**
     * This is called back where a double-tap occurs.
     *
     * @param event The down motion event of the first tap of the double-tap.
     * @return true if the event is consumed, else false
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // False leaves each event of the double tap to onDoubleTap only.
        return false;
    }

    /**
     * 记录被触摸的分栏索引，并将事件交给GestureDetector处理单击、双击
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touched quadrant is recorded before the detector runs, so onDoubleTap reads the
        // right index. A view with another id keeps the previous index.
        int id = v.getId();
        if (id == R.id.top_left_layout) {
            touchIndex = 0;
        } else if (id == R.id.top_right_layout) {
            touchIndex = 1;
        } else if (id == R.id.bottom_left_layout) {
            touchIndex = 2;
        } else if (id == R.id.bottom_right_layout) {
            touchIndex = 3;
        }
        // Returning true claims the whole gesture, which the detector needs so it can see the
        // later events of the tap.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void startMultiStreamScanRequest() {
        HCLog.i(TAG, " startMultiStreamScanRequest. " + mAttendeeList);
        // Uses this page's stored number and mode, so a caller does not need to supply them.
        if (mGalleryVideoPresenter != null) {
            mGalleryVideoPresenter.startMultiStreamScanRequest(mPagerNo, mGalleryVideoMode);
        }
    }

    /**
     * 刷新画廊视频下方名字
     */
    public void onWatchIndRefreshName(List<ConfAttendeeEntity> attendeeEntityList) {
        // A null or empty list leaves the names unchanged.
        if (attendeeEntityList != null && attendeeEntityList.size() > 0) {
            HCLog.i(TAG, " onWatchIndRefreshName pageNo: " + mPagerNo + " WatchInd: " + attendeeEntityList.toString());
            // The strategy writes the names into the frames according to the current mode.
            GalleryVideoStrategyFactory.getStrategy(mGalleryVideoMode).updateGalleryVideoName(attendeeEntityList, frames);
        }
    }

    private void onOrientationChange(int orientation) {
        // Before inflation, or without layout params, there is nothing to adjust.
        if (topLayout == null || topLayout.getLayoutParams() == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();

        int statusHeight = LayoutUtil.getStatusBarHeight(Utils.getApp());
        // Landscape removes the top margin and any other value uses the status bar height, read
        // from the application context.
        layoutParams.topMargin = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? 0 : statusHeight;

        topLayout.setLayoutParams(layoutParams);
    }

    private boolean isAudience() {
        boolean isAudience = ConfUIConfig.getInstance().getConfRole() == ConfRole.AUDIENCE;
        boolean isWebinar = (ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR);

        // Both must hold: an audience member in a regular meeting, or a non-audience role in a
        // webinar, can still enlarge a tile.
        return isAudience && isWebinar;
    }
}
