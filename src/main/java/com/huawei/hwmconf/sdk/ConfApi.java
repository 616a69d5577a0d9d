/*
 * Contract for meetings. It covers joining by ID, one key, link, anonymously or by verify code
 * after a slider check, plus creating, booking, editing and cancelling, and in-meeting control:
 * muting, chair handling, hands, broadcasting, recording, locking, webinar pause and
 * interpretation channels. State queries return at once. Actions report through an HwmCallback
 * whose type parameter is the result: JoinConfReturnParam for every join, ConfInfo for create and
 * book, and Integer, Boolean or Void for the rest. ConfListener objects are registered and removed
 * through the first two methods.
 */
package com.huawei.hwmconf.sdk;

import com.huawei.conflogic.HwmAddAttendeeInfo;
import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmChangeVmrInfo;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmDeviceState;
import com.huawei.conflogic.HwmDialogStreamInfo;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmRtcDialogStreamInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.conflogic.HwmVmrInfo;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.sdk.model.call.entity.MirrorType;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.BookConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfBaseInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfDetailModel;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.conf.entity.EditConfParamEx;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.sdk.model.conf.entity.VmrInfoModel;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmfoundation.callback.HwmCallback;
import java.util.List;

/**
 * 会议功能对外接口，实现为 ConfApiImpl
 */
public interface ConfApi {
    void addListener(ConfListener listener);

    void removeListener(ConfListener listener);

    boolean isConfExist();

    boolean isSvcConf();

    String getGroupUri();

    boolean isChairMan();

    boolean isHandsUp();

    boolean hasChairMan();

    boolean isVideoConf();

    boolean isConfConnected();

    boolean isConfInComing();

    int getConfStatus();

    /**
     * Join by ID and one-key join deliver the same JoinConfReturnParam as the link, anonymous and
     * verify-code joins, so one result handler can serve all of them.
     */
    void joinConfById(HwmJoinConfByIdParam param, HwmCallback<JoinConfReturnParam> callback);

    void joinConfOneKey(HwmOneKeyEnterConfParamEx param, HwmCallback<JoinConfReturnParam> callback);

    void createConf(HwmCreateConfInfo info, HwmCallback<ConfInfo> callback);

    /**
     * Accepting an incoming meeting takes whether to apply video plus an HwmDeviceState; rejecting
     * takes only a callback.
     */
    void acceptConf(boolean isApplyVideo, HwmDeviceState deviceState, HwmCallback<Integer> callback);

    void rejectConf(HwmCallback<Integer> callback);

    void bookConf(BookConfParamEx model, HwmCallback<ConfInfo> callback);

    List<HwmParticipantInfo> getOnlineParticipants();

    List<HwmParticipantInfo> getAllParticipants();

    List<HwmAudienceInfo> getAudienceList();

    List<HwmSpeakerInfo> getSpeakers();

    ConfInfo getConfInfo();

    String getSelfNumber();

    int getSelfUserId();

    String getSelfParticipantId();

    int getBroadcastUserId();

    boolean isMessageMute();

    long getConfImGroupId();

    ConfType getConfType();

    ConfRole getConfRole();

    int getAudienceCount();

    boolean isAllowSpeak();

    boolean isAllowAudienceJoin();

    boolean isConfPaused();

    String getWaitingRoomUri();

    boolean isSupportWaterMark();

    AudienceLayoutType getAudienceLayoutType();

    HwmVmrInfo getVmrInfo();

    boolean isAllowUnMute();

    boolean isSelfConfMute();

    long getConfStartTime();

    boolean isBroadcast();

    boolean isHasRecordPermission();

    int getOnlineVideoParticipantCount();

    int getOnlineAttendeeCount();

    String getHandsUpParticipant();

    int getHandsUpCount();

    List<ConfBaseInfo> getConfList();

    int getLeaveMode();

    /**
     * Unlike most actions here, this takes no callback and returns nothing; WatchMode picks the
     * mode, and the ints give the main page index, page size, video page index and attendee type.
     */
    void chooseVideoPageForWatch(WatchMode lookingPageType, int mainPageIndex, int onePageSize, int videoPageIndex, int attendeeType);

    void getConfDetail(String confId, HwmCallback<ConfDetailModel> callback);

    void endConf(HwmCallback<Integer> callback);

    void leaveConf(int leaveMode, HwmCallback<Integer> callback);

    void cancelConf(String confId, HwmCallback<Integer> callback);

    /**
     * Two flags: isMute sets the state, isMuteAll picks the scope; the result comes back as
     * Boolean.
     */
    void muteConf(boolean isMute, boolean isMuteAll, HwmCallback<Boolean> callback);

    void requestChairman(String password, HwmCallback<Integer> callback);

    void releaseChairman(HwmCallback<Integer> callback);

    void transferChairman(int userId, HwmCallback<Integer> callback);

    /**
     * Hand-raising reports only success or failure, through a Void callback.
     */
    void raiseHand(int userId, boolean isHandUp, HwmCallback<Void> callback);

    void broadcastAttendee(int userId, boolean isBroadcast, HwmCallback<Boolean> callback);

    void muteAttendee(int userId, boolean isMute, HwmCallback<Integer> callback);

    void changeAttendeeNickName(String nickName, HwmCallback<Integer> callback);

    void hangupAttendee(int userId, HwmCallback<Integer> callback);

    void addAttendee(HwmAddAttendeeInfo param, HwmCallback<Integer> callback);

    void allowAttendeeUnMute(boolean isAllowUnmute, HwmCallback<Integer> callback);

    void recordControl(boolean isStart, HwmCallback<Integer> callback);

    void anonymousJoinConf(HwmAnonymousConfInfo info, HwmCallback<JoinConfReturnParam> callback);

    /**
     * linkJoinConf and joinConfByLink take the same link info and deliver the same result type.
     */
    void linkJoinConf(HwmLinkConfInfo info, HwmCallback<JoinConfReturnParam> callback);

    void joinConfByLink(HwmLinkConfInfo info, HwmCallback<JoinConfReturnParam> callback);

    void changeVmrInfo(HwmChangeVmrInfo info, HwmCallback<Integer> callback);

    ConfServerType getConfServerType();

    void allowAudienceSpeak(int userId, boolean isAllow, HwmCallback<Void> callback);

    void allowAudienceJoin(HwmCallback<Void> callback);

    void pauseConf(boolean isPause, HwmCallback<Void> callback);

    void getQos(HwmCallback<HwmDialogStreamInfo> callback);

    void getRtcQos(HwmCallback<HwmRtcDialogStreamInfo> callback);

    void getVmrList(HwmCallback<List<VmrInfoModel>> callback);

    boolean hasCorpPstn();

    void editConf(EditConfParamEx model, HwmCallback<Integer> callback);

    /**
     * Lock state, share lock and AI record take an int rather than a boolean; for share lock the
     * current state is read back through isShareLocked.
     */
    void lockConf(int lockState, HwmCallback<Integer> callback);

    void lockShare(int operate, HwmCallback<Integer> callback);

    void operateAIConfRecord(int operate, HwmCallback<Integer> callback);

    boolean isShareLocked();

    void removeAttendee(int userId, HwmCallback<Integer> callback);

    /**
     * Second anonymous entry that takes the same HwmAnonymousConfInfo as anonymousJoinConf.
     */
    void anonymousEnterConfWithConfId(HwmAnonymousConfInfo hwmAnonymousConfInfo, HwmCallback<JoinConfReturnParam> callback);

    /**
     * checkNeedSliderAuth and refreshSlider deliver the same Param type, so a refreshed slider can
     * be handled the same way as the first one.
     */
    void checkNeedSliderAuth(String phoneNumber, String countryCode, HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback);

    void joinAnonymousConfByVerifyCode(String verifyCode, HwmCallback<JoinConfReturnParam> callback);

    /**
     * Asks for a code of the expected length and type; the Integer callback carries only the
     * request result, not the code.
     */
    void requestVerifyCode(int expectedCodeLength, int codeType, HwmCallback<Integer> callback);

    void refreshSlider(HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback);

    String getSelfOrgId();

    void muteMessage(boolean isMute, HwmCallback<Boolean> callback);

    /**
     * This and setExternalVideoCapture return an int at once instead of using a callback.
     */
    int setHighResolutionFirst(boolean isFirst);

    int getSelfListenChannel();

    /**
     * The setter takes an HwmLanguageChannelParam, while getLanguageChannel returns the channel
     * info list that onLanguageChannelChanged also carries.
     */
    void setLanguageChannel(HwmLanguageChannelParam param, HwmCallback<Void> callback);

    List<HwmConfLanguageChannelInfo> getLanguageChannel();

    boolean isEnableLanguageInterpretation();

    boolean isInterpreter();

    boolean isSelfConfirmInterpreter();

    int setExternalVideoCapture(boolean isExternal);

    /**
     * Same signature as the call API's frame push, so a video source can feed either a call or a
     * meeting.
     */
    void pushExternalVideoFrame(VideoFrameParam param, HwmCallback<Void> callback);

    void setLocalVideoMirrorType(MirrorType mirrorType);

    void setNeedNotifyGroupId(boolean isNeedNotifyGroupId);
}
