/*
 * Implements the in-meeting callbacks for an ordinary attendee, choosing pager pages, screen
 * orientation and the watched large video from the in-meeting view and conference SDK state.
 * Participant updates and first setup both split the online list into four-per-page gallery
 * entries that include self, but only from three participants upward; below that the pager gets an
 * empty or null list. Saved page positions come from the UI config restore index, clamped to the
 * pager's item count. Large-video watch requests all go through the conference API's
 * chooseVideoPageForWatch in large mode, and callbacks that touch the view skip it when it is
 * null.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.content.pm.ActivityInfo;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.mapper.ConfInfoMapper;
import com.huawei.hwmconf.presentation.mapper.ParticipantModelMapper;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.presentation.view.fragment.BaseFragment;
import com.huawei.hwmconf.presentation.view.fragment.DataFragment;
import com.huawei.hwmconf.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.hwmconf.presentation.view.fragment.LargeVideoFragment;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;

import java.util.Collections;
import java.util.List;

public class AttendeeStrategy implements ConfRoleStrategy {
    private static final String TAG = AttendeeStrategy.class.getSimpleName();

    @Override
    public void startData(InMeetingView inMeetingView) {
        if (inMeetingView != null) {
            // Switches the pager to page set 2, jumps to its first item and syncs the page
            // indicator; sensor orientation lets the screen rotate with the device while data is
            // shown.
            inMeetingView.switchViewPage(2);
            inMeetingView.setViewPageCurrentItem(0);
            inMeetingView.refreshPageIndex(0);
            inMeetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void stopData(InMeetingView inMeetingView) {
        if (inMeetingView != null) {
            inMeetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            // The current fragment must be read before switchViewPage(0) replaces the pages, since
            // afterwards it no longer reflects what the user was looking at.
            boolean isLargeVideo = false;
            if (inMeetingView.getCurrentFragment() instanceof LargeVideoFragment) {
                isLargeVideo = true;
            }
            inMeetingView.switchViewPage(0);
            // Only a user who was on the large video is moved back to item 0; otherwise the pager
            // keeps its current position.
            if (isLargeVideo) {
                inMeetingView.setViewPageCurrentItem(0);
            }
            inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        }
        // Runs even when the view is null, so the conference screen is returned to in every case.
        ConfRouter.returnToConf();
    }

    @Override
    public void handleBroadcastChanged(InMeetingView mInMeetingView, boolean isBroadcast, int userId) {
        if (mInMeetingView == null) {
            HCLog.w(TAG, " handleBroadcastChanged inMeetingView is null ");
            return;
        }
        if (isBroadcast) {
            // On the large video the SDK is asked to watch the broadcasting user; on other pages
            // only the pager position changes.
            if (mInMeetingView.getCurrentFragment() instanceof LargeVideoFragment) {
                HCLog.i(TAG, " handleBroadcastChanged currLargeVideo watchMode= 2 number= ");
                HWMConf.getInstance().getConfSdkApi().getConfApi()
                        .chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, 2, userId, 0);
            } else if (mInMeetingView.getFragmentItem(0) instanceof DataFragment) {
                mInMeetingView.setViewPageCurrentItem(1);
            } else {
                mInMeetingView.setViewPageCurrentItem(0);
            }
        } else {
            // When broadcast ends on the large video, the watch request is resent with user id 0
            // in place of the broadcaster.
            if (mInMeetingView.getCurrentFragment() instanceof LargeVideoFragment) {
                HWMConf.getInstance().getConfSdkApi().getConfApi()
                        .chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, 0, 0, 0);
            }
        }
    }

    @Override
    public void processOnlineAttendee(InMeetingView inMeetingView, List<ParticipantModel> participantModels) {
        if (inMeetingView == null) {
            HCLog.w(TAG, " processOnlineAttendee inMeetingView is null ");
            return;
        }
        if (participantModels == null || participantModels.isEmpty()) {
            HCLog.w(TAG, " processOnlineAttendee participantModels is empty ");
            return;
        }
        // 当前人数
        int currentAttendeeSize = participantModels.size();
        // Reports the participant count under message code 400009 on every update, before the
        // layout is decided.
        ConfMsgHandler.getInstance().noticeDataChange(400009, participantModels.size());
        if (inMeetingView.getCurrentFragment() instanceof LargeVideoFragment) {
            // This second notification is sent only while the large video is the current page.
            ConfMsgHandler.getInstance().noticeDataChange(400002, null);
        }
        // 人数变化时处理视频布局
        if (currentAttendeeSize < 3) {
            HCLog.i(TAG, " processOnlineAttendee attendee num is < 3");
            inMeetingView.refreshViewPager(Collections.emptyList(), GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF);
            inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        } else {
            List mGalleryVideoPagerList =
                    GalleryVideoStrategyFactory.getStrategy(GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF)
                            .getGalleryVideoPagerEntities(participantModels);
            // The null check guards only the log line; a null list is still handed to
            // refreshViewPager.
            if (mGalleryVideoPagerList != null) {
                HCLog.i(TAG, " processOnlineAttendee divide pagers mGalleryVideoPagerList number : " +
                        mGalleryVideoPagerList.size());
            }
            inMeetingView.refreshViewPager(mGalleryVideoPagerList, GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF);
            inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        }
    }

    @Override
    public void handleWebinarStateChanged(InMeetingView inMeetingView, boolean isPause) {
        HCLog.i(TAG, " handleWebinarStateChanged isPaused: " + isPause);
        if (inMeetingView != null) {
            // The join button is enabled only when audience joining is allowed and the webinar is
            // not paused, for example allowed but paused gives false.
            inMeetingView.updateAudienceJoinBtn(HWMConf.getInstance().
                    getConfSdkApi().getConfApi().isAllowAudienceJoin() && !isPause);
        }
    }

    @Override
    public void handleSelfSpeakStateChanged(InMeetingView inMeetingView, boolean isSpeaking) {
        // Attendees take no action on their own speaking state; the event is only logged.
        HCLog.i(TAG, " handleSelfSpeakStateChanged " + isSpeaking + " attendee do nothing ");
    }

    @Override
    public void handleLayoutTypeChanged(InMeetingView inMeetingView, AudienceLayoutType audienceLayoutType) {
        // Audience layout changes do not affect attendee pages, so this is only logged.
        HCLog.i(TAG, " handleLayoutTypeChanged " + audienceLayoutType + " attendee do nothing ");
    }

    @Override
    public void handleAllowAudienceJoinStateChanged(InMeetingView inMeetingView, boolean isAllow) {
        HCLog.i(TAG, " handleAllowAudienceJoinStateChanged isAllow: " + isAllow);
        if (inMeetingView != null) {
            // Here the pause state is read from the SDK, while handleWebinarStateChanged takes it
            // as a parameter; both feed the same allowed-and-not-paused rule.
            boolean isConfPaused = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfPaused();
            inMeetingView.updateAudienceJoinBtn(isAllow && !isConfPaused);
            inMeetingView.updateConfInfo(new ConfInfoMapper().
                    transform(HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo()));
        }
    }

    @Override
    public void initView(InMeetingView mInMeetingView, boolean isOtherSharing) {
        HCLog.i(TAG, " initView isWatch: " + isOtherSharing);
        if (mInMeetingView == null) {
            HCLog.e(TAG, " initView mInMeetingView is null ");
            return;
        }
        // Reads the online participants from the SDK directly rather than taking a list from the
        // caller.
        List<HwmParticipantInfo> participantList =
                HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants();
        List<ParticipantModel> participantModels = new ParticipantModelMapper().transform(participantList);

        int currentAttendeeSize = participantModels.size();
        HCLog.i(TAG, " currentAttendeeSize = " + currentAttendeeSize);
        if (currentAttendeeSize < 3) {
            HCLog.i(TAG, " processOnlineAttendee attendee num is < 3");
            // Same three-participant threshold as processOnlineAttendee, but the pager is built
            // with initViewPager and a null list.
            mInMeetingView.initViewPager(null, GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF);
            int viewSize = mInMeetingView.getViewPageItemCount();
            // Clamps the saved index to the last item: a restore index of 3 with 2 items gives 1.
            int index = Math.min(ConfUIConfig.getInstance().getRestorePageIndex(), viewSize - 1);
            // With at most one item the pager is not repositioned, which also avoids index -1 when
            // there are no items.
            if (viewSize > 1) {
                mInMeetingView.setViewPageCurrentItem(index);
            }
            mInMeetingView.refreshPageIndex(mInMeetingView.getViewPageCurrentItem());
        } else {
            List mGalleryVideoPagerList =
                    GalleryVideoStrategyFactory.getStrategy(GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF).
                            getGalleryVideoPagerEntities(participantModels);
            mInMeetingView.initViewPager(mGalleryVideoPagerList, GalleryVideoMode.FOUR_VIDEO_CONTAINS_SELF);

            int viewSize = mInMeetingView.getViewPageItemCount();
            int index = Math.min(ConfUIConfig.getInstance().getRestorePageIndex(), viewSize - 1);
            HCLog.i(TAG, " initSvcView index: " + index);
            // When another party is sharing, the restore index is ignored and item 1 or 0 is
            // chosen from the data conference's own sharing flag.
            if (isOtherSharing) {
                int dataIndex = HWMConf.getInstance().getConfSdkApi().getDataConfApi().isOtherSharing() ? 1 : 0;
                mInMeetingView.setViewPageCurrentItem(dataIndex);
                mInMeetingView.refreshPageIndex(mInMeetingView.getViewPageCurrentItem());
            } else {
                mInMeetingView.setViewPageCurrentItem(index);
                mInMeetingView.refreshPageIndex(mInMeetingView.getViewPageCurrentItem());
            }
        }
    }

    @Override
    public void restoreView(InMeetingView inMeetingView) {
        HCLog.i(TAG, "enter restoreView ");
        if (inMeetingView == null) {
            HCLog.e(TAG, " restoreView mInMeetingView is null ");
            return;
        }
        BaseFragment curFragment = inMeetingView.getCurrentFragment();
        if (curFragment == null) {
            HCLog.i(TAG, "restoreView curFragment == null ");
            return;
        }

        int viewSize = inMeetingView.getViewPageItemCount();
        // Clamps the saved index to the last item, for example restore index 2 with 2 items gives
        // 1.
        int curIndex = Math.min(ConfUIConfig.getInstance().getRestorePageIndex(), viewSize - 1);
        // When restore is needed the current fragment restores its own content in place; otherwise
        // only the pager position is moved.
        if (isNeedRestore(inMeetingView, curIndex)) {
            HCLog.i(TAG, " restoreSvcView ");
            curFragment.restoreView();
        } else {
            inMeetingView.setViewPageCurrentItem(Math.min(curIndex, viewSize - 1));
        }
    }

    /**
     * Returns true when a data fragment is current, when item 0 is a data fragment and the index
     * is 1, or otherwise when the index is 0 or a gallery fragment is current; for example item 0
     * being data with index 0 gives false.
     */
    private boolean isNeedRestore(InMeetingView mInMeetingView, int curIndex) {
        if (mInMeetingView == null) {
            HCLog.i(TAG, " isNeedRestore inMeetingView is null ");
            return false;
        }
        BaseFragment curFragment = mInMeetingView.getCurrentFragment();
        if (curFragment instanceof DataFragment) {
            return true;
        } else if (mInMeetingView.getFragmentItem(0) instanceof DataFragment) {
            if (curIndex == 1) {
                return true;
            }
        } else if (curIndex == 0 || curFragment instanceof GalleryVideoFragment) {
            return true;
        } else {
            HCLog.i(TAG, " isNeedRestore curFragment else");
        }
        return false;
    }

    @Override
    public void startSpeakerModeScanRequest() {
        ConfApi confApi = HWMConf.getInstance().getConfSdkApi().getConfApi();
        HCLog.i(TAG, " startSpeakerModeScanRequest largeModeStatus:"
                + ConfUIConfig.getInstance().getLargeModeStatus()
                + " isBroadcast:" + confApi.isBroadcast()
                + " isScanAfterBroadcast:" + ConfUIConfig.getInstance().isScanAfterBroadcast());
        // During a broadcast, the scan-after-broadcast flag chooses between the locked user with
        // argument 1 and the broadcaster with argument 2.
        if (confApi.isBroadcast()) {
            if (ConfUIConfig.getInstance().isScanAfterBroadcast()) {
                confApi.chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, 1,
                        ConfUIConfig.getInstance().getWatchLockUserId(), 0);
            } else {
                confApi.chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, 2, confApi.getBroadcastUserId(), 0);
            }
        } else {
            // Without a broadcast the stored large-mode status is passed through; the locked user
            // id is sent only when the status is 1, otherwise 0.
            int largeModeStatus = ConfUIConfig.getInstance().getLargeModeStatus();
            if (largeModeStatus == 1) {
                confApi.chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, largeModeStatus, ConfUIConfig.getInstance().getWatchLockUserId(), 0);
            } else {
                confApi.chooseVideoPageForWatch(WatchMode.LARGE_MODE, -1, largeModeStatus, 0, 0);
            }
        }
    }

    @Override
    public void switchVideoView(InMeetingView inMeetingView) {
        HCLog.i(TAG, " switchVideoView ");
        if (inMeetingView != null) {
            // Switches the pager to show only the large video page.
            inMeetingView.switchOnlyLargeVideo();
        }
    }

    @Override
    public void createVideoFloatWindow(int viewType) {
        HCLog.i(TAG, " createVideoFloatWindow viewType: " + viewType);
        // 创建一个悬浮窗口
        FloatWindowsManager.getInstance().createVideoFloatWindow(Utils.getApp(), true,
                true, viewType);
    }

    @Override
    public boolean isInWaitingRoom() {
        // Attendees are never placed in the waiting room.
        return false;
    }

    @Override
    public boolean isNeedSwitchToGalleryLayout() {
        // The gallery layout is always allowed for attendees.
        return true;
    }
}
