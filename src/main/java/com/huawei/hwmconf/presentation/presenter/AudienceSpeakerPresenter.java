/*
 * Runs an audience member's speaker view: it places the remote large-video surface, a
 * shared-content GL view, avatars, names and per-stream loading circles into the containers that
 * AudienceSpeakerView exposes. Lifecycle callbacks register it with EventBus and with the conf API
 * listener, and initViews runs only once both onCreateView and a true setUserVisibleHint have
 * happened. Data-share events move the remote video between the large and small containers. Watch
 * notifications and attendee updates record which participant fills the large view and choose
 * between an avatar and live video. The shared state is the large-video number/name/id triple, the
 * share name and the cached attendee count, which the re-render methods read.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.huawei.cloudlink.permission.R;
import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.DataShareState;
import com.huawei.hwmconf.presentation.eventbus.ShareNameState;
import com.huawei.hwmconf.presentation.eventbus.ToolbarState;
import com.huawei.hwmconf.presentation.interactor.ConfRoleStrategyFactory;
import com.huawei.hwmconf.presentation.model.ConfLoadingStatus;
import com.huawei.hwmconf.presentation.util.ConfViewUtils;
import com.huawei.hwmconf.presentation.util.WaterMarkStrategy;
import com.huawei.hwmconf.presentation.view.AudienceSpeakerView;
import com.huawei.hwmconf.sdk.DataConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.RenderApi;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.sdk.model.conf.entity.ReCallInfo;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.meeting.ConfGLView;
import com.huawei.meeting.ConfInstance;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance stays bound to the view given at construction, and callers drive it through the
 * fragment lifecycle methods plus the public notify handlers.
 */
public class AudienceSpeakerPresenter implements FragmentPresenter {

    private static final String TAG = "AudienceSpeakerPresenter";

    /**
     * Lets only one thread at a time run addRenderToContain, so pausing, re-parenting and resuming
     * rendering cannot interleave.
     */
    private final Object mRenderLock = new Object();

    private AudienceSpeakerView mAudienceSpeakerView;

    /**
     * GL view that draws shared content; handleStartData and reloadConfGLView set it,
     * handleStopData clears it, and updateConfGLView rebuilds it when it is null.
     */
    private ConfGLView mConfGLView;

    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint builds views only while it is
     * true.
     */
    private boolean isCreateViewFinished = false;

    /**
     * Last value given to setUserVisibleHint; onCreateView builds views only if it is already
     * true.
     */
    private boolean mUserVisibleHint = false;

    /**
     * Set in onActivityCreated and cleared in onDestroy; here it is only written to the log.
     */
    private boolean isViewInitFinished = false;

    /**
     * Together with the name and id below, identifies the stream shown in the large window;
     * updateVideoAvatarInfo matches online participants against both number and id.
     */
    private String mLargeVideoNumber = "";

    /**
     * Compared with fresh participant names to detect renames, and shown again by handleStopData
     * after a share ends.
     */
    private String mLargeVideoName = "";

    private String mLargeVideoParticipantId = "";

    // 共享者名称
    private String mScreenShareName = "";

    // 参与者的数量
    private int mAttendCount = 0;

    /**
     * Added in onCreate and removed in onDestroy. A recall resets the attendee count to zero, and
     * video attendee list updates go to processOnlineAttendee.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        @Override
        public void onRecallNotify(ReCallInfo information, int notifyType) {
            handleRecallNotify();
        }

        @Override
        public void onVideoAttendeeListUpdate(List<HwmParticipantInfo> hwmParticipantList) {
            processOnlineAttendee(hwmParticipantList);
        }
    };

    public AudienceSpeakerPresenter(AudienceSpeakerView audienceSpeakerView) {
        HCLog.i(TAG, " new AudienceSpeakerPresenter: " + this);
        this.mAudienceSpeakerView = audienceSpeakerView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        HCLog.i(TAG, " enter onActivityCreated ");
        isViewInitFinished = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i(TAG, " enter onCreate: " + this);

        // greenrobot EventBus delivers the latest sticky ShareNameState and ToolbarState when a
        // subscriber registers, so share name and toolbar position are applied at once.
        EventBus.getDefault().register(this);
        HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .addListener(mSimpleConfListener);
    }

    @Override
    public void onCreateView() {
        HCLog.i(TAG, " enter onCreateView mUserVisibleHint: "
                + mUserVisibleHint);
        // Views are built here only if the page is already visible; otherwise setUserVisibleHint
        // builds them later. The scan request goes out only when mAttendCount, which initViews
        // refreshes once video is initialised, is at least one.
        if (mUserVisibleHint) {
            initViews();
            if (mAttendCount >= 1) {
                startMultiStreamScanRequest();
            }
        }
        // Set after the build so that a later visibility change can trigger initViews.
        isCreateViewFinished = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        HCLog.i(TAG, " onConfigurationChanged orientation: " + newConfig.orientation);
        onOrientationChange();
    }

    public void onOrientationChange() {
        // Recomputes the small window's corner position from the new display size and also resizes
        // it, because true is passed.
        resetSmallViewLayout(true);
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, "enter onDestroy: " + this);
        isViewInitFinished = false;

        // These unregister calls pair with the registrations in onCreate; without them the
        // presenter would keep receiving events after its fragment is destroyed.
        EventBus.getDefault()
                .unregister(this);
        HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .removeListener(mSimpleConfListener);
    }

    public void onDestroyView() {
        HCLog.i(TAG, "enter onDestroyView: " + this);
        // Once cleared, setUserVisibleHint stops building views against a view hierarchy that no
        // longer exists.
        isCreateViewFinished = false;
    }

    @Override
    public void showOrHideToolbar() {
        // Does not change the toolbar itself; the request goes out as code 900002 with no payload
        // through ConfMsgHandler.
        ConfMsgHandler.getInstance().noticeDataChange(900002, null);
    }

    public void startMultiStreamScanRequest() {
        // Delegates to the current role strategy. It is called when views are built with attendees
        // present and when the first attendee appears after a count of zero.
        ConfRoleStrategyFactory.getStrategy().startSpeakerModeScanRequest();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
        HCLog.i(TAG, " setUserVisibleHint isViewInitFinished : " + isViewInitFinished
                + " isVisibleToUser: " + isVisibleToUser
                + " isCreateViewFinished = " + isCreateViewFinished);
        // Views are built only when the view hierarchy already exists; becoming hidden tears
        // nothing down.
        if (isCreateViewFinished && mUserVisibleHint) {
            initViews();
        }
    }

    /**
     * Reads only the first entry of the list. It records the watched participant as the large
     * video, then chooses between avatar and video: an online participant with camera state 0 or 3
     * gets an avatar, any other camera state hides it, and a participant not found online falls
     * back to the audience list for an account id.
     */
    public void handleSvcWatchNotify(List<HwmSvcWatchInd> hwmSvcWatchIndList) {
        if (hwmSvcWatchIndList == null || hwmSvcWatchIndList.isEmpty()) {
            HCLog.e(TAG, " processWatchInd hwmSvcWatchIndList is empty ");
            return;
        }
        HwmSvcWatchInd hwmSvcWatchInd = hwmSvcWatchIndList.get(0);
        String name = hwmSvcWatchInd.getConfName();
        HCLog.i(TAG, "handleSvcWatchNotify name: " + name);
        String number = hwmSvcWatchInd.getNumber();
        String participantId = hwmSvcWatchInd.getParticipantId();
        // When the watched id is the local participant, a space and the localized fixed string are
        // appended to the displayed name.
        if (TextUtils.equals(HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getSelfParticipantId(), participantId)) {
            name += " " + Utils.getApp().getString(R.string.hwmconf_me_fixed);
        }
        // Name info is stored before the null-view check, so updateVideoAvatarInfo and
        // handleStopData can reuse it later.
        setLargeVideoInfo(name, number, hwmSvcWatchInd.getParticipantId());

        if (null == mAudienceSpeakerView) {
            return;
        }

        // A watched number equal to M0T0, ignoring case, shows the avatar layout with an empty
        // account id and skips the participant lookup.
        if ("M0T0".equalsIgnoreCase(hwmSvcWatchInd.getNumber())) {
            setAvatarLayout("");
            return;
        }
        List<HwmParticipantInfo> participantInfoList = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getOnlineParticipants();
        if (null != participantInfoList && participantInfoList.size() > 0) {
            for (HwmParticipantInfo participantInfo : participantInfoList) {
                // Both number and participant id must match, so an entry that shares the number
                // but has a different id is not taken.
                if (number.equals(participantInfo.getNumber())
                        && participantId.equals(participantInfo.getParticipantId())) {
                    if (participantInfo.getCameraState() == 0
                            || participantInfo.getCameraState() == 3) {
                        // Anonymous participants (flag 1) get an empty account id instead of their
                        // own.
                        setAvatarLayout(participantInfo.getIsAnonymous() == 1 ? "" : participantInfo.getAccountId());
                    } else {
                        setAvatarLayoutVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
        // Reached only when no online participant matched. If the audience list has no match
        // either, accountId stays empty and the avatar shows with no account id.
        String accountId = "";
        List<HwmAudienceInfo> audienceInfos = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getAudienceList();

        if (null != audienceInfos && audienceInfos.size() > 0) {
            for (HwmAudienceInfo audienceInfo : audienceInfos) {
                if (audienceInfo.getParticipantId()
                        .equals(hwmSvcWatchInd.getParticipantId())) {
                    accountId = audienceInfo.getAccountId();
                    break;
                }
            }
        }
        setAvatarLayout(accountId);
    }

    /**
     * While another party shares, the GL view is rebuilt into the large container. Otherwise the
     * remote large surface goes back into it without a rounded outline, and the name and avatar
     * are refreshed from the online list.
     */
    public void restoreView() {
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()) {
            reloadConfGLView();
        } else if (null != mAudienceSpeakerView) {
            SurfaceView remoteVV = HWMConf.getInstance()
                    .getConfSdkApi()
                    .getRenderApi()
                    .getRemoteLargeSurfView();
            LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getLargeView());
            LayoutUtil.setSurfaceOutlineRound(remoteVV, false);
            updateVideoAvatarInfo();
        }
    }

    /**
     * Main-thread handler for the share lifecycle: RECV refreshes or rebuilds the GL view, START
     * moves remote video into the small window, and STOP moves it back. Any other state is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeDataShareState(DataShareState dataShareState) {
        if (dataShareState.getState() == DataShareState.State.RECV) {
            updateConfGLView();
        } else if (dataShareState.getState() == DataShareState.State.START) {
            handleStartData();
        } else if (dataShareState.getState() == DataShareState.State.STOP) {
            handleStopData();
        } else {
            HCLog.i(TAG, " subscribeDataShareState unSupport type ");
        }
    }

    /**
     * The name is always stored, but it is shown only while another party is sharing; otherwise it
     * waits for initViews or handleStartData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberShareNameChanged(ShareNameState shareNameState) {
        HCLog.i(TAG, " subscriberShareNameChanged name: " + StringUtil.formatString(shareNameState.getName()));
        mScreenShareName = shareNameState.getName();
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()) {
            showShareName();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(final ToolbarState toolbarState) {
        onToolbarVisibilityChanged(toolbarState.isShow());
    }

    /**
     * Moves the name label for the new toolbar state. The small window is repositioned, with its
     * size kept, only if the user has not dragged it and it has layout params, so a dragged window
     * stays where it is.
     */
    private void onToolbarVisibilityChanged(boolean isShow) {
        if (null == mAudienceSpeakerView) {
            return;
        }
        mAudienceSpeakerView.updateNamePosition(isShow);
        if (!mAudienceSpeakerView.isSmallWindowDragged()) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mAudienceSpeakerView.getSmallVideoLayoutParams();
            if (layoutParams != null) {
                resetSmallViewLayout(false);
            }
        }
    }

    /**
     * Does nothing until a view is bound and video rendering is initialised. It refreshes the
     * attendee count and share name, then picks one of three layouts: shared content large with
     * remote video small, a blank large avatar when nobody is online, or remote video large with
     * the stored watch list choosing the avatar. The sharing branch returns early, so only the
     * other two update the loading circle and hide the small window.
     */
    private void initViews() {
        HCLog.i(TAG, " enter initViews ");
        if (null == mAudienceSpeakerView) {
            HCLog.e(TAG, " initViews mAudienceSpeakerView is null ");
            return;
        }
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (!renderApi.isVideoInit()) {
            HCLog.e(TAG, " initViews isVideoInit is not init ");
            return;
        }
        List<HwmParticipantInfo> onlineParticipants = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getOnlineParticipants();
        // A null list counts as 0; otherwise the size is used, so three online participants give
        // 3.
        mAttendCount = (onlineParticipants == null || onlineParticipants.size() == 0) ? 0
                : onlineParticipants.size();
        mScreenShareName = ConfUIConfig.getInstance().getShareName();
        SurfaceView remoteVV = renderApi.getRemoteLargeSurfView();
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()) {
            reloadConfGLView();
            // The small window is positioned and sized before the remote surface is placed in it.
            resetSmallViewLayout(true);
            LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getSmallView());
            LayoutUtil.setSurfaceOutlineRound(remoteVV, true);
            mAudienceSpeakerView.setSmallViewLayoutVisibility(View.VISIBLE);

            // Both avatar layers are hidden so that only the shared content and the remote video
            // show.
            mAudienceSpeakerView.setLargeViewImgLayoutVisibility(View.GONE);
            mAudienceSpeakerView.setSmallViewImgLayoutVisibility(View.GONE);
            showShareName();
            return;
        } else if (mAttendCount == 0) {
            mAudienceSpeakerView.setLargeViewImgLayoutVisibility(View.VISIBLE);
            mAudienceSpeakerView.setLargeViewImg("");
        } else {
            LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getLargeView());
            LayoutUtil.setSurfaceOutlineRound(remoteVV, false);

            handleSvcWatchNotify(ConfUIConfig.getInstance().getHwmSvcWatchIndList());
        }
        updateCircleStatus();
        mAudienceSpeakerView.setSmallViewLayoutVisibility(View.GONE);
    }

    private void updateConfGLView() {
        // An existing GL view is switched to the current share type and redrawn; with none present
        // it is rebuilt.
        if (null != mConfGLView) {
            DataConfApi dataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
            mConfGLView.setViewType(dataConfApi.getShareType());
            mConfGLView.update();
        } else {
            HCLog.i(TAG, "updateShareState reloadConfGLView");
            reloadConfGLView();
        }
    }

    /**
     * Zeroing the count sends the next non-empty attendee update through the first-attendee path
     * in processOnlineAttendee, which sends the scan request again and re-attaches remote video.
     */
    private void handleRecallNotify() {
        mAttendCount = 0;
    }

    /**
     * Acts on changes in attendee count. Null or empty updates, and updates while the strategy
     * wants the gallery layout, are ignored. The name and avatar are refreshed first. Going from
     * zero to some attendees starts the scan request and attaches remote video, small while
     * another party shares and large otherwise. For example, a count of 0 followed by an update of
     * 2 takes that branch and stores 2, and a later update of 2 returns early.
     */
    private void processOnlineAttendee(List<HwmParticipantInfo> hwmParticipantInfos) {
        if (hwmParticipantInfos == null || hwmParticipantInfos.size() == 0) {
            HCLog.i(TAG, " processOnlineAttendee hwmParticipantInfos is null");
            return;
        }

        if (ConfRoleStrategyFactory.getStrategy()
                .isNeedSwitchToGalleryLayout()) {
            HCLog.i(TAG, " isNeedSwitchToGalleryLayout not process online attendee ");
            return;
        }
        updateVideoAvatarInfo();
        int count = hwmParticipantInfos.size();
        HCLog.i(TAG, "processOnlineAttendee count: " + count + " mAttendCount: " + mAttendCount);
        // An unchanged count skips layout work, but the avatar refresh above has already run.
        if (mAttendCount == count) {
            return;
        }
        if (null == mAudienceSpeakerView) {
            HCLog.e(TAG, " processOnlineAttendee mAudienceSpeakerView is null ");
            return;
        }
        SurfaceView remoteVV = HWMConf.getInstance()
                .getConfSdkApi()
                .getRenderApi()
                .getRemoteLargeSurfView();
        if (mAttendCount == 0) {
            startMultiStreamScanRequest();
            if (HWMConf.getInstance()
                    .getConfSdkApi()
                    .getDataConfApi()
                    .isOtherSharing()) {
                resetSmallViewLayout(true);
                LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getSmallView());
                LayoutUtil.setSurfaceOutlineRound(remoteVV, true);
                mAudienceSpeakerView.setSmallViewLayoutVisibility(View.VISIBLE);
            } else {
                LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getLargeView());
                LayoutUtil.setSurfaceOutlineRound(remoteVV, false);
                setAvatarLayoutVisibility(View.GONE);
            }
        } else if (count == 0) {
            mAudienceSpeakerView.setLargeViewImgLayoutVisibility(View.VISIBLE);
            mAudienceSpeakerView.setLargeViewImg("");
            setLargeVideoInfo("", "", "");
        } else {
            //不处理
            HCLog.d(TAG, " processOnlineAttendee do nothing");
        }
        // Stored after the layout change so the next update is compared against this size.
        mAttendCount = count;
        updateCircleStatus();
    }

    /**
     * When another party starts sharing, the large avatar is hidden and the small window is placed
     * and shown. A fresh GL view is built and both surfaces are re-parented under the render lock.
     * Then the watermark and the sharer name are applied, and the avatar is refreshed, which now
     * targets the small window.
     */
    private void handleStartData() {
        HCLog.i(TAG, " enter handleStartData ");
        if (null == mAudienceSpeakerView) {
            HCLog.e(TAG, " handleStartData mAudienceSpeakerView is null ");
            return;
        }
        SurfaceView remoteVV = HWMConf.getInstance()
                .getConfSdkApi()
                .getRenderApi()
                .getRemoteLargeSurfView();
        mAudienceSpeakerView.setLargeViewImgLayoutVisibility(View.GONE);
        resetSmallViewLayout(true);
        mAudienceSpeakerView.setSmallViewLayoutVisibility(View.VISIBLE);
        // Can be null when the data conf has no conference instance; addRenderToContain then
        // leaves both containers empty.
        mConfGLView = getConfGLView();
        addRenderToContain(mAudienceSpeakerView.getSmallView(),
                remoteVV,
                mAudienceSpeakerView.getLargeView(),
                mConfGLView);
        WaterMarkStrategy.setWaterMark(mAudienceSpeakerView.getActivity(),
                mAudienceSpeakerView.getWatermarkImg());
        showShareName();
        updateVideoAvatarInfo();
    }

    /**
     * Undoes handleStartData: it clears the large container and the GL view, hides the small
     * window and watermark, and forgets the share name. It shows the stored large-video name, or
     * hides the label when that name is empty, and puts remote video back in the large container.
     * All of this is skipped when no view is bound.
     */
    private void handleStopData() {
        HCLog.i(TAG, " enter handleStopData ");
        SurfaceView remoteVV = HWMConf.getInstance()
                .getConfSdkApi()
                .getRenderApi()
                .getRemoteLargeSurfView();
        if (null != mAudienceSpeakerView) {
            mAudienceSpeakerView.removeAllLargeViews();
            mConfGLView = null;
            mAudienceSpeakerView.setSmallViewLayoutVisibility(View.GONE);
            // Clearing the share name lets setLargeVideoInfo update the name label again, because
            // that method returns early while a share name is set.
            mScreenShareName = "";
            mAudienceSpeakerView.setWatermarkImgVisibility(View.GONE);
            if (!TextUtils.isEmpty(mLargeVideoName)) {
                mAudienceSpeakerView.setVideoName(mLargeVideoName);
                mAudienceSpeakerView.setNameVisibility(View.VISIBLE);
            } else {
                mAudienceSpeakerView.setNameVisibility(View.GONE);
            }
            LayoutUtil.addViewToContain(remoteVV, mAudienceSpeakerView.getLargeView());
            LayoutUtil.setSurfaceOutlineRound(remoteVV, false);
            updateVideoAvatarInfo();
        }
    }

    /**
     * Builds a new GL view, makes it the only child of the large container and applies the
     * watermark. With no view bound, only the field is updated.
     */
    private void reloadConfGLView() {
        mConfGLView = getConfGLView();
        if (null != mAudienceSpeakerView) {
            mAudienceSpeakerView.removeAllLargeViews();
            LayoutUtil.addViewToContain(mConfGLView, mAudienceSpeakerView.getLargeView());
            WaterMarkStrategy.setWaterMark(mAudienceSpeakerView.getActivity(),
                    mAudienceSpeakerView.getWatermarkImg());
        }
    }

    /**
     * Returns null when the data conf has no conference instance. A RuntimeException is logged,
     * and whatever view was created so far, possibly null, is returned. The instance is flushed
     * before it is attached to the view.
     */
    private ConfGLView getConfGLView() {
        DataConfApi dataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        ConfGLView confGLView = null;
        HCLog.i(TAG, "start reloadConfGLView shareType: " + dataConfApi.getShareType());
        try {
            ConfInstance conf = dataConfApi.getConfInstance();
            if (null == conf) {
                HCLog.e(TAG, "conf is null");
                return null;
            }
            confGLView = new ConfGLView(Utils.getApp());
            if (null != mAudienceSpeakerView) {
                // The gesture detector comes from the view, so touches on the GL view use the
                // fragment's gestures; this step is skipped when no view is bound.
                confGLView.setGD(mAudienceSpeakerView.initGestureDetector());
            }
            conf.asFlush();
            confGLView.setConf(conf);
        } catch (RuntimeException e) {
            HCLog.i(TAG, "start reloadConfGLView catch exception : "+ e.toString() + e.toString());
        }
        return confGLView;
    }

    /**
     * Always stores the triple, but updates the label only when nobody else is sharing and no
     * share name is set, so the sharer's name stays on screen during a share. An empty name hides
     * the label.
     */
    private void setLargeVideoInfo(String confName, String confNum, String participantId) {
        HCLog.i(TAG, " setLargeVideoInfo confName: " + StringUtil.formatString(confName)
                + " confNum: " + StringUtil.formatString(confNum));
        mLargeVideoNumber = confNum;
        mLargeVideoName = confName;
        mLargeVideoParticipantId = participantId;
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()
                || !TextUtils.isEmpty(mScreenShareName)) {
            return;
        }
        if (null != mAudienceSpeakerView) {
            mAudienceSpeakerView.setVideoName(confName);
            mAudienceSpeakerView.setNameVisibility(TextUtils.isEmpty(confName) ? View.GONE : View.VISIBLE);
        }
    }

    private void showShareName() {
        HCLog.i(TAG, " showShareName mScreenShareName: " + StringUtil.formatName(mScreenShareName));
        // The label changes only for a non-empty share name and a bound view; otherwise it is left
        // as it was.
        if (null != mAudienceSpeakerView && !TextUtils.isEmpty(mScreenShareName)) {
            mAudienceSpeakerView.setShareName(mScreenShareName);
            mAudienceSpeakerView.setNameVisibility(View.VISIBLE);
        }
    }

    /**
     * The avatar goes to the small window while another party shares, since remote video sits
     * there, and to the large window otherwise. An empty account id is passed for anonymous or
     * unmatched participants.
     */
    private void setAvatarLayout(String accountId) {
        setAvatarLayoutVisibility(View.VISIBLE);
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()) {
            mAudienceSpeakerView.setSmallViewImg(accountId);
        } else {
            mAudienceSpeakerView.setLargeViewImg(accountId);
        }
    }

    private void setAvatarLayoutVisibility(int visibility) {
        // The same sharing test as setAvatarLayout picks the layer, so both methods always act on
        // the same window.
        if (HWMConf.getInstance()
                .getConfSdkApi()
                .getDataConfApi()
                .isOtherSharing()) {
            mAudienceSpeakerView.setSmallViewImgLayoutVisibility(visibility);
        } else {
            mAudienceSpeakerView.setLargeViewImgLayoutVisibility(visibility);
        }
    }

    // 更新视频大窗的头像信息
    private void updateVideoAvatarInfo() {
        // Finds the online participant whose number and id both match the stored ones, refreshes
        // the name and avatar from it and stops. If nobody matches, nothing changes.
        List<HwmParticipantInfo> participants = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .getOnlineParticipants();
        int size;
        if (participants == null || (size = participants.size()) == 0) {
            HCLog.e(TAG, "updateVideoAvatarInfo participants is empty ");
            return;
        }
        for (int i = 0; i < size; i++) {
            HwmParticipantInfo part = participants.get(i);
            if (part == null || !part.getNumber()
                    .equals(mLargeVideoNumber) || !part.getParticipantId()
                    .equals(mLargeVideoParticipantId)) {
                // 不是正在观看的ID，无需处理
                continue;
            }

            String confName = part.getName();
            // The local participant always gets the suffix and a reset. Others are reset only when
            // their raw name differs from the stored one, so an unchanged name skips the label
            // update.
            if (TextUtils.equals(HWMConf.getInstance()
                    .getConfSdkApi()
                    .getConfApi()
                    .getSelfParticipantId(), part.getParticipantId())) {
                confName += " " + Utils.getApp()
                        .getString(R.string.hwmconf_me_fixed);
                setLargeVideoInfo(confName, part.getNumber(), part.getParticipantId());
            } else if (!part.getName()
                    .equals(mLargeVideoName)) {
                setLargeVideoInfo(confName, part.getNumber(), part.getParticipantId());
            } else {
                HCLog.i(TAG, "updateLargeVideoInfo run else");
            }

            // Camera state 0 or 3 shows the avatar, with an empty account id when anonymous; any
            // other state hides the avatar layer.
            if (part.getCameraState() == 0 || part.getCameraState() == 3) {
                setAvatarLayout(part.getIsAnonymous() == 1 ? "" : part.getAccountId());
            } else {
                setAvatarLayoutVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Anchors the small window to the bottom-end corner: x is the display width minus the small
     * width and the end margin, and y is the display height minus the small height and a gap that
     * grows while the toolbar shows. For example, with those resources at 144, 10, 81 and 58 px on
     * a 1080x1920 display, x = 926 and y = 1781. isUpdateSize is passed on to the view.
     */
    private void resetSmallViewLayout(boolean isUpdateSize) {
        if (null == mAudienceSpeakerView) {
            return;
        }

        int screenWidth = LayoutUtil.getDisplayWindowWidth(Utils.getApp());
        int screenHeight = LayoutUtil.getDisplayWindowHeight(Utils.getApp());

        int toolbarMarginTop = Utils.getApp().getResources().getDimensionPixelSize(mAudienceSpeakerView.isToolbarShow()
                ? com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_58 : com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_8);
        int smallMarginEnd = Utils.getApp().getResources()
                .getDimensionPixelSize(com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_10);
        int smallWidth = Utils.getApp().getResources()
                .getDimensionPixelSize(com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_144);
        int smallHeight = Utils.getApp().getResources()
                .getDimensionPixelSize(com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_81);

        mAudienceSpeakerView.resetSmallViewLayoutPosition(screenWidth - smallWidth - smallMarginEnd,
                screenHeight - smallHeight - toolbarMarginTop, isUpdateSize);
    }

    /**
     * Runs under mRenderLock with rendering paused while surfaces change containers, and resumes
     * it only after both are attached. If either surface is null, both containers are left empty
     * and rendering is resumed.
     */
    private void addRenderToContain(ViewGroup smallVV, SurfaceView remoteVV, ViewGroup bigContainer, SurfaceView shareVV) {
        synchronized (mRenderLock) {
            RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
            // Stream selector 3 is paused here and resumed on both return paths, so rendering is
            // not left paused.
            renderApi.controlRenderVideo(3, false);
            if (smallVV != null) {
                smallVV.removeAllViews();
            }
            if (bigContainer != null) {
                bigContainer.removeAllViews();
            }
            // Both containers are already empty at this point, so a null surface leaves nothing
            // shown in either of them.
            if (remoteVV == null || shareVV == null) {
                HCLog.e(TAG, "smallVV is null or remoteVV is null ");
                HCLog.i(TAG, "smallVV : " + remoteVV + ", largeVV : " + shareVV);
                renderApi.controlRenderVideo(3, true);
                return;
            }

            // Marking only the remote surface as a media overlay makes the small window draw above
            // the share surface that fills the large container.
            shareVV.setZOrderMediaOverlay(false);
            remoteVV.setZOrderMediaOverlay(true);

            LayoutUtil.addViewToContain(shareVV, bigContainer);
            LayoutUtil.addViewToContain(remoteVV, smallVV);
            LayoutUtil.setSurfaceOutlineRound(remoteVV, true);
            LayoutUtil.setSurfaceOutlineRound(shareVV, false);
            renderApi.controlRenderVideo(3, true);
        }
    }

    /**
     * 处理Svc/Vcs多路扫描加载notify
     * @param circlePara   扫描加载参数
     */
    public synchronized void handleProcessCircleNotify(CircleNotifyParam circlePara) {
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        if (circlePara.getIndex() == renderApi.getLocalCallIndex()) {
            showOrHideLoadingBar(circlePara.getIndex(), circlePara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        } else {
            showOrHideLoadingBar(circlePara.getIndex(), circlePara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        }
    }

    /**
     * 更新大窗对应流的扫描加载框
     */
    public synchronized void updateCircleStatus() {
        HCLog.i(TAG, " updateCircleStatus start.");
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        // Re-applies the saved loading state of whichever stream currently feeds the large
        // surface; with no saved notify, nothing changes.
        int mainSvcIndex = renderApi.getRemoteLargeSurfViewIndex();
        CircleNotifyParam circlePara = renderApi.getCircleNotifyPara(mainSvcIndex);
        if (circlePara != null) {
            showOrHideLoadingBar(mainSvcIndex, circlePara.getStatus() == ConfLoadingStatus.CONF_LOADING_SHOW.getType());
        }
    }

    /**
     * 隐藏或者显示加载圈
     * @param streamIndex   需要隐藏或显示的流的ID
     * @param showLoading    隐藏或显示
     */
    private void showOrHideLoadingBar(int streamIndex, boolean showLoading) {
        HCLog.i(TAG, " showOrHideLoadingBar start. ");
        RenderApi renderApi = HWMConf.getInstance().getConfSdkApi().getRenderApi();
        View childView = renderApi.getSurfaceViewFromIndex(streamIndex);
        if (!ConfViewUtils.validateViewForShowOrHideLoadingBar(childView)) {
            return;
        }
        // The ProgressBar is looked up among the children of the surface's grandparent, and only
        // the first one found is toggled. Surfaces that fail the ConfViewUtils check are skipped
        // before this cast.
        ViewGroup viewGroup = (ViewGroup) childView.getParent().getParent();

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ProgressBar) {
                view.setVisibility(showLoading ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
