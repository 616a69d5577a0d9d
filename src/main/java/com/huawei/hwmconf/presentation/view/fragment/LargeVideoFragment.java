/*
 * The fragment shows one large remote video area with a draggable small local video window and an
 * avatar placeholder for each side. It forwards lifecycle, gesture and conference notifications to
 * a LargeVideoPresenter, which drives the screen back through the LargeVideoView methods. Every
 * call forwarded to the presenter is skipped while the presenter is null, so after clearData the
 * fragment stops reporting until onCreateView or setPresenter builds a new one. The layout is
 * inflated once and cached in parent, so the child views and listeners found there are reused on
 * later onCreateView calls. The stored isToolbarShow flag keeps the name label's bottom margin in
 * step with the toolbar.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmcommonui.utils.TextViewUtil;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.presenter.LargeVideoPresenter;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.LargeVideoView;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.presentation.view.component.DragRelativeLayout;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.CaptureTypeChangeParam;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.network.NetworkUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

public class LargeVideoFragment extends BaseFragment
        implements LargeVideoView, GestureDetector.OnDoubleTapListener, View.OnTouchListener {

    private static final String TAG = LargeVideoFragment.class.getSimpleName();

    /**
     * Created by newInstance, by setPresenter or lazily in onCreateView. It is set to null by
     * clearData, and checked for null before each forwarded call.
     */
    private LargeVideoPresenter mLargeVideoPresenter;

    /**
     * Root view inflated on the first onCreateView and returned again on later calls, so the views
     * looked up from it and their listeners are only set up once.
     */
    private View parent;

    private FrameLayout localVideoContainer;

    private DragRelativeLayout localDragLayout;

    private RelativeLayout localAvatarContainer;

    private CircleImageView localAvatarImg;

    private FrameLayout remoteVideoContainer;

    private RelativeLayout remoteAvatarContainer;

    private CircleImageView remoteAvatarImg;

    private TextView textName;

    private LinearLayout textNameLayout;

    private GestureDetector gestureDetector;

    /**
     * Last value passed to updateNamePosition. It is stored even when the name views do not exist
     * yet, so setNameVisibility can apply the right margin later.
     */
    private boolean isToolbarShow;

    /**
     * The constructor leaves the presenter unset. A fragment built this way gets one only when
     * onCreateView or setPresenter runs.
     */
    public LargeVideoFragment() {
        HCLog.i(TAG, " new LargeVideoFragment " + this);
    }

    /**
     * 新建实例并设置presenter
     *
     * @return LargeVideoFragment
     */
    public static LargeVideoFragment newInstance() {
        // Setting the presenter before the fragment is attached lets onCreate forward the saved
        // state to it.
        final LargeVideoFragment fragment = new LargeVideoFragment();
        fragment.setPresenter();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreate start " + this);
        super.onCreate(savedInstanceState);

        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreateView start ");
        setIsPositionChanged(-1);

        // The inflation and lookups run only when no cached root exists, so the drag click
        // listener, gesture detector and touch listener are not registered twice.
        if (parent == null) {
            parent = inflater.inflate(R.layout.hwmconf_fragment_large_video_layout, container, false);
            localVideoContainer = parent.findViewById(R.id.video_local_view);
            localDragLayout = parent.findViewById(R.id.video_local_view_layout);
            localDragLayout.setClickListener(() -> {
                if (mLargeVideoPresenter != null) {
                    mLargeVideoPresenter.onLocalVideoClick();
                }
            });
            localAvatarContainer = parent.findViewById(R.id.video_local_view_camera);
            localAvatarImg = parent.findViewById(R.id.video_local_view_headportrait);
            remoteVideoContainer = parent.findViewById(R.id.video_remote_view);
            remoteAvatarContainer = parent.findViewById(R.id.large_default_camera);
            remoteAvatarImg = parent.findViewById(R.id.large_default_headportrait);
            textName = parent.findViewById(R.id.text_name);
            textNameLayout = parent.findViewById(R.id.text_name_wrapper);
            // This runs after textName and textNameLayout are found, because setNameVisibility
            // does nothing while either is null. The label stays hidden until the presenter shows
            // it.
            setNameVisibility(View.GONE);
            // The base listener handles no gestures itself. Installing this fragment as the
            // double-tap listener routes confirmed single taps and double taps to
            // onSingleTapConfirmed and onDoubleTap.
            gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener());
            gestureDetector.setOnDoubleTapListener(this);
            // Every touch on the remote area goes to onTouch, which feeds the gesture detector.
            remoteVideoContainer.setOnTouchListener(this);
        }
        // Rotation 0 or 180 counts as portrait and anything else as landscape. The matching value,
        // 0 or 2, is also passed to setDevFoledState.
        int rotation = LayoutUtil.getRotation(getActivity());
        HCLog.i(TAG, "rotation: " + rotation);
        // The presenter can be missing here if the fragment was built with the public constructor
        // or clearData dropped it.
        if (mLargeVideoPresenter == null) {
            setPresenter();
        }
        if (mLargeVideoPresenter != null) {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                mLargeVideoPresenter.onOrientationChange(Configuration.ORIENTATION_PORTRAIT);
                HwmConfInterface.getInstance().setDevFoledState(0);
            } else {
                mLargeVideoPresenter.onOrientationChange(Configuration.ORIENTATION_LANDSCAPE);
                HwmConfInterface.getInstance().setDevFoledState(2);
            }
            // The presenter's onCreateView runs after the orientation has been reported to it.
            mLargeVideoPresenter.onCreateView();
        }

        return parent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        HCLog.i(TAG, " enter onStart ");
        super.onStart();
    }

    @Override
    public void onResume() {
        HCLog.i(TAG, " enter onResume ");
        super.onResume();
    }

    @Override
    public void onPause() {
        HCLog.i(TAG, " enter onPause ");
        super.onPause();
    }

    @Override
    public void onStop() {
        HCLog.i(TAG, " enter onStop ");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, " enter onDestroy " + this);
        super.onDestroy();

        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.onDestroy();
        }
    }

    @Override
    public void restoreView() {
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.restoreView();
        }
    }

    /**
     * Any earlier presenter is replaced by a new one bound to this fragment.
     */
    public void setPresenter() {
        mLargeVideoPresenter = new LargeVideoPresenter(this);
    }

    @Override
    public void removeSurfaceView() {
        HCLog.i(TAG, " enter remove surfaceview ");
        // Both containers are checked for null because this can be called before onCreateView has
        // found them. Removing all children detaches whatever render views were placed in them.
        if (localVideoContainer != null) {
            localVideoContainer.removeAllViews();
        }
        if (remoteVideoContainer != null) {
            remoteVideoContainer.removeAllViews();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.showOrHideToolbar();
        }
        return true;
    }

    @Override
    public void updateNamePosition(boolean isShow) {
        // The flag is saved before the null check so a later setNameVisibility can reapply it.
        isToolbarShow = isShow;
        if (textNameLayout == null || textName == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textNameLayout.getLayoutParams();
        // With the toolbar shown, the label's bottom margin is 54dp, otherwise 4dp, so the label
        // moves up while the toolbar is visible.
        if (isShow) {
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_54);
        } else {
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_4);
        }
        textNameLayout.setLayoutParams(params);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        HCLog.i(TAG, " double tap change largeModeStatus ");
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.onDoubleTap();
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the down, move and up events inside a double tap unhandled here.
        // The action itself runs once in onDoubleTap.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both branches return true, so every touch on the remote container is consumed whether or
        // not a detector exists.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return true;
    }

    @Override
    public void resetLocalViewLayoutPosition(float mLeft, float mTop, boolean isDelay) {
        // With isDelay set and a global handler available, the reset runs 200 ms later on that
        // handler. If the handler is null, the reset runs at once even when a delay was asked for.
        if (isDelay && ConfMsgHandler.getInstance().getGlobalHandler() != null) {
            ConfMsgHandler.getInstance().getGlobalHandler().postDelayed(() -> {
                localDragLayout.resetPosition(mLeft, mTop);
            }, 200);
        } else {
            localDragLayout.resetPosition(mLeft, mTop);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        HCLog.i(TAG, " setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void setRemoteAvatarVisibility(int visibility, boolean isCheckRtc) {
        // When isCheckRtc is true and the server is not RTC, only a VISIBLE request is applied.
        // For example, GONE with isCheckRtc true on a non-RTC server returns early, while on an
        // RTC server the container is set to GONE.
        boolean isRtcServer = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfServerType()
                == ConfServerType.CONF_SERVER_RTC;
        if (isCheckRtc && !isRtcServer && visibility != View.VISIBLE) {
            HCLog.i(TAG, "setRemoteAvatarVisibility: visibility is not VISIBLE, so return.");
            return;
        }
        if (remoteAvatarContainer != null) {
            HCLog.i(TAG, "setRemoteAvatarVisibility:" + visibility);
            remoteAvatarContainer.setVisibility(visibility);
            // When the avatar is hidden, the first child of the remote container, if it is a
            // SurfaceView, is made visible so the video shows where the avatar was.
            if (visibility != View.VISIBLE) {
                View mTextureView = getChildView(remoteVideoContainer);
                if (mTextureView instanceof SurfaceView) {
                    mTextureView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setLocalAvatarVisibility(int visibility, boolean isCheckRtc) {
        boolean isRtcServer = HWMConf.getInstance().getConfSdkApi().getConfApi().getConfServerType()
                == ConfServerType.CONF_SERVER_RTC;
        // Same rule as for the remote avatar: with isCheckRtc set on a non-RTC server, only a
        // VISIBLE request goes through.
        if (isCheckRtc && !isRtcServer && visibility != View.VISIBLE) {
            HCLog.i(TAG, "setLocalAvatarVisibility: visibility is not VISIBLE, so return.");
            return;
        }
        if (localAvatarContainer != null) {
            HCLog.i(TAG, "setLocalAvatarVisibility:" + visibility);
            localAvatarContainer.setVisibility(visibility);
        }
    }

    @Override
    public int getRemoteAvatarVisibility() {
        if (remoteAvatarContainer != null) {
            return remoteAvatarContainer.getVisibility();
        }
        // GONE is reported while the container has not been created.
        return View.GONE;
    }

    @Override
    public void setLocalAvatar() {
        // Without a network the current avatar image is left unchanged.
        if (!NetworkUtils.isHasNetwork(getContext())) {
            HCLog.i(TAG, "network disconnect, don't setAvatar");
            return;
        }
        // accountId stays empty if the list is null or empty, no entry has isSelf equal to 1, or
        // the self entry has isAnonymous equal to 1. setAvatar then shows the default portrait.
        // The loop stops at the first self entry.
        String accountId = "";
        List<HwmParticipantInfo> onlineParticipants = HWMConf.getInstance()
                .getConfSdkApi().getConfApi().getOnlineParticipants();
        if (onlineParticipants != null && onlineParticipants.size() != 0) {
            for (HwmParticipantInfo participant : onlineParticipants) {
                if (participant != null && participant.getIsSelf() == 1) {
                    if (participant.getIsAnonymous() != 1) {
                        accountId = participant.getAccountId();
                    }
                    break;
                }
            }
        }
        setAvatar(localAvatarImg, accountId);
    }

    @Override
    public void setRemoteAvatar(String accountId) {
        setAvatar(remoteAvatarImg, accountId);
    }

    private void setAvatar(CircleImageView imageView, String accountId) {
        if (imageView == null) {
            return;
        }
        // The default portrait is used for an anonymous join or an empty account id. Otherwise the
        // in-meeting avatar handler loads the contact avatar into the view.
        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)
                || StringUtil.isEmpty(accountId)) {
            imageView.setImageResource(R.drawable.hwmconf_default_headportrait);
        } else {
            ConfUI.getInMeetingAvatarHandle().loadContactAvatar(accountId, imageView);
        }
    }

    @Override
    public void switchAvatar(boolean isDefaultPlate) {
        // Sizes the two images and moves each into a container. With isDefaultPlate true, the
        // local image is 40dp in the local container and the remote image is 80dp in the remote
        // container. With false, each image takes the other's size and container. This needs the
        // views found in onCreateView.
        int localAvatarWidth = LayoutUtil.dip2px(getContext(), 40.0f);
        int remoteAvatarWidth = LayoutUtil.dip2px(getContext(), 80.0f);
        final RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) localAvatarImg
                .getLayoutParams();
        final RelativeLayout.LayoutParams remoteLayoutParams = (RelativeLayout.LayoutParams) remoteAvatarImg
                .getLayoutParams();

        localLayoutParams.width = isDefaultPlate ? localAvatarWidth : remoteAvatarWidth;
        localLayoutParams.height = isDefaultPlate ? localAvatarWidth : remoteAvatarWidth;
        remoteLayoutParams.width = isDefaultPlate ? remoteAvatarWidth : localAvatarWidth;
        remoteLayoutParams.height = isDefaultPlate ? remoteAvatarWidth : localAvatarWidth;

        localAvatarImg.setLayoutParams(localLayoutParams);
        remoteAvatarImg.setLayoutParams(remoteLayoutParams);

        // Both containers are cleared before adding, because Android refuses to add a view that
        // still has a parent, and each image may have been in the other container.
        remoteAvatarContainer.removeAllViews();
        localAvatarContainer.removeAllViews();
        HCLog.i(TAG, "switchAvatar useDefaultOrder:" + isDefaultPlate);
        localAvatarContainer.addView(isDefaultPlate ? localAvatarImg : remoteAvatarImg);
        remoteAvatarContainer.addView(isDefaultPlate ? remoteAvatarImg : localAvatarImg);
    }

    @Override
    public FrameLayout getLocalVideoContainer() {
        return localVideoContainer;
    }

    @Override
    public FrameLayout getRemoteVideoContainer() {
        return remoteVideoContainer;
    }

    @Override
    public void setNameVisibility(int visibility) {
        if (textName != null && textNameLayout != null) {
            textName.setVisibility(visibility);
            textNameLayout.setVisibility(visibility);
            // The stored toolbar state is reapplied so the label gets the right margin when it
            // appears.
            updateNamePosition(isToolbarShow);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HCLog.i(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void startMultiStreamScanRequest() {
        HCLog.i(TAG, " startMultiStreamScanRequest ");
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.startMultiStreamScanRequest();
        }
    }

    @Override
    public void handleSvcWatchNotify(final List<HwmSvcWatchInd> svcWatchList) {
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.handleSvcWatchNotify(svcWatchList);
        }
    }

    @Override
    public void handleProcessCircleNotify(CircleNotifyParam circleNotifyParam) {
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.handleProcessCircleNotify(circleNotifyParam);
        }
    }

    @Override
    public void handleCaptureTypeChanged(CaptureTypeChangeParam captureTypeChangeParam) {
        if (mLargeVideoPresenter != null) {
            mLargeVideoPresenter.handleCaptureTypeChanged(captureTypeChangeParam);
        }
    }

    @Override
    public void setLocalVideoVisibility(int visibility) {
        HCLog.i(TAG, "setLocalVideoVisibility: " + visibility + " (0: VISIBLE 8: GONE) ");
        if (localDragLayout != null) {
            localDragLayout.setVisibility(visibility);
        }
        if (localVideoContainer != null) {
            localVideoContainer.setVisibility(visibility);
        }
    }

    @Override
    public ViewGroup.LayoutParams getLocalVideoLayoutParams() {
        // Null is returned while the drag layout has not been created.
        if (localDragLayout != null) {
            return localDragLayout.getLayoutParams();
        }
        return null;
    }

    @Override
    public void setLocalVideoLayoutParams(ViewGroup.LayoutParams params) {
        if (localDragLayout != null) {
            localDragLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setConfName(String name) {
        if (textName != null) {
            textName.setText(name);
            TextViewUtil.ellipsizeEmoji(textName, name);
        }
    }

    /**
     * 获取当前fragment
     *
     * @return currentFragment
     */
    @Override
    public Fragment getCurrentFragment() {
        // The host activity is assumed to be an InMeetingActivity. Null is returned while the
        // fragment has no activity.
        Fragment currentFragment = null;
        if (getActivity() != null) {
            currentFragment = ((InMeetingActivity) getActivity()).getCurrentFragment();
        }
        return currentFragment;
    }

    /**
     * Only the reference is dropped; the presenter's onDestroy is not called here. Forwarded calls
     * are skipped until a new presenter is built.
     */
    public void clearData() {
        mLargeVideoPresenter = null;
    }

    @Override
    public int getLocalAvatarVisibility() {
        // GONE is reported while the container has not been created.
        if (localAvatarContainer == null) {
            return View.GONE;
        }
        return localAvatarContainer.getVisibility();
    }

    /**
     * Returns the first child of the group, or null when the group is null or empty.
     */
    private View getChildView(ViewGroup parent) {
        if (parent != null) {
            if (parent.getChildCount() > 0) {
                return parent.getChildAt(0);
            }
        }
        return null;
    }

    @Override
    public boolean isToolbarShow() {
        return isToolbarShow;
    }

    @Override
    public boolean isSmallWindowDragged() {
        // Reports not dragged while the drag layout has not been created.
        if (localDragLayout == null) {
            return false;
        }
        return localDragLayout.isDragged();
    }
}
