/*
 * Runs local screen sharing for the in-meeting view. If the data conference is not joined when
 * share is clicked, a toast is shown and a 10-second join timer is armed. A data-conf
 * component-loaded or reconnect event then resumes sharing, or the timer ends with a timeout
 * toast. shareAction applies the share-lock and other-sharer rules, then checks floating-window
 * permission and asks the view for screen-capture permission. Start and stop notifications arrive
 * from ConfMsgHandler under keys 100001 and 100002: start sends the user home and opens a floating
 * window, stop removes the windows and brings the meeting back. addListener and removeListener
 * come as a pair, and destroy cancels both timers.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.util.TimerUtil;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.DataConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.ScreenShareApi;
import com.huawei.hwmconf.sdk.SimpleDataConfListener;
import com.huawei.hwmconf.sdk.common.IViewDataObserver;
import com.huawei.hwmconf.sdk.model.dataconf.DataConfManager;
import com.huawei.hwmconf.sdk.util.ConfMsgHandler;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

public class ShareHelperImpl implements ShareHelper, IViewDataObserver {
    private final static String TAG = ShareHelperImpl.class.getSimpleName();

    /**
     * Filled on first use by getScreenShareController and cleared by destroy.
     */
    private ScreenShareApi mScreenShareApi;

    /**
     * Filled on first use by getDataConfController and cleared by destroy.
     */
    private DataConfApi mDataConfApi;

    /**
     * Set by the constructor and cleared by destroy; several paths check it for null before use.
     */
    private InMeetingView mInMeetingView;

    /**
     * Holds the delayed floating-window task on Android P and above; startTimer replaces it each
     * time.
     */
    private TimerUtil timer = null;

    /**
     * Non-null only while a share click waits for the data conference; handleContinueShare uses
     * its presence as the sign that a share is pending.
     */
    private Timer joinTimer;

    /**
     * Both events mean the data conference is usable again, so each resumes a pending share.
     */
    private SimpleDataConfListener listener = new SimpleDataConfListener() {
        @Override
        public void onAsComponentLoaded() {
            handleContinueShare();
        }

        @Override
        public void onReconnect() {
            handleContinueShare();
        }
    };

    public ShareHelperImpl(InMeetingView inMeetingView) {
        mInMeetingView = inMeetingView;
    }

    private void handleContinueShare() {
        // With no join timer armed these events do nothing, so a reconnect alone never starts
        // sharing.
        if (joinTimer != null) {
            // 如果有定时器，这个时候会议已经连接成功，取消定时器，继续执行分享过程
            stopJoinDataConfTimer();
            shareAction();
        }
    }

    private void stopTimer() {
        HCLog.i(TAG, " enter stopTimer ");
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        HCLog.i(TAG, " enter startTimer ");
        // Cancels any earlier timer so at most one floating-window task is pending.
        stopTimer();
        timer = new TimerUtil("create_float_win");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Sharing is checked again when the timer fires: if it stopped within the 600 ms,
                // nothing happens.
                if (getScreenShareController().isScreenSharing()) {
                    jumpHomeAndCreateFloatWin();
                }
            }
        }, 600);
    }

    private void jumpHomeAndCreateFloatWin() {
        HCLog.i(TAG, " enter jumpHomeAndCreateFloatWin ");
        // The UI difference handler is told first, then the user is sent home. Window creation is
        // posted to the global handler, which checks the sharing state once more.
        ConfUI.getConfDifferenceHandle().startScreenShareReturnMainView(mInMeetingView);
        jumpToHomeScreen();
        ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
            if (getScreenShareController().isScreenSharing()) {
                FloatWindowsManager.getInstance().createScreenShareFloatWindow(Utils.getApp());
            }
        });
    }

    private void jumpToHomeScreen() {
        HCLog.i(TAG, "jump to home screen.");
        // In PC freeform layout the task is moved to the back instead of launching the home
        // screen.
        if (LayoutUtil.isUsePcfreeform(Utils.getApp())) {
            HCLog.i(TAG, " pc mode move task to background ");
            if (mInMeetingView != null) {
                mInMeetingView.moveTaskToBack();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    private void bringTaskBackToFront() {
        // With neither a call nor a conference left, the view just finishes. Otherwise the meeting
        // activity is started again through a one-shot PendingIntent.
        if (!HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist() &&
            !HWMConf.getInstance().getConfSdkApi().getConfApi().isConfExist()) { // 当呼叫和会议都不存在
            mInMeetingView.justFinish();
        } else {
            Intent intent = new Intent(Utils.getApp(), InMeetingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The PendingIntent request code is a random number from 0 to 99.
            SecureRandom rand = new SecureRandom();
            PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), rand.nextInt(100), intent,
                PendingIntent.FLAG_ONE_SHOT);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // A canceled PendingIntent is only logged, so the meeting screen is not brought
                // back in that case.
                HCLog.e(TAG, e.toString());
            }
        }
    }

    private ScreenShareApi getScreenShareController() {
        if (mScreenShareApi == null) {
            mScreenShareApi = HWMConf.getInstance().getConfSdkApi().getScreenShareApi();
        }
        return mScreenShareApi;
    }

    private DataConfApi getDataConfController() {
        if (mDataConfApi == null) {
            mDataConfApi = HWMConf.getInstance().getConfSdkApi().getDataConfApi();
        }
        return mDataConfApi;
    }

    private ConfApi getConfController() {
        // Looked up on every call, unlike the two cached controllers above.
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    @Override
    public void addListener() {
        HCLog.i(TAG, " addListener " + this);
        // Registers for both share keys and for data-conf events; removeListener undoes both.
        registerListenerService();
        DataConfManager.getIns().addListener(listener);
    }

    @Override
    public void removeListener() {
        HCLog.i(TAG, " removeListener " + this);
        unRegisterListenService();
        DataConfManager.getIns().removeListener(listener);
    }

    /**
     * 点击分享按钮
     */
    @Override
    public void onClickShare() {
        if (mInMeetingView == null) {
            HCLog.e(TAG, " onClickShare mInMeetingView is null ");
            return;
        }
        // When the data conference is not joined or is disconnected, a 10-second waiting toast is
        // posted and the join timer is armed. The share then continues only through
        // handleContinueShare.
        if (!DataConfManager.getIns().isDataConfJoined() || DataConfManager.getIns().isDisconnected()) {
            ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
                ToastBuilder.getInstance()
                    .setmContextReference(Utils.getApp())
                    .setmText(Utils.getApp().getString(R.string.hwmconf_prepare_share_waiting))
                    .setmDuration(10000)
                    .showToast();
            });
            waitJoinDataConf();
            return;
        }
        shareAction();
    }

    private void shareAction() {
        // A participant who is not chairman, with sharing locked, only gets an alert. A chairman
        // ignores the lock.
        if (!getConfController().isChairMan() && ConfUIConfig.getInstance().isShareLocked()) {
            mInMeetingView.showAlertDialog(Utils.getApp().getString(R.string.hwmconf_share_lock_success),
                3, (dialog, which, type) -> {
                    dialog.dismiss();
                });
            return;
        }

        // A click while sharing locally stops the share.
        if (getScreenShareController().isScreenSharing()) { // 本端正在共享
            getScreenShareController().stopShareScreen();
        } else if (getDataConfController().isOtherSharing()) { // 他人正在共享
            // A chairman may take over from another sharer after confirming; anyone else only sees
            // an alert.
            if (getConfController().isChairMan()) {
                mInMeetingView.showBaseDialog(Utils.getApp().getString(R.string.hwmconf_other_is_sharing_tip_fixed),
                    Utils.getApp().getString(R.string.hwmconf_dialog_confirm_btn_str), (dialog, which, type) -> {
                        dialog.dismiss();
                        onClickStartScreenShare();
                    });
                return;
            }
            mInMeetingView.showAlertDialog(Utils.getApp().getString(R.string.hwmconf_cannot_screen_share_tips_fixed),
                (dialog, which, type) -> {
                    dialog.dismiss();
                });
        } else { // 本端未共享状态、他人未共享
            onClickStartScreenShare();
        }
    }

    @Override
    public void startShareScreen(Intent intent) {
        // The lock and other-sharer rules are checked again when the capture intent arrives. Here
        // a locked share for a non-chairman returns with only a log entry.
        if (ConfUIConfig.getInstance().isShareLocked() && !getConfController().isChairMan()) {
            HCLog.i(TAG, "Meeting share is locked, can not start sharing");
            return;
        }
        if (getDataConfController().isOtherSharing() && !getConfController().isChairMan()) {
            mInMeetingView.showAlertDialog(Utils.getApp().getString(R.string.hwmconf_cannot_screen_share_tips_fixed),
                (dialog, which, type) -> {
                    dialog.dismiss();
                });
        } else {
            getScreenShareController().startShareScreen(intent);
        }
    }

    @Override
    public void destroy() {
        // Both timers are cancelled before the references are dropped.
        stopTimer();
        stopJoinDataConfTimer();
        mScreenShareApi = null;
        mDataConfApi = null;
        mInMeetingView = null;
    }

    private void onClickStartScreenShare() {
        HCLog.i(TAG, " onClickStartScreenShare ");
        // Floating-window permission is checked first. If it is missing, applyPermission is called
        // on the view's activity with request code 118, and no capture permission is requested.
        if (FloatWindowsManager.getInstance().checkPermission(Utils.getApp())) {
            requestScreenSharePermission();
        } else {
            FloatWindowsManager.getInstance().applyPermission(mInMeetingView.getActivity(), 118);
        }
    }

    private void requestScreenSharePermission() {
        HCLog.i(TAG, " enter requestScreenSharePermission ");
        if (mInMeetingView != null) {
            mInMeetingView.requestScreenSharePermission();
        }
    }

    private void handleStartScreenShare() {
        HCLog.i(TAG, " enter handleStartScreenShare ");
        if (mInMeetingView != null) {
            mInMeetingView.updateShareBtn(true);
        }
        // On Android P and above, going home is delayed through startTimer; older versions go home
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startTimer();
        } else {
            jumpHomeAndCreateFloatWin();
        }
    }

    private void handleStopScreenShare() {
        HCLog.i(TAG, " enter handleStopScreenShare ");
        if (mInMeetingView != null) {
            mInMeetingView.updateShareBtn(false);
            // After a stop, the share button and lock status are refreshed from ConfUIConfig.
            mInMeetingView.setShareLockStatus(ConfUIConfig.getInstance().isShareLocked());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            stopTimer();
        }
        // The meeting is brought back before the floating windows are removed on the global
        // handler.
        bringTaskBackToFront();
        ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
            FloatWindowsManager.getInstance().removeAllScreenShareFloatWindow(Utils.getApp());
        });
    }

    @Override
    public void viewDataChanged(int key, Object info) {
        // Handles the two keys registered in registerListenerService; any other key is ignored.
        switch (key) {
            case 100001:
                handleStartScreenShare();
                break;
            case 100002:
                handleStopScreenShare();
                break;
            default:
                break;
        }
    }

    @Override
    public void unRegisterListenService() {
        HCLog.i(TAG, " unRegisterListenService " + this);
        // Removes this object for all its keys in one call.
        ConfMsgHandler.getInstance().unregistDataChangeListenerObj(this);
    }

    @Override
    public void registerListenerService() {
        HCLog.i(TAG, " registerListenerService " + this);
        ConfMsgHandler.getInstance().registerObserver(100001, this);
        ConfMsgHandler.getInstance().registerObserver(100002, this);
    }

    private void waitJoinDataConf() {
        stopJoinDataConfTimer();
        joinTimer = new Timer();
        // Fires once after 10 seconds: it posts the timeout toast and clears itself, so a later
        // data-conf event no longer resumes the share.
        joinTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handleJoinTimerCompleted();
                stopJoinDataConfTimer();
            }
        }, 10000);
    }

    private void handleJoinTimerCompleted() {
        // The TimerTask runs on the timer's thread, so the toast is posted to the global handler.
        // The view is checked because destroy may have cleared it.
        ConfMsgHandler.getInstance().getGlobalHandler().post(() -> {
            if (mInMeetingView != null) {
                mInMeetingView.showToast(Utils.getApp().getString(R.string.hwmconf_poor_network_share_time_out),
                    2000, Gravity.CENTER);
            }
        });
    }

    private void stopJoinDataConfTimer() {
        // Setting the field to null makes handleContinueShare treat no share as pending.
        if (joinTimer != null) {
            joinTimer.purge();
            joinTimer.cancel();
            joinTimer = null;
        }
    }
}
