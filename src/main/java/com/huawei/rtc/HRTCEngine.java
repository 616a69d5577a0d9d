package com.huawei.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.rtc.internal.HRTCEngineImpl;
import com.huawei.rtc.models.HRTCConnectInfo;
import com.huawei.rtc.models.HRTCLogInfo;
import com.huawei.rtc.models.HRTCNetworkTestConfig;
import com.huawei.rtc.models.HRTCUserInfo;
import com.huawei.rtc.models.HRTCVideoEncParam;
import com.huawei.rtc.models.HRTCVideoFrame;
import com.huawei.rtc.utils.HRTCEnums;
import com.huawei.videoengine.ViERenderer;

import java.util.List;

/**
 * The HRTCEngine.
 */
public abstract class HRTCEngine {
    /**
     * Single engine shared by the static factory. It is null before the first create and after
     * destroy. create and destroy are both synchronized on the class, so they never interleave.
     * enableRtcStats reads this field without taking that lock.
     */
    private static HRTCEngineImpl mEngineInstance = null;

    /**
     * Sets the log output file path and length.
     *
     * @param isEnable Whether to enable log output. Then logs will be output to the corresponding file when the function is enabled.
     * @param logInfo  filepath:file storage location where the log is generated. The file path is specified by the developer.
     *                 The path cannot exceed 64 bytes.
     *                 maxSize:maximum size(MB) of a single file. If the log file is larger than 1 MB, compress it and clear it.
     *                 The value must be greater than 0.
     *                 If this value is smaller than 0, the default size of 1 MB is used.
     *                 The value must be an integer. The unit is MB.
     *                 logLevel: sets the levels of logs to be filtered. The value must be an integer ranging from -1 to 4.
     *                 logExpireTime：Log clearing period. The unit is day. The value must be greater than 0.
     *                 If this value is less than or equal to 0, logs will not be automatically cleared.
     * @return Setting result:
     * Returns 0 on success, and other values on failure.
     */
    public static int setLogParam(boolean isEnable, HRTCLogInfo logInfo) {
        // Static and independent of mEngineInstance, so log parameters can be set before create is
        // called. It forwards the arguments unchanged.
        return HRTCEngineImpl.setLogParam(isEnable, logInfo);
    }

    /**
     * Enables or disables the HRTC statistics thread.
     *
     * @param isEnable Whether to enable or disable the HRTC statistics thread
     * @return Setting result:
     * Returns 0 on success, and other values on failure.
     */
    public static int enableRtcStats(boolean isEnable) {
        // Reads the field once into a local because this method is not synchronized. The null
        // check and the call then use the same reference even if destroy clears the field in
        // between.
        HRTCEngineImpl engine = mEngineInstance;
        // With no engine (before create or after destroy), the setting goes through the static
        // pre-init path. Otherwise it is applied to the live instance.
        return (engine == null) ? HRTCEngineImpl.enableRtcStatsBfrInit(isEnable)
                : engine.enableRtcStatsAftInit(isEnable);
    }

    /**
     * Creates an HRTCEngine instance.
     *
     * @param context     Android-specific context and context objects of an application. The SDK recycles resources related to the application based on the context.
     * @param appId       Application ID.
     * @param appKey      Application key.
     * @param eventHander Event callback for the IHRTCEngineEventHandler class.
     * @return HRTCEngine instance: Returns success for the created HRTCEngine instance and returns null on failure.
     * Failure cause:
     * Context is invalid
     */
    public static synchronized HRTCEngine create(Context context, String appId, String appKey,
            IHRTCEngineEventHandler eventHander) {
        // A null context returns null before the native libraries load and leaves any existing
        // instance untouched.
        if (context == null) {
            return null;
        }
        // Runs on every call with a non-null context, including when an instance already exists,
        // and always before the constructor.
        HRTCEngineImpl.loadLibs();

        // Only the first call uses context, appId and appKey. While an instance exists, later
        // calls ignore those three arguments and only replace the event handler, so different
        // credentials take effect only after destroy.
        if (mEngineInstance == null) {
            // Create an HRTCEngineImpl instance.
            mEngineInstance = new HRTCEngineImpl(context, appId, appKey, eventHander);
        } else {
            // Set the event end for the HRTCEngineImpl instance.
            mEngineInstance.setEventHandler(eventHander);
        }
        // Every create returns the same object until destroy. A destroy through any caller's
        // reference ends the engine for all of them.
        return mEngineInstance;
    }

    /**
     * Destroys the HRTCEngine instance and releases all related resources.
     */
    public static synchronized void destroy() {
        // With no instance this does nothing, so calling destroy twice or before create is a
        // no-op.
        if (mEngineInstance != null) {
            // Teardown finishes before the field is cleared. Because the class lock is held, a
            // concurrent create waits and then builds a new instance instead of getting the one
            // being destroyed.
            mEngineInstance.doDestroy();
            // After clearing, enableRtcStats takes the pre-init path again, and the next create
            // builds a fresh engine from its own arguments.
            mEngineInstance = null;
        }
    }

    /**
     * Creates a rendering view.
     * The created view will be bound to the local user or remote user.
     *
     * @param ctx Context of an Android application.
     * @return Rendering view:
     * Returns the rendering view created for the user.
     */
    public static SurfaceView createRenderer(Context ctx) {
        // Static and needs no engine instance, so views can be created before create is called.
        return ViERenderer.createRenderer(ctx, true);
    }

    /**
     * Joins a music playing chat room.
     *
     * @param userInfo  User ID that users will take when they access the service. The ID is used by other users to view or call the user. User ID:
     * 1. Must be a string of up to 256 bytes
     * 2. Cannot be set to null ("").
     * If you do not have any user IDs, you can use the following regular expression to match IDs: [A-Z],[a-z], and [0-9] and the following special characters: -_ &+=*
     * 3. Uniquely identifies a user in a room.
     *         4. Deregistered to restore the default value.
     * @param roomId   Music playing chat room ID. Room ID:
     * 1. Must be a string of up to 64 bytes.
     * 2. Cannot be set to null.
     * 3. Start with a letter.
     * If you do not have any room numbers, you can use the memory regular expression to match room numbers: [A-Z], [a-z], [0-9], [$-_.+!*'()], and the following special characters:{?,& /;=@\ ^~`}.
     * 4. Must be globally unique.
     * @param mediaType The content you want to push.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Failed to obtain the token array. For details, see the log.
     * - Space used by the user ID exceeds 256 bytes.
     */
    public abstract int joinRoom(HRTCUserInfo userInfo, String roomId, HRTCEnums.HRTCMediaType mediaType);

    /**
     * Joins another room.
     *
     * @param connectInfo Additional room connection parameters.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Failed to obtain the token array. For details, see the log.
     * - userId used by the user exceeds 129 bytes.
     */
    public abstract int connectOtherRoom(final HRTCConnectInfo connectInfo);

    /**
     * Leaves another room.
     *
     * @param connectInfo Additional room connection parameters.
     * @return Error code: The value 0 indicates success and other values indicate failure.
     */
    public abstract int disconnectOtherRoom(final HRTCConnectInfo connectInfo);

    /**
     * Leaves a chat room.
     * This function is asynchronous and does not block code running.
     *
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - The user's HRTC instance is null.
     * - The user does not belong to any room.
     */
    public abstract int leaveRoom();

    /**
     * Enables or disables re-entering the room.
     *
     * @param isDisable Enables or disables re-entering the room. It is enabled by default.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - The user's HRTC instance is released.
     * - The user does not belong to any room.
     */
    public abstract int disableRejoinRooom(boolean isDisable);

    /**
     * Updates the signature information.
     *
     * @param newSign  New token for updating the signature information.
     * @param maxSize  Maximum size of the token. The value must be an integer greater than 0.
     * @return The value 0 indicates success and other values indicate failure. Failure causes:
     *      * - Token authentication fails, invalid userId, invalid roomId.
     *      * - Token array is empty.
     *      * - Token array has not been initialized. Token array must be returned only after initialization.
     *      * - userId is not belong to any room.
     *      * - Failed to parse authentication information: Token conforms to a format defined by the SDK
     * .
     */
    public abstract int renewSignature(String newSign, long maxSize);

    /**
     * Adjusts the playback signal volume.
     *
     * @param volume Playback volume:
     *               1. The value can be a floating point number or an integer ranging from 0 x to 10 x, where 1 x specifies the original volume.
     *               2. The value 0 indicates that the audio is muted.
     *               3. The value 10 indicates that the audio signal is enlarged by 10 times.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     */
    public abstract int adjustPlaybackVolume(int volume);

    /**
     * Adjusts the recording signal volume.
     *
     * @param volume Volume of a sound to be recorded.
     *               1. The value can be a floating point number or an integer ranging from 0 x to 10 x, where 1 x specifies the original volume.
     *               2. The value 0 indicates that the audio is muted.
     *               3. The value 10 indicates that the audio signal is enlarged by 10 times.
     * @return The value 0 indicates success and other values indicate failure.
     */
    public abstract int adjustRecordingVolume(int volume);

    /**
     * Mutes or unmutes the local audio.
     *
     * @param isMute true increase the vote (default), false to unmute the sound.
     * @return The value 0 indicates success and other values indicate failure.
     */
    public abstract int muteLocalAudio(boolean isMute);

    /**
     * Mutes or unmutes all remote audio.
     *
     * @param isMute true increase the vote (default), false to unmute the sound.
     * @return The value 0 indicates success and other values indicate failure.
     */
    public abstract int muteAllRemoteAudio(boolean isMute);

    /**
     * Mutes or unmutes a remote user.
     *
     * @param userId Remote user ID.
     * @param mute   true increase the vote (default), false to unmute the sound.
     * @return The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - userId is empty.
     * - userId used by the user exceeds 129 bytes.
     * - userId is not belong to any room.
     * - The user does not join the room.
     * - The user role is invalid.
     */
    public abstract int muteRemoteAudio(String userId, boolean mute);

    /**
     * Configures audio capture and specifies an audio capture source.
     *
     * @param isEnable   Whether to enable low-level collector configuration.
     * @param samplerate Audio sampling rate: It can be 48000 HZ, 40000 HZ, 44100 HZ, 32000 HZ, 24000 HZ, 22050 HZ, 16000 HZ, 12000 HZ, 11025 HZ, or 8000 HZ.
     * @param channel    Number of audio channels, which can be 1 (mono) or 2 (dual channel).
     * @return Error Code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Invalid sample rate specified.
     * - Invalid channels specified.
     */
    public abstract int setExternalAudioCapture(boolean isEnable, int samplerate, int channel);

    /**
     * Sends external captured audio frame data.
     *
     * @param data Byte stream of audio capture data in 16-bit PCM audio format. Time of sending audio data must be 20 ms (memory audio engine (ME) will not cache the audio data sent by the external subsystem).
     * @return Error Code:The value 0 indicates success and other values indicate failure.
     */
    public abstract int pushExternalAudioFrame(byte[] data);

    /**
     * Checks howling.
     *
     * @param isEnable Whether to enable the Howling detection function.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     */
    public abstract int enableHowlingDetect(boolean isEnable);

    /**
     * Selects an audio frame output path.
     *
     * @param isEnable         Whether to enable tracking on audio frames and retrieving audio frame data.
     * @param observerPosition Specifies the audio frame output position, which can be local playback, local recording, mixing, or remote playback.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     */
    public abstract int setExternalAudioFrameOutputEnable(boolean isEnable, boolean observerPosition);

    /**
     * Assigns an audio file to an audio mixer.
     *
     * @param audiofileName  Name of the audio file.
     * @param isPlayback     Whether to play an audio file locally.
     * @param sendTips       Whether to send a remote audio file.
     * @param screenCapture  Reserve Information.
     * @return Error Code:The value 0 indicates success and other values indicate failure.
     * Failed cause:
     * - Failed to load audio files. The files are lost or the format is not supported.
     * - Audio file opening failed.
     * - Audio file playback has already been enabled.
     * - Audio file playback fails.
     */
    public abstract int startAudioFile(String audiofileName, int isPlayback, int sendTips, int screenCapture);

    /**
     * Stops an audio mixing file.
     *
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Failed to stop audio mixing because the audio mixing file is not played.
     * - Reason for a failure of closing the audio mixing file. For details, see the log.
     */
    public abstract int stopAudioFile();

    /**
     * Pauses playing an audio mixing file.
     *
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Audio mixing file is not played.
     * - Failed to pause audio file playback. For details, see the log.
     */
    public abstract int pauseAudioFile();

    /**
     * Resumes playing an audio mixing file.
     *
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - Audio mixing file is not played.
     * - Failed to resume the playback of the audio file. Check the log file.
     */
    public abstract int resumeAudioFile();

    /**
     * Sets a user role.
     *
     * @param roleType User role.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - The user does not join the room.
     * - The user's HRTCvhat engine instance is released.
     * - The user role is invalid.
     * - Role attribute is invalid.
     * - The object has not been initialized, or is not in the room.
     * - The roleType does not have permission.
     */
    public abstract int setUserRole(HRTCUserInfo.HRTCRoleType roleType);

    /**
     * Sets a user role for another user.
     *
     * @param userId   ID of another user whose role you want to set. The user ID defines the remote user in the chat room.
     * @param roleType Another user whose role you want to set.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure causes:
     * - The user does not join the room.
     * - The user's HRTCvhat engine instance is released.
     * - The user role is invalid.
     * - Role attribute is invalid.
     * - The object has not been initialized, or is not in the room.
     * - The remote user role is invalid.
     * - userId is not belong to any room.
     */
    public abstract int setUserRole(String userId, HRTCUserInfo.HRTCRoleType roleType);

    /**
     * Enables or disables uplink and downlink audio channel tracking.
     *
     * @param isEnable Whether to enable the output.
     * @param isLocal  Whether the output is for the local side.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     */
    public abstract int setExternalDataFrameOutputEnable(boolean isEnable, boolean isLocal);

    /**
     * Enables or disables the small video stream.
     *
     * @param isEnable      Whether to enable the small video stream.
     * @param videoEncParam Encoding parameters of the small video stream.
     * @return Error code: 0 indicates success, and other values indicate failure.
     */
    public abstract int enableSmallVideoStream(boolean isEnable, HRTCVideoEncParam videoEncParam);

    /**
     * Sets the video encoding parameters.
     *
     * @param videoEncParam Encoding parameter list.
     * @return Error code:0 indicates success, and other values indicate failure.
     */
    public abstract int setVideoEncParam(HRTCVideoEncParam videoEncParam);

    /**
     * Enables or disables video beauty.
     *
     * @param isBeauty Whether to enable the video beauty function.
     * @return Error code:The value 0 indicates success and other values indicate failure.
     * Failure cause:
     *       Beauty is not allowed in screen sharing scenarios.
     */
    public abstract int enableVideoBeauty(boolean isBeauty);

    /**
     * Enables or disables local audio.
     *
     * @param enable Whether to enable local audio.
     * @return Error code: 0 indicates success, and other values indicate failure.
     * Failure cause:
     *          - User is not logged in.
     *          - User is not in call mode.
     *          - Uplink of local audio streams fails.
     */
    public abstract int enableLocalAudio(boolean enable);

    /**
     * Enables or disables video chat.
     *
     * @param enable Whether to enable local video.
     * @return Error code:0 indicates success, and other values indicate failure.
     */
    public abstract int enableLocalVideo(final boolean enable);

    /**
     * Initializes local rendering information (This API interface must be called after the local camera is enabled; otherwise, the rendering will not take effect)
     *
     * @param view       surfaceView returned by createRenderer or SurfaceView that inherits GLSurfaceView
     * @return Integer value.
     * Successfully returns 0.
     * Failure cause:
     * If the camera has not been enabled, the rendering will be ignored.
     * If the surface is empty, the opengl creation fails and a message is printed.
     */
    public abstract int setupLocalView(SurfaceView view);

    /**
     * Starts preview.
     */
    public abstract int startPreview();

    /**
     * Stops the preview.
     */
    public abstract int stopPreview();

    /**
     * Initializes render information.
     *
     * @param openId     ID of the user to be set up for rendering information.
     * @param view       surfaceView returned by createRenderer or surfaceView that inherits GLSurfaceView.
     * @return Integer value. Successfully returns 0.
     */
    public abstract int setupRemoteView(String openId, SurfaceView view);

    /**
     * Starts to subscribe to a remote stream.
     *
     * @param openId     ID of the remote user.
     * @param view       SurfaceView returned by createRenderer or SurfaceView that inherits GLSurfaceView.
     * @param streamType Stream type is large or small.
     * @return Result of the subscription command delivery, instead of the actual result:
     * If the value is 0, the command is delivered.
     * Other values. The command fails to be delivered.
     */
    public abstract int startRemoteStreamView(String openId, SurfaceView view, HRTCEnums.HRTCStreamType streamType);

    /**
     * Starts to subscribe to a remote stream.
     *
     * @param openId       ID of the remote user.
     * @param view         SurfaceView returned by createRenderer or SurfaceView that inherits GLSurfaceView.
     * @param streamType   Stream type is large or small.
     * @param isStatistics Whether to collect statistics on the remote stream.
     * @return Result of the subscription command delivery, instead of the actual result:
     * If the value is 0, the command is delivered.
     * Other values. The command fails to be delivered.
     */
    public abstract int startRemoteStreamView(String openId, SurfaceView view, HRTCEnums.HRTCStreamType streamType,
            boolean isStatistics);

    /**
     * Stops to subscribe to a remote stream.
     *
     * @param openId ID of the user to stop subscribing to the stream.
     * @return Integer value: 0 (success)
     * Other values (failure)
     * Failure causes:
     * 1. The user failed to find an internal or remote object.
     * 2. The user role is invalid.
     */
    public abstract int stopRemoteStreamView(String openId);

    /**
     * Switches the camera.
     *
     * @return Integer:
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int switchCamera();

    /**
     * Sets the mirror type of the local view.
     *
     * @param mirrorType Video mirror type.
     * @return Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setLocalViewMirror(HRTCEnums.HRTCVideoMirrorType mirrorType);

    /**
     * Enables or disables audio grading detection and sets the detection interval.
     *
     * @param intervalTime Audio grading detection interval. The unit is ms. The value must be an integer greater than 0.
     *                     Smaller intervals reduce volume updating duration, which is easier to detect.
     *                     A value less than zero indicates to disable the callback function.
     *                     If intervalTime is set to 0, an error code is returned.
     * @return Successfully returns 0. Returns an error code on failure.
     */
    public abstract int enableUserVolumeNotify(int intervalTime);

    /**
     * Selects the user whose video frames are output.
     *
     * @param userId User ID.
     * @return Integer value: 0 (success) and non-0 (failure).
     * The reason for failure is that the video frame is already output for another user and only one listener data is supported.
     */
    public abstract int selectVideoFrameOutput(String userId);

    /**
     * Reads external input video frame data.
     *
     * @param frame Byte data of the video frame to be pushed, instead of data of a coded video frame like YUV, ARGB, and RGBA.
     *              When passing in a video frame byte, the parameter cannot be null.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes: 1. The value of bufferType is invalid.
     * 2. The value of format is invalid.
     * 3. The value of height is invalid.
     * 4. The value of rotation is invalid.
     * 5. stride is less than width.
     * 6. Thelen length is invalid when byte[] is passed in.
     * 7. When the EGL environment is used, the glTextureId must be greater than 0 and the matrix data cannot be empty.
     */
    public abstract int pushExternalVideoFrame(HRTCVideoFrame frame);

    /**
     * Enables or disables external video capture.
     *
     * @param isEnabled Whether to enable external video capture.
     * @return Integer value:
     *        Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setExternalVideoCapture(boolean isEnabled);

    /**
     * Enables or disables the output of video frames.
     *
     * @param isEnable Whether to enable the output.
     * @param isLocal  Whether the output is for the local side.
     * @return Integer value:
     *        Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setExternalVideoFrameOutputEnable(boolean isEnable, boolean isLocal);

    /**
     * Sets a video encoding mirror image.
     *
     * @param mirrorType Video mirror type.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     * Failure cause:
     * 1. HRTCCall implementation is null.
     * 2. the internalHRTC instance is null.
     * 3. the video channel is null.
     */
    public abstract int setVideoEncoderMirror(HRTCEnums.HRTCVideoMirrorType mirrorType);

    /**
     * Sets the layout rotation.
     *
     * @param orientation Rotation of the layout.
     */
    public abstract void setLayoutDirect(HRTCEnums.HRTCOrientationMode orientation);

    /**
     * Deselects the user whose video frames are output.
     *
     * @param userId User ID.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int unSelectVideoFrameOutput(String userId);

    /**
     * Sets the rendering view mode.
     *
     * @param mode Display mode of the video view.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setLocalViewDisplayMode(HRTCEnums.HRTCVideoDisplayMode mode);

    /**
     * Enables or disables speaker functions.
     *
     * @param type Playback device.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes: 1. failed to set the earpiece priority to false.
     * 2. failed to set an air voice route.
     * 3. failed to disable the Bluetooth headset.
     * 4. failed to set a Bluetooth route. Bluetooth is enabled and the environment has been initialized.
     * 5. failed to set a sound output device.
     * 6. failed to disable the earpiece priority.
     */
    public abstract int setSpeakerModel(HRTCEnums.HRTCSpeakerModel type);

    /**
     * Subscribes to the video of a specified video stream from a remote user.
     *
     * @param userId     User ID of the sender of the video streams to subscribe to.
     * @param streamType Type of the video streams to subscribe to.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes:
     * 1. The specified user is not in the conference.
     * 2. The specified user does not send the corresponding video stream.
     */
    public abstract int setRemoteVideoStreamType(String userId, HRTCEnums.HRTCVideoStreamType streamType);

    /**
     * Preferentially subscribes to a specified type of video streams from remote users.
     *
     * @param streamType Type of the video streams to preferentially subscribe to.
     *                   HRTCVideoStreamType.high_stream was subscribed first by default.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setPriorRemoteVideoStreamType(HRTCEnums.HRTCVideoStreamType streamType);

    /**
     * Sets how the video screen of a remote user will be displayed.
     *
     * @param openId        User ID of the sender of the received media streams.
     * @param displayMode   Display mode of the video view of the remote user.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setRemoteViewDisplayMode(String openId, HRTCEnums.HRTCVideoDisplayMode displayMode);

    /**
     * Adjusts the video size of remote users.
     *
     * @param isAdjustSuc Whether to adjust the resolution of remote videos.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setRemoteVideoAdjustResolution(boolean isAdjustSuc);

    /**
     * Mutes or unmutes the local video.
     *
     * @param bMute Whether to mute the local video.
     *              If set to true, the remote user can no longer receive your video stream.
     *              If set to false, the remote user can receive your video stream (Default).
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int muteLocalVideo(boolean bMute);

    /**
     * Mutes or unmutes the remote video.
     *
     * @param userId User ID specified.
     * @param bMute  Whether to mute the remote video.
     *               If set to true, the remote user can no longer receive the video stream of the specified user.
     *               If set to false, the remote user can receive the video stream of the specified user (Default).
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int muteRemoteVideo(String userId, boolean bMute);

    /**
     * Stops or resumes publishing the local video stream.
     *
     * @param bMute Whether to mute or unmute the local video.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setDefaultMuteLocalVideoStreams(boolean bMute);

    /**
     * Unsubscribe to or resumes subscribing to the video streams of all remote users.
     *
     * @param bMute Whether to mute or unmute the videos of all remote users.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setDefaultMuteAllRemoteVideoStreams(boolean bMute);

    /**
     * Unsubscribe to or resumes subscribing to the video streams of all remote users.
     *
     * @param bMute Whether to mute or unmute the videos of all remote users.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int muteAllRemoteVideo(boolean bMute);

    /**
     * Sets the video encoding parameters of the streams to be sent.
     *
     * @param channelId Channel ID.
     * @param list      Configurations of video stream parameters.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setVideoEncParam(int channelId, List<HRTCVideoEncParam> list);

    /**
     * Initializes render information.
     *
     * @param userId     User ID of the video owner, which is used to distinguish video owners
     * @param renderView surfaceView returned by createRenderer or surfaceView that inherits GLSurfaceView
     * @return Integer value
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes. The user is not in the conference or the parameter is empty.
     */
    public abstract int startRemoteSubStreamView(String userId, SurfaceView renderView);

    /**
     * Stops subscribing to the substream of a remote user.
     *
     * @param userId ID of the user to stop subscribing to the stream.
     * @return Integer value:
     *         Successfully returns 0. Returns an error code on failure.
     */
    public abstract int stopRemoteSubStreamView(String userId);

    /**
     * Initializes local rendering information
     *
     * @param renderView surfaceView returned by createRenderer or surfaceView that inherits GLSurfaceView
     * @param renderMode Zoom mode: ASPECT_FIT indicates that the image is fully displayed on the rendering region.
     *                   ASPECT_BALANCED indicates to cut out the image to fill the rendering region.
     *                   ASPECT_FILLED indicates to fill the rendering region with the entire image.
     * @return Integer value
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes:
     * 1. mView is empty.
     * 2. opengl creation fails.
     */
    public abstract int setupLocalView(SurfaceView renderView, HRTCEnums.HRTCVideoDisplayMode renderMode);

    /**
     * Sets priorities of audio streams of remote users/
     * Audio streams of the top N remote users get higher priorities.
     *
     * @param numberOfVoices The maximum number of received audio streams
     * @return Integer value
     * Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setRemoteAudioTopNVoice(int numberOfVoices);

    /**
     * Sets the display mode of a remote user.
     *
     * @param userId User ID of the user.
     * @param mode   Display mode of the video interface of the remote user.
     * @return Integer value.
     * Successfully returns 0. Returns an error code on failure.
     * Failure causes:
     * 1. Failed to set the remote user.
     * 2. The remote user does not exist.
     */
    public abstract int setRemoteSubStreamViewDisplayMode(String userId, HRTCEnums.HRTCVideoDisplayMode mode);

    /**
     * Uploads the logs.
     *
     * @return Successfully returns 0. Returns an error code on failure.
     */
    public abstract int logUpload();

    /**
     * Sets the video screen rotation.
     *
     * @param userId   User ID of the remote user whose video screen you want to rotate.
     * @param rotation Operation to rotate the video screen.
     * @return Successfully returns 0. Returns an error code on failure.
     */
    public abstract int setRemoteSubStreamViewRotation(String userId, HRTCEnums.HRTCRotationType rotation);

    /**
     * Sets the default image to be transmitted.
     *
     * @param filePath Path of the image to be transmitted.
     * @return Integer value: The value 0 indicates success and other values indicate failure.
     */
    public abstract int setDefaultImage(String filePath);

    /**
     * Configures packet loss measurement parameters.
     *
     * @param netWorkTestConf Network test configuration.
     * @return Integer value:
     *         Returns 0 on success, and other values on failure.
     */
    public abstract int startNetworkTest(HRTCNetworkTestConfig netWorkTestConf);

    /**
     * Stops the network packet loss detection function.
     *
     * @return Integer value:
     * The value 0 indicates success and other values indicate failure.
     */
    public abstract int stopNetworkTest();

}
