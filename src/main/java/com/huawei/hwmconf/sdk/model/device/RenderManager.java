/*
 * Owns the video render surfaces for a call and for a multi-stream conference, and connects them
 * to the conference SDK. Callers get the one instance through getIns. initCallVideo builds the
 * local, localHideView, remote and bfcp surfaces and reads the device lists, while
 * initMultiConfSurfaceViewAndHandle builds nine remote surfaces and hands their renderer indices
 * to the SDK. Each surface is paired with an integer index from ViERenderer, and the two lookup
 * methods translate between views and indices. clearCallVideo releases every surface on the main
 * thread and resets both init flags so both init paths can run again. Camera, beauty and
 * render-control calls pass straight through to TupConfSDKManager.
 */
package com.huawei.hwmconf.sdk.model.device;

import android.content.Context;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.conflogic.HwmDeviceInfo;
import com.huawei.conflogic.HwmDeviceInfoNotify;
import com.huawei.conflogic.HwmMobileRemoteViewHandleInfo;
import com.huawei.conflogic.HwmVideoHdAccelerate;
import com.huawei.hwmconf.sdk.RenderApi;
import com.huawei.hwmconf.sdk.model.conf.entity.CircleNotifyParam;
import com.huawei.hwmconf.tup.TupConfSDKManager;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.videoengine.ViERenderer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenderManager implements RenderApi {
    private static final String TAG = "RenderManager";

    /**
     * Assigned only inside getIns, on its first call.
     */
    private static RenderManager ins;

    /**
     * Created with ViERenderer.createLocalRenderer in initCallVideoRaw. Unlike the other surfaces
     * it has no stored index, and clearCallVideo only hides and drops it.
     */
    private SurfaceView localHideView;

    private SurfaceView localCallView;
    private SurfaceView remoteCallView;
    private SurfaceView bfcpCallView;

    /**
     * Renderer indices from ViERenderer.getIndexOfSurface for the three call views. They stay 0
     * until initCallVideoRaw runs and keep their last values after clearCallVideo, which only
     * nulls the views.
     */
    private int localCallIndex;
    private int remoteCallIndex;
    private int bfcpCallIndex;
    //多流场景
    private SurfaceView remoteLargeSurfView;
    private SurfaceView remoteFirstSurfView;
    private SurfaceView remoteSecondSurfView;
    private SurfaceView remoteThirdSurfView;
    private SurfaceView remoteFourthSurfView;
    private SurfaceView remoteFifthSurfView;
    private SurfaceView remoteSixthSurfView;
    private SurfaceView remoteSeventhSurfView;
    private SurfaceView remoteEighthSurfView;
    /**
     * Indices of the nine multi-stream surfaces, filled by initMultiConfSurfaceViewAndHandle and
     * sent to the SDK. Like the call indices, clearCallVideo does not reset them.
     */
    private int remoteLargeSurfViewIdx;
    private int remoteFirstSurfViewIdx;
    private int remoteSecondSurfViewIdx;
    private int remoteThirdSurfViewIdx;
    private int remoteFourthViewIdx;
    private int remoteFifthViewIdx;
    private int remoteSixthViewIdx;
    private int remoteSeventhViewIdx;
    private int remoteEighthViewIdx;

    /**
     * True from the start of initCallVideoRaw until clearCallVideo runs, which turns repeated init
     * calls into no-ops.
     */
    private boolean isInit = false;

    /**
     * Set only after all nine multi-stream surfaces are registered, and cleared by clearCallVideo.
     */
    private boolean isMultiConfInit = false;

    /**
     * Parameters keyed by surface index and filled by setCircleNotifyPara. Nothing in this class
     * removes entries, so they outlive clearCallVideo.
     */
    private Map<Integer, CircleNotifyParam> circleNotifyParaMap = new HashMap<>();

    /**
     * Cached camera count, where 0 also means the count has not been read yet (see getCameraNum).
     */
    private int numberOfCameras = 0;

    /**
     * Queries the SDK three times with different device types. The first result's count is cached
     * in numberOfCameras and its entries are logged as cameras; the second result is logged as
     * microphones and the third as speakers. Only log lines and the camera count come out of it,
     * and a null or empty list skips the logging for that type.
     */
    private void getDeviceInfo() {
        HwmDeviceInfoNotify deviceData = TupConfSDKManager.getInstance().getDeviceInfo(2);
        // Overwrites any cached count, so getCameraNum later returns this value without asking
        // again, unless it is 0.
        numberOfCameras = deviceData.getDeviceNum();
        List<HwmDeviceInfo> deviceInfoList = deviceData.getDeviceInfo();
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (HwmDeviceInfo cameraInfo : deviceInfoList) {
                printCamera(cameraInfo);
            }
        }

        // deviceData is reused for each query, so no device list outlives this method.
        deviceData = TupConfSDKManager.getInstance().getDeviceInfo(0);
        deviceInfoList = deviceData.getDeviceInfo();
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (HwmDeviceInfo microPhoneInfo : deviceInfoList) {
                printMic(microPhoneInfo);
            }
        }

        deviceData = TupConfSDKManager.getInstance().getDeviceInfo(1);
        deviceInfoList = deviceData.getDeviceInfo();
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (HwmDeviceInfo speakerInfo : deviceInfoList) {
                printSpeaker(speakerInfo);
            }
        }
    }

    private void printCamera(HwmDeviceInfo cameraInfo) {
        // Device ids go through StringUtil.formatString before logging, the same as in printMic
        // and printSpeaker.
        HCLog.i(TAG, " numberOfCameras: " + numberOfCameras + " Camera name: " + cameraInfo.getStrName() + " orient: " + cameraInfo.getCameraOrient()
                + " deviceId: " + StringUtil.formatString(String.valueOf(cameraInfo.getDeviceId())) + " index: " + cameraInfo.getIndex());
    }

    private void printMic(HwmDeviceInfo microPhoneInfo) {
        HCLog.i(TAG, "Mic name: " + microPhoneInfo.getStrName() + " deviceId: "
                + StringUtil.formatString(String.valueOf(microPhoneInfo.getDeviceId())) + " index: " + microPhoneInfo.getIndex());
    }

    private void printSpeaker(HwmDeviceInfo speakerInfo) {
        HCLog.i(TAG, "Speaker name: " + speakerInfo.getStrName() + " deviceId: "
                + StringUtil.formatString(String.valueOf(speakerInfo.getDeviceId())) + " index: " + speakerInfo.getIndex());
    }

    /**
     * synchronized so that two threads racing on the first call still share one instance.
     */
    public static synchronized RenderManager getIns() {
        if (null == ins) {
            ins = new RenderManager();
        }

        return ins;
    }

    /**
     * Builds nine remote renderers, reads their indices, registers each index with
     * updateVideoWindow, then sends all nine in one HwmMobileRemoteViewHandleInfo. Unlike
     * initCallVideo it does not switch threads, so it runs on the caller's thread. isMultiConfInit
     * is set only at the end, so if a step throws, the next call starts over and creates fresh
     * surfaces.
     */
    public void initMultiConfSurfaceViewAndHandle(Context context) {
        if (isMultiConfInit) {
            return;
        }

        HwmVideoHdAccelerate hdAccelerate = TupConfSDKManager.getInstance().getHdAccelerate();
        HCLog.i(TAG, " initMultiConfSurfaceViewAndHandle hd_decoder: " + hdAccelerate.getHdDecoder() + " hd_encoder: " + hdAccelerate.getHdEncoder());
        // 会议界面 views init
        HCLog.i(TAG, " initMultiConfSurfaceViewAndHandle  softDecConfig = " + true);

        remoteLargeSurfView =  ViERenderer.createRenderer(context, true);
        remoteFirstSurfView = ViERenderer.createRenderer(context, true);
        remoteSecondSurfView = ViERenderer.createRenderer(context, true);
        remoteThirdSurfView = ViERenderer.createRenderer(context, true);
        remoteFourthSurfView = ViERenderer.createRenderer(context, true);
        remoteFifthSurfView = ViERenderer.createRenderer(context, true);
        remoteSixthSurfView = ViERenderer.createRenderer(context, true);
        remoteSeventhSurfView = ViERenderer.createRenderer(context, true);
        remoteEighthSurfView = ViERenderer.createRenderer(context, true);


        // Indices are read after all nine views exist. Each one is the key that the SDK and the
        // lookup methods use for that view.
        remoteLargeSurfViewIdx = ViERenderer.getIndexOfSurface(remoteLargeSurfView);
        remoteFirstSurfViewIdx = ViERenderer.getIndexOfSurface(remoteFirstSurfView);
        remoteSecondSurfViewIdx = ViERenderer.getIndexOfSurface(remoteSecondSurfView);
        remoteThirdSurfViewIdx = ViERenderer.getIndexOfSurface(remoteThirdSurfView);
        remoteFourthViewIdx = ViERenderer.getIndexOfSurface(remoteFourthSurfView);
        remoteFifthViewIdx = ViERenderer.getIndexOfSurface(remoteFifthSurfView);
        remoteSixthViewIdx = ViERenderer.getIndexOfSurface(remoteSixthSurfView);
        remoteSeventhViewIdx = ViERenderer.getIndexOfSurface(remoteSeventhSurfView);
        remoteEighthViewIdx = ViERenderer.getIndexOfSurface(remoteEighthSurfView);
        // localCallIndex is logged here too; it is still 0 if initCallVideoRaw has not run yet.
        HCLog.i(TAG, " initMultiConfSurfaceViewAndHandle remoteLargeSurfViewIdx= " + remoteLargeSurfViewIdx + " remoteFirstSurfViewIdx= " + remoteFirstSurfViewIdx +
                " remoteSecondSurfViewIdx= " + remoteSecondSurfViewIdx + " remoteThirdSurfViewIdx= " + remoteThirdSurfViewIdx + " remoteFourthViewIdx=" + remoteFourthViewIdx +
                " remoteFifthViewIdx=" + remoteFifthViewIdx + " remoteSixthViewIdx=" + remoteSixthViewIdx + " remoteSeventhViewIdx=" + remoteSeventhViewIdx + " remoteEighthViewIdx=" + remoteEighthViewIdx + "" +
                " localCallIndex=" + localCallIndex);
        // Every surface is registered with the same first and last arguments; only the index
        // differs.
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteLargeSurfViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteFirstSurfViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteSecondSurfViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteThirdSurfViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteFourthViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteFifthViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteSixthViewIdx,6);
        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteSeventhViewIdx,6);

        TupConfSDKManager.getInstance().updateVideoWindow(0, remoteEighthViewIdx,6);

        // The large slot plus eight numbered slots map one-to-one onto the index fields. The
        // setters spell Seven and Eight where the fields spell Seventh and Eighth.
        HwmMobileRemoteViewHandleInfo mobileRemoteViewHandleInfo = new HwmMobileRemoteViewHandleInfo();
        mobileRemoteViewHandleInfo.setRemoteLargeViewIdx(remoteLargeSurfViewIdx);
        mobileRemoteViewHandleInfo.setRemoteFirstViewIdx(remoteFirstSurfViewIdx);
        mobileRemoteViewHandleInfo.setRemoteSecondViewIdx(remoteSecondSurfViewIdx);
        mobileRemoteViewHandleInfo.setRemoteThirdViewIdx(remoteThirdSurfViewIdx);

        mobileRemoteViewHandleInfo.setRemoteFourthViewIdx(remoteFourthViewIdx);
        mobileRemoteViewHandleInfo.setRemoteFifthViewIdx(remoteFifthViewIdx);
        mobileRemoteViewHandleInfo.setRemoteSixthViewIdx(remoteSixthViewIdx);
        mobileRemoteViewHandleInfo.setRemoteSevenViewIdx(remoteSeventhViewIdx);

        mobileRemoteViewHandleInfo.setRemoteEightViewIdx(remoteEighthViewIdx);


        // Sent only after every index is set, so the SDK receives the full set in one call.
        TupConfSDKManager.getInstance().setMobileRemoteViewHandle(mobileRemoteViewHandleInfo);

        isMultiConfInit = true;
    }

    public SurfaceView getRemoteFirstSurfView(){
        return remoteFirstSurfView;
    }

    public SurfaceView getRemoteSecondSurfView(){
        return remoteSecondSurfView;
    }

    public SurfaceView getRemoteThirdSurfView(){
        return remoteThirdSurfView;
    }

    public SurfaceView getRemoteLargeSurfView(){
        return remoteLargeSurfView;
    }

    public int getRemoteLargeSurfViewIdx(){
        return remoteLargeSurfViewIdx;
    }

    @Override
    public int getRemoteLargeSurfViewIndex() {
        // Same value as getRemoteLargeSurfViewIdx, which is 0 before multi-stream init.
        return getRemoteLargeSurfViewIdx();
    }

    @Override
    public int controlRenderVideo(int callId, boolean isOpen) {
        // Returns the SDK result unchanged.
        return TupConfSDKManager.getInstance().controlRenderVideo(callId, isOpen);
    }

    @Override
    public void updateVideoWindow(int videoWndType, int render, int displayType) {
        TupConfSDKManager.getInstance().updateVideoWindow(videoWndType, render, displayType);
    }

    public int getRemoteFirstSurfViewIdx(){
        return remoteFirstSurfViewIdx;
    }

    public int getRemoteSecondSurfViewIdx(){
        return remoteSecondSurfViewIdx;
    }

    public int getRemoteThirdSurfViewIdx(){
        return remoteThirdSurfViewIdx;
    }

    public SurfaceView getRemoteFourthSurfView(){
        return remoteFourthSurfView;
    }

    public SurfaceView getRemoteFifthSurfView(){
        return remoteFifthSurfView;
    }

    public SurfaceView getRemoteSixthSurfView(){
        return remoteSixthSurfView;
    }

    public SurfaceView getRemoteSeventhSurfView(){
        return remoteSeventhSurfView;
    }

    public SurfaceView getRemoteEighthSurfView(){
        return remoteEighthSurfView;
    }

    public int getRemoteFourthViewIdx() {
        return remoteFourthViewIdx;
    }

    public int getRemoteFifthViewIdx() {
        return remoteFifthViewIdx;
    }

    public int getRemoteSixthViewIdx() {
        return remoteSixthViewIdx;
    }

    public int getRemoteSeventhViewIdx() {
        return remoteSeventhViewIdx;
    }

    public int getRemoteEighthViewIdx() {
        return remoteEighthViewIdx;
    }

    /** Runs work at once when already on the main thread, otherwise posts it there. */
    private static Scheduler mainThread() {
        // Compares loopers rather than threads. A thread without a looper gets null from myLooper,
        // which never equals the main looper, so work from such a thread is posted.
        return Looper.myLooper() == Looper.getMainLooper() ? Schedulers.trampoline() : AndroidSchedulers.mainThread();
    }

    /**
     * Runs on the main thread because the views are created there: at once when called from it,
     * otherwise posted there, like clearCallVideo. Errors are only logged, so the caller gets no
     * failure signal.
     */
    public void initCallVideo(Context context) {
        // Observable.just(true) serves only as a single trigger, and its value is ignored.
        Observable.just(true).observeOn(mainThread()).subscribe(aBoolean -> initCallVideoRaw(context), throwable -> HCLog.e(TAG, throwable.toString()));
    }

    /**
     * Public and synchronous, so calling it directly skips the main-thread hop that initCallVideo
     * adds.
     */
    public void initCallVideoRaw(Context context) {
        if (isInit) {
            HCLog.d(TAG, "CallVideo is already init.");
            return;
        }

        HCLog.i(TAG, "start init CallVideo");
        // Set before any view is built, so a repeated call during setup returns early instead of
        // building a second set.
        isInit = true;

        // Reading the devices first also fills numberOfCameras before any caller of getCameraNum
        // needs it.
        getDeviceInfo();

        // 呼叫view init
        localHideView = ViERenderer.createLocalRenderer(context);
        localHideView.setZOrderOnTop(false);

        localCallView = ViERenderer.createRenderer(context, true);

        HwmVideoHdAccelerate hdAccelerate = TupConfSDKManager.getInstance().getHdAccelerate();
        HCLog.i(TAG, " initCallVideo hd_decoder: " + hdAccelerate.getHdDecoder() + " hd_encoder: " + hdAccelerate.getHdEncoder());
        remoteCallView = ViERenderer.createRenderer(context, true);
        bfcpCallView = ViERenderer.createRenderer(context, true);

        // setZOrderOnTop(false) keeps these surfaces below the window. localCallView also gets
        // setZOrderMediaOverlay(true), so it draws above the other media surfaces such as
        // remoteCallView.
        remoteCallView.setZOrderOnTop(false);
        localCallView.setZOrderOnTop(false);
        localCallView.setZOrderMediaOverlay(true);

        // Indices are read only after the views exist. bfcpCallIndex is stored but left out of the
        // log line below.
        localCallIndex = ViERenderer.getIndexOfSurface(localCallView);
        remoteCallIndex = ViERenderer.getIndexOfSurface(remoteCallView);
        bfcpCallIndex = ViERenderer.getIndexOfSurface(bfcpCallView);
        HCLog.i(TAG, "localCallIndex: " + localCallIndex + " remoteCallIndex: " + remoteCallIndex);

        // 呼叫界面设置
        TupConfSDKManager.getInstance().setVideoRenderInfo(1, 2);
        TupConfSDKManager.getInstance().setVideoRenderInfo(0, 1);

        HCLog.i(TAG, "end init CallVideo ");
    }

    /**
     * Runs on the main thread: at once when called from it, otherwise posted there, so from
     * another thread isVideoInit can still return true right after this call returns.
     */
    public void clearCallVideo() {
        // Steps run in this order: mark the state uninitialized, free the local renderer resource,
        // clear the renderer slot of every stored index, then detach, hide and drop each view that
        // exists. Slots are cleared even for multi-stream indices that were never initialized,
        // which are 0 at that point.
        Observable.just(true).observeOn(mainThread()).subscribe(aBoolean -> {
            HCLog.i(TAG, "start clearCallVideo");
            // Reset first, so isVideoInit reports false while the rest of the teardown is still
            // running on the main thread.
            isInit = false;
            ViERenderer.freeLocalRenderResource();

            ViERenderer.setSurfaceNullFromIndex(remoteCallIndex);
            ViERenderer.setSurfaceNullFromIndex(localCallIndex);
            ViERenderer.setSurfaceNullFromIndex(bfcpCallIndex);

            ViERenderer.setSurfaceNullFromIndex(remoteLargeSurfViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteFirstSurfViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteSecondSurfViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteThirdSurfViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteFourthViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteFifthViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteSixthViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteSeventhViewIdx);
            ViERenderer.setSurfaceNullFromIndex(remoteEighthViewIdx);

            // Each view block runs only for a view that exists, so a second clear skips these
            // blocks and only repeats the index-based calls above.
            if (null != localCallView) {
                ViERenderer.setSurfaceNull(localCallView);
                localCallView.setVisibility(View.GONE);
                localCallView = null;
            }

            if (null != remoteCallView) {
                ViERenderer.setSurfaceNull(remoteCallView);
                remoteCallView.setVisibility(View.GONE);
                remoteCallView = null;
            }

            if (null != bfcpCallView) {
                ViERenderer.setSurfaceNull(bfcpCallView);
                bfcpCallView.setVisibility(View.GONE);
                bfcpCallView = null;
            }

            // localHideView is only hidden and dropped; it gets no setSurfaceNull call like the
            // others.
            if (null != localHideView) {
                localHideView.setVisibility(View.GONE);
                localHideView = null;
            }

            if (null != remoteLargeSurfView) {
                ViERenderer.setSurfaceNull(remoteLargeSurfView);
                remoteLargeSurfView.setVisibility(View.GONE);
                remoteLargeSurfView = null;
            }

            if (null != remoteFirstSurfView) {
                ViERenderer.setSurfaceNull(remoteFirstSurfView);
                remoteFirstSurfView.setVisibility(View.GONE);
                remoteFirstSurfView = null;
            }

            if (null != remoteSecondSurfView) {
                ViERenderer.setSurfaceNull(remoteSecondSurfView);
                remoteSecondSurfView.setVisibility(View.GONE);
                remoteSecondSurfView = null;
            }

            if (null != remoteThirdSurfView) {
                ViERenderer.setSurfaceNull(remoteThirdSurfView);
                remoteThirdSurfView.setVisibility(View.GONE);
                remoteThirdSurfView = null;
            }

            if (null != remoteFourthSurfView) {
                ViERenderer.setSurfaceNull(remoteFourthSurfView);
                remoteFourthSurfView.setVisibility(View.GONE);
                remoteFourthSurfView = null;
            }

            if (null != remoteFifthSurfView) {
                ViERenderer.setSurfaceNull(remoteFifthSurfView);
                remoteFifthSurfView.setVisibility(View.GONE);
                remoteFifthSurfView = null;
            }

            if (null != remoteSixthSurfView) {
                ViERenderer.setSurfaceNull(remoteSixthSurfView);
                remoteSixthSurfView.setVisibility(View.GONE);
                remoteSixthSurfView = null;
            }

            if (null != remoteSeventhSurfView) {
                ViERenderer.setSurfaceNull(remoteSeventhSurfView);
                remoteSeventhSurfView.setVisibility(View.GONE);
                remoteSeventhSurfView = null;
            }

            if (null != remoteEighthSurfView) {
                ViERenderer.setSurfaceNull(remoteEighthSurfView);
                remoteEighthSurfView.setVisibility(View.GONE);
                remoteEighthSurfView = null;
            }
            // Cleared so that initMultiConfSurfaceViewAndHandle builds a new set next time.
            isMultiConfInit = false;
            HCLog.d(TAG, "end clearCallVideo");
        }, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    public SurfaceView getLocalHideView() {
        return localHideView;
    }

    public SurfaceView getRemoteBfcpView() {
        return bfcpCallView;
    }

    public SurfaceView getLocalCallView() {
        return localCallView;
    }

    public int getLocalCallIndex() {
        return localCallIndex;
    }

    public SurfaceView getRemoteCallView() {
        return remoteCallView;
    }

    public int getRemoteCallIndex() {
        return remoteCallIndex;
    }

    public int getBfcpCallIndex() {
        return bfcpCallIndex;
    }

    /**
     * Reads the flag directly, with no thread hop.
     */
    public boolean isVideoInit() {
        return isInit;
    }

    public void switchCamera() {
        TupConfSDKManager.getInstance().openCamera();
    }

    public void openCamera(boolean isOpen) {
        TupConfSDKManager.getInstance().openCamera(isOpen);
    }

    public int openBeauty(boolean isOpen) {
        return TupConfSDKManager.getInstance().openBeauty(isOpen);
    }

    /**
     * Returns the cached count when it is nonzero. Otherwise it asks the SDK again with the same
     * query getDeviceInfo uses for cameras, so a device that reports 0 cameras is queried on every
     * call.
     */
    public int getCameraNum() {
        if (0 != numberOfCameras) {
            return numberOfCameras;
        }

        HwmDeviceInfoNotify deviceData = TupConfSDKManager.getInstance().getDeviceInfo(2);
        numberOfCameras = deviceData.getDeviceNum();

        return numberOfCameras;
    }

    /**
     * Checks indices in a fixed order and returns the view of the first match, so if two stored
     * indices were equal, the earlier field wins. Before any init all indices are 0, so index 0
     * matches localCallIndex and returns null. After clearCallVideo the old indices still match,
     * but their views are null, so the result is null as well.
     */
    public SurfaceView getSurfaceViewFromIndex(int videoSurfaceIndex){
        HCLog.d(TAG, "getSurfaceViewFromIndex start: index = " + videoSurfaceIndex + ", isInit = " + isInit);
        if (videoSurfaceIndex == this.localCallIndex){
            return (null != this.localCallView) ? this.localCallView : null;
        } else if (videoSurfaceIndex == this.remoteCallIndex){
            return (null != this.remoteCallView) ?this.remoteCallView : null;
        } else if (videoSurfaceIndex == this.remoteLargeSurfViewIdx){
            return (null != this.remoteLargeSurfView) ?this.remoteLargeSurfView : null;
        } else if (videoSurfaceIndex == this.remoteFirstSurfViewIdx){
            return (null != this.remoteFirstSurfView) ?this.remoteFirstSurfView : null;
        } else if (videoSurfaceIndex == this.remoteSecondSurfViewIdx){
            return (null != this.remoteSecondSurfView) ?this.remoteSecondSurfView : null;
        } else if (videoSurfaceIndex == this.remoteThirdSurfViewIdx){
            return (null != this.remoteThirdSurfView) ?this.remoteThirdSurfView : null;
        } else if (videoSurfaceIndex == this.remoteFourthViewIdx){
            return (null != this.remoteFourthSurfView) ?this.remoteFourthSurfView : null;
        } else if (videoSurfaceIndex == this.remoteFifthViewIdx){
            return (null != this.remoteFifthSurfView) ?this.remoteFifthSurfView : null;
        } else if (videoSurfaceIndex == this.remoteSixthViewIdx){
            return (null != this.remoteSixthSurfView) ?this.remoteSixthSurfView : null;
        } else if (videoSurfaceIndex == this.remoteSeventhViewIdx){
            return (null != this.remoteSeventhSurfView) ?this.remoteSeventhSurfView : null;
        } else if (videoSurfaceIndex == this.remoteEighthViewIdx){
            return (null != this.remoteEighthSurfView) ?this.remoteEighthSurfView : null;
        } else{
            HCLog.d(TAG, "getSurfaceViewFromIndex the index not match!");
        }
        return null;
    }

    public int getIndexFromSurfaceView(SurfaceView surfaceView){
        HCLog.d(TAG,"getIndexFromSurfaceView start: isInit = " + isInit);
        // -1 is returned when no view matches.
        int result = -1;
        // Compares by reference. A null argument equals any view field that is still null, so
        // before init or after clearCallVideo, passing null matches localCallView and returns
        // localCallIndex rather than -1.
        if (surfaceView == localCallView){
            result = this.localCallIndex;
        }else if(surfaceView == remoteCallView){
            result = this.remoteCallIndex;
        }else if(surfaceView == remoteLargeSurfView){
            result = this.remoteLargeSurfViewIdx;
        }else if(surfaceView == remoteFirstSurfView){
            result = this.remoteFirstSurfViewIdx;
        }else if(surfaceView == remoteSecondSurfView){
            result = this.remoteSecondSurfViewIdx;
        }else if(surfaceView == remoteThirdSurfView){
            result = this.remoteThirdSurfViewIdx;
        }else if(surfaceView == remoteFourthSurfView){
            result = this.remoteFourthViewIdx;
        }else if(surfaceView == remoteFifthSurfView){
            result = this.remoteFifthViewIdx;
        }else if(surfaceView == remoteSixthSurfView){
            result = this.remoteSixthViewIdx;
        }else if(surfaceView == remoteSeventhSurfView){
            result = this.remoteSeventhViewIdx;
        }else if(surfaceView == remoteEighthSurfView){
            result = this.remoteEighthViewIdx;
        }else
            HCLog.d(TAG,"getIndexFromSurfaceView the SurfaceView not match!");

        return result;
    }

    public CircleNotifyParam getCircleNotifyPara(int index){
        HCLog.d(TAG, "getCircleNotifyPara: index = " + index);
        // Returns null for an index never set, and containsKey keeps the toString below from
        // running on a missing entry.
        if(!circleNotifyParaMap.containsKey(index))
        {
            HCLog.d(TAG, "getCircleNotifyPara: tup does not notify the param of index!");
            return null;
        }
        // Values come only from setCircleNotifyPara, which calls toString on the param before
        // storing it. A null param therefore throws there and never lands in the map.
        CircleNotifyParam circleNotifyParam = circleNotifyParaMap.get(index);
        HCLog.d(TAG, "getCircleNotifyPara: index = " + index + ", param = " + circleNotifyParam.toString());
        return circleNotifyParam;
    }

    public void setCircleNotifyPara(int index, CircleNotifyParam circleNotifyParam){
        // Replaces any earlier entry for the same index. Nothing here checks the index against the
        // stored surface indices.
        HCLog.d(TAG, "setCircleNotifyPara: index = " + index + ", param = " + circleNotifyParam.toString());
        circleNotifyParaMap.put(index, circleNotifyParam);
    }
}
