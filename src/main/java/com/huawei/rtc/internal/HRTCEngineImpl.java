/*
 * Holds all engine state in memory. Every public instance method is synchronized on the engine,
 * and the static setters on the class. settings records each call's arguments under a key built
 * from the method, and remoteViews maps user id plus method name to the bound view. Room events
 * capture the handler current at call time and are delivered later on the main thread, so they
 * always arrive after the call returns. Paired calls such as start and stop work by adding and
 * removing the same key.
 */
package com.huawei.rtc.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.huawei.rtc.HRTCEngine;
import com.huawei.rtc.IHRTCEngineEventHandler;
import com.huawei.rtc.models.HRTCConnectInfo;
import com.huawei.rtc.models.HRTCLogInfo;
import com.huawei.rtc.models.HRTCNetworkTestConfig;
import com.huawei.rtc.models.HRTCUserInfo;
import com.huawei.rtc.models.HRTCVideoEncParam;
import com.huawei.rtc.models.HRTCVideoFrame;
import com.huawei.rtc.utils.HRTCEnums;
import com.huawei.rtc.utils.HRTCLocSystem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the RTC SDK's native engine (HRTCEngineImpl). It sits here rather than in stubs because
 * it extends the tree's HRTCEngine. No media and no network: it keeps the room the device is in, its
 * user and role, the linked rooms, the views bound to remote users and every setting it is given, and
 * reports room events to the event handler on the main looper. Returns 0 when taken, 1 when the
 * engine is in the wrong state (e.g. not in a room), 2 for a missing argument.
 */
public class HRTCEngineImpl extends HRTCEngine {

    private static final int OK = 0;
    private static final int ERR_STATE = 1;
    private static final int ERR_PARAM = 2;

    private static boolean logEnabled;
    private static HRTCLogInfo logInfo;
    /**
     * Read only by the constructor, so it must be set before an engine is created to take effect
     * on that engine; enableRtcStatsAftInit changes a live engine instead.
     */
    private static boolean statsBeforeInit;

    /**
     * Bound to the main looper, so posted events run on the UI thread no matter which thread made
     * the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Most keys are the method name, a slash and the argument count, such as "muteLocalAudio/1";
     * per-user keys join a name and a user id with a colon, and a few flags use a bare word such
     * as "preview". A later call overwrites the earlier value under the same key.
     */
    private final Map<String, Object> settings = new HashMap<>();
    /**
     * Keys are the user id plus "#" and the method that bound the view, so a user's main-stream
     * view and sub-stream view are tracked apart.
     */
    private final Map<String, SurfaceView> remoteViews = new HashMap<>();
    /**
     * A Set, so linking the same room twice leaves one entry, and one disconnect removes it.
     */
    private final Set<String> otherRooms = new HashSet<>();
    private IHRTCEngineEventHandler eventHandler;
    private String roomId;
    private HRTCUserInfo userInfo;
    private HRTCEnums.HRTCMediaType mediaType;
    private boolean statsEnabled;
    /**
     * Starts on the front camera; switchCamera only flips this flag.
     */
    private boolean frontCamera = true;
    private boolean destroyed;

    /**
     * Passes the Context to HRTCLocSystem and copies the static pre-init stats flag into this
     * engine.
     */
    public HRTCEngineImpl(Context context, String appId, String appKey, IHRTCEngineEventHandler eventHandler) {
        HRTCLocSystem.setContext(context);
        this.eventHandler = eventHandler;
        this.statsEnabled = statsBeforeInit;
    }

    /** Nothing to load: there is no native library. */
    public static void loadLibs() {
    }

    /**
     * Stores the flag and info in static fields shared by all engines, and always returns 0.
     */
    public static synchronized int setLogParam(boolean isEnable, HRTCLogInfo info) {
        logEnabled = isEnable;
        logInfo = info;
        return OK;
    }

    public static synchronized int enableRtcStatsBfrInit(boolean isEnable) {
        statsBeforeInit = isEnable;
        return OK;
    }

    public synchronized int enableRtcStatsAftInit(boolean isEnable) {
        statsEnabled = isEnable;
        return OK;
    }

    public synchronized void setEventHandler(IHRTCEngineEventHandler handler) {
        eventHandler = handler;
    }

    /**
     * Leaves any joined room first, so an onLeaveRoom event is still posted before the handler is
     * dropped; events already queued keep the handler they captured.
     */
    public synchronized void doDestroy() {
        if (roomId != null) {
            leaveRoom();
        }
        destroyed = true;
        eventHandler = null;
    }

    /**
     * Skips posting when no handler is set. That is why each caller copies eventHandler into a
     * local before building the lambda; the lambda then uses that copy even if setEventHandler or
     * doDestroy changes the field before it runs.
     */
    private void post(Runnable event) {
        if (eventHandler != null) {
            mainHandler.post(event);
        }
    }

    @Override
    public synchronized int joinRoom(HRTCUserInfo userInfo, String roomId, HRTCEnums.HRTCMediaType mediaType) {
        // Arguments are checked before state, so a null user while already in a room returns 2,
        // not 1.
        if (userInfo == null || roomId == null || roomId.isEmpty()) {
            return ERR_PARAM;
        }
        // Only one room at a time: joining again before leaveRoom returns 1 and keeps the first
        // room.
        if (this.roomId != null) {
            return ERR_STATE;
        }
        this.roomId = roomId;
        this.userInfo = userInfo;
        this.mediaType = mediaType;
        final IHRTCEngineEventHandler handler = eventHandler;
        final String userId = userInfo.getUserId();
        // The user id is read now, so later changes to userInfo do not alter the posted event.
        post(() -> handler.onJoinRoomSuccess(roomId, userId));
        return OK;
    }

    @Override
    public synchronized int connectOtherRoom(final HRTCConnectInfo connectInfo) {
        // Being out of a room takes precedence: with no room, the result is 1 even if connectInfo
        // is null.
        if (roomId == null || connectInfo == null || connectInfo.getRoomId() == null) {
            return roomId == null ? ERR_STATE : ERR_PARAM;
        }
        otherRooms.add(connectInfo.getRoomId());
        return OK;
    }

    @Override
    public synchronized int disconnectOtherRoom(final HRTCConnectInfo connectInfo) {
        // Returns 1 when the room was never linked or was already disconnected, since Set.remove
        // then reports false.
        if (connectInfo == null || !otherRooms.remove(connectInfo.getRoomId())) {
            return ERR_STATE;
        }
        return OK;
    }

    @Override
    public synchronized int leaveRoom() {
        if (roomId == null) {
            return ERR_STATE;
        }
        // The room id is saved before clearing so the event names the room that was left. Linked
        // rooms and bound remote views are dropped with it, while the settings map is kept.
        final String left = roomId;
        roomId = null;
        otherRooms.clear();
        remoteViews.clear();
        final IHRTCEngineEventHandler handler = eventHandler;
        post(() -> handler.onLeaveRoom(left));
        return OK;
    }

    @Override
    public synchronized int disableRejoinRooom(boolean isDisable) {
        settings.put("disableRejoinRooom/1", isDisable);
        return OK;
    }

    @Override
    public synchronized int renewSignature(String newSign, long maxSize) {
        // Requires a joined room; only the newest signature is kept.
        if (roomId == null) {
            return ERR_STATE;
        }
        settings.put("signature", newSign);
        return OK;
    }

    @Override
    public synchronized int adjustPlaybackVolume(int volume) {
        settings.put("adjustPlaybackVolume/1", volume);
        return OK;
    }

    @Override
    public synchronized int adjustRecordingVolume(int volume) {
        settings.put("adjustRecordingVolume/1", volume);
        return OK;
    }

    @Override
    public synchronized int muteLocalAudio(boolean isMute) {
        settings.put("muteLocalAudio/1", isMute);
        return OK;
    }

    @Override
    public synchronized int muteAllRemoteAudio(boolean isMute) {
        settings.put("muteAllRemoteAudio/1", isMute);
        return OK;
    }

    @Override
    public synchronized int muteRemoteAudio(String userId, boolean mute) {
        if (roomId == null) {
            return ERR_STATE;
        }
        // A null user id is stored under "muteRemoteAudio:null" rather than rejected.
        settings.put("muteRemoteAudio:" + userId, mute);
        return OK;
    }

    @Override
    public synchronized int setExternalAudioCapture(boolean isEnable, int samplerate, int channel) {
        // This flag gates pushExternalAudioFrame.
        settings.put("externalAudio", isEnable);
        return OK;
    }

    @Override
    public synchronized int pushExternalAudioFrame(byte[] data) {
        // Accepted only after setExternalAudioCapture(true); a null frame or disabled capture
        // returns 1, and the frame content is not examined.
        return data == null || !Boolean.TRUE.equals(settings.get("externalAudio")) ? ERR_STATE : OK;
    }

    @Override
    public synchronized int enableHowlingDetect(boolean isEnable) {
        settings.put("enableHowlingDetect/1", isEnable);
        return OK;
    }

    @Override
    public synchronized int setExternalAudioFrameOutputEnable(boolean isEnable, boolean observerPosition) {
        settings.put("setExternalAudioFrameOutputEnable/2", java.util.Arrays.asList(isEnable, observerPosition));
        return OK;
    }

    @Override
    public synchronized int startAudioFile(String audiofileName, int isPlayback, int sendTips, int screenCapture) {
        // All four arguments are stored as one list, so a second start replaces the first.
        settings.put("startAudioFile/4", java.util.Arrays.asList(audiofileName, isPlayback, sendTips, screenCapture));
        return OK;
    }

    @Override
    public synchronized int stopAudioFile() {
        // remove returns null when no file was started, giving 1; after one start, stopping twice
        // gives 0 then 1.
        return settings.remove("startAudioFile/4") == null ? ERR_STATE : OK;
    }

    @Override
    public synchronized int pauseAudioFile() {
        // Pause and resume only check that a file is started and record no paused state, so resume
        // without pause also returns 0.
        return settings.containsKey("startAudioFile/4") ? OK : ERR_STATE;
    }

    @Override
    public synchronized int resumeAudioFile() {
        return settings.containsKey("startAudioFile/4") ? OK : ERR_STATE;
    }

    @Override
    public synchronized int setUserRole(HRTCUserInfo.HRTCRoleType roleType) {
        if (roomId == null) {
            return ERR_STATE;
        }
        // A user with no role counts as ordinal 0; the event reports old and new roles as enum
        // ordinals, so a change from the second constant to the first reports 1 then 0.
        final int oldRole = userInfo.getRole() == null ? 0 : userInfo.getRole().ordinal();
        // The role is set on the same HRTCUserInfo object that was passed to joinRoom.
        userInfo.setRole(roleType);
        final IHRTCEngineEventHandler handler = eventHandler;
        final String room = roomId;
        post(() -> handler.onUserRoleChanged(room, oldRole, roleType.ordinal()));
        return OK;
    }

    @Override
    public synchronized int setUserRole(String userId, HRTCUserInfo.HRTCRoleType roleType) {
        // Changing another user's role needs no room and posts no event; only the last such call
        // is kept.
        settings.put("setUserRole/2", java.util.Arrays.asList(userId, roleType));
        return OK;
    }

    @Override
    public synchronized int setExternalDataFrameOutputEnable(boolean isEnable, boolean isLocal) {
        settings.put("setExternalDataFrameOutputEnable/2", java.util.Arrays.asList(isEnable, isLocal));
        return OK;
    }

    @Override
    public synchronized int enableSmallVideoStream(boolean isEnable, HRTCVideoEncParam videoEncParam) {
        settings.put("enableSmallVideoStream/2", java.util.Arrays.asList(isEnable, videoEncParam));
        return OK;
    }

    @Override
    public synchronized int setVideoEncParam(HRTCVideoEncParam videoEncParam) {
        settings.put("setVideoEncParam/1", videoEncParam);
        return OK;
    }

    @Override
    public synchronized int enableVideoBeauty(boolean isBeauty) {
        settings.put("enableVideoBeauty/1", isBeauty);
        return OK;
    }

    @Override
    public synchronized int enableLocalAudio(boolean enable) {
        settings.put("enableLocalAudio/1", enable);
        return OK;
    }

    @Override
    public synchronized int enableLocalVideo(final boolean enable) {
        settings.put("enableLocalVideo/1", enable);
        return OK;
    }

    @Override
    public synchronized int setupLocalView(SurfaceView view) {
        settings.put("setupLocalView/1", view);
        return OK;
    }

    @Override
    public synchronized int startPreview() {
        // Preview is a single flag, so stop without start still returns 0 and leaves it false.
        settings.put("preview", true);
        return OK;
    }

    @Override
    public synchronized int stopPreview() {
        settings.put("preview", false);
        return OK;
    }

    @Override
    public synchronized int setupRemoteView(String openId, SurfaceView view) {
        // A null id or view returns 2 before anything is stored; binding again for the same user
        // replaces the view.
        if (openId == null || view == null) {
            return ERR_PARAM;
        }
        remoteViews.put(openId + "#setupRemoteView", view);
        return OK;
    }

    @Override
    public synchronized int startRemoteStreamView(String openId, SurfaceView view, HRTCEnums.HRTCStreamType streamType) {
        if (openId == null || view == null) {
            return ERR_PARAM;
        }
        remoteViews.put(openId + "#startRemoteStreamView", view);
        return OK;
    }

    @Override
    public synchronized int startRemoteStreamView(String openId, SurfaceView view, HRTCEnums.HRTCStreamType streamType, boolean isStatistics) {
        if (openId == null || view == null) {
            return ERR_PARAM;
        }
        // Uses the same key as the three-argument form, so either overload is undone by
        // stopRemoteStreamView.
        remoteViews.put(openId + "#startRemoteStreamView", view);
        return OK;
    }

    @Override
    public synchronized int stopRemoteStreamView(String openId) {
        // Removes only the key set by startRemoteStreamView: a view bound with setupRemoteView
        // stays, and an unbound user returns 1.
        return remoteViews.remove(openId + "#startRemoteStreamView") == null ? ERR_STATE : OK;
    }

    @Override
    public synchronized int switchCamera() {
        // No state check: the flag flips even when not in a room, and two calls restore the front
        // camera.
        frontCamera = !frontCamera;
        return OK;
    }

    @Override
    public synchronized int setLocalViewMirror(HRTCEnums.HRTCVideoMirrorType mirrorType) {
        settings.put("setLocalViewMirror/1", mirrorType);
        return OK;
    }

    @Override
    public synchronized int enableUserVolumeNotify(int intervalTime) {
        settings.put("enableUserVolumeNotify/1", intervalTime);
        return OK;
    }

    @Override
    public synchronized int selectVideoFrameOutput(String userId) {
        if (roomId == null) {
            return ERR_STATE;
        }
        // Select and unselect use separate keys, so unselecting does not remove the select entry;
        // both require only a joined room.
        settings.put("selectVideoFrameOutput:" + userId, Boolean.TRUE);
        return OK;
    }

    @Override
    public synchronized int pushExternalVideoFrame(HRTCVideoFrame frame) {
        // Same gate as the audio path, using the flag set by setExternalVideoCapture.
        return frame == null || !Boolean.TRUE.equals(settings.get("externalVideo")) ? ERR_STATE : OK;
    }

    @Override
    public synchronized int setExternalVideoCapture(boolean isEnabled) {
        settings.put("externalVideo", isEnabled);
        return OK;
    }

    @Override
    public synchronized int setExternalVideoFrameOutputEnable(boolean isEnable, boolean isLocal) {
        settings.put("setExternalVideoFrameOutputEnable/2", java.util.Arrays.asList(isEnable, isLocal));
        return OK;
    }

    @Override
    public synchronized int setVideoEncoderMirror(HRTCEnums.HRTCVideoMirrorType mirrorType) {
        settings.put("setVideoEncoderMirror/1", mirrorType);
        return OK;
    }

    @Override
    public synchronized void setLayoutDirect(HRTCEnums.HRTCOrientationMode orientation) {
        // Returns nothing, unlike the other setters.
        settings.put("setLayoutDirect/1", orientation);
    }

    @Override
    public synchronized int unSelectVideoFrameOutput(String userId) {
        if (roomId == null) {
            return ERR_STATE;
        }
        settings.put("unSelectVideoFrameOutput:" + userId, Boolean.TRUE);
        return OK;
    }

    @Override
    public synchronized int setLocalViewDisplayMode(HRTCEnums.HRTCVideoDisplayMode mode) {
        settings.put("setLocalViewDisplayMode/1", mode);
        return OK;
    }

    @Override
    public synchronized int setSpeakerModel(HRTCEnums.HRTCSpeakerModel type) {
        settings.put("setSpeakerModel/1", type);
        return OK;
    }

    @Override
    public synchronized int setRemoteVideoStreamType(String userId, HRTCEnums.HRTCVideoStreamType streamType) {
        settings.put("setRemoteVideoStreamType/2", java.util.Arrays.asList(userId, streamType));
        return OK;
    }

    @Override
    public synchronized int setPriorRemoteVideoStreamType(HRTCEnums.HRTCVideoStreamType streamType) {
        settings.put("setPriorRemoteVideoStreamType/1", streamType);
        return OK;
    }

    @Override
    public synchronized int setRemoteViewDisplayMode(String openId, HRTCEnums.HRTCVideoDisplayMode displayMode) {
        settings.put("setRemoteViewDisplayMode/2", java.util.Arrays.asList(openId, displayMode));
        return OK;
    }

    @Override
    public synchronized int setRemoteVideoAdjustResolution(boolean isAdjustSuc) {
        settings.put("setRemoteVideoAdjustResolution/1", isAdjustSuc);
        return OK;
    }

    @Override
    public synchronized int muteLocalVideo(boolean bMute) {
        settings.put("muteLocalVideo/1", bMute);
        return OK;
    }

    @Override
    public synchronized int muteRemoteVideo(String userId, boolean bMute) {
        if (roomId == null) {
            return ERR_STATE;
        }
        settings.put("muteRemoteVideo:" + userId, bMute);
        return OK;
    }

    @Override
    public synchronized int setDefaultMuteLocalVideoStreams(boolean bMute) {
        settings.put("setDefaultMuteLocalVideoStreams/1", bMute);
        return OK;
    }

    @Override
    public synchronized int setDefaultMuteAllRemoteVideoStreams(boolean bMute) {
        settings.put("setDefaultMuteAllRemoteVideoStreams/1", bMute);
        return OK;
    }

    @Override
    public synchronized int muteAllRemoteVideo(boolean bMute) {
        settings.put("muteAllRemoteVideo/1", bMute);
        return OK;
    }

    @Override
    public synchronized int setVideoEncParam(int channelId, List<HRTCVideoEncParam> list) {
        // Stored under a different key from the one-argument setVideoEncParam, so both can be held
        // at once.
        settings.put("setVideoEncParam/2", java.util.Arrays.asList(channelId, list));
        return OK;
    }

    @Override
    public synchronized int startRemoteSubStreamView(String userId, SurfaceView renderView) {
        if (userId == null || renderView == null) {
            return ERR_PARAM;
        }
        // Sub-stream views use their own key suffix, so they never collide with the main-stream
        // view of the same user.
        remoteViews.put(userId + "#startRemoteSubStreamView", renderView);
        return OK;
    }

    @Override
    public synchronized int stopRemoteSubStreamView(String userId) {
        // Returns 1 when no sub-stream view was bound for that user.
        return remoteViews.remove(userId + "#startRemoteSubStreamView") == null ? ERR_STATE : OK;
    }

    @Override
    public synchronized int setupLocalView(SurfaceView renderView, HRTCEnums.HRTCVideoDisplayMode renderMode) {
        settings.put("setupLocalView/2", java.util.Arrays.asList(renderView, renderMode));
        return OK;
    }

    @Override
    public synchronized int setRemoteAudioTopNVoice(int numberOfVoices) {
        settings.put("setRemoteAudioTopNVoice/1", numberOfVoices);
        return OK;
    }

    @Override
    public synchronized int setRemoteSubStreamViewDisplayMode(String userId, HRTCEnums.HRTCVideoDisplayMode mode) {
        settings.put("setRemoteSubStreamViewDisplayMode/2", java.util.Arrays.asList(userId, mode));
        return OK;
    }

    @Override
    public synchronized int logUpload() {
        // No upload happens; the call always returns 0.
        return OK;
    }

    @Override
    public synchronized int setRemoteSubStreamViewRotation(String userId, HRTCEnums.HRTCRotationType rotation) {
        settings.put("setRemoteSubStreamViewRotation/2", java.util.Arrays.asList(userId, rotation));
        return OK;
    }

    @Override
    public synchronized int setDefaultImage(String filePath) {
        settings.put("setDefaultImage/1", filePath);
        return OK;
    }

    @Override
    public synchronized int startNetworkTest(HRTCNetworkTestConfig netWorkTestConf) {
        // Only the config is kept; starting again replaces it, and a later stop returns 0 once.
        settings.put("startNetworkTest/1", netWorkTestConf);
        return OK;
    }

    @Override
    public synchronized int stopNetworkTest() {
        // Stopping with no test running returns 1.
        return settings.remove("startNetworkTest/1") == null ? ERR_STATE : OK;
    }
}
