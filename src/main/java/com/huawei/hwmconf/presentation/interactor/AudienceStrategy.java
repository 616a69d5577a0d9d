/*
 * Implements the in-meeting callbacks for a webinar audience member; most events funnel into
 * switchAudienceLayout, which re-reads SDK state and shows either a gallery of other participants
 * or the single speaker page. isNeedSwitchToGalleryLayout picks the gallery only when audience
 * joining is allowed, the webinar is not paused, nobody broadcasts or shares, and the layout type
 * is the multi-video one. The speaker path first diverts to the waiting-room page whenever
 * isInWaitingRoom holds, and leaves an already shown speaker fragment alone. Watch requests use
 * the audience speaker watch mode and follow the broadcasting user when there is one.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.mapper.ConfInfoMapper;
import com.huawei.hwmconf.presentation.mapper.ParticipantModelMapper;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.presentation.view.fragment.AudienceSpeakerFragment;
import com.huawei.hwmconf.presentation.view.fragment.BaseFragment;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;

import java.util.List;

public class AudienceStrategy implements ConfRoleStrategy {
    private static final String TAG = AudienceStrategy.class.getSimpleName();

    @Override
    public void startData(InMeetingView inMeetingView) {
        // startData and stopData run the same layout decision, since the audience page depends on
        // current SDK state rather than on which event arrived.
        AudienceLayoutType audienceLayoutType = HWMConf.getInstance().getConfSdkApi().getConfApi().
                getAudienceLayoutType();
        HCLog.i(TAG, " enter startData audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    @Override
    public void stopData(InMeetingView inMeetingView) {
        AudienceLayoutType audienceLayoutType = HWMConf.getInstance().getConfSdkApi().getConfApi().
                getAudienceLayoutType();
        HCLog.i(TAG, " enter stopData audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    @Override
    public void handleBroadcastChanged(InMeetingView mInMeetingView, boolean isBroadcast, int observerId) {
        if (mInMeetingView == null) {
            HCLog.w(TAG, " handleBroadcastChanged inMeetingView is null ");
            return;
        }
        if (isBroadcast) {
            // Already on the speaker page, only the watched video is re-requested to follow the
            // broadcaster; otherwise the speaker layout is entered, which may end on the waiting
            // room instead.
            if (mInMeetingView.getCurrentFragment() instanceof AudienceSpeakerFragment) {
                startSpeakerModeScanRequest();
            } else {
                switchAudienceSpeakerLayout(mInMeetingView);
            }
        } else {
            if (mInMeetingView.getCurrentFragment() instanceof AudienceSpeakerFragment) {
                // 取消广播后重新选看视频
                startSpeakerModeScanRequest();
            }
            // After broadcast ends the gallery may be allowed again, so the layout is recomputed.
            switchAudienceLayout(mInMeetingView, HWMConf.getInstance().getConfSdkApi().getConfApi()
                    .getAudienceLayoutType());
        }
    }

    @Override
    public void processOnlineAttendee(InMeetingView inMeetingView, List<ParticipantModel> participantModels) {
        // Unlike the attendee strategy there is no three-participant threshold, and the list is
        // split even when the view is null.
        if (participantModels == null || participantModels.isEmpty()) {
            HCLog.w(TAG, " processOnlineAttendee participantModels is empty ");
            return;
        }
        // The caller's list is used only while the gallery is allowed; in speaker layout the
        // update is ignored.
        if (isNeedSwitchToGalleryLayout()) {
            // 列表展示所有人但不包含自己
            List mGalleryVideoPagerList =
                    GalleryVideoStrategyFactory.getStrategy(GalleryVideoMode.FOUR_VIDEO_NO_SELF)
                            .getGalleryVideoPagerEntities(participantModels);
            HCLog.i(TAG, " processOnlineAttendee divide pagers mGalleryVideoPagerList number : "
                    + mGalleryVideoPagerList.size());
            if (inMeetingView != null) {
                // Refreshes the existing pager rather than rebuilding it with initViewPager.
                inMeetingView.refreshViewPager(mGalleryVideoPagerList, GalleryVideoMode.FOUR_VIDEO_NO_SELF);
                inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
            }
        }
    }

    @Override
    public void handleWebinarStateChanged(InMeetingView inMeetingView, boolean isPause) {
        HCLog.i(TAG, " handleWebinarStateChanged isPaused: " + isPause);
        if (inMeetingView == null) {
            HCLog.w(TAG, " handleWebinarStateChanged inMeetingView is null ");
            return;
        }
        // Pausing changes both the waiting-room and gallery conditions, so the layout is
        // recomputed before the hand and conference info controls are refreshed.
        switchAudienceLayout(inMeetingView, HWMConf.getInstance().getConfSdkApi().getConfApi().getAudienceLayoutType());
        inMeetingView.updateHandsBtn(HWMConf.getInstance().
                getConfSdkApi().getConfApi().isHandsUp());
        inMeetingView.updateConfInfo(new ConfInfoMapper().
                transform(HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo()));
    }

    @Override
    public void handleSelfSpeakStateChanged(InMeetingView inMeetingView, boolean isSpeaking) {
        HCLog.i(TAG, " handleSelfSpeakStateChanged " + isSpeaking);
        if (inMeetingView == null) {
            HCLog.e(TAG, " handleSpeakStateChanged mInMeetingView is null ");
            return;
        }
        // The mic button follows the UI config mute flag, not the isSpeaking parameter.
        inMeetingView.updateMicBtn(ConfUIConfig.getInstance().isMute());
    }

    @Override
    public void handleLayoutTypeChanged(InMeetingView inMeetingView, AudienceLayoutType audienceLayoutType) {
        HCLog.i(TAG, " handleAudienceLayoutTypeChanged audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    /**
     * The layout type argument is only logged; the decision re-reads the layout type from the SDK.
     */
    private void switchAudienceLayout(InMeetingView inMeetingView, AudienceLayoutType audienceLayoutType) {
        HCLog.i(TAG, " switchAudienceLayout audienceLayoutType: " + audienceLayoutType);
        if (isNeedSwitchToGalleryLayout()) {
            // Uses a fresh online participant list from the SDK, not the caller's list.
            switchAudienceGalleryLayout(inMeetingView,
                    HWMConf.getInstance().getConfSdkApi().getConfApi().getOnlineParticipants());
        } else {
            // 显示自定义布局页
            switchAudienceSpeakerLayout(inMeetingView);
        }
    }

    @Override
    public void handleAllowAudienceJoinStateChanged(InMeetingView inMeetingView, boolean isAllow) {
        HCLog.i(TAG, " handleAllowAudienceJoinStateChanged isAllow: " + isAllow);
        if (inMeetingView != null) {
            inMeetingView.updateConfInfo(new ConfInfoMapper().
                    transform(HWMConf.getInstance().getConfSdkApi().getConfApi().getConfInfo()));
            // Goes straight to the speaker path without checking the gallery condition: a
            // disallowed join shows the waiting room, an allowed one shows the large video unless
            // the speaker fragment is already current.
            switchAudienceSpeakerLayout(inMeetingView);
        }
    }

    @Override
    public void initView(InMeetingView inMeetingView, boolean isOtherSharing) {
        AudienceLayoutType audienceLayoutType = HWMConf.getInstance().getConfSdkApi().getConfApi().
                getAudienceLayoutType();
        HCLog.i(TAG, " initView audienceLayoutType: " + audienceLayoutType);
        if (inMeetingView == null) {
            HCLog.e(TAG, " initView inMeetingView is null ");
            return;
        }
        // The layout is built first so the pager item count is known before the restore index is
        // clamped.
        switchAudienceLayout(inMeetingView,
                HWMConf.getInstance().getConfSdkApi().getConfApi().getAudienceLayoutType());
        // Only the gallery has pages to restore; a restore index of 5 with 2 items gives 1.
        if (isNeedSwitchToGalleryLayout()) {
            int viewSize = inMeetingView.getViewPageItemCount();
            int curIndex = Math.min(ConfUIConfig.getInstance().getRestorePageIndex(), viewSize - 1);
            HCLog.i(TAG, " initView index: " + curIndex);
            inMeetingView.setViewPageCurrentItem(curIndex);
            inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        }
    }

    @Override
    public void restoreView(InMeetingView inMeetingView) {
        HCLog.i(TAG, "enter restoreView ");
        if (inMeetingView == null) {
            HCLog.e(TAG, " restoreView inMeetingView is null ");
            return;
        }
        BaseFragment curFragment = inMeetingView.getCurrentFragment();
        if (curFragment == null) {
            HCLog.i(TAG, "restoreView curFragment is null ");
            return;
        }
        // Unlike the attendee strategy, the current fragment is always asked to restore, with no
        // index check.
        curFragment.restoreView();
    }

    @Override
    public void startSpeakerModeScanRequest() {
        ConfApi confApi = HWMConf.getInstance().getConfSdkApi().getConfApi();
        HCLog.i(TAG, " startSpeakerModeScanRequest isBroadcast: " + confApi.isBroadcast());
        // During a broadcast the broadcaster's id is watched with argument 2; otherwise all ids
        // and flags are 0.
        if (confApi.isBroadcast()) {
            HCLog.i(TAG, " startSpeakerModeScanRequest broadcastUserId: " + confApi.getBroadcastUserId());
            confApi.chooseVideoPageForWatch(WatchMode.AUDIENCE_SPEAKER_MODE, -1, 2, confApi.getBroadcastUserId(), 0);
        } else {
            confApi.chooseVideoPageForWatch(WatchMode.AUDIENCE_SPEAKER_MODE, -1, 0, 0, 0);
        }
    }

    @Override
    public void switchVideoView(InMeetingView inMeetingView) {
        AudienceLayoutType audienceLayoutType = HWMConf.getInstance().getConfSdkApi().getConfApi().
                getAudienceLayoutType();
        HCLog.i(TAG, " switchVideoView audienceLayoutType: " + audienceLayoutType);
        switchAudienceLayout(inMeetingView, audienceLayoutType);
    }

    @Override
    public void createVideoFloatWindow(int forceUpdate) {
        HCLog.i(TAG, " createVideoFloatWindow ");
        boolean isOtherSharing = HWMConf.getInstance().getConfSdkApi().getDataConfApi().isOtherSharing();
        // 1: 有共享, 0: 无共享, 3: 候位
        int dataStatus  = isOtherSharing ? 1 : 0;
        // The waiting room overrides sharing, so sharing while paused still yields 3.
        dataStatus = isInWaitingRoom() ? 3 : dataStatus;
        FloatWindowsManager.getInstance().createVideoFloatWindow(Utils.getApp(), true,
                true, dataStatus);
    }

    @Override
    public boolean isInWaitingRoom() {
        boolean isAllowAudienceJoin = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .isAllowAudienceJoin();
        boolean isConfPause = HWMConf.getInstance()
                .getConfSdkApi()
                .getConfApi()
                .isConfPaused();
        // Only members the UI config marks as audience can be in the waiting room, and only when
        // joining is disallowed or the webinar is paused; allowed and not paused gives false.
        return ConfUIConfig.getInstance().isAudience() &&
                (!isAllowAudienceJoin || isConfPause);
    }

    @Override
    public boolean isNeedSwitchToGalleryLayout() {
        boolean isBroadcast = HWMConf.getInstance().getConfSdkApi().getConfApi().isBroadcast();
        boolean isOtherSharing = HWMConf.getInstance().getConfSdkApi().getDataConfApi().isOtherSharing();
        boolean isAllowAudienceJoin = HWMConf.getInstance().getConfSdkApi().getConfApi().isAllowAudienceJoin();
        boolean isConfPause = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfPaused();
        AudienceLayoutType audienceLayoutType = HWMConf.getInstance().getConfSdkApi().getConfApi().
                getAudienceLayoutType();

        // Any broadcast or share forces the speaker layout even when the multi-video layout type
        // is set.
        return isAllowAudienceJoin && !isConfPause && !isBroadcast && !isOtherSharing
                && audienceLayoutType == AudienceLayoutType.AUDIENCE_MULTIAVE_MODE_LAYOUT;
    }

    private void switchAudienceGalleryLayout(InMeetingView inMeetingView,
                                             List<HwmParticipantInfo> participantList) {
        // An empty list returns without touching the pager, so the previous pages stay in place.
        if (participantList == null || participantList.isEmpty()) {
            HCLog.w(TAG, " switchAudienceGalleryLayout getOnlineParticipants is empty ");
            return;
        }
        List<ParticipantModel> participantModels = new ParticipantModelMapper().transform(participantList);
        // Splits participants into four-per-page entries that exclude self.
        List galleryVideoPagerList =
                GalleryVideoStrategyFactory.getStrategy(GalleryVideoMode.FOUR_VIDEO_NO_SELF)
                        .getGalleryVideoPagerEntities(participantModels);
        HCLog.i(TAG, " switchAudienceGalleryLayout mGalleryVideoPagerList number : "
                + galleryVideoPagerList.size());
        if (inMeetingView != null) {
            // Rebuilds the pager with initViewPager because the page set changes when switching
            // layouts.
            inMeetingView.initViewPager(galleryVideoPagerList, GalleryVideoMode.FOUR_VIDEO_NO_SELF);
            inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        }
    }

    private void switchAudienceSpeakerLayout(InMeetingView inMeetingView) {
        if (inMeetingView == null) {
            HCLog.e(TAG, " switchAudienceSpeakerLayout inMeetingView is null ");
            return;
        }
        // 处于候位
        if (isInWaitingRoom()) {
            HCLog.i(TAG, " switchAudienceSpeakerLayout now is in waitingRoom ");
            inMeetingView.switchOnlyWaitingRoom();
            inMeetingView.refreshPageIndex(0);
            return;
        }
        // 已在主讲人页面则不再切换
        if (inMeetingView.getCurrentFragment() instanceof AudienceSpeakerFragment) {
            HCLog.i(TAG, " switchAudienceSpeakerLayout now is already in audience speaker page ");
            return;
        }
        // Shows only the large video page and resets the indicator to its single page.
        inMeetingView.switchOnlyLargeVideo();
        inMeetingView.refreshPageIndex(0);
    }
}
