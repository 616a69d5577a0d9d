/*
 * Shows a large video area and a draggable small window, each with an avatar fallback, plus a name
 * label and a watermark image. The fragment holds no meeting logic of its own. Lifecycle
 * callbacks, configuration changes, stream notifications and taps go to an
 * AudienceSpeakerPresenter it creates, and the presenter drives the widgets back through the
 * AudienceSpeakerView methods. The view tree is inflated once and cached in parent, so later
 * onCreateView calls reuse the same widgets. The toolbar flag isToolbarShow is shared between
 * updateNamePosition and setNameVisibility, so the label margin follows the last toolbar state.
 * Most setters null-check their widget, so calls made before the views are bound are ignored.
 */
package com.huawei.hwmconf.presentation.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmcommonui.utils.TextViewUtil;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.presenter.AudienceSpeakerPresenter;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.AudienceSpeakerView;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.presentation.view.component.DragRelativeLayout;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.FastClickJudge;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

/**
 * Acts as the presenter's view and also handles clicks on the large view directly.
 */
public class AudienceSpeakerFragment extends BaseFragment implements AudienceSpeakerView, View.OnClickListener {
    private static final String TAG = AudienceSpeakerFragment.class.getSimpleName();

    /**
     * Created by newInstance, or later in onCreateView when absent. clearData sets it to null, and
     * every forwarding method then does nothing until onCreateView creates a new one.
     */
    private AudienceSpeakerPresenter mAudienceSpeakerPresenter;
    /**
     * Cached root. When it is non-null, onCreateView skips inflation, widget lookup and listener
     * setup, and returns the same tree.
     */
    private View parent;
    private FrameLayout mSmallView;
    private DragRelativeLayout mSmallViewLayout;
    private RelativeLayout mSmallViewImgLayout;
    private CircleImageView mSmallViewImg;
    private FrameLayout mLargeView;
    private RelativeLayout mLargeViewImgLayout;
    private CircleImageView mLargeViewImg;
    private TextView mTextName;
    private LinearLayout mTextNameLayout;
    private ImageView mWatermarkImg;
    /**
     * Last value passed to updateNamePosition. setNameVisibility reuses it to reapply the matching
     * margin, and isToolbarShow() returns it.
     */
    private boolean isToolbarShow;
    /**
     * Stays null until the first click, when isFastClick creates it.
     */
    private FastClickJudge fastClickJudge;

    public AudienceSpeakerFragment() {
        HCLog.i(TAG, " new AudienceSpeakerFragment " + this);
    }

    /**
     * Attaches the presenter before the fragment is added, so onCreate can forward to it. A
     * fragment built through the no-argument constructor gets its presenter only in onCreateView,
     * so its onCreate forwarding is skipped.
     */
    public static AudienceSpeakerFragment newInstance() {
        AudienceSpeakerFragment newFragment = new AudienceSpeakerFragment();
        newFragment.setPresenter();
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreate start " + this);
        super.onCreate(savedInstanceState);
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HCLog.i(TAG, " onCreateView start ");
        setIsPositionChanged(-1);
        if (parent == null) {
            parent = inflater.inflate(R.layout.hwmconf_fragment_audience_speaker_layout, container, false);
            mSmallView = parent.findViewById(R.id.small_view);
            mSmallViewLayout = parent.findViewById(R.id.small_view_layout);
            mSmallViewImgLayout = parent.findViewById(R.id.small_view_img_layout);
            mSmallViewImg = parent.findViewById(R.id.small_view_img);
            mLargeView = parent.findViewById(R.id.large_view);
            mLargeViewImgLayout = parent.findViewById(R.id.large_view_img_layout);
            mLargeViewImg = parent.findViewById(R.id.large_view_img);
            mTextName = parent.findViewById(R.id.text_name);
            mTextNameLayout = parent.findViewById(R.id.text_name_wrapper);
            mWatermarkImg = parent.findViewById(R.id.watermark_img);
            mLargeView.setOnClickListener(this);
            // The name label starts hidden; the presenter reveals it later through
            // setNameVisibility.
            setNameVisibility(View.GONE);
        }
        int rotation = LayoutUtil.getRotation(getActivity());
        HCLog.i(TAG, "rotation: " + rotation);
        // The presenter is missing if the fragment was built without newInstance or after
        // clearData. It is created here so the orientation change and onCreateView below still
        // reach one.
        if (mAudienceSpeakerPresenter == null) {
            setPresenter();
        }
        if (mAudienceSpeakerPresenter != null) {
            // The orientation change is forwarded before the fold state is set and before the
            // presenter's onCreateView.
            mAudienceSpeakerPresenter.onOrientationChange();
            // Rotations 0 and 180 pass 0 to setDevFoledState; rotations 90 and 270 pass 2.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                HwmConfInterface.getInstance().setDevFoledState(0);
            } else {
                HwmConfInterface.getInstance().setDevFoledState(2);
            }
            mAudienceSpeakerPresenter.onCreateView();
        }

        return parent;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.onActivityCreated(savedInstanceState);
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
        // The framework teardown runs first, then the presenter's. onDestroyView below follows the
        // same order.
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        HCLog.i(TAG, " enter onDestroyView " + this);
        super.onDestroyView();
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.onDestroyView();
        }
    }

    @Override
    public void restoreView() {
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.restoreView();
        }
    }

    /**
     * Replaces any existing presenter with a new one bound to this view. It is called from
     * newInstance and from onCreateView.
     */
    public void setPresenter() {
        mAudienceSpeakerPresenter = new AudienceSpeakerPresenter(this);
    }

    @Override
    public void updateNamePosition(boolean isShowToolbar) {
        // Stored even when the label is not bound yet, so setNameVisibility can apply it once the
        // views exist.
        isToolbarShow = isShowToolbar;
        if (mTextNameLayout != null && mTextName != null) {
            // The cast assumes the label wrapper sits inside a RelativeLayout in the inflated
            // layout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTextNameLayout.getLayoutParams();
            // With the toolbar shown, the bottom margin uses the hwmconf_dp_54 dimension;
            // otherwise it uses hwmconf_dp_4. The params object is written back so the new margin
            // takes effect.
            if (isShowToolbar) {
                params.bottomMargin = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_54);
            } else {
                params.bottomMargin = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_4);
            }
            mTextNameLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        HCLog.i(TAG, " setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Applies the same visibility to the avatar container and to the avatar inside it. Each part
     * is checked for null on its own.
     */
    @Override
    public void setLargeViewImgLayoutVisibility(int visibility) {
        if (mLargeViewImgLayout != null) {
            mLargeViewImgLayout.setVisibility(visibility);
        }
        if (mLargeViewImg != null) {
            mLargeViewImg.setVisibility(visibility);
        }
    }

    @Override
    public void setSmallViewImgLayoutVisibility(int visibility) {
        if (mSmallViewImgLayout != null) {
            mSmallViewImgLayout.setVisibility(visibility);
        }
        if (mSmallViewImg != null) {
            mSmallViewImg.setVisibility(visibility);
        }
    }

    @Override
    public void setSmallViewImg(String url) {
        setAvatar(mSmallViewImg, url);
    }

    @Override
    public void setLargeViewImg(String url) {
        setAvatar(mLargeViewImg, url);
    }

    /**
     * Uses the default head portrait when the join type is anonymous or the URL is empty. For
     * example, an anonymous join with a non-empty URL still gets the default image. Any other case
     * hands the URL to the in-meeting avatar handler. A null view is ignored.
     */
    private void setAvatar(CircleImageView avatarView, String url) {
        if (avatarView != null) {
            if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF) || StringUtil.isEmpty(url)) {
                avatarView.setImageResource(R.drawable.hwmconf_default_headportrait);
            } else {
                ConfUI.getInMeetingAvatarHandle().loadContactAvatar(url, avatarView);
            }
        }
    }

    @Override
    public FrameLayout getSmallView() {
        return mSmallView;
    }

    @Override
    public FrameLayout getLargeView() {
        return mLargeView;
    }

    @Override
    public void setNameVisibility(int visibility) {
        // Acts only when both the label and its wrapper are bound. It then reruns
        // updateNamePosition with the stored toolbar state, so a newly shown label gets the margin
        // that matches the current toolbar.
        if (mTextName != null && mTextNameLayout != null) {
            mTextName.setVisibility(visibility);
            mTextNameLayout.setVisibility(visibility);
            updateNamePosition(isToolbarShow);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HCLog.i(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void startMultiStreamScanRequest() {
        HCLog.i(TAG, " startMultiStreamScanRequest ");
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.startMultiStreamScanRequest();
        }
    }

    @Override
    public void handleSvcWatchNotify(List<HwmSvcWatchInd> notifyList) {
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.handleSvcWatchNotify(notifyList);
        }
    }

    @Override
    public void handleProcessCircleNotify(CircleNotifyParam param) {
        if (mAudienceSpeakerPresenter != null) {
            mAudienceSpeakerPresenter.handleProcessCircleNotify(param);
        }
    }

    /**
     * The small window has an outer draggable layout and an inner frame; both get the same
     * visibility.
     */
    @Override
    public void setSmallViewLayoutVisibility(int visibility) {
        HCLog.i(TAG, "setSmallViewLayoutVisibility: " + visibility + " (0: VISIBLE 8: GONE) ");
        if (mSmallViewLayout != null) {
            mSmallViewLayout.setVisibility(visibility);
        }
        if (mSmallView != null) {
            mSmallView.setVisibility(visibility);
        }
    }

    /**
     * Returns null when the fragment is detached. Otherwise it casts the host to
     * InMeetingActivity, so the host must be that activity.
     */
    public Fragment getCurrentFragment() {
        return ((getActivity() != null) ? ((InMeetingActivity) getActivity()).getCurrentFragment() : null);
    }

    /**
     * Drops the presenter so lifecycle and notification forwarding stop; a later onCreateView
     * creates a fresh presenter.
     */
    public void clearData() {
        mAudienceSpeakerPresenter = null;
    }

    /**
     * Builds a detector whose single-tap release toggles the toolbar through MyGestureListener.
     * The double-tap callbacks only log and return false.
     */
    @Override
    public GestureDetector initGestureDetector() {
        GestureDetector gestureDetector = new GestureDetector(getActivity(), new MyGestureListener());
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                HCLog.i(TAG, "start");
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                HCLog.i(TAG, "start");
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                HCLog.i(TAG, "start");
                return false;
            }
        });
        return gestureDetector;
    }

    /**
     * Only onSingleTapUp acts. Every boolean callback returns false, so no gesture is reported as
     * consumed.
     */
    private class MyGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            HCLog.i(TAG, "start");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Runs on every tap release, including the first tap of a double tap, because the
            // single-tap release does not wait for double-tap confirmation.
            HCLog.i(TAG, " onSingleTapUp start");
            if (mAudienceSpeakerPresenter != null) {
                mAudienceSpeakerPresenter.showOrHideToolbar();
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            HCLog.i(TAG, "start");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Clears every child of the large view container; does nothing before the views are bound.
     */
    @Override
    public void removeAllLargeViews() {
        if (mLargeView != null) {
            mLargeView.removeAllViews();
        }
    }

    @Override
    public void setShareName(String name) {
        // The name is logged through StringUtil.formatName rather than as plain text.
        HCLog.i(TAG, " setShareName name: " + StringUtil.formatName(name));
        if (mTextName != null) {
            mTextName.setText(name);
            // A share name gets the data-share icon at the start with 2dp of padding. setVideoName
            // clears that icon, so these two setters switch the label between share and video
            // styles.
            mTextName.setCompoundDrawablesWithIntrinsicBounds(
                    Utils.getApp().getDrawable(R.drawable.hwmconf_vector_drawable_datashare),
                    null, null, null);
            mTextName.setCompoundDrawablePadding(LayoutUtil.dip2px(Utils.getApp(), 2.0f));
            // Runs after setText so it works on the name just set.
            TextViewUtil.ellipsizeEmoji(mTextName, name);
        }
    }

    @Override
    public void setVideoName(String name) {
        HCLog.i(TAG, " setVideoName name: " + StringUtil.formatName(name));
        if (mTextName != null) {
            mTextName.setText(name);
            mTextName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            TextViewUtil.ellipsizeEmoji(mTextName, name);
        }
    }

    @Override
    public void resetSmallViewLayoutPosition(float xPosition, float yPosition, boolean isRefresh) {
        // Repositioning is deferred by 200 ms on the global handler only when isRefresh is true
        // and that handler exists. Otherwise it runs at once, even with isRefresh set.
        // mSmallViewLayout is used without a null check, so the views must already be bound.
        if (isRefresh && ConfMsgHandler.getInstance().getGlobalHandler() != null) {
            ConfMsgHandler.getInstance().getGlobalHandler().postDelayed(() -> {
                mSmallViewLayout.resetPosition(xPosition, yPosition);
            }, 200);
        } else {
            mSmallViewLayout.resetPosition(xPosition, yPosition);
        }
    }

    @Override
    public ImageView getWatermarkImg() {
        return mWatermarkImg;
    }

    @Override
    public void setWatermarkImgVisibility(int visibility) {
        if (mWatermarkImg != null) {
            mWatermarkImg.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops the click when FastClickJudge reports it as too fast, judged with the 600 ms
        // interval set in isFastClick.
        if (isFastClick()) {
            return;
        }
        // Only the large view gets this listener, in onCreateView, and it shares the toolbar
        // toggle with the gesture detector's single tap.
        if (v.getId() == R.id.large_view) {
            if (mAudienceSpeakerPresenter != null) {
                mAudienceSpeakerPresenter.showOrHideToolbar();
            }
        }
    }

    /**
     * Creates the judge on first use with a 600 ms interval. Later clicks reuse the same judge, so
     * it keeps its state between clicks.
     */
    private boolean isFastClick() {
        if (fastClickJudge == null) {
            fastClickJudge = new FastClickJudge();
            fastClickJudge.setInterval(600L);
        }
        return fastClickJudge.isFastClick();
    }

    @Override
    public boolean isToolbarShow() {
        return isToolbarShow;
    }

    @Override
    public ViewGroup.LayoutParams getSmallVideoLayoutParams() {
        // Returns null until onCreateView has bound the small window layout.
        if (mSmallViewLayout == null) {
            return null;
        }
        return mSmallViewLayout.getLayoutParams();
    }

    @Override
    public boolean isSmallWindowDragged() {
        // Reports false until the layout is bound; after that it returns DragRelativeLayout's own
        // dragged flag.
        if (mSmallViewLayout == null) {
            return false;
        }
        return mSmallViewLayout.isDragged();
    }
}
