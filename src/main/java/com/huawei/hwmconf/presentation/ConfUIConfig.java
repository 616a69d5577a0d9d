/*
 * Keeps one process-wide record of in-meeting UI state: connection and call record models, role
 * and type, audio route, camera and picture-in-picture switches, lock and share flags, the watched
 * user, the page position and page size. Screens read and write it through plain getters and
 * setters with no locking. clearConfUIResource puts most fields back to their starting values, and
 * refreshSharingLockEnable pulls the share-lock flag from the SDK.
 */
package com.huawei.hwmconf.presentation;

import com.huawei.conflogic.HwmSvcWatchInd;
import com.huawei.hwmconf.presentation.model.CallOrConfConnectModel;
import com.huawei.hwmconf.presentation.model.CallRecordModel;
import com.huawei.hwmconf.presentation.model.RemoteAvatarInfo;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.conf.entity.RecordStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 会中界面的状态：本端设备、角色、锁定、共享、选看和页面位置，会议结束时清空
 */
public class ConfUIConfig {
    /**
     * Created eagerly; the private constructor means this is the only instance.
     */
    private static final ConfUIConfig INSTANCE = new ConfUIConfig();

    /**
     * Null until it is set and again after clearing; the getter hands out a blank model in that
     * case.
     */
    private CallOrConfConnectModel callOrConfConnectModel;

    /**
     * Not reset by clearConfUIResource, so it keeps its value from one meeting to the next.
     */
    private CallRecordModel callRecordModel;

    /**
     * Starts as ATTENDEE and is reset to ATTENDEE; isAudience compares it with AUDIENCE.
     */
    private ConfRole confRole = ConfRole.ATTENDEE;

    private ConfType confType = ConfType.NORMAL;

    /**
     * Null means no record status has been set since the last clearing.
     */
    private RecordStatus recordStatus;

    /**
     * Never null unless a caller sets null; the getter returns this object itself, so callers
     * change the shared state directly.
     */
    private RemoteAvatarInfo remoteAvatarInfo = new RemoteAvatarInfo();

    /**
     * The getter returns the live list rather than a copy, so entries added by callers stay here
     * until clearing.
     */
    private List<HwmSvcWatchInd> hwmSvcWatchIndList = new ArrayList<>();

    private boolean isMute;

    private boolean isLocalMute;

    private boolean isOpenCamera;

    /**
     * Kept across clearing, unlike the camera flag.
     */
    private boolean isOpenBeauty;

    /**
     * Picture-in-picture and speaker start on, and clearing turns them on again.
     */
    private boolean isOpenPip = true;

    private boolean isSpeaker = true;

    /**
     * Neither audio output flag is reset by clearing.
     */
    private boolean isBluetooth;

    private boolean hasOtherOutput;

    private boolean isSpeakerAudience;

    private boolean isConfLocked;

    private boolean isShareLocked;

    private boolean isRecall;

    private boolean isRemoveAttendeesShow;

    private boolean isScanAfterBroadcast;

    private boolean isAnnotationStart;

    private boolean isDataConfSharing;

    /**
     * These three switches start on and are not touched by clearing.
     */
    private boolean isNeedShowAnnotBtn = true;

    private boolean isLoadingOverlayVisible;

    private boolean isOpenHowlingDetection = true;

    private boolean isHowlingAutoMute = true;

    /**
     * Starts at 0 and is reset to 0, as are watchLockUserId, restorePageIndex and viewType.
     */
    private int largeModeStatus;

    private int watchLockUserId;

    private int restorePageIndex;

    private int viewType;

    /**
     * Page width and height start at 0 and are not reset by clearing, so they keep the last size
     * set.
     */
    private int pageWidth;

    private int pageHeight;

    /**
     * Empty rather than null by default and after clearing.
     */
    private String shareName = "";

    private ConfUIConfig() {
    }

    public static ConfUIConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 会议或通话结束后恢复初始状态
     */
    public void clearConfUIResource() {
        // The call record model, the beauty, audio output, annotation button and howling switches,
        // and the page size are left as they are.
        callOrConfConnectModel = null;
        confRole = ConfRole.ATTENDEE;
        confType = ConfType.NORMAL;
        recordStatus = null;
        // New objects replace the old ones, so a reference taken before clearing still sees the
        // old avatar info and list.
        remoteAvatarInfo = new RemoteAvatarInfo();
        hwmSvcWatchIndList = new ArrayList<>();
        isMute = false;
        isLocalMute = false;
        isOpenCamera = false;
        isOpenPip = true;
        isSpeaker = true;
        isSpeakerAudience = false;
        isConfLocked = false;
        isShareLocked = false;
        isRecall = false;
        isRemoveAttendeesShow = false;
        isScanAfterBroadcast = false;
        isAnnotationStart = false;
        isDataConfSharing = false;
        isLoadingOverlayVisible = false;
        largeModeStatus = 0;
        watchLockUserId = 0;
        restorePageIndex = 0;
        viewType = 0;
        shareName = "";
    }

    /**
     * 会议接通时按会议当前的共享锁定状态刷新
     */
    public void refreshSharingLockEnable() {
        // Reads the SDK value once; later changes are picked up only by calling this again or
        // through setShareLocked.
        isShareLocked = HWMConf.getInstance().getConfSdkApi().getConfApi().isShareLocked();
    }

    public CallOrConfConnectModel getCallOrConfConnectModel() {
        // Each call with no model set returns a new blank one (empty string, two false flags), so
        // callers need no null check, but changes made to it are not kept.
        if (callOrConfConnectModel == null) {
            return new CallOrConfConnectModel("", false, false);
        }
        return callOrConfConnectModel;
    }

    public void setCallOrConfConnectModel(CallOrConfConnectModel callOrConfConnectModel) {
        this.callOrConfConnectModel = callOrConfConnectModel;
    }

    public CallRecordModel getCallRecordModel() {
        return callRecordModel;
    }

    public void setCallRecordModel(CallRecordModel callRecordModel) {
        this.callRecordModel = callRecordModel;
    }

    public ConfRole getConfRole() {
        return confRole;
    }

    public void setConfRole(ConfRole confRole) {
        this.confRole = confRole;
    }

    public ConfType getConfType() {
        return confType;
    }

    public void setConfType(ConfType confType) {
        this.confType = confType;
    }

    /**
     * True only for the AUDIENCE role, so the ATTENDEE default gives false.
     */
    public boolean isAudience() {
        return confRole == ConfRole.AUDIENCE;
    }

    public RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(RecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    public RemoteAvatarInfo getRemoteAvatarInfo() {
        return remoteAvatarInfo;
    }

    public void setRemoteAvatarInfo(RemoteAvatarInfo remoteAvatarInfo) {
        this.remoteAvatarInfo = remoteAvatarInfo;
    }

    public List<HwmSvcWatchInd> getHwmSvcWatchIndList() {
        return hwmSvcWatchIndList;
    }

    public void setHwmSvcWatchIndList(List<HwmSvcWatchInd> hwmSvcWatchIndList) {
        this.hwmSvcWatchIndList = hwmSvcWatchIndList;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isLocalMute() {
        return isLocalMute;
    }

    public void setLocalMute(boolean localMute) {
        isLocalMute = localMute;
    }

    public boolean isOpenCamera() {
        return isOpenCamera;
    }

    public void setOpenCamera(boolean openCamera) {
        isOpenCamera = openCamera;
    }

    public boolean isOpenBeauty() {
        return isOpenBeauty;
    }

    public void setOpenBeauty(boolean openBeauty) {
        isOpenBeauty = openBeauty;
    }

    public boolean isOpenPip() {
        return isOpenPip;
    }

    public void setOpenPip(boolean openPip) {
        isOpenPip = openPip;
    }

    public boolean isSpeaker() {
        return isSpeaker;
    }

    public void setSpeaker(boolean speaker) {
        isSpeaker = speaker;
    }

    public void setBluetooth(boolean bluetooth) {
        isBluetooth = bluetooth;
    }

    public boolean isHasOtherOutput() {
        return hasOtherOutput;
    }

    public void setHasOtherOutput(boolean hasOtherOutput) {
        this.hasOtherOutput = hasOtherOutput;
    }

    public boolean isSpeakerAudience() {
        return isSpeakerAudience;
    }

    public void setSpeakerAudience(boolean speakerAudience) {
        isSpeakerAudience = speakerAudience;
    }

    public boolean isConfLocked() {
        return isConfLocked;
    }

    public void setConfLocked(boolean confLocked) {
        isConfLocked = confLocked;
    }

    public boolean isShareLocked() {
        return isShareLocked;
    }

    public void setShareLocked(boolean shareLocked) {
        isShareLocked = shareLocked;
    }

    public boolean isRecall() {
        return isRecall;
    }

    public void setRecall(boolean recall) {
        isRecall = recall;
    }

    public boolean isRemoveAttendeesShow() {
        return isRemoveAttendeesShow;
    }

    public void setRemoveAttendeesShow(boolean removeAttendeesShow) {
        isRemoveAttendeesShow = removeAttendeesShow;
    }

    public boolean isScanAfterBroadcast() {
        return isScanAfterBroadcast;
    }

    public void setScanAfterBroadcast(boolean scanAfterBroadcast) {
        isScanAfterBroadcast = scanAfterBroadcast;
    }

    public boolean isAnnotationStart() {
        return isAnnotationStart;
    }

    public void setAnnotationStart(boolean annotationStart) {
        isAnnotationStart = annotationStart;
    }

    public boolean isDataConfSharing() {
        return isDataConfSharing;
    }

    public boolean isNeedShowAnnotBtn() {
        return isNeedShowAnnotBtn;
    }

    public boolean isLoadingOverlayVisible() {
        return isLoadingOverlayVisible;
    }

    public void setLoadingOverlayVisible(boolean loadingOverlayVisible) {
        isLoadingOverlayVisible = loadingOverlayVisible;
    }

    public boolean isOpenHowlingDetection() {
        return isOpenHowlingDetection;
    }

    public boolean isHowlingAutoMute() {
        return isHowlingAutoMute;
    }

    public void setHowlingAutoMute(boolean howlingAutoMute) {
        isHowlingAutoMute = howlingAutoMute;
    }

    public int getLargeModeStatus() {
        return largeModeStatus;
    }

    public void setLargeModeStatus(int largeModeStatus) {
        this.largeModeStatus = largeModeStatus;
    }

    public int getWatchLockUserId() {
        return watchLockUserId;
    }

    public void setWatchLockUserId(int watchLockUserId) {
        this.watchLockUserId = watchLockUserId;
    }

    public int getRestorePageIndex() {
        return restorePageIndex;
    }

    public void setRestorePageIndex(int restorePageIndex) {
        this.restorePageIndex = restorePageIndex;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public int getPageHeight() {
        return pageHeight;
    }

    /**
     * Width and height are always set together.
     */
    public void setPageSize(int pageWidth, int pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
}
