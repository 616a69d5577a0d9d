/*
 * Gathers the in-meeting behavior that differs by role, so the meeting screen calls one interface
 * and ConfRoleStrategyFactory picks the implementation. Most methods receive the InMeetingView to
 * update, and the event handlers take the new state (broadcast, pause, speaking, layout, audience
 * admission) as arguments.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmconf.presentation.model.ParticipantModel;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;

import java.util.List;

/**
 * 会中界面随角色（与会者或观众）不同的行为
 */
public interface ConfRoleStrategy {
    void startData(InMeetingView inMeetingView);

    void stopData(InMeetingView inMeetingView);

    void handleBroadcastChanged(InMeetingView inMeetingView, boolean isBroadcast, int userId);

    void processOnlineAttendee(InMeetingView inMeetingView, List<ParticipantModel> participantModels);

    void handleWebinarStateChanged(InMeetingView inMeetingView, boolean isPause);

    void handleSelfSpeakStateChanged(InMeetingView inMeetingView, boolean isSpeaking);

    void handleLayoutTypeChanged(InMeetingView inMeetingView, AudienceLayoutType audienceLayoutType);

    void handleAllowAudienceJoinStateChanged(InMeetingView inMeetingView, boolean isAllow);

    /**
     * Receives whether someone else is already sharing, so the first layout can take that into
     * account.
     */
    void initView(InMeetingView inMeetingView, boolean isOtherSharing);

    void restoreView(InMeetingView inMeetingView);

    void startSpeakerModeScanRequest();

    void switchVideoView(InMeetingView inMeetingView);

    void createVideoFloatWindow(int viewType);

    boolean isInWaitingRoom();

    boolean isNeedSwitchToGalleryLayout();
}
