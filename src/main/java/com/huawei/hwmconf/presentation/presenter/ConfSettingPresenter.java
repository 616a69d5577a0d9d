/*
 * Backs the in-meeting settings screen: a switch change updates ConfUIConfig, calls the conference
 * or device API, or both, while routed menu items open the matching page through the view. The
 * constructor registers a conference listener that finishes the screen when the meeting ends and
 * flags a role change to the view. onDestroy must be called to unregister that listener and drop
 * the view, after which view callbacks are skipped.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.Intent;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.PiPState;
import com.huawei.hwmconf.presentation.interactor.ConfSettingInteractorImpl;
import com.huawei.hwmconf.presentation.view.ConfSettingView;
import com.huawei.hwmconf.presentation.view.component.ConfSetting;
import com.huawei.hwmconf.presentation.view.component.ConfSettingSwitch;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfRole;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议设置页：开关直接改会议或本端设置，路由项打开对应页面；会议结束时关闭，角色变化时重建
 */
public class ConfSettingPresenter implements ConfSetting.Listener {
    private static final String TAG = ConfSettingPresenter.class.getSimpleName();

    /**
     * Nulled in onDestroy; the listener, back handling and routing check it before use.
     */
    private ConfSettingView mConfSettingView;

    private final ConfSettingInteractorImpl mInteractor;

    private final SimpleConfListener mConfListener = new SimpleConfListener() {
        @Override
        public void onConfEnded(int result) {
            if (mConfSettingView != null) {
                mConfSettingView.finishConfSettingActivity();
            }
        }

        @Override
        public void onSelfConfRoleChanged(ConfRole confRole) {
            if (mConfSettingView != null) {
                mConfSettingView.setSelfRoleChanged();
            }
        }
    };

    public ConfSettingPresenter(ConfSettingView confSettingView, ConfSettingInteractorImpl interactor) {
        this.mConfSettingView = confSettingView;
        this.mInteractor = interactor;
        mInteractor.getConfApi().addListener(mConfListener);
    }

    public void initDataWithIntent(Intent intent) {
        HCLog.i(TAG, " initDataWithIntent ");
    }

    public void onResume() {
        HCLog.i(TAG, " onResume ");
    }

    public void onDestroy() {
        mInteractor.getConfApi().removeListener(mConfListener);
        mConfSettingView = null;
    }

    /**
     * 还在会议或通话中时回到会中界面，否则直接关闭
     */
    public void onBackPressed() {
        // After onDestroy the view is gone and back presses do nothing.
        if (mConfSettingView == null) {
            return;
        }
        // An active meeting or an active call is enough to leave rather than finish.
        if (mInteractor.getConfApi().isConfExist() || HWMConf.getInstance().getConfSdkApi().getCallApi().isCallExist()) {
            mConfSettingView.leaveConfSettingActivity();
        } else {
            mConfSettingView.finishConfSettingActivity();
        }
    }

    @Override
    public void onSwitchCheckedChanged(ConfSettingSwitch switchView, boolean isChecked) {
        // Dispatches on the switch's view id; ids not listed fall through with only the log line.
        int id = switchView.getId();
        HCLog.i(TAG, "onSwitchCheckedChanged isChecked: " + isChecked);
        if (id == R.id.hwmconf_confsetting_whistle_detection) {
            // Only the local config changes here; no API call is made.
            ConfUIConfig.getInstance().setHowlingAutoMute(isChecked);
        } else if (id == R.id.hwmconf_confsetting_beauty) {
            ConfUIConfig.getInstance().setOpenBeauty(isChecked);
            // Beauty is saved in the config and also applied through the device API.
            mInteractor.getDeviceApi().openBeauty(isChecked, new LogCallback("openBeauty"));
        } else if (id == R.id.hwmconf_confsetting_hide_self) {
            ConfUIConfig.getInstance().setOpenPip(isChecked);
            // Posted on the default EventBus so subscribers can apply the picture-in-picture
            // choice.
            EventBus.getDefault().post(new PiPState(isChecked));
        } else if (id == R.id.hwmconf_confsetting_lock_meeting) {
            ConfUIConfig.getInstance().setConfLocked(isChecked);
            // Config is updated first; the API result is only logged by LogCallback, with no
            // change back on failure.
            mInteractor.getConfApi().lockConf(isChecked ? 1 : 0, new LogCallback("lockConf"));
        } else if (id == R.id.hwmconf_confsetting_allow_unmute) {
            // Only the API is called; no config field tracks this switch.
            mInteractor.getConfApi().allowAttendeeUnMute(isChecked, new LogCallback("allowAttendeeUnMute"));
        } else if (id == R.id.hwmconf_confsetting_allow_sharing) {
            // 允许共享即解除共享锁定
            ConfUIConfig.getInstance().setShareLocked(!isChecked);
            // Inverted mapping: checked sends 0 to unlock sharing, unchecked sends 1 to lock it.
            mInteractor.getConfApi().lockShare(isChecked ? 0 : 1, new LogCallback("lockShare"));
        }
    }

    @Override
    public void goRouteOtherActivity(int menuId, String route) {
        if (mConfSettingView == null) {
            return;
        }
        // Unknown menu ids are ignored.
        if (menuId == R.id.hwmconf_confsetting_network_detect) {
            mConfSettingView.goRouteNetworkDetectionActivity(route);
        } else if (menuId == R.id.hwmconf_confsetting_camera_direction) {
            mConfSettingView.goRouteCameraDirectionActivity(route);
        } else if (menuId == R.id.hwmconf_confsetting_feedback_btn) {
            mConfSettingView.goRouteFeedBackActivity(route);
        }
    }

    /**
     * Shared result handler that only logs: success at info level, failure with its code at error
     * level, the description not logged.
     */
    private static class LogCallback extends HwmCallback<Integer> {
        private final String action;

        LogCallback(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(Integer result) {
            HCLog.i(TAG, action + " success");
        }

        @Override
        public void onFailed(int code, String desc) {
            HCLog.e(TAG, action + " failed: " + code);
        }
    }
}
