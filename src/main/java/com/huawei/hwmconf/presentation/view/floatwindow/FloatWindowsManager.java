/*
 * Manages the overlay windows shown while a conference or call runs outside the main screen. There
 * are four: an audio window, a video window, a screen-share window with an annotation toolbar, and
 * a 1x1 window hosting the SDK's local hidden video surface. One shared instance keeps each window
 * and its layout params in fields. A non-null view field marks a mode as active, and the matching
 * remove method clears it again. showFloatWindow is the usual entry: it checks overlay permission,
 * prefers a conference over a call and audio over video, then calls the create methods. While the
 * video window is up, an orientation listener forwards coarse device rotation to the SDK.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.interactor.ConfRoleStrategyFactory;
import com.huawei.hwmconf.sdk.CallApi;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.ScreenShareApi;
import com.huawei.hwmconf.sdk.model.conf.entity.DisplayRotation;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.eventbus.FloatWindowState;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmfoundation.utils.rom.HuaweiUtils;
import com.huawei.hwmfoundation.utils.rom.MeizuUtils;
import com.huawei.hwmfoundation.utils.rom.MiuiUtils;
import com.huawei.hwmfoundation.utils.rom.OppoUtils;
import com.huawei.hwmfoundation.utils.rom.RomUtils;
import com.huawei.hwmfoundation.utils.rom.VivoUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

// 浮窗管理类
public class FloatWindowsManager {
    private static final String TAG = "FloatWindowsManager";

    /**
     * Created lazily in getInstance; volatile plus the synchronized getter gives every thread the
     * same single instance.
     */
    private static volatile FloatWindowsManager mInstance = null;

    /**
     * Last value given to openOrCloseFloatingWindowPrompt, true only for 1; kept even when no
     * audio window exists so hadAddVideoPrompt can report it.
     */
    private boolean haveAddVideoPrompt = false;
    /**
     * Refreshed on every isAutoCameraDirection call; true when the stored camera direction
     * preference equals the auto resource id.
     */
    private boolean isAutoCameraDirection = true;
    /**
     * Stored camera direction preference, a string resource id, read by isAutoCameraDirection and
     * mapped to a rotation by getCurrentRotation.
     */
    private int cameraDirection;
    private AudioFloatWindowView audioFloatWindow;
    private VideoFloatWindowView videoFloatWindow;
    /**
     * Cached by getWindowManager from the first context passed; the screen-share methods do not
     * use it and look up the application context's window manager instead.
     */
    private WindowManager mWindowManager;

    private ScreenShareFloatWindowView screenShareFloatWindow;
    private WindowManager.LayoutParams screenShareFloatWindowParams;
    private AnnotationWinManager annotToolbarManager;
    /**
     * LinearLayout host for the SDK's local hidden SurfaceView; set together with wmParams and
     * cleared together in removeLocalHideView.
     */
    private ViewGroup localHideViewGroup;
    private WindowManager.LayoutParams audioFloatWindowParams;
    private WindowManager.LayoutParams videoFloatWindowParams;
    private LayoutParams wmParams;
    private CallApi mCallApi;
    private ScreenShareApi mScreenShareApi;
    /**
     * Built once and reused; enabled by initOrientationEventListener and only disabled, not
     * released, when the video window is removed.
     */
    private OrientationEventListener mOrientationEventListener;

    /**
     * Registering in the constructor means the single instance receives FloatWindowState events
     * for its whole lifetime; nothing in this class unregisters it.
     */
    private FloatWindowsManager() {
        EventBus.getDefault().register(this);
    }

    public static synchronized FloatWindowsManager getInstance() {
        if (mInstance == null) {
            mInstance = new FloatWindowsManager();
        }
        return mInstance;
    }

    /**
     * Delivered on the main thread, so the window removals below run on the UI thread. Null events
     * and every other action are ignored. The end and leave requests are sent first, then the
     * audio and video windows are removed without waiting for the SDK callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeFloatWindowState(FloatWindowState state) {
        if (state == null) {
            return;
        }
        // Calling equals on the literal keeps a null action from throwing.
        if ("close_float_window_and_end_conf_action".equals(state.action)) {
            endCallOrLeaveConf();
            removeAllFloatWindow(Utils.getApp());
        }
    }

    /**
     * Call and conference are checked independently, so when both exist both are ended. The
     * callbacks only log; their outcome is not passed back to any caller.
     */
    private void endCallOrLeaveConf() {
        if (HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist()) {
            HWMConf.getInstance().getConfSdkApi().getCallApi().endCall(
                    new HwmCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            HCLog.i(TAG, " endCall onSuccess ");
                        }

                        @Override
                        public void onFailed(int reason, String desc) {
                            HCLog.e(TAG, " endCall onFailed ");
                        }
                    }
            );
        }
        if (HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist()) {
            HWMConf.getInstance().getConfSdkApi().getConfApi().leaveConf(7,
                    new HwmCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer result) {
                            HCLog.i(TAG, " leaveConf onSuccess ");
                        }

                        @Override
                        public void onFailed(int reason, String desc) {
                            HCLog.e(TAG, " leaveConf onFailed ");
                        }
                    }
            );
        }
    }

    /**
     * Opens the system overlay settings screen for this app's package; the activity receives the
     * outcome in onActivityResult under requestCode.
     */
    private void commonROMPermissionApplyInternal(Activity activity, int requestCode)
            throws NoSuchFieldException, IllegalAccessException {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing when an audio window already exists. confTime is an elapsed time in seconds
     * handed to the view. Params are built here only if none remain from before; the remove method
     * nulls them, so they are normally rebuilt.
     */
    public void createAudioFloatWindow(Context context, long confTime) {
        HCLog.i(TAG, "create AudioFloatWindow start");

        WindowManager wm = getWindowManager(context);

        int screenWidth = LayoutUtil.getScreenWidth(Utils.getApp());
        int paddingRightEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_10);
        int paddingTopEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_84);
        int statusBarHeight = LayoutUtil.getStatusBarHeight(Utils.getApp());

        if (audioFloatWindow == null) {
            audioFloatWindow = new AudioFloatWindowView(context, confTime);
            if (audioFloatWindowParams == null) {
                audioFloatWindowParams = new WindowManager.LayoutParams();
                audioFloatWindowParams.packageName = context.getPackageName();
                // Window type by API level: 26 and up uses TYPE_APPLICATION_OVERLAY, 24 to 25
                // TYPE_PHONE, and 23 or lower TYPE_TOAST. The next check forces TYPE_TOAST on
                // every non-MIUI device below 25, so only MIUI keeps TYPE_PHONE on API 24.
                if (Build.VERSION.SDK_INT >= 26) {
                    audioFloatWindowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT > 23) {
                    audioFloatWindowParams.type = LayoutParams.TYPE_PHONE;
                } else {
                    audioFloatWindowParams.type = LayoutParams.TYPE_TOAST;
                }

                if (!RomUtils.checkIsMiuiRom() && Build.VERSION.SDK_INT < 25) {
                    audioFloatWindowParams.type = LayoutParams.TYPE_TOAST;
                }
                audioFloatWindowParams.format = PixelFormat.RGBA_8888;
                // NOT_TOUCH_MODAL lets touches outside the small window reach whatever is below
                // it, and NOT_FOCUSABLE keeps key input such as Back away from the window.
                audioFloatWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                audioFloatWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                audioFloatWindowParams.width = audioFloatWindow.getmViewWidth();
                audioFloatWindowParams.height = audioFloatWindow.getmViewHeight();
                // Right-aligned near the top. For example, a 1080 px screen with 30 px padding and
                // a 240 px wide view gives x = 1080 - 30 - 240 = 810. y subtracts the status bar
                // height, so 252 - 72 gives 180.
                audioFloatWindowParams.x = screenWidth - paddingRightEdge - audioFloatWindowParams.width;
                audioFloatWindowParams.y = paddingTopEdge - statusBarHeight;
            }
            audioFloatWindow.setParams(audioFloatWindowParams);
            wm.addView(audioFloatWindow, audioFloatWindowParams);
            // Keeps the display awake for as long as the attached window is shown.
            audioFloatWindow.setKeepScreenOn(true);
            HCLog.i(TAG, "create AudioFloatWindow end");
        }
    }

    /**
     * Always rebuilds: removing any existing window first also nulls the params, so both null
     * checks below pass and a fresh view and params are created.
     */
    public void createScreenShareFloatWindow(Context context) {
        HCLog.i(TAG, "create ScreenShareFloatWindow start");
        removeScreenShareFloatWindow(context);
        int screenHeight = LayoutUtil.getScreenHeight(Utils.getApp());
        int leftEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_15);
        int bottomEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_162);
        if (screenShareFloatWindow == null) {
            screenShareFloatWindow = new ScreenShareFloatWindowView(context);
            if (screenShareFloatWindowParams == null) {
                screenShareFloatWindowParams = new WindowManager.LayoutParams();
                screenShareFloatWindowParams.packageName = context.getPackageName();
                screenShareFloatWindowParams.type = LayoutUtil.getFloatWinLayoutParamsType();
                screenShareFloatWindowParams.format = PixelFormat.RGBA_8888;
                screenShareFloatWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                screenShareFloatWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                screenShareFloatWindowParams.width = screenShareFloatWindow.getmViewWidth();
                screenShareFloatWindowParams.height = screenShareFloatWindow.getmViewHeight();
                // Pinned near the bottom-left. For example, a screen height of 2340 px and a
                // bottom edge of 486 px give y = 1854.
                screenShareFloatWindowParams.x = leftEdge;
                screenShareFloatWindowParams.y = screenHeight - bottomEdge;
            }
            screenShareFloatWindow.setParams(screenShareFloatWindowParams);
            screenShareFloatWindow.setKeepScreenOn(true);
            // Uses the application context's window manager, the same lookup that
            // removeScreenShareFloatWindow uses, rather than the cached mWindowManager.
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.addView(screenShareFloatWindow, screenShareFloatWindowParams);
            HCLog.i(TAG, "create ScreenShareFloatWindow end");
        }
    }

    /**
     * Builds the listener once, then on each call enables it if the device can report orientation
     * and disables it otherwise.
     */
    void initOrientationEventListener(Context context) {
        if (mOrientationEventListener == null) {
            // rotation is the sensor angle in degrees clockwise, 0 to 359, or ORIENTATION_UNKNOWN
            // (-1).
            mOrientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
                @Override
                public void onOrientationChanged(int rotation) {
                    int ori = context.getResources().getConfiguration().orientation;
                    int degree;
                    // Only angles within a few degrees of a right angle map to an index from 0 to
                    // 3; anything in between returns without a report. For example, 92 gives 1 and
                    // 45 is ignored. -1 also lands in the first branch, because it is below 10.
                    if (rotation > 350 || rotation < 10) {
                        // 0度：手机默认竖屏状态（home键在正下方）
                        degree = 0;
                    } else if (rotation > 85 && rotation < 95) {
                        // 90度：手机顺时针旋转90度横屏（home建在左侧）
                        degree = 1;
                    } else if (rotation > 170 && rotation < 190) {
                        // 180度：手机顺时针旋转180度（home建在上方）
                        degree = 2;
                    } else if (rotation > 265 && rotation < 275) {
                        // 270度：手机顺时针旋转270度横屏，（home在右侧）
                        degree = 3;
                    } else {
                        return;
                    }
                    // Configuration reports 1 for portrait and 2 for landscape, so a tablet skips
                    // index 1 while portrait and index 2 while landscape.
                    if (LayoutUtil.isTablet(context) && degree == ori) {
                        return;
                    }

                    // Needed because ORIENTATION_UNKNOWN (-1) was already mapped to index 0 above;
                    // this check keeps an unknown reading from being forwarded as 0.
                    if (OrientationEventListener.ORIENTATION_UNKNOWN == rotation) {
                        return;
                    }

                    // On a phone whose configuration is landscape, an upside-down reading (index
                    // 2) is not forwarded.
                    if (ori == Configuration.ORIENTATION_LANDSCAPE
                            && degree == 2 && !LayoutUtil.isTablet(context)) {
                        return;
                    }
                    FloatWindowsManager.this.mobileOrientationChanged(degree);
                }
            };
        }
        if (mOrientationEventListener.canDetectOrientation()) {
            HCLog.i(TAG, "Can detect orientation");
            mOrientationEventListener.enable();
        } else {
            HCLog.i(TAG, "Cannot detect orientation");
            mOrientationEventListener.disable();
        }
    }

    /**
     * 创建annotToolbarManager实例
     */
    public void createAnnotToolbarManager()
    {
        HCLog.i(TAG, " enter createAnnotToolbarManager");
        // Destroying the previous manager first keeps at most one alive; calling this twice leaves
        // only the newest.
        removeAnnotToolbarManager();
        annotToolbarManager = new AnnotationWinManager();
        HCLog.i(TAG, " leave createAnnotToolbarManager");
    }

    /**
     * 显示toolbar
     */
    public void showAnnotationToolbar()
    {
        HCLog.i(TAG, " enter showAnnotationToolbar ");

        // No-op until createAnnotToolbarManager has run, or after removeAnnotToolbarManager has
        // cleared the field.
        if (annotToolbarManager != null) {
            annotToolbarManager.showAnnotationToolbar();
        }
        HCLog.i(TAG, " leave showAnnotationToolbar ");
    }

    /**
     * 移除toolbar
     */
    public void removeAnnotToolbarManager()
    {
        HCLog.i(TAG, " enter removeAnnotToolbarManager ");
        if (annotToolbarManager != null) {
            // destroy() runs before the field is nulled; afterwards the show and update calls
            // become no-ops.
            annotToolbarManager.destroy();
            annotToolbarManager = null;
        }
        HCLog.i(TAG, " leave removeAnnotToolbarManager ");
    }

    /**
     * No-op unless the video window exists.
     */
    public void refreshVideoFloatWinView() {
        if (videoFloatWindow != null) {
            videoFloatWindow.refreshView();
        }
    }

    /**
     * 刷新标注视图
     */
    public void updateAnnotDrawingView()
    {
        if (annotToolbarManager != null) {
            annotToolbarManager.updateAnnotationDrawingView();
        }
    }

    /**
     * 移除屏幕共享浮窗
     */
    public void removeScreenShareFloatWindow(Context context) {
        HCLog.i(TAG, "remove ScreenShareFloatWindow start " + screenShareFloatWindow);
        // Errors from clearData or the removal are logged. finally always clears both fields, so
        // the next create starts from scratch even when the view was never attached.
        if (screenShareFloatWindow != null) {
            try {
                screenShareFloatWindow.clearData();
                WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                wm.removeViewImmediate(screenShareFloatWindow);
            } catch (Exception e) {
                HCLog.e(TAG, "removeScreenShareFloatWindow e: " + e.toString());
            } finally {
                screenShareFloatWindow = null;
                screenShareFloatWindowParams = null;
                HCLog.i(TAG, "remove ScreenShareFloatWindow end");
            }
        }
    }

    /**
     * Removes the screen-share window, then destroys the annotation toolbar manager; each step is
     * a no-op when its part is absent.
     */
    public void removeAllScreenShareFloatWindow(Context context) {
        HCLog.i(TAG, "enter removeAllScreenShareFloatWindow ");
        removeScreenShareFloatWindow(context);
        removeAnnotToolbarManager();
        HCLog.i(TAG, "leave removeAllScreenShareFloatWindow ");
    }

    /**
     * Caches the window manager from the first context passed; later contexts are ignored.
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    /**
     * Only IllegalArgumentException, raised when the view is not attached, is caught. clearData
     * runs before removeView, and the fields are reset only after removeView returns.
     */
    public void removeAudioFloatWindow(Context context) {
        HCLog.i(TAG, "remove AudioFloatWindow start " + audioFloatWindow);
        if (audioFloatWindow != null) {
            try {
                WindowManager wm = getWindowManager(context);
                audioFloatWindow.clearData();
                wm.removeView(audioFloatWindow);
                audioFloatWindow = null;
                audioFloatWindowParams = null;
                HCLog.i(TAG, "remove AudioFloatWindow end ");
            } catch (IllegalArgumentException e) {
                HCLog.i(TAG, "catch not attached to window manager");
            }
        }
    }

    /**
     * Does nothing when a video window already exists. After attaching the view, it registers the
     * view's listeners and starts the orientation listener. Unless viewType is 3 or 1, it also
     * starts the multi-stream scan.
     */
    public void createVideoFloatWindow(Context context, boolean isLocalVideoViewShow, boolean isMainVideo, int viewType) {
        HCLog.i(TAG, "create VideoFloatWindow start");

        WindowManager wm = getWindowManager(context);

        int screenWidth = LayoutUtil.getScreenWidth(Utils.getApp());
        int paddingRightEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_10);
        int paddingTopEdge = context.getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_78);
        int statusBarHeight = LayoutUtil.getStatusBarHeight(Utils.getApp());

        if (videoFloatWindow == null) {
            videoFloatWindow = new VideoFloatWindowView(context, isLocalVideoViewShow, isMainVideo, viewType);
            if (videoFloatWindowParams == null) {
                videoFloatWindowParams = new WindowManager.LayoutParams();
                videoFloatWindowParams.packageName = context.getPackageName();
                if (Build.VERSION.SDK_INT >= 26) {
                    videoFloatWindowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT > 23) {
                    videoFloatWindowParams.type = LayoutParams.TYPE_PHONE;
                } else {
                    videoFloatWindowParams.type = LayoutParams.TYPE_TOAST;
                }
                if (!RomUtils.checkIsMiuiRom() && Build.VERSION.SDK_INT < 25) {
                    videoFloatWindowParams.type = LayoutParams.TYPE_TOAST;
                }
                videoFloatWindowParams.format = PixelFormat.RGBA_8888;
                videoFloatWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                videoFloatWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                videoFloatWindowParams.width = videoFloatWindow.getmViewWidth();
                videoFloatWindowParams.height = videoFloatWindow.getmViewHeight();
                // Same right-aligned placement as the audio window, but with its own top padding
                // resource.
                videoFloatWindowParams.x = screenWidth - paddingRightEdge - videoFloatWindowParams.width;
                videoFloatWindowParams.y = paddingTopEdge - statusBarHeight;
            }
            videoFloatWindow.setParams(videoFloatWindowParams);
            wm.addView(videoFloatWindow, videoFloatWindowParams);
            videoFloatWindow.setKeepScreenOn(true);
            // Paired with removeListener in removeVideoFloatWindow.
            videoFloatWindow.addListener();
            HCLog.i(TAG, "create VideoFloatWindow end");
            // Orientation tracking runs only while the video window exists; removeVideoFloatWindow
            // disables it.
            initOrientationEventListener(context);
            if (viewType != 3 && viewType != 1) {
                // startMultiStreamScanRequest checks isVideoFloatMode, which is true here because
                // videoFloatWindow was just set.
                startMultiStreamScanRequest();
            }
        }
    }

    /**
     * Undoes creation in order: clear data, drop listeners, detach, reset the fields, then disable
     * orientation updates. If removeView throws IllegalArgumentException, every later step is
     * skipped, including disabling the listener.
     */
    public void removeVideoFloatWindow(Context context) {
        HCLog.i(TAG, "remove VideoFloatWindow start " + videoFloatWindow);
        if (videoFloatWindow != null) {
            try {
                WindowManager wm = getWindowManager(context);
                videoFloatWindow.clearData();
                videoFloatWindow.removeListener();
                wm.removeView(videoFloatWindow);
                videoFloatWindow = null;
                videoFloatWindowParams = null;
                HCLog.i(TAG, "remove VideoFloatWindow end ");
                if (null != mOrientationEventListener) {
                    mOrientationEventListener.disable();
                }
            } catch (IllegalArgumentException e) {
                HCLog.i(TAG, "catch not attached to window manager");
            }
        }
    }

    /**
     * Leaves the screen-share window and the local hide window in place.
     */
    public void removeAllFloatWindow(Context context) {
        removeAudioFloatWindow(context);
        removeVideoFloatWindow(context);
    }

    /**
     * The video mode counts as active exactly while the view field is set.
     */
    public boolean isVideoFloatMode() {
        return null != videoFloatWindow;
    }

    /**
     * False when no video window exists; otherwise the view decides.
     */
    public boolean isShowDataInFloatWindow() {
        if (videoFloatWindow != null) {
            return videoFloatWindow.isShowDataInFloatWindow();
        }
        return false;
    }

    public boolean isAudioFloatMode() {
        return null != audioFloatWindow;
    }

    /**
     * Re-hosts the SDK's local hidden SurfaceView in a 1x1 overlay window at (-1,-1);
     * FLAG_LAYOUT_NO_LIMITS lets that position sit past the screen edge. Each call detaches both
     * the surface and its host, then attaches them again, so repeated calls leave one attached
     * host.
     */
    public void addLocalHideView(Context context) {
        HCLog.i(TAG, "addLocalHideView begin");
        WindowManager wm = getWindowManager(context);

        if (localHideViewGroup == null) {
            localHideViewGroup = new LinearLayout(context);
            if (wmParams == null) {
                wmParams = new LayoutParams();
                wmParams.packageName = context.getPackageName();
                if (Build.VERSION.SDK_INT >= 26) {
                    wmParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT > 23) {
                    wmParams.type = LayoutParams.TYPE_PHONE;
                } else {
                    wmParams.type = LayoutParams.TYPE_TOAST;
                }
                // Here the TOAST override covers non-MIUI devices below 26, so TYPE_PHONE is kept
                // only on MIUI at API 24 to 25.
                if (!RomUtils.checkIsMiuiRom() && Build.VERSION.SDK_INT < 26) {
                    wmParams.type = LayoutParams.TYPE_TOAST;
                }
                wmParams.gravity = Gravity.LEFT | Gravity.TOP;
                wmParams.flags = LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                wmParams.format = PixelFormat.RGBA_8888;
                wmParams.width = 1;
                wmParams.height = 1;
                wmParams.x = -1;
                wmParams.y = -1;
            }

        }

        SurfaceView localHideVV = HWMConf.getInstance().getConfSdkApi().getRenderApi().getLocalHideView();
        // Returns after possibly creating the host and params; the host is then left unattached.
        if (localHideVV == null) {
            HCLog.e(TAG, "localHideVV is null ");
            return;
        }

        // A View may have only one parent, so addView below would throw IllegalStateException if
        // the surface were still inside its old group.
        ViewParent oldhideVVPrt = localHideVV.getParent();
        if (oldhideVVPrt != null && oldhideVVPrt instanceof ViewGroup) {
            ViewGroup oldPrntViewGrp = (ViewGroup) oldhideVVPrt;
            oldPrntViewGrp.removeView(localHideVV);
        }

        // Clears the host and detaches it if attached, since adding a view that is already
        // attached to the window manager throws.
        localHideViewGroup.removeAllViews();
        if (localHideViewGroup.getParent() != null) {
            wm.removeViewImmediate(localHideViewGroup);
        }
        localHideViewGroup.addView(localHideVV);
        wm.addView(localHideViewGroup, wmParams);
        localHideViewGroup.setKeepScreenOn(true);
        HCLog.i(TAG, "addLocalHideView end");
    }

    /**
     * Detaches the host only if it is attached, then drops it and its params so the next add
     * builds fresh ones. The surface stays a child of the dropped host; the next addLocalHideView
     * frees it through the getParent check.
     */
    public void removeLocalHideView(Context context) {
        HCLog.i(TAG, "removeLocalHideView begin");
        if (localHideViewGroup != null) {
            WindowManager wm = getWindowManager(context);
            if (localHideViewGroup.getParent() != null) {
                wm.removeViewImmediate(localHideViewGroup);
            }
            localHideViewGroup = null;
            wmParams = null;
        }
        HCLog.i(TAG, "removeLocalHideView begin");
    }

    /**
     * Below API 23, MIUI, Meizu, Huawei and OPPO each get a ROM-specific check, tried in that
     * order. Every other case, including all devices on 23 and up, goes through
     * commonROMPermissionCheck.
     */
    public boolean checkPermission(Context context) {
        boolean hasPermission;
        if ((Build.VERSION.SDK_INT < 23 && RomUtils.checkIsMiuiRom())) {
            hasPermission = checkMiuiPermission(context);
        } else if (Build.VERSION.SDK_INT < 23 && RomUtils.checkIsMeizuRom()) {
            hasPermission = checkMeizuPermission(context);
        } else if (Build.VERSION.SDK_INT < 23 && RomUtils.checkIsHuaweiRom()) {
            hasPermission = checkHuaweiPermission(context);
        } else if (Build.VERSION.SDK_INT < 23 && RomUtils.checkIsOppoRom()) {
            hasPermission = oppoROMPermissionCheck(context);
        } else {
            hasPermission = commonROMPermissionCheck(context);
        }
        HCLog.i(TAG, "checkFloatWindowPermission: " + hasPermission);
        return hasPermission;
    }

    /**
     * Meizu is checked on every API level. A vivo ROM below V4 uses its own check and, if that
     * says no on 23 and up, defers to Settings.canDrawOverlays.
     */
    private boolean commonROMPermissionCheck(Context context) {
        if (RomUtils.checkIsMeizuRom()) {
            return checkMeizuPermission(context);
        }
        if (RomUtils.checkIsVivoRomLowerThanV4()) {
           boolean vivoResult = vivoPermissionCheck(context);
            //再次检测权限
            if (!vivoResult && Build.VERSION.SDK_INT >= 23) {
                boolean result = Settings.canDrawOverlays(context);
                return result;
            }
            return vivoResult;
        }
        // canDrawOverlays is called through reflection with the result preset to true, so if the
        // lookup or the invoke fails, the permission is reported as granted. Below 23 this method
        // returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            Boolean result = true;
            try {
                Class<?> clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                 result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (RuntimeException e) {
                HCLog.e(TAG, "RuntimeException error ");
            } catch (Exception e) {
                HCLog.e(TAG, "commonROMPermissionCheck error ");
            }
            return result;
        }
        return true;
    }

    private boolean checkHuaweiPermission(Context context) {
        return HuaweiUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMiuiPermission(Context context) {
        return MiuiUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMeizuPermission(Context context) {
        return MeizuUtils.checkFloatWindowPermission(context);
    }

    private boolean vivoPermissionCheck(Context context) {
        return VivoUtils.checkFloatWindowPermission(context);
    }

    private boolean oppoROMPermissionCheck(Context context) {
        return OppoUtils.checkFloatWindowPermission(context);
    }

    /**
     * A null activity only logs. Below 23, only MIUI, Meizu, Huawei and OPPO get a ROM-specific
     * request and requestCode is unused; other ROMs there get no request.
     */
    public void applyPermission(Activity context, int requestCode) {
        HCLog.i(TAG, "enter apply floatwindow permission ");
        if (context == null) {
            HCLog.e(TAG, "applyPermission activity is null ");
            return;
        }

        if (Build.VERSION.SDK_INT < 23) {
            if (RomUtils.checkIsMiuiRom()) {
                miuiROMPermissionApply(context);
            } else if (RomUtils.checkIsMeizuRom()) {
                meizuROMPermissionApply(context);
            } else if (RomUtils.checkIsHuaweiRom()) {
                huaweiROMPermissionApply(context);
            } else if (RomUtils.checkIsOppoRom()) {
                oppoROMPermissionApply(context);
            }
        } else {
            // From 23 on, Meizu is sent to its ROM flow and every other device to the system
            // overlay settings screen.
            commonROMPermissionApply(context, requestCode);
        }
    }


    private void huaweiROMPermissionApply(Context context) {
        HuaweiUtils.applyPermission(context);
    }

    private void meizuROMPermissionApply(Context context) {
        MeizuUtils.applyPermission(context);
    }

    private void miuiROMPermissionApply(Context context) {
        MiuiUtils.applyMiuiPermission(context);
    }

    private void oppoROMPermissionApply(Context context) {
        OppoUtils.applyOppoPermission(context);
    }

    private void commonROMPermissionApply(Activity context, int requestCode) {
        if (RomUtils.checkIsMeizuRom()) {
            meizuROMPermissionApply(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        } else {
            try {
                commonROMPermissionApplyInternal(context, requestCode);
            } catch (Exception e) {
                HCLog.e(TAG, " commonROMPermissionApply Exception");
            }
        }

    }

    /**
     * Only 1 counts as open; any other value records false. The flag is stored before the null
     * check, so it holds even with no audio window. The value is passed unchanged to the audio
     * window's prompt.
     */
    public void openOrCloseFloatingWindowPrompt(int visibility) {
        HCLog.i(TAG, " enter openOrCloseFloatWindowPrompt: " + visibility +
                ". (0 is close, 1 is open)");
        if (visibility == 1) {
            haveAddVideoPrompt = true;
        } else {
            haveAddVideoPrompt = false;
        }
        if (null == audioFloatWindow) {
            return;
        }
        audioFloatWindow.setWindowPromptVisibility(visibility);
    }

    public boolean hadAddVideoPrompt() {
        return haveAddVideoPrompt;
    }

    /**
     * Does nothing without overlay permission. A conference takes precedence over a call; with
     * neither, nothing is shown.
     */
    public void showFloatWindow() {
        if (!checkPermission(Utils.getApp())) {
            return;
        }
        if (getConfApi().isConfExist()) {
            showFloatWindowConf();
        } else if (getCallApi().isCallExist()) {
            showFloatWindowCall();
        }
    }

    private void showFloatWindowConf() {
        HCLog.i(TAG, " showFloatWindowConf ");
        boolean isAllow = HWMConf.getInstance().getConfSdkApi().getConfApi().isAllowAudienceJoin();
        boolean isConfPaused = HWMConf.getInstance().getConfSdkApi().getConfApi().isConfPaused();
        // An audience member counts as paused when audience join is disallowed or the conference
        // is paused.
        boolean isAudiencePaused = ConfUIConfig.getInstance().isAudience() && (!isAllow || isConfPaused);
        // Skips while screen sharing, and while not connected unless the audience-paused case
        // applies. So a paused audience member gets a window even while disconnected.
        if ((!getConfApi().isConfConnected() && !isAudiencePaused) || getScreenShareApi().isScreenSharing()) {
            HCLog.i(TAG, " showFloatWindowConf conf is not connect or is screen share ");
            return;
        }
        if (!getConfApi().isVideoConf()) {
            // 已经处于浮窗模式，将不会重复创建
            if (isAudioFloatMode()) {
                HCLog.i(TAG, " createAudioFloatWindow now is already in audio float window mode ");
                return;
            }
            // Elapsed time in whole seconds, truncated. A start at 1,000,000 ms and a current time
            // of 1,065,500 ms give 65,500 ms, which is passed as 65.
            long confTime = System.currentTimeMillis() - getConfApi().getConfStartTime();
            createAudioFloatWindow(Utils.getApp(), confTime / 1000);
        } else {
            // 已经处于浮窗模式，将不会重复创建
            if (isVideoFloatMode()) {
                HCLog.i(TAG, " createVideoFloatWindow now is already in video float window mode ");
                return;
            }
            int mode = ConfUIConfig.getInstance().getViewType();
            // Conference video windows are created through the role strategy with the configured
            // view type, not directly here.
            ConfRoleStrategyFactory.getStrategy().createVideoFloatWindow(mode);
        }

    }

    private void showFloatWindowCall() {
        if (!getCallApi().isCallConnected()) {
            return;
        }
        if (!getCallApi().isVideoCall()) {
            // 已经处于浮窗模式，将不会重复创建
            if (isAudioFloatMode()) {
                HCLog.i(TAG, " createAudioFloatWindow now is already in audio float window mode ");
                return;
            }

            // Same truncated seconds calculation as the conference path, based on the call's start
            // time.
            long callTime = System.currentTimeMillis() - getCallApi().getCallInfo().getStartTime();
            createAudioFloatWindow(Utils.getApp(), callTime / 1000);
        } else {
            // 已经处于浮窗模式，将不会重复创建
            if (isVideoFloatMode()) {
                HCLog.i(TAG, " createVideoFloatWindow now is already in video float window mode ");
                return;
            }
            // Calls use view type 0, which is neither 3 nor 1, so createVideoFloatWindow also
            // starts the multi-stream scan.
            createVideoFloatWindow(Utils.getApp(), false, false, 0);
        }
    }

    /**
     * Ignored unless the video window exists.
     */
    public void startMultiStreamScanRequest() {
        if (isVideoFloatMode()) {
            videoFloatWindow.startMultiStreamScanRequest();
        }
    }

    /**
     * Looked up once and cached, as getCallApi does; getConfApi below fetches the conference API
     * anew on every call.
     */
    private ScreenShareApi getScreenShareApi() {
        if (null == mScreenShareApi) {
            mScreenShareApi = HWMConf.getInstance().getConfSdkApi().getScreenShareApi();
        }
        return mScreenShareApi;
    }

    public ConfApi getConfApi() {
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    public CallApi getCallApi() {
        if (null == mCallApi) {
            mCallApi = HWMConf.getInstance().getConfSdkApi().getCallApi();
        }
        return mCallApi;
    }

    /**
     * With auto direction, the sensor index from 0 to 3 is forwarded as is. Otherwise the fixed
     * rotation from the preference replaces it: choosing the 90 option sends ROTATION_90's index
     * whatever the sensor reports.
     */
    private void mobileOrientationChanged(int orientation) {
        int rotation = orientation;
        if (!isAutoCameraDirection()) {
            rotation = getCurrentRotation(cameraDirection);
        }

        HWMConf.getInstance().getConfSdkApi().getDeviceApi().mobileOrientationChanged(rotation);
    }

    /**
     * Reads the preference on every call, defaulting to the auto resource id, and updates both
     * fields as a side effect. mobileOrientationChanged relies on cameraDirection being refreshed
     * here before it calls getCurrentRotation.
     */
    public boolean isAutoCameraDirection() {
        cameraDirection = PreferenceUtils.read("mjet_preferences",
                "CAMERA_DIRECTION", R.string.hwmconf_auto,
                Utils.getApp());
        isAutoCameraDirection = R.string.hwmconf_auto == cameraDirection;
        return isAutoCameraDirection;
    }

    /**
     * Maps a stored resource id to a DisplayRotation index; any id other than the four rotation
     * choices, including auto, yields ROTATION_0.
     */
    public int getCurrentRotation(int rotationFlag) {
        DisplayRotation rotation = DisplayRotation.ROTATION_0;
        if (rotationFlag == R.string.hwmconf_rotation_0) {
            rotation = DisplayRotation.ROTATION_0;
        } else if (rotationFlag == R.string.hwmconf_rotation_90) {
            rotation = DisplayRotation.ROTATION_90;
        } else if (rotationFlag == R.string.hwmconf_rotation_180) {
            rotation = DisplayRotation.ROTATION_180;
        } else if (rotationFlag == R.string.hwmconf_rotation_270) {
            rotation = DisplayRotation.ROTATION_270;
        }
        return rotation.getIndex();
    }
}
