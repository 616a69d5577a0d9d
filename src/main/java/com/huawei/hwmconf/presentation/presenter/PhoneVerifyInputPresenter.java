/*
 * Runs the screen where a user enters a verification code, sent to a phone number, to join a
 * conference anonymously. initDataWithIntent loads the conference and phone details and starts a
 * 60-second resend countdown. onClickSendVerification asks whether a slider check is needed; if
 * so, a slider dialog is shown, and a correct drag requests the code. When the code view is full,
 * the presenter joins by code and routes into the conference. Conference-listener callbacks are
 * moved to the main thread. onDestroy nulls the view and interactor, so callbacks that arrive
 * later must check them for null.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.cloudlink.permission.R;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.hwmbiz.eventbus.AnonymousJoinConfInfoState;
import com.huawei.hwmbiz.eventbus.CallState;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialog;
import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.interactor.PhoneVerificationInteractor;
import com.huawei.hwmconf.presentation.model.ConfRouterParam;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.view.PhoneVerifyInputView;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the Presenter lifecycle. The constructor registers this object with EventBus and with
 * the conference API, and only onDestroy undoes both, so onDestroy must be called once the screen
 * goes away.
 */
public class PhoneVerifyInputPresenter implements Presenter {
    private static final String TAG = PhoneVerifyInputPresenter.class.getSimpleName();

    private PhoneVerificationInteractor mPhoneVerificationInteractor;
    private PhoneVerifyInputView mPhoneVerifyInputView;

    /**
     * Holds at most one slider dialog at a time. showSliderDialog dismisses any existing one
     * before it creates a new one, and a passed check sets this back to null.
     */
    private SliderDialog sliderDialog;
    /**
     * The resend countdown. It is created lazily in several places, so code that uses it checks
     * for null first, and onDestroy sets it back to null.
     */
    private TimeCount vertifyTime;
    /**
     * These start empty, but initDataWithIntent replaces them with getStringExtra results, which
     * are null for absent keys.
     */
    private String mPhoneNumber = "";
    private String mCountryCode = "";
    private String mConfId = "";
    private boolean mIsCameraOn = false;
    private boolean mIsMicOn = false;
    /**
     * Defaults to true. It is overwritten by the intent's "isAnonyVideo" extra and again by
     * isVideoConf when a join-by-code notify reports result 0.
     */
    private boolean mIsAnonymousVideo = true;

    public PhoneVerifyInputPresenter(PhoneVerifyInputView phoneVerifyInputView,
            PhoneVerificationInteractor phoneVerificationInteractor) {
        mPhoneVerifyInputView = phoneVerifyInputView;
        mPhoneVerificationInteractor = phoneVerificationInteractor;
        // Paired with removeListener in onDestroy. Events from this listener are handled in
        // mSimpleConfListener.
        mPhoneVerificationInteractor.getConfApi().addListener(mSimpleConfListener);
        // subscribeAnonymousJoinConfInfoState is sticky, so an AnonymousJoinConfInfoState already
        // posted is delivered as soon as this registration runs.
        EventBus.getDefault().register(this);
        // Fires once the code view is filled. The typed code goes straight to the join request
        // while a loading dialog covers the screen.
        mPhoneVerifyInputView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String verifyCode = mPhoneVerifyInputView.getInputCode();
                if (mPhoneVerifyInputView != null) {
                    mPhoneVerifyInputView.showLoadingDialog();
                }
                Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_code_input", null);
                // On success the user is routed into the conference; on failure a toast is shown
                // and the entered code is cleared so it can be typed again.
                mPhoneVerificationInteractor.joinAnonymousConfByVerifyCode(verifyCode, new HwmCallback<JoinConfReturnParam>() {
                    @Override
                    public void onSuccess(JoinConfReturnParam joinConfReturnParam) {
                        HCLog.i(TAG, "joinAnonymousConfByVerifyCode onSuccess");
                        handleAnonymousJoinConfSuccessNotify(joinConfReturnParam);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        HCLog.i(TAG, "joinAnonymousConfByVerifyCode onFailed");
                        handleAnonymousJoinConfFailNotify(i, s);
                    }
                });
            }
        });
    }

    /**
     * A null intent keeps the empty or default field values. Each boolean extra is true only when
     * it equals "1"; for example, "0" gives false.
     */
    public void initDataWithIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        mConfId = intent.getStringExtra("confId");
        mCountryCode = intent.getStringExtra("countryCode");
        mPhoneNumber = intent.getStringExtra("phoneNumber");
        mIsAnonymousVideo = intent.getStringExtra("isAnonyVideo").equals("1");
        mIsCameraOn = intent.getStringExtra("isOpenCamera").equals("1");
        mIsMicOn = intent.getStringExtra("isOpenMic").equals("1");

        mPhoneVerifyInputView.setVerifySendPhoneText(mCountryCode, mPhoneNumber);
        // The timer is started only when none exists yet, so calling this again does not restart a
        // countdown that is already running.
        if (vertifyTime == null) {
            // 1 * 60 * 1000 = 60000 ms in total, with a tick every 1000 ms, so the label counts
            // down in whole seconds.
            vertifyTime = new TimeCount(1 * 60 * 1000, 1000);
            vertifyTime.start();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The listener is removed and the timer cancelled before the references are nulled, because
     * both still use the interactor and the view.
     */
    @Override
    public void onDestroy() {
        mPhoneVerificationInteractor.getConfApi().removeListener(mSimpleConfListener);
        if (vertifyTime != null) {
            vertifyTime.cancel();
        }
        mPhoneVerificationInteractor = null;
        mPhoneVerifyInputView = null;
        vertifyTime = null;
        EventBus.getDefault().unregister(this);
    }

    public void onBackPressed() {
        HCLog.i(TAG," onBackPressed ");
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.goRoutePhoneVerificationActivity();
        }
    }

    /**
     * A slider is shown only when result is 0 and both image names are present; in any other case
     * this method does nothing.
     */
    final void handleCheckNeedSliderSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
        HCLog.i(TAG," checkNeedSliderAuth success");
        if (param.result == 0 && mPhoneVerifyInputView != null) {
            if (param.sliderImageName != null && param.shadowImageName != null) {
                showSliderDialog(param);
            }
        }
    }

    /**
     * Dismisses any dialog still showing so two sliders never stack, and hides the loading dialog
     * before the new slider appears.
     */
    private void showSliderDialog(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
        if (sliderDialog != null) {
            sliderDialog.dismiss();
            sliderDialog = null;
        }
        if(mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.hideLoadingDialog();
        }
        // The interactor builds the dialog on the view's activity. Its listener either refreshes
        // the images or sends the drag result for checking.
        sliderDialog = mPhoneVerificationInteractor.createSliderDialog(mPhoneVerifyInputView.getActivity(),
                param, new SliderCaptcha.Listener() {
                    @Override
                    public void onClickRefreshImage() {
                        refreshSliderImage();
                    }

                    @Override
                    public void onCheckSliderImage(int pointX, int slideTime) {
                        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_picture_drag", null);
                        HCLog.i(TAG, "onCheckSliderImage: pointX slideTime:");
                        // The drag position and its duration are sent with the code request.
                        // Success marks the slider as passed and closes it; failure marks it as
                        // failed and fetches new images.
                        mPhoneVerificationInteractor.getConfApi().requestVerifyCode(pointX,
                                slideTime, new HwmCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer integer) {
                                        HCLog.i(TAG," request verify code success");
                                        if (mPhoneVerificationInteractor != null) {
                                            mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, true);
                                        }
                                        if (mPhoneVerifyInputView != null) {
                                            mPhoneVerifyInputView.hideLoadingDialog();
                                        }
                                        sliderDialog.dismiss();
                                        sliderDialog = null;
                                        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_code_send", null);
                                    }

                                    @Override
                                    public void onFailed(int i, String s) {
                                        HCLog.i(TAG," request verify code failed");
                                        if (mPhoneVerificationInteractor != null) {
                                            mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, false);
                                        }
                                        refreshSliderImage();
                                    }
                                });
                    }
                });
    }

    /**
     * Stores the phone number and country code, then starts the slider check. The account passed
     * is the country code followed directly by the phone number, with no separator.
     */
    public void onClickSendVerification() {
        HCLog.i(TAG, " userClick send phone verification: " + StringUtil.formatString(mPhoneNumber));
        // The save results are only logged; the returned subscriptions are not kept, and a failure
        // does not stop the slider check below.
        ConfSysDaoImpl.getInstance(Utils.getApp()).savePhoneNumber(mPhoneNumber).subscribe(
                res -> HCLog.i(TAG, "savePhoneNumber result: " + res),
                throwable -> HCLog.e(TAG, throwable.toString()));
        ConfSysDaoImpl.getInstance(Utils.getApp()).saveCountryCode(mCountryCode).subscribe(
                res -> HCLog.i(TAG, "saveCountryCode result: " + res),
                throwable -> HCLog.e(TAG, throwable.toString()));

        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.showLoadingDialog();
        }
        if (mPhoneVerificationInteractor != null) {
            mPhoneVerificationInteractor.checkNeedSliderAuth(mCountryCode + mPhoneNumber, mCountryCode,
                    new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
                        @Override
                        public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
                            // A countdown that is already running is not reset here;
                            // handleRequestVerifyCodeNotify restarts it when a code is actually
                            // sent.
                            if (vertifyTime == null) {
                                vertifyTime = new TimeCount(1 * 60 * 1000, 1000);
                                vertifyTime.start();
                            }
                            handleCheckNeedSliderSuccess(param);
                        }

                        @Override
                        public void onFailed(int errorCode, String description) {
                            handleCheckNeedSliderFailed(errorCode);
                        }
                    });
        }
    }

    /**
     * Shows loading while new images are fetched. Success reopens the slider through
     * showSliderDialog, which replaces the old dialog. Failure takes the same alert path as a
     * failed slider check.
     */
    private void refreshSliderImage() {
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.showLoadingDialog();
        }
        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_picture_renew", null);
        // Unlike the other callbacks, this one does not check the interactor for null, so it
        // relies on onDestroy not having run yet.
        mPhoneVerificationInteractor.getConfApi().refreshSlider(new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
            @Override
            public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
                HCLog.i(TAG, "refresh slider: result:" + param.result);
                if (param.result == 0) {
                    if (param.sliderImageName != null && param.shadowImageName != null) {
                        showSliderDialog(param);
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                HCLog.i(TAG, "refresh slider failed");
                handleCheckNeedSliderFailed(i);
            }
        });
    }

    /**
     * Listener callbacks may arrive on another thread. Each one wraps its value in Observable.just
     * and observes on the Android main thread before touching the view; any error is only logged.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {
        @Override
        public void onRequestVerifyCodeNotify(int result) {
            Observable.just(result)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> handleRequestVerifyCodeNotify(result),
                            throwable -> HCLog.e(TAG, throwable.toString()));
        }

        @Override
        public void onJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
            Observable.just(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paramReturn -> handleJoinAnonymousConfByVerifyCodeNotify(paramReturn),
                            throwable -> HCLog.e(TAG, throwable.toString()));
        }

        @Override
        public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
            Observable.just(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paramReturn -> handleAnonyEnterConfWithConfIdNotify(paramReturn),
                            throwable -> HCLog.e(TAG, throwable.toString()));
        }
    };

    /**
     * Result 0 means a code was sent: the countdown restarts and an open slider is closed as
     * passed. Any other result shows an alert for 164 or marks the slider as failed otherwise, and
     * then always runs a new slider check so the user can try again.
     */
    private void handleRequestVerifyCodeNotify(int result) {
        HCLog.i(TAG, "handleCheckSliderAndRequestVerifyCodeNotify result: " + result);
        if (result == 0) {
            if (vertifyTime == null) {
                vertifyTime = new TimeCount(1 * 60 * 1000, 1000);
            }
            // Cancelling before start makes the countdown begin again from the full 60 seconds,
            // even if it was part-way through.
            vertifyTime.cancel();
            vertifyTime.start();
            if (sliderDialog != null) {
                if (mPhoneVerificationInteractor != null) {
                    mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, true);
                }
                sliderDialog.dismiss();
                sliderDialog = null;
            }
        } else {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), result);
            // For 164, an alert is shown. If ErrorMessageFactory gives an empty text, the generic
            // "send verification code failed" string is used instead.
            if (result == 164) {
                if (TextUtils.isEmpty(errMessage)) {
                    errMessage = Utils.getApp().getString(R.string.hwmconf_send_verification_code_failed);
                }
                mPhoneVerifyInputView.showAlertDialog(errMessage, (dialog, which, position) -> dialog.dismiss());
            } else {
                if (mPhoneVerificationInteractor != null) {
                    mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, false);
                }
            }
            if (mPhoneVerificationInteractor != null) {
                mPhoneVerificationInteractor.checkNeedSliderAuth(mCountryCode + mPhoneNumber, mCountryCode,
                        new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
                            @Override
                            public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
                                handleCheckNeedSliderSuccess(param);
                            }

                            @Override
                            public void onFailed(int errorCode, String description) {
                                handleCheckNeedSliderFailed(errorCode);
                            }
                        });
            }
        }
    }

    /**
     * Always hides the loading dialog first. Code 160 shows an alert whose confirm button returns
     * to the anonymous join screen with mConfId. Every other code shows a dismiss-only alert, with
     * the network-abnormal text when the factory returns an empty message.
     */
    final void handleCheckNeedSliderFailed(int errorCode) {
        HCLog.i(TAG," checkNeedSliderAuth failed");
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.hideLoadingDialog();
        }
        if (errorCode == 160) {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), 160);
            mPhoneVerifyInputView.showAlertDialog(errMessage, ((dialog, which, position) -> {
                dialog.dismiss();
                mPhoneVerifyInputView.goRouteAnonymousJoinConfActivity(mConfId);
            }));
        } else {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), errorCode);
            if (TextUtils.isEmpty(errMessage)) {
                errMessage = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
            }
            mPhoneVerifyInputView.showAlertDialog(errMessage, (dialog, which, position) -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * Result 0 only updates mIsAnonymousVideo, where isVideoConf 1 gives true. Result 160 shows an
     * alert and then routes back. Result 167 shows an alert and starts a fresh slider check once
     * it is confirmed. Any other result shows a 3000 ms toast and clears the code.
     */
    private void handleJoinAnonymousConfByVerifyCodeNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        HCLog.i(TAG, "handleJoinAnonymousConfByVerifyCodeNotify result: " + param.result);
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.hideLoadingDialog();
        }
        if (param.result == 0) {
            mIsAnonymousVideo = 1 == param.isVideoConf;
        } else if (param.result == 160) {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), 160);
            mPhoneVerifyInputView.showAlertDialog(errMessage, (dialog, which, position) -> {
                dialog.dismiss();
                mPhoneVerifyInputView.goRouteAnonymousJoinConfActivity(mConfId);
            });
        } else if (param.result == 167) {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), 167);
            mPhoneVerifyInputView.showAlertDialog(errMessage, (dialog, which, position) -> {
                dialog.dismiss();
                // A new challenge is requested only after the user dismisses the alert, so the
                // slider never opens on top of the message.
                mPhoneVerificationInteractor.checkNeedSliderAuth(mCountryCode + mPhoneNumber, mCountryCode,
                        new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
                            @Override
                            public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
                                handleCheckNeedSliderSuccess(param);
                            }

                            @Override
                            public void onFailed(int errorCode, String description) {
                                handleCheckNeedSliderFailed(errorCode);
                            }
                        });
            });
        } else {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), param.result);
            if (TextUtils.isEmpty(errMessage)) {
                errMessage = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
            }
            mPhoneVerifyInputView.showToast(errMessage, 3000, Gravity.CENTER);
            mPhoneVerifyInputView.clearVerifyCode();
        }
    }

    /**
     * The view is finished before routing. Conference id and the camera and mic flags come from
     * the intent or the sticky event, the video flag may come from a join notify, and conference
     * type and role come from the join result.
     */
    private void handleAnonymousJoinConfSuccessNotify(JoinConfReturnParam param) {
        HCLog.i(TAG, "handleAnonymousJoinConfSuccessNotify ");
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.hideLoadingDialog();
            mPhoneVerifyInputView.justFinish();
        }
        ConfRouterParam routerParam = new ConfRouterParam();
        routerParam.setConfId(mConfId);
        routerParam.setOpenCamera(mIsCameraOn);
        routerParam.setOpenMic(mIsMicOn);
        routerParam.setVideo(mIsAnonymousVideo);
        routerParam.setConfType(param.getConfType());
        routerParam.setConfRole(param.getConfRole());
        ConfRouter.actionAnonymousJoinConf(routerParam);
    }

    /**
     * Posts a sticky CallState(true) before the message is built. Later checks override earlier
     * ones: the factory text, then the lock message built from description for 90000004, then the
     * port-detection text for 157, then the network-abnormal text if the result is still empty.
     */
    private void handleAnonymousJoinConfFailNotify(int result, String description) {
        HCLog.i(TAG, " handleAnonymousJoinConfFailNotify result: " + ErrorMessageFactory.anonyconfErrorLog(result));
        EventBus.getDefault().postSticky(new CallState(true));
        String errMessage = ErrorMessageFactory.create(Utils.getApp(), result);
        if (result == 90000004) {
            errMessage = ErrorMessageFactory.createPwdLockMsg(Utils.getApp(), description);
        }

        if (result == 157) {
            errMessage = Utils.getApp().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_create_join_detect_port_fail);
        }

        if (TextUtils.isEmpty(errMessage)) {
            errMessage = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
        }
        if (mPhoneVerifyInputView != null) {
            mPhoneVerifyInputView.hideLoadingDialog();
            mPhoneVerifyInputView.showToast(errMessage, 3000, Gravity.CENTER);
            mPhoneVerifyInputView.clearVerifyCode();
        }
    }

    /**
     * Result 0 is ignored; only non-zero results raise an alert.
     */
    private void handleAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        HCLog.i(TAG, " handleAnonyEnterConfWithConfIdNotify " + param.result);
        if (mPhoneVerifyInputView != null && param.result != 0) {
            String errMessage = ErrorMessageFactory.create(Utils.getApp(), param.result);
            if (TextUtils.isEmpty(errMessage)) {
                errMessage = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
            }
            mPhoneVerifyInputView.showAlertDialog(errMessage, (dialog, which, position) -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * A non-static inner class, so each tick uses the presenter's current view reference.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Disables the resend text and shows the seconds left as millisUntilFinished / 1000, in
         * the secondary text colour; for example, 45300 ms is shown as 45.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            mPhoneVerifyInputView.setTextClickable(false);
            mPhoneVerifyInputView.setSendVerifyText(String.format(Utils.getApp().getString(
                    R.string.hwmconf_resend_code_count_down), millisUntilFinished / 1000));
            mPhoneVerifyInputView.setSendVerifyTextColor(
                    Utils.getApp().getResources().getColor(
                            com.huawei.hwmmobileconfui.R.color.hwmconf_textThirdly));
        }

        /**
         * Makes the resend text clickable again and turns it blue, so the user can ask for a new
         * code.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            mPhoneVerifyInputView.setTextClickable(true);
            mPhoneVerifyInputView.setSendVerifyText(Utils.getApp().getString(R.string.hwmconf_resend_code));
            mPhoneVerifyInputView.setSendVerifyTextColor(
                    Utils.getApp().getResources().getColor(com.huawei.hwmmobileconfui.R.color.hwmconf_color_blue));
        }
    }

    /**
     * Runs on the main thread and may fire at registration time with an event posted earlier. It
     * overwrites conference id, camera and mic, but leaves mIsAnonymousVideo unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeAnonymousJoinConfInfoState(AnonymousJoinConfInfoState state) {
        HCLog.i(TAG, " get AnonymousJoinConfInfo");
        mConfId = state.getConfId();
        mIsCameraOn = state.isOpenCam();
        mIsMicOn = state.isOpenMic();
    }

}
