/*
 * Holds the client-side state of one conference and passes conference commands on to the
 * conferencing SDK. That state covers the local user's identity and roles, mute, lock, hand-raise
 * and interpretation flags, and the participant, audience and speaker lists. Control methods
 * forward to the TupConfSDKManager singleton, or to HwmConfInterface for creation, and return the
 * SDK's int result unchanged. Notification handlers named process...Changed compare a reported
 * value with the stored one, store it only when it differs, and return whether it changed so the
 * caller can decide to refresh. The list fields are created once and then refilled in place, so a
 * list handed out by a getter keeps showing the current contents.
 */
package com.huawei.hwmconf.sdk.model.conf;

import android.text.TextUtils;

import com.huawei.conflogic.HwmAddAttendeeInfo;
import com.huawei.conflogic.HwmAnonymousConfInfo;
import com.huawei.conflogic.HwmAudienceInfo;
import com.huawei.conflogic.HwmBookConfInfo;
import com.huawei.conflogic.HwmConfInterface;
import com.huawei.conflogic.HwmConfLanguageChannelInfo;
import com.huawei.conflogic.HwmConfListInfo;
import com.huawei.conflogic.HwmConfStateInfo;
import com.huawei.conflogic.HwmConfWaitInfo;
import com.huawei.conflogic.HwmCreateConfInfo;
import com.huawei.conflogic.HwmDeviceState;
import com.huawei.conflogic.HwmJoinConfByIdParam;
import com.huawei.conflogic.HwmLanguageChannelParam;
import com.huawei.conflogic.HwmLinkConfInfo;
import com.huawei.conflogic.HwmMobileWatchInfo;
import com.huawei.conflogic.HwmModifyConfInfo;
import com.huawei.conflogic.HwmOneKeyEnterConfParamEx;
import com.huawei.conflogic.HwmParticipantInfo;
import com.huawei.conflogic.HwmSpeakerInfo;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.AudienceLayoutType;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;
import com.huawei.hwmconf.sdk.model.conf.entity.VideoFrameParam;
import com.huawei.hwmconf.sdk.model.conf.entity.WatchMode;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fields fall into two groups: plain properties with getters and setters, and conference details
 * held in the single ConfInfo instance that several setters and merge methods write into.
 */
public class ConfService {
    private static final String TAG = "ConfService";

    private String selfParticipantId;
    private String selfNumber;

    private long confImGroupId;
    /**
     * Starts as "" and is filled lazily by setAllParticipants from the first entry flagged as
     * self. Once non-empty it is never overwritten by later participant lists.
     */
    private String selfOrgId;

    private int recordType;


    /**
     * Gates what processLanguageChannelChanged returns: a changed channel list is still stored
     * when this is false, but the change is not reported.
     */
    private boolean isEnableLanguageInterpretation;

    public String getSelfParticipantId() {
        return selfParticipantId;
    }

    public void setSelfParticipantId(String selfParticipantId) {
        this.selfParticipantId = selfParticipantId;
    }

    public boolean isEnableLanguageInterpretation() {
        return isEnableLanguageInterpretation;
    }

    public void setEnableLanguageInterpretation(boolean enableLanguageInterpretation) {
        isEnableLanguageInterpretation = enableLanguageInterpretation;
    }

    /**
     * Starts true in the constructor and is later overwritten from the waiting-room info in
     * setConfInfo.
     */
    private boolean isAllowAudienceJoin;

    public List<HwmConfLanguageChannelInfo> getSupportListenChannel() {
        return supportListenChannel;
    }

    /**
     * A null argument is ignored and the previous channels stay. Otherwise the existing list
     * object is cleared and refilled rather than replaced, so any reference obtained from
     * getSupportListenChannel sees the new entries.
     */
    public void setSupportListenChannel(List<HwmConfLanguageChannelInfo> supportListenChannel) {
        if (supportListenChannel == null) {
            return;
        }
        this.supportListenChannel.clear();
        this.supportListenChannel.addAll(supportListenChannel);
    }

    /**
     * Unlike the participant lists, this is a LinkedList created in the constructor. It is emptied
     * and refilled only through setSupportListenChannel.
     */
    private volatile List<HwmConfLanguageChannelInfo> supportListenChannel;

    public List<HwmParticipantInfo> getAllParticipants() {
        return allParticipants;
    }

    /**
     * Filtering runs first and removes entries from the caller's own list, so the argument must be
     * modifiable. The self org id is taken before the copy and only while selfOrgId is still
     * empty. A null argument leaves the stored list empty.
     */
    public void setAllParticipants(List<HwmParticipantInfo> allParticipants) {
        filterParticipantInfos(allParticipants);
        if (this.allParticipants != null) {
            if (StringUtil.isEmpty(selfOrgId) && allParticipants != null) {
                for (HwmParticipantInfo participant : allParticipants) {
                    if (participant.getIsSelf() == 1) {
                        selfOrgId = participant.getOrgId();
                        break;
                    }
                }
            }
            this.allParticipants.clear();
            if (allParticipants != null) {
                this.allParticipants.addAll(allParticipants);
            }
        }
    }

    /**
     * Copy-on-write list, so readers iterating over the list returned by getAllParticipants are
     * not disturbed when setAllParticipants clears and refills it.
     */
    private CopyOnWriteArrayList<HwmParticipantInfo> allParticipants;

    public List<HwmParticipantInfo> getOnlineParticipants() {
        return onlineParticipants;
    }

    /**
     * Rebuilds the list with the local participant at index 0 when it is given, followed by the
     * others in their given order. With a null self entry and an empty other list, the result is
     * an empty list and two warnings.
     */
    public void setOnlineParticipants(HwmParticipantInfo hwmSelfParticipantInfo, List<HwmParticipantInfo> onlineOtherParticipants) {
        if (onlineParticipants != null) {
            onlineParticipants.clear();

            if (hwmSelfParticipantInfo != null) {
                onlineParticipants.add(hwmSelfParticipantInfo);
            } else {
                HCLog.w(TAG, "self participant info is null !");
            }

            if (onlineOtherParticipants != null && onlineOtherParticipants.size() > 0) {
                onlineParticipants.addAll(onlineOtherParticipants);
            } else {
                HCLog.w(TAG, "other participant info is null !");
            }
        }
    }

    private CopyOnWriteArrayList<HwmParticipantInfo> onlineParticipants;

    public List<HwmAudienceInfo> getAudienceList() {
        return audienceList;
    }

    /**
     * Clears before checking the input, so a null or empty list empties the stored audience. This
     * differs from setSupportListenChannel, which keeps the old contents on null.
     */
    public void setAudienceList(List<HwmAudienceInfo> audienceList) {
        this.audienceList.clear();
        if (audienceList == null || audienceList.isEmpty()) {
            HCLog.e(TAG, " hwmAudienceInfo list is null ");
            return;
        }

        this.audienceList.addAll(audienceList);
    }

    private CopyOnWriteArrayList<HwmAudienceInfo> audienceList;

    public boolean isHandsUp() {
        return isHandsUp;
    }

    public void setHandsUp(boolean handsUp) {
        isHandsUp = handsUp;
    }

    private boolean isHandsUp;

    public void setConfSubject(String subject) {
        this.mConfInfo.setConfSubject(subject);
    }

    public int getOnlineVideoParticipantsCount() {
        return onlineVideoParticipantsCount;
    }

    /**
     * Total is the sum of the two counters set together by setOnlineParticipantsCount; for
     * example, 3 audio plus 2 video participants gives 5.
     */
    public int getOnlineParticipantsCount() {
        return onlineAudioParticipantsCount + onlineVideoParticipantsCount;
    }

    public int getOnlineAudioParticipantsCount() {
        return onlineAudioParticipantsCount;
    }

    public void setOnlineParticipantsCount(int onlineAudioParticipantsCount, int onlineVideoParticipantsCount) {
        this.onlineAudioParticipantsCount = onlineAudioParticipantsCount;
        this.onlineVideoParticipantsCount = onlineVideoParticipantsCount;
    }

    private int onlineAudioParticipantsCount;
    private int onlineVideoParticipantsCount;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public List<HwmSpeakerInfo> getSpeakers() {
        return mSpeakers;
    }

    /**
     * Keeps only the first speakerCount entries of the given list, in order. For example, a count
     * of 2 with three entries keeps the first two. The count must not exceed the list size,
     * because get(i) is called for every index below it. A zero or negative count, or a null or
     * empty list, leaves the speaker list empty.
     */
    public void setSpeakers(int speakerCount, List<HwmSpeakerInfo> speakerInfoList) {
        mSpeakers.clear();
        if (speakerInfoList == null || speakerInfoList.isEmpty() || speakerCount == 0) {
            return;
        }

        for (int i = 0; i < speakerCount; i++) {
            mSpeakers.add(speakerInfoList.get(i));
        }
    }

    private CopyOnWriteArrayList<HwmSpeakerInfo> mSpeakers;

    /**
     * Tests the mediaType field of this object, not the one in ConfInfo that setConfBaseInfo
     * updates. The value 18 written by setConfInfo gives 18 & 2 = 2, so it returns true, while a
     * value of 1 returns false.
     */
    public boolean isVideo() {
        // media type bits 4 and 2 mark video capability
        return (mediaType & 4) != 0 ||
                (mediaType & 2) != 0;
    }

    public boolean isAllowUnMute() {
        return isAllowUnMute;
    }

    public void setAllowUnMute(boolean allowUnMute) {
        isAllowUnMute = allowUnMute;
    }

    private boolean isAllowUnMute;

    public boolean isAllMute() {
        return isAllMute;
    }

    public void setAllMute(boolean allMute) {
        isAllMute = allMute;
    }

    private boolean isAllMute;

    public String getHandsUpParticipant() {
        return mHandsUpParticipant;
    }

    public void setHandsUpParticipant(String handsUpParticipant) {
        mHandsUpParticipant = handsUpParticipant;
    }

    private String mHandsUpParticipant;

    public boolean isHasRecordPermission() {
        return isHasRecordPermission;
    }

    public void setHasRecordPermission(boolean hasRecordPermission) {
        isHasRecordPermission = hasRecordPermission;
    }

    private boolean isHasRecordPermission;

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public void setBroadcast(boolean broadcast) {
        isBroadcast = broadcast;
    }

    private boolean isBroadcast;

    public String getBroadcastName() {
        return mBroadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        mBroadcastName = broadcastName;
    }

    private String mBroadcastName;

    public String getBroadcastNumber() {
        return mBroadcastNumber;
    }

    public void setBroadcastNumber(String broadcastNumber) {
        mBroadcastNumber = broadcastNumber;
    }

    private String mBroadcastNumber;

    public int getHandsUpCount() {
        return mHandsUpCount;
    }

    public void setHandsUpCount(int handsUpCount) {
        mHandsUpCount = handsUpCount;
    }

    private int mHandsUpCount;
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Holds 255 from the constructor until processSelfMuteChanged stores 1 for muted or 0 for
     * unmuted.
     */
    public int getSelfMuteState() {
        return mSelfMuteState;
    }

    public void setSelfMute(int selfMuteState) {
        mSelfMuteState = selfMuteState;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    private int mediaType;


    public String getSelfNumber() {
        return selfNumber;
    }

    public void setSelfNumber(String selfNumber) {
        this.selfNumber = selfNumber;
    }

    private int mSelfMuteState;

    /**
     * This setter and the four after it write straight into the shared ConfInfo object rather than
     * into fields of this class.
     */
    public void setConfId(String confId) {
        this.mConfInfo.setConfId(confId);
    }

    public void setVmrConferenceId(String vmrConferenceId) {
        this.mConfInfo.setVmrConferenceId(vmrConferenceId);
    }

    public void setConfAccessNum(String confNumber) {
        this.mConfInfo.setConfAccessNum(confNumber);
    }

    public void setConfPwd(String confPwd) {
        this.mConfInfo.setConfPwd(confPwd);
    }

    public void setConfChairPwd(String confChairmanPwd) {
        this.mConfInfo.setConfChairPwd(confChairmanPwd);
    }

    /**
     * The lock, share-lock and message-mute states start at -1, so the first reported action of
     * any other value counts as a change in its process method.
     */
    public int getConfLockState() {
        return this.confLockState;
    }

    public void setConfLockState(int state) {
        this.confLockState = state;
    }

    public int getShareLockState() {
        return shareLockState;
    }

    public void setShareLockState(int shareLockState) {
        this.shareLockState = shareLockState;
    }

    public int getMessageMuteState() {
        return messageMuteState;
    }

    public void setMessageMuteState(int messageMuteState) {
        this.messageMuteState = messageMuteState;
    }

    /**
     * Initialised here and again in the constructor to the same -1 value.
     */
    private int confLockState = -1;
    private int shareLockState = -1;
    private int messageMuteState = -1;

    public String getGroupUri() {
        return groupUri;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    private String groupUri;

    public int getSelfUserId() {
        return this.selfUserId;
    }

    public void setSelfUserId(int userId) {
        this.selfUserId = userId;
    }

    private int selfUserId;

    public int getBroadcastUserId() {
        return broadcastUserId;
    }

    public void setBroadcastUserId(int userId) {
        this.broadcastUserId = userId;
    }

    private int broadcastUserId;

    /**
     * Returns the enum value, despite the "is" prefix, starting at RECORD_NO_START from the
     * constructor.
     */
    public RecordStatus isRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(RecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    private RecordStatus recordStatus;

    public int getVideoConfType() {
        return mVideoConfType;
    }

    public void setVideoConfType(int videoConfType) {
        this.mVideoConfType = videoConfType;
    }

    private int mVideoConfType;

    public ConfInfo getConfInfo() {
        return mConfInfo;
    }

    /**
     * Created once in the constructor and never replaced in this class, so changes made through
     * the object returned by getConfInfo are changes to this service's state.
     */
    private ConfInfo mConfInfo;

    public boolean isChairMan() {
        return isChairMan;
    }

    public void setChairMan(boolean chairMan) {
        isChairMan = chairMan;
    }

    private boolean isChairMan;

    /**
     * Identifies the conference for acceptConf and rejectConf. setConfHandle must be called with
     * the incoming conference's handle first, otherwise the default 0 is passed.
     */
    private int confHandle;

    public void setConfHandle(int confHandle) {
        this.confHandle = confHandle;
    }

    public boolean isHasChairMan() {
        return hasChairMan;
    }

    public void setHasChairMan(boolean hasChairMan) {
        this.hasChairMan = hasChairMan;
    }

    private boolean hasChairMan;

    /**
     * The server type is stored inside ConfInfo rather than in a field of this class.
     */
    public ConfServerType getConfServerType() {
        return mConfInfo.getConfServerType();
    }

    public void setConfServerType(ConfServerType confServerType) {
        mConfInfo.setConfServerType(confServerType);
    }

    public long getConfImGroupId() {
        return confImGroupId;
    }

    public void setConfImGroupId(long confImGroupId) {
        this.confImGroupId = confImGroupId;
    }

    public ConfRole getConfRole() {
        return confRole;
    }

    public void setConfRole(ConfRole confRole) {
        this.confRole = confRole;
    }

    private ConfRole confRole;

    public int getConfStatus() {
        return confStatus;
    }

    public void setConfStatus(int confStatus) {
        this.confStatus = confStatus;
    }

    private int confStatus;

    public int getAudienceCount() {
        return audienceCount;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    private int audienceCount = 0;

    public boolean isAllowSpeak() {
        return isAllowSpeak;
    }

    public void setAllowSpeak(boolean allowSpeak) {
        isAllowSpeak = allowSpeak;
    }

    private boolean isAllowSpeak = false;

    public boolean isAllowAudienceJoin() {
        return isAllowAudienceJoin;
    }

    public void setAllowAudienceJoin(boolean allowAudienceJoin) {
        isAllowAudienceJoin = allowAudienceJoin;
    }

    public boolean isConfPaused() {
        return isConfPaused;
    }

    public void setConfPaused(boolean confPaused) {
        isConfPaused = confPaused;
    }

    private boolean isConfPaused = false;

    public String getWaitingRoomUri() {
        return waitingRoomUri;
    }

    public void setWaitingRoomUri(String waitingRoomUri) {
        this.waitingRoomUri = waitingRoomUri;
    }

    private String waitingRoomUri = "";

    public String getSelfName() {
        return selfName;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    private String selfName = "";

    public int getSelfListenChannel() {
        return selfListenChannel;
    }

    public void setSelfListenChannel(int selfListenChannel) {
        this.selfListenChannel = selfListenChannel;
    }

    /**
     * Starts at 1 from the constructor, while the speak channel keeps Java's default of 0.
     */
    private int selfListenChannel;

    public int getSelfSpeakChannel() {
        return selfSpeakChannel;
    }

    public void setSelfSpeakChannel(int selfSpeakChannel) {
        this.selfSpeakChannel = selfSpeakChannel;
    }

    private int selfSpeakChannel;

    public boolean isInterpreter() {
        return isInterpreter;
    }

    public void setInterpreter(boolean interpreter) {
        this.isInterpreter = interpreter;
    }

    private boolean isInterpreter;

    public boolean isSelfConfirmInterpreter() {
        return isSelfConfirmInterpreter;
    }

    private boolean isSelfConfirmInterpreter;

    public boolean isSupportWaterMark() {
        return supportWaterMark;
    }

    public void setSupportWaterMark(boolean supportWaterMark) {
        this.supportWaterMark = supportWaterMark;
    }

    private boolean supportWaterMark;

    public AudienceLayoutType getAudienceLayoutType() {
        return mAudienceLayoutType;
    }

    public void setAudienceLayoutType(AudienceLayoutType audienceLayoutType) {
        this.mAudienceLayoutType = audienceLayoutType;
    }

    private AudienceLayoutType mAudienceLayoutType = AudienceLayoutType.AUDIENCE_SPEAKER_MODE_LAYOUT;

    public void setSelfConfirmInterpreter(boolean confirmInterpreter) {
        isSelfConfirmInterpreter = confirmInterpreter;
    }
    /**
     * Every list is created here before any setter can clear it. confStatus, mVideoConfType and
     * mSelfMuteState start at 255 and the lock states at -1, all outside the 0 or 1 values the
     * matching process methods compare against, so the first reported state is treated as a
     * change.
     */
    public ConfService() {
        selfOrgId = "";
        confImGroupId = 0;
        isAllowAudienceJoin = true;
        this.mConfInfo = new ConfInfo();
        this.mSpeakers = new CopyOnWriteArrayList<>();
        mHandsUpParticipant = "";
        this.allParticipants = new CopyOnWriteArrayList<>();
        this.onlineParticipants = new CopyOnWriteArrayList<>();
        this.audienceList = new CopyOnWriteArrayList<>();
        confStatus = 255;
        mVideoConfType = 255;
        isChairMan = false;
        isHandsUp = false;
        mHandsUpCount = 0;
        mSelfMuteState = 255;
        isBroadcast = false;
        isHasRecordPermission = false;
        mBroadcastNumber = "";
        recordStatus = RecordStatus.RECORD_NO_START;
        groupUri = "";
        confLockState = -1;
        shareLockState = -1;
        messageMuteState = -1;
        confRole = ConfRole.ATTENDEE;
        supportListenChannel = new LinkedList<>();
        isEnableLanguageInterpretation = false;
        selfListenChannel = 1;
        supportWaterMark = false;
    }

    /**
     * 加入会议
     */
    public int joinConfById(HwmJoinConfByIdParam confJoinParams) {
        // Rejects a missing parameter object or an empty conference id locally with -1, without
        // calling the SDK. Any other result code comes from the SDK.
        if (confJoinParams == null || TextUtils.isEmpty(confJoinParams.getConfId())) {
            return -1;
        }
        return TupConfSDKManager.getInstance().joinConfById(confJoinParams);
    }

    /**
     * 加入会议
     * @param onKeyEnterConfParamEx
     * @return
     */
    public int joinConfOneKey(HwmOneKeyEnterConfParamEx onKeyEnterConfParamEx) {
        // Unlike joinConfById, no local validation is done; the parameter goes to the SDK as is.
        return TupConfSDKManager.getInstance().joinConfOneKey(onKeyEnterConfParamEx);
    }

    /**
     * 创建会议
     * @param info
     * @return
     */
    public int createConf(HwmCreateConfInfo info) {
        // Creation goes through HwmConfInterface directly, while booking and joining go through
        // TupConfSDKManager.
        return HwmConfInterface.getInstance().createConf(info);
    }

    /**
     * 预约会议
     * @param info
     * @return
     */
    public int bookConf(HwmBookConfInfo info) {
        return TupConfSDKManager.getInstance().bookConf(info);
    }

    /**
     * 呼叫会议
     * @param info 呼叫终端参数件
     * @return 呼叫是否成功
     */
    public int bookCtdConf(HwmBookConfInfo info) {
        return TupConfSDKManager.getInstance().bookCtdConf(info);
    }

    public int acceptConf(int videoCapacity, HwmDeviceState userStatus) {
        // Both accept and reject act on the handle stored by setConfHandle, not on a parameter.
        return TupConfSDKManager.getInstance().acceptConf(confHandle, videoCapacity, userStatus);
    }

    public int rejectConf() {
        return TupConfSDKManager.getInstance().rejectConf(confHandle);
    }

    /**
     * 多流会议页面信息变更
     * @param multiStreamLayoutStyle
     * @param page
     * @param largeVideoStatus
     * @param focusVideo
     * @param broadcastBeforeStatus
     */
    public void multiStreamPageInfoChangeNotify(WatchMode multiStreamLayoutStyle, int page,
                                                int largeVideoStatus, int focusVideo, int broadcastBeforeStatus) {
        // Packs the layout state into one watch-info object. The layout style is sent as its enum
        // ordinal, so reordering the WatchMode constants changes the value sent, and a null style
        // throws a NullPointerException.
        HwmMobileWatchInfo watchInfo = new HwmMobileWatchInfo();
        watchInfo.setMultiStreamMode(multiStreamLayoutStyle.ordinal());
        watchInfo.setMultiVideoPageNo(page);
        watchInfo.setBroadcastBeforeStatus(broadcastBeforeStatus);
        watchInfo.setFocusVideo(focusVideo);
        watchInfo.setLargeVideoStatus(largeVideoStatus);

        TupConfSDKManager.getInstance().multiStreamPageInfoChangeNotify(watchInfo);
    }

    /**
     * This forwarder and the control methods below it only pass their arguments to the SDK and
     * return its result code. None of them changes a field here; local state changes when the
     * matching process...Changed method is called.
     */
    public int endConf() {
        return TupConfSDKManager.getInstance().endConf();
    }

    /**
     * 离开会议
     * @param confPattern
     * @return
     */
    public int leaveConf(int confPattern) {
        return TupConfSDKManager.getInstance().leaveConf(confPattern);
    }

    public int muteConf( boolean isPlaintTextMode, boolean mute) {
        return TupConfSDKManager.getInstance().muteConf(isPlaintTextMode, mute);
    }

    public int requestChairman(String password) {
        return TupConfSDKManager.getInstance().requestChairman(password);
    }

    public int releaseChairman() {
        return TupConfSDKManager.getInstance().releaseChairman();
    }

    public int transferChairman(int dstUserId) {
        return TupConfSDKManager.getInstance().transferChairman(dstUserId);
    }

    public int raiseHandsUp(int dstUserId, boolean isHandsUp) {
        return TupConfSDKManager.getInstance().raiseHand(dstUserId, isHandsUp);
    }

    public int broadcastAttendee(int dstUserId, boolean isBroadcast) {
        return TupConfSDKManager.getInstance().broadcastAttendee(dstUserId, isBroadcast);
    }

    public int muteAttendee(int userId, boolean isMute) {
        return TupConfSDKManager.getInstance().muteAttendee(userId, isMute);
    }

    public int changeAttendeeNickName(String nickName)
    {
        return TupConfSDKManager.getInstance().changeAttendeeNickName(nickName);
    }

    public int hangupAttendee(int participantUserId) {
        return TupConfSDKManager.getInstance().hangupAttendee(participantUserId);
    }

    public int recallAttendee(String participantId) {
        return TupConfSDKManager.getInstance().recallAttendee(participantId);
    }

    public int removeAttendee(int userId) {
        return TupConfSDKManager.getInstance().removeAttendee(userId);
    }

    public int addAttendee(HwmAddAttendeeInfo addAttendeeInfo) {
        return TupConfSDKManager.getInstance().addAttendee(addAttendeeInfo);
    }

    public int allowAttendeeUnmute(boolean isAllowed) {
        return TupConfSDKManager.getInstance().allowAttendeeUnMute(isAllowed);
    }

    public int allowAudienceSpeak(int userId, boolean isAllowed) {
        return TupConfSDKManager.getInstance().allowAudienceSpeak(userId, isAllowed);
    }

    public int allowAudienceJoin() {
        return TupConfSDKManager.getInstance().allowAudienceJoin();
    }

    public int pauseConf(boolean isPause) {
        return TupConfSDKManager.getInstance().pauseConf(isPause);
    }

    public int recordControl(boolean isStartRecord) {
        return TupConfSDKManager.getInstance().recordControl(isStartRecord);
    }

    public int anonymousJoinConf(HwmAnonymousConfInfo hwmAnonymousParam) {
        return TupConfSDKManager.getInstance().anonymousJoinConf(hwmAnonymousParam);
    }

    public int linkToConf(HwmLinkConfInfo hwmLinkConfInfo) {
        return TupConfSDKManager.getInstance().linkToConf(hwmLinkConfInfo);
    }

    public int modifyConf(HwmModifyConfInfo hwmModifyConfInfo) {
        return TupConfSDKManager.getInstance().modifyConf(hwmModifyConfInfo);
    }

    public int lockConf(int action) {
        // The lock action value is passed through unchanged to the SDK's lockComf.
        return TupConfSDKManager.getInstance().lockComf(action);
    }

    public int lockShare(int action) {
        return TupConfSDKManager.getInstance().lockShare(action);
    }

    public int operateAIConfRecord(int action) {
        return TupConfSDKManager.getInstance().operateAIConfRecord(action);
    }

    public void setConfOrgId(String confOrgId) {
        this.mConfInfo.setConfOrgId(confOrgId);
    }

    public String getSelfOrgId() {
        return selfOrgId;
    }

    /**
     * 匿名用户入会
     * @param hwmAnonymousConfInfo
     * @return
     */
    public int anonymousEnterConfWithConfId(HwmAnonymousConfInfo hwmAnonymousConfInfo) {
        return TupConfSDKManager.getInstance().anonymousEnterConfWithConfId(hwmAnonymousConfInfo);
    }

    /**
     * 加入匿名共享会议
     * @param verifyCode
     * @return
     */
    public int joinAnonymousConfByVerifyCode(String verifyCode) {
        return TupConfSDKManager.getInstance().joinAnonymousConfByVerifyCode(verifyCode);
    }

    /**
     * 根据URL加入会议
     * @param hwmLinkConfInfo
     * @return
     */
    public int joinConfByLink(HwmLinkConfInfo hwmLinkConfInfo) {
        return TupConfSDKManager.getInstance().joinConfByLink(hwmLinkConfInfo);
    }

    /**
     * 会议控制，消息禁言
     * @param isTupLombokMsgMute
     * @return
     */
    public int muteMessage(boolean isTupLombokMsgMute) {
        return TupConfSDKManager.getInstance().muteMessage(isTupLombokMsgMute);
    }

    /**
     * 设置语言频道
     * @param setLanguageInfo
     * @return
     */
    public int setLanguageChannel(HwmLanguageChannelParam setLanguageInfo) {
        return TupConfSDKManager.getInstance().setLanguageChannel(setLanguageInfo);
    }

    /**
     * 推外部视频帧
     * @param videoFrameParam
     * @return
     */
    public int pushExternalVideoFrame(VideoFrameParam videoFrameParam) {
        return TupConfSDKManager.getInstance().pushExternalVideoFrame(videoFrameParam);
    }

    /**
     * @param hwmConfStateInfo 会议详情
     * @return 更新会议状态UI
     */
    public boolean processConfDetailChanged(HwmConfStateInfo hwmConfStateInfo) {
        // Each helper is written on the left of the || so it always runs. If the accumulated flag
        // were on the left, short-circuiting would skip the remaining helpers once one had
        // reported a change. A null argument makes every helper log and return false.
        boolean isChanged = false;
        isChanged = setGuestInfo(hwmConfStateInfo) || isChanged;
        isChanged = setChairmanInfo(hwmConfStateInfo) || isChanged;
        isChanged = setAudienceInfo(hwmConfStateInfo) || isChanged;
        isChanged = setConfBaseInfo(hwmConfStateInfo) || isChanged;
        return isChanged;
    }

    public void setConfInfo(HwmConfWaitInfo waitInfo) {
        // Media type is fixed at 18 here rather than taken from the wait info.
        this.setMediaType(18);
        this.getConfInfo().setConfType(waitInfo.getIsWebinar() == 1
                ? ConfType.WEBINAR : ConfType.NORMAL);
        // The webinar and role come from the wait info's int codes. Paused and allow-audience are
        // set only when the matching value equals 1.
        this.setConfRole(ConfRole.valueOf(waitInfo.getRole()));
        this.setConfPaused(waitInfo.getIsPause() == 1);
        this.setAllowAudienceJoin(waitInfo.getAllowAudience() == 1);
        this.setWaitingRoomUri(waitInfo.getCoverPageUri());

        // The times arrive as millisecond strings, with 0 passed as the fallback value, and are
        // formatted in UTC as "yyyy-MM-dd HH:mm". A string yielding 3600000, for example, becomes
        // "1970-01-01 01:00". The start time is written only when it differs, and the end time is
        // always written; no change flag is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String startTime = dateFormat.format(new Date(StringUtil.string2Long(waitInfo.getStartTime(), 0)));
        if (startTime != null && !startTime.equals(this.getConfInfo().getConfStartTime())) {
            this.getConfInfo().setConfStartTime(startTime);
        }

        String endTime = dateFormat.format(new Date(StringUtil.string2Long(waitInfo.getEndTime(), 0)));
        this.getConfInfo().setConfEndTime(endTime);

        this.getConfInfo().setAudienceJoinUri(waitInfo.getAudienceJoinUri());
        this.getConfInfo().setAudienceJoinPwd(waitInfo.getAudiencePwd());
        this.getConfInfo().setConfId(waitInfo.getConfId());
        this.getConfInfo().setConfSubject(waitInfo.getConfSubject());
    }

    public boolean processHandsUpChanged(int count, String serverInfo) {
        // A change is either a different hand-raise count, or a count of 1 whose single reported
        // participant differs from the stored one. For example, count 1 with "A" then "B" returns
        // true and stores "B", while count 2 then 2 with new info returns false and keeps the old
        // info. On a change the info is stored even when it is null.
        boolean isChanged = getHandsUpCount() != count;
        if (count == 1
                && serverInfo != null && !serverInfo.equals(getHandsUpParticipant())) {
            isChanged = true;
        }
        if (isChanged) {
            setHandsUpParticipant(serverInfo);
            setHandsUpCount(count);
        }
        return isChanged;
    }

    public boolean processSelfHandsUpChanged(boolean isHandsUp) {
        // Logs and stores only on a real change, so repeated identical notifications return false.
        if (isHandsUp() != isHandsUp) {
            HCLog.i(TAG, " processSelfHandsUpChanged isHandsUp: " + isHandsUp);
            setHandsUp(isHandsUp);
            return true;
        }
        return false;
    }

    public boolean processLanguageChannelChanged(List<HwmConfLanguageChannelInfo> languageChannelInfoList) {
        boolean isChange = false;
        // Three cases: if exactly one of the new and stored lists is empty, that is a change; if
        // both are non-empty, their language-code sets are compared; if both are empty, nothing
        // changed.
        boolean isChannelListEmpty = languageChannelInfoList == null || languageChannelInfoList.isEmpty();
        boolean isOldChannelListEmpty = getSupportListenChannel().isEmpty();


        if (isChannelListEmpty != isOldChannelListEmpty) {
            isChange = true;
        } else if (!isChannelListEmpty && !isOldChannelListEmpty) {
            isChange = isLanguageListChanged(languageChannelInfoList, getSupportListenChannel());
        }

        // A null new list is stored as an empty one. The stored list is updated on every change,
        // but true is returned only when interpretation is enabled.
        if (isChange) {
            setSupportListenChannel(languageChannelInfoList == null
                    ? new LinkedList<HwmConfLanguageChannelInfo>() : languageChannelInfoList);
            return isEnableLanguageInterpretation();
        }
        return false;
    }

    public boolean processSelfNameChanged(String selfUserName) {
        // Null or empty names are ignored, so a name is never cleared here. The log uses
        // StringUtil.formatName rather than the raw name.
        if (!TextUtils.isEmpty(selfUserName) && !selfUserName.equals(getSelfName())) {
            HCLog.i(TAG, " processSelfNameChanged name: " + StringUtil.formatName(selfUserName));
            setSelfName(selfUserName);
            return true;
        }
        return false;
    }

    public boolean processAllowSpeakStateChanged(boolean isAllowSpeak) {
        if (isAllowSpeak() != isAllowSpeak) {
            HCLog.i(TAG, " processSelfSpeakStateChanged isAllowSpeak: " + isAllowSpeak);
            setAllowSpeak(isAllowSpeak);
            return true;
        }
        return false;
    }

    public boolean processAudienceLayoutModeChanged(AudienceLayoutType layoutType) {
        // Compares enum constants by identity and stores the new layout only when it differs.
        if (getAudienceLayoutType() != layoutType) {
            HCLog.i(TAG, " processAudienceLayoutModeChanged audienceLayoutType: " + layoutType);
            setAudienceLayoutType(layoutType);
            return true;
        }
        return false;
    }


    public void processWaterMarkStateChanged(boolean mode) {
        // Records the usage counter with "1" for on or "0" for off, and logs, only on a real
        // change; unlike the other handlers, nothing is returned.
        if (isSupportWaterMark() != mode) {
            Foundation.getUTHandle().addUTActionCounter("ut_event_common_conf_watermark", null, mode ? "1" : "0");
            HCLog.i(TAG, " processWaterMarkStateChanged supportWaterMark: " + mode);
            setSupportWaterMark(mode);
        }
    }

    public boolean processSelfMuteChanged(boolean isSelfMute) {
        // Maps the boolean to 1 or 0 before comparing. Because the state starts at 255, the first
        // call after construction always returns true.
        if (getSelfMuteState() != (isSelfMute ? 1 : 0)) {
            HCLog.i(TAG, " processSelfMuteChanged isMute: " + isSelfMute);
            setSelfMute(isSelfMute ? 1 : 0);
            return true;
        }
        return false;
    }

    public boolean processAllowUnMuteChanged(boolean isAllowUnMute) {
        if (isAllowUnMute() != isAllowUnMute) {
            setAllowUnMute(isAllowUnMute);
            return true;
        }
        return false;
    }

    public boolean processLockChanged(int action) {
        // Any action different from the stored one counts, including the first report after the
        // initial -1. The share-lock and message-mute handlers below follow the same rule.
        if (getConfLockState() != action) {
            setConfLockState(action);
            return true;
        }
        return false;
    }

    public boolean processShareLockChanged(int action) {
        if (getShareLockState() != action) {
            setShareLockState(action);
            return true;
        }
        return false;
    }

    public boolean processAllMuteChanged(boolean isAllMuted) {
        if (isAllMute() != isAllMuted) {
            setAllMute(isAllMuted);
            return true;
        }
        return false;
    }

    public boolean processMessageMuteChanged(int action) {
        if (getMessageMuteState() != action) {
            setMessageMuteState(action);
            return true;
        }
        return false;
    }

    /**
     * 设置会议详情
     * @param confDetail 会议详情
     */
    public void setConfDetail(HwmConfListInfo confDetail) {
        if (confDetail == null) {
            HCLog.e(TAG, " hwmConfListInfo is null ");
            return;
        }

        String confId = confDetail.getConfId();
        String vmrConferenceId = confDetail.getVmrConferenceId();
        // Details for a different conference, or without an id, are dropped. This keeps a late
        // response from overwriting the current conference.
        if (TextUtils.isEmpty(confId) || !confId.equals(getConfInfo().getConfId())) {
            return;
        }

        // Each field overwrites only when non-empty, so an empty value in the details never clears
        // what is stored. Only a missing VMR id is logged.
        if (!TextUtils.isEmpty(confDetail.getGeneralPwd())) {
            setConfPwd(confDetail.getGeneralPwd());
        }

        if (!TextUtils.isEmpty(confDetail.getChairmanPwd())) {
            setConfChairPwd(confDetail.getChairmanPwd());
        }

        if (!TextUtils.isEmpty(confDetail.getConfSubject())) {
            setConfSubject(confDetail.getConfSubject());
        }

        if (!TextUtils.isEmpty(vmrConferenceId)) {
            setVmrConferenceId(vmrConferenceId);
        } else {
            HCLog.e(TAG, "vmrConferenceId is empty");
        }

        if (!TextUtils.isEmpty(confDetail.getAccessNumber())) {
            setConfAccessNum(confDetail.getAccessNumber());
        }

        if (!TextUtils.isEmpty(confDetail.getGuestJoinUri())) {
            getConfInfo().setConfGuestUri(confDetail.getGuestJoinUri());
        }

        // Start and end times are stored as received, without the UTC reformatting that
        // setConfBaseInfo and setConfInfo apply to millisecond values.
        if (!TextUtils.isEmpty(confDetail.getStartTime())) {
            getConfInfo().setConfStartTime(confDetail.getStartTime());
        }

        if (!TextUtils.isEmpty(confDetail.getEndTime())) {
            getConfInfo().setConfEndTime(confDetail.getEndTime());
        }

        if (!TextUtils.isEmpty(confDetail.getScheduserName())) {
            getConfInfo().setConfScheduserName(confDetail.getScheduserName());
        }
    }

    private boolean setConfBaseInfo(HwmConfStateInfo hwmConfStateInfo) {
        if (hwmConfStateInfo == null) {
            HCLog.e(TAG, " setConfBaseInfo hwmConfStateInfo is null ");
            return false;
        }
        boolean isChanged = false;

        // The times are formatted the same way as in setConfInfo: milliseconds read from the
        // string with 0 as the fallback, rendered in UTC as "yyyy-MM-dd HH:mm", so equal instants
        // compare as equal strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String startTime = dateFormat.format(new Date(StringUtil.string2Long(hwmConfStateInfo.getStartTime(), 0)));
        if (startTime != null && !startTime.equals(getConfInfo().getConfStartTime())) {
            getConfInfo().setConfStartTime(startTime);
            isChanged = true;
        }

        String endTime = dateFormat.format(new Date(StringUtil.string2Long(hwmConfStateInfo.getEndTime(), 0)));
        if (endTime != null && !endTime.equals(getConfInfo().getConfEndTime())) {
            getConfInfo().setConfEndTime(endTime);
            isChanged = true;
        }

        // Updates the media type held in ConfInfo; the mediaType field read by isVideo is
        // untouched.
        if (getConfInfo().getMediaType() != hwmConfStateInfo.getMediaType()) {
            getConfInfo().setMediaType(hwmConfStateInfo.getMediaType());
            isChanged = true;
        }

        // Each of the string fields below is skipped when null and overwrites the stored value
        // when it differs, even when it is an empty string. Here the creator is stored as the
        // scheduler name.
        if (hwmConfStateInfo.getCreateor() != null
                && !hwmConfStateInfo.getCreateor().equals(getConfInfo().getConfScheduserName())) {
            getConfInfo().setConfScheduserName(hwmConfStateInfo.getCreateor());
            isChanged = true;
        }

        if (hwmConfStateInfo.getSubject() != null
                && !hwmConfStateInfo.getSubject().equals(getConfInfo().getConfSubject())) {
            getConfInfo().setConfSubject(hwmConfStateInfo.getSubject());
            isChanged = true;
        }

        if (hwmConfStateInfo.getConfId() != null
                && !hwmConfStateInfo.getConfId().equals(getConfInfo().getConfId())) {
            getConfInfo().setConfId(hwmConfStateInfo.getConfId());
            isChanged = true;
        }
        if (hwmConfStateInfo.getOrgId() != null
                && !hwmConfStateInfo.getOrgId().equals(getConfInfo().getConfOrgId())) {
            getConfInfo().setConfOrgId(hwmConfStateInfo.getOrgId());
            isChanged = true;
        }

        return isChanged;
    }

    private boolean setChairmanInfo(HwmConfStateInfo hwmConfStateInfo) {
        if (hwmConfStateInfo == null) {
            HCLog.e(TAG, " setChairmanInfo hwmConfStateInfo is null ");
            return false;
        }

        boolean isChanged = false;

        // Role 1 is treated as chairman. In that case the reported chair password is stored when
        // non-null and different. For any other role a stored chair password is cleared to "", so
        // it does not outlive the role.
        boolean isChairman = hwmConfStateInfo.getConfRole() == 1;
        if (isChairman) {
            if (hwmConfStateInfo.getChairmanPwd() != null
                    && !hwmConfStateInfo.getChairmanPwd().equals(getConfInfo().getConfChairPwd())) {
                setConfChairPwd(hwmConfStateInfo.getChairmanPwd());
                isChanged = true;
            }
        } else {
            if (!TextUtils.isEmpty(getConfInfo().getConfChairPwd())) {
                setConfChairPwd("");
                isChanged = true;
            }
        }
        return isChanged;
    }

    private boolean setGuestInfo(HwmConfStateInfo hwmConfStateInfo) {
        if (hwmConfStateInfo == null) {
            HCLog.e(TAG, " setGuestInfo hwmConfStateInfo is null ");
            return false;
        }
        boolean isChanged = false;

        // A null value is skipped, but an empty string still overwrites. This differs from
        // setConfDetail, which ignores empty values.
        if (hwmConfStateInfo.getGuestJoinUri() != null
                && !hwmConfStateInfo.getGuestJoinUri().equals(getConfInfo().getConfGuestUri())) {
            getConfInfo().setConfGuestUri(hwmConfStateInfo.getGuestJoinUri());
            isChanged = true;
        }

        if (hwmConfStateInfo.getGeneralPwd() != null
                && !hwmConfStateInfo.getGeneralPwd().equals(getConfInfo().getConfPwd())) {
            setConfPwd(hwmConfStateInfo.getGeneralPwd());
            isChanged = true;
        }
        return isChanged;
    }

    private boolean setAudienceInfo(HwmConfStateInfo hwmConfStateInfo) {
        if (hwmConfStateInfo == null) {
            HCLog.e(TAG, " setGuestInfo hwmConfStateInfo is null ");
            return false;
        }
        boolean isChanged = false;

        // Same rule as setGuestInfo, applied to the audience join link and password.
        if (hwmConfStateInfo.getAudienceJoinUri() != null
                && !hwmConfStateInfo.getAudienceJoinUri().equals(getConfInfo().getAudienceJoinUri())) {
            getConfInfo().setAudienceJoinUri(hwmConfStateInfo.getAudienceJoinUri());
            isChanged = true;
        }

        if (hwmConfStateInfo.getAudiencePwd() != null
                && !hwmConfStateInfo.getAudiencePwd().equals(getConfInfo().getAudienceJoinPwd())) {
            getConfInfo().setAudienceJoinPwd(hwmConfStateInfo.getAudiencePwd());
            isChanged = true;
        }
        return isChanged;
    }

    private void filterParticipantInfos(List<HwmParticipantInfo> participantInfoList) {
        // Runs only when HWMConf says left attendees are hidden. It removes entries through the
        // iterator, so the given list itself shrinks and must support removal; an unmodifiable
        // list would throw UnsupportedOperationException.
        if (HWMConf.isHideAttendeeHasLeftConf() && participantInfoList != null) {
            Iterator<HwmParticipantInfo> iterator = participantInfoList.iterator();
            while (iterator.hasNext()) {
                HwmParticipantInfo hwmParticipantInfo = iterator.next();
                // state 3: participant has left the conference
                if (hwmParticipantInfo.getState() == 3) {
                    HCLog.i(TAG, " filterParticipantInfos remove  " + hwmParticipantInfo.getAccountId());
                    iterator.remove();
                }
            }
        }
    }

    private boolean isLanguageListChanged(List<HwmConfLanguageChannelInfo> languageChannelInfos,
                                          List<HwmConfLanguageChannelInfo> oldChannelInfos) {
        // Compares only the sets of language codes, so order and duplicates are ignored. For
        // example, [1,2] against [2,1] or [1,1,2] is unchanged, while [1,3] against [1,2] is
        // changed. Callers pass non-null lists, because both are iterated without a null check.
        Set<Integer> newSet = new HashSet<>();
        for (HwmConfLanguageChannelInfo item : languageChannelInfos) {
            newSet.add(item.getLanguageCode());
        }

        Set<Integer> oldSet = new HashSet<>();
        for (HwmConfLanguageChannelInfo item : oldChannelInfos) {
            oldSet.add(item.getLanguageCode());
        }

        return !newSet.equals(oldSet);
    }
}
