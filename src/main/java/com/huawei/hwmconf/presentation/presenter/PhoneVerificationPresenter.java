/*
 * Drives the phone-number step of an anonymous conference join. It restores the saved country code
 * and number into the view, and on next asks the interactor whether a slider captcha is needed. It
 * then either routes straight to the code-input screen or shows a slider dialog whose drop result
 * requests a verification code. SDK notifications arrive through a listener and are moved to the
 * main thread, and the conference id and camera/mic flags arrive as a sticky EventBus event. The
 * constructor registers both, and onDestroy undoes them and nulls view and interactor, which every
 * handler checks.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.huawei.cloudlink.permission.R;
import com.huawei.conflogic.HwmConfOnAnonyEnterConfWithConfIdNotify;
import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.hwmbiz.eventbus.AnonymousJoinConfInfoState;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialog;
import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmconf.presentation.error.ErrorMessageFactory;
import com.huawei.hwmconf.presentation.interactor.PhoneVerificationInteractor;
import com.huawei.hwmconf.presentation.view.PhoneVerificationView;
import com.huawei.hwmconf.presentation.view.component.CountryCode;
import com.huawei.hwmconf.presentation.view.component.PhoneVerification;
import com.huawei.hwmconf.sdk.SimpleConfListener;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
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
 * Implements the listeners of both the phone-entry component and the country-code picker, so taps
 * and selections on either page of the screen arrive directly in the on... methods below.
 */
public class PhoneVerificationPresenter implements Presenter, PhoneVerification.Listener, CountryCode.Listener {
    private static final String TAG = "PhoneVerificationPresenter";
    private PhoneVerificationView mPhoneVerificationView;
    private PhoneVerificationInteractor mPhoneVerificationInteractor;
    /**
     * Cached number and country code; onClickNextBtn refreshes both from the view, and the retry
     * in handleRequestVerifyCodeNotify and every route to the code-input screen reuse these cached
     * values.
     */
    private String mPhoneNumber = "";
    private String mCountryCode = "";
    /**
     * True while the phone-entry page is shown and false while the country-code list is shown;
     * only setPhoneVerificationPageVisibility changes it, and onBackPressed branches on it.
     */
    private boolean isPhoneVerificationPage = true;
    /**
     * Filled from the sticky AnonymousJoinConfInfoState event; if no such event was posted, the
     * empty id and both false flags are what get routed onward.
     */
    private String mConfId = "";
    private boolean mIsCameraOn = false;
    private boolean mIsMicOn = false;
    /**
     * Passed unchanged to every route to the code-input screen; nothing in this class assigns it.
     */
    private boolean mIsAnonymousVideo = true;

    /**
     * At most one slider dialog is kept: showSliderDialog dismisses and drops the previous
     * instance before creating a new one, and onDestroy dismisses whatever is left.
     */
    private SliderDialog sliderDialog;

    public PhoneVerificationPresenter(
            PhoneVerificationView phoneVerificationView, PhoneVerificationInteractor phoneVerificationInteractor) {
        mPhoneVerificationView = phoneVerificationView;
        mPhoneVerificationInteractor = phoneVerificationInteractor;

        // Registering with EventBus here means a sticky AnonymousJoinConfInfoState posted earlier
        // is delivered to subscribeAnonymousJoinConfInfoState, so mConfId can be set before
        // initDataWithIntent runs.
        mPhoneVerificationInteractor.getConfApi().addListener(mSimpleConfListener);
        EventBus.getDefault().register(this);
    }

    public void initDataWithIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        initCountryCode();
        initPhoneNumber();
        if (mPhoneVerificationView != null) {
            mPhoneVerificationView.setNextBtnEnable(!TextUtils.isEmpty(mPhoneNumber));
            mPhoneVerificationView.getCountryList();
        }
    }

    /**
     * SDK callbacks are wrapped in Observable.just(...).observeOn(mainThread) so the handlers,
     * which touch the view, always run on the main thread; any error in the chain is only logged.
     */
    private SimpleConfListener mSimpleConfListener = new SimpleConfListener() {

        @Override
        public void onRequestVerifyCodeNotify(int code) {
            Observable.just(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> handleRequestVerifyCodeNotify(code),
                    throwable -> HCLog.e(TAG, throwable.toString()));
        }

        @Override
        public void onAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
            Observable.just(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifyParam -> handleAnonyEnterConfWithConfIdNotify(notifyParam),
                    throwable -> HCLog.e(TAG, throwable.toString()));
        }
    };

    @Override
    public void onDestroy() {
        // The listener must be removed before the interactor is nulled, because getConfApi() is
        // reached through it; the slider dialog is dismissed so no window outlives the screen.
        mPhoneVerificationInteractor.getConfApi().removeListener(mSimpleConfListener);
        mPhoneVerificationInteractor = null;
        mPhoneVerificationView = null;
        if (sliderDialog != null) {
            sliderDialog.dismiss();
            sliderDialog = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * On the phone page, back leaves for the anonymous-join screen with the current conference id;
     * on the country-code page it only swaps back to the phone page, e.g. list shown → list GONE,
     * phone page VISIBLE, flag true.
     */
    public void onBackPressed() {
        HCLog.i(TAG, " onBackPressed ");
        if (mPhoneVerificationView == null) {
            return;
        }
        if (isPhoneVerificationPage) {
            mPhoneVerificationView.goRouteAnonymousJoinConfActivity(mConfId);
        } else {
            mPhoneVerificationView.setCountryCodePageVisibility(View.GONE);
            setPhoneVerificationPageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPhoneNumberTextFocusChangeListener(EditText editText, boolean hasFocus) {
        if (mPhoneVerificationView == null || editText == null) {
            return;
        }
        // 设置编辑框获取焦点时，下划线颜色变换
        mPhoneVerificationView.setPhoneNumberUnderlineBackground(hasFocus);
    }

    /**
     * Hides the phone page first so isPhoneVerificationPage becomes false, closes the keyboard,
     * then shows the country-code list.
     */
    @Override
    public void onClickSelectCountryCode() {
        if (mPhoneVerificationView == null) {
            return;
        }
        setPhoneVerificationPageVisibility(View.GONE);
        mPhoneVerificationView.hideSoftInput();
        mPhoneVerificationView.setCountryCodePageVisibility(View.VISIBLE);
    }

    /**
     * The click is recorded before the null check, so it is logged even after onDestroy. The
     * current values are read from the view rather than the cached fields.
     */
    @Override
    public void onClickNextBtn() {
        HCLog.i(TAG, " userClick next btn");
        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "next_step", null);
        if (mPhoneVerificationView == null || mPhoneVerificationInteractor == null) {
            return;
        }
        mCountryCode = mPhoneVerificationView.getCountryCode();
        mPhoneNumber = mPhoneVerificationView.getPhoneNumber();
        // The full number is the country code and number joined, e.g. "+86" and "123" give
        // "+86123". Saving both values is started right after this request, not after it returns,
        // and is done whatever the check result is.
        mPhoneVerificationInteractor.checkNeedSliderAuth(mCountryCode + mPhoneNumber, mCountryCode,
            new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {

                @Override
                public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param data) {
                    handleCheckNeedSliderSuccess(data);
                }

                @Override
                public void onFailed(int code, String description) {
                    handleCheckNeedSliderFailed(code);
                }
            });
        // save phoneNumber
        ConfSysDaoImpl.getInstance(Utils.getApp())
            .savePhoneNumber(mPhoneVerificationView.getPhoneNumber())
            .subscribe(result -> HCLog.i(TAG, "savePhoneNumber result: " + result),
                throwable -> HCLog.e(TAG, throwable.toString()));

        // save country code
        ConfSysDaoImpl.getInstance(Utils.getApp())
            .saveCountryCode(mPhoneVerificationView.getCountryCode())
            .subscribe(result -> HCLog.i(TAG, "saveCountryCode result: " + result),
                throwable -> HCLog.e(TAG, throwable.toString()));
    }

    /**
     * Result 0 with both image names null means no captcha: route straight to code input. Result 0
     * with either name present shows the slider. A non-zero result reaches nothing beyond the log
     * line.
     */
    private void handleCheckNeedSliderSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param data) {
        HCLog.i(TAG, " checkNeedSliderAuth success");
        if (data.result == 0 && mPhoneVerificationView != null) {
            if (data.sliderImageName == null && data.shadowImageName == null) {
                mPhoneVerificationView.goRoutePhoneVerifyInputActivity(
                    mConfId, mCountryCode, mPhoneNumber, mIsCameraOn, mIsMicOn, mIsAnonymousVideo);
            } else {
                showSliderDialog(data);
            }
        }
    }

    /**
     * The loading dialog is hidden and any old slider is dismissed even when view or interactor is
     * already gone; only creating the new dialog needs both.
     */
    private void showSliderDialog(HwmConfOnCheckNeedSliderAuthNotify.Param data) {
        if (mPhoneVerificationView != null) {
            mPhoneVerificationView.hideLoadingDialog();
        }
        // Clear old slider dialog instance.
        if (sliderDialog != null) {
            sliderDialog.dismiss();
            sliderDialog = null;
        }
        if (mPhoneVerificationView == null || mPhoneVerificationInteractor == null) {
            return;
        }
        // Create new slider dialog
        sliderDialog = mPhoneVerificationInteractor.createSliderDialog(
            mPhoneVerificationView.getActivity(), data, new SliderCaptcha.Listener() {
                @Override
                public void onClickRefreshImage() {
                    refreshSliderImage();
                }

                // Slider dropping complete, callback its position(x, endTime) for checking
                @Override
                public void onCheckSliderImage(int x, int endTime) {
                    // The drop position x and slide time are sent as they come from the captcha; a
                    // loading dialog is shown until the request answers.
                    HCLog.i(TAG, "onCheckSliderImage: pointX slideTime:");
                    if (mPhoneVerificationView != null) {
                        mPhoneVerificationView.showLoadingDialog();
                    }
                    Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_picture_drag", null);
                    mPhoneVerificationInteractor.getConfApi().requestVerifyCode(x, endTime,
                        new HwmCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer code) {
                                // Success first shows the pass state on the current dialog, then,
                                // if the screen is still alive, dismisses it, routes to code input
                                // and records that a code was sent.
                                HCLog.i(TAG, " request verify code success");
                                if (mPhoneVerificationInteractor != null) {
                                    mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, true);
                                }
                                if (mPhoneVerificationView != null) {
                                    sliderDialog.dismiss();
                                    mPhoneVerificationView.hideLoadingDialog();
                                    mPhoneVerificationView.goRoutePhoneVerifyInputActivity(
                                        mConfId, mCountryCode, mPhoneNumber, mIsCameraOn, mIsMicOn, mIsAnonymousVideo);
                                    Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf",
                                        "verify_code_send", null);
                                }
                            }

                            @Override
                            public void onFailed(int code, String description) {
                                // Failure shows the fail state, then refreshSliderImage fetches a
                                // new image, and its success path replaces this dialog through
                                // showSliderDialog.
                                HCLog.i(TAG, " request verify code failed");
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
     * Code 0 marks the slider as passed, routes to code input and also finishes this screen. Any
     * other code hides the loading dialog, shows an alert for code 164 or marks the slider failed
     * for other codes, and then repeats checkNeedSliderAuth with the cached number, so the user
     * gets a fresh slider or a direct route.
     */
    private void handleRequestVerifyCodeNotify(int code) {
        HCLog.i(TAG, "handleCheckSliderAndRequestVerifyCodeNotify result: " + code);
        if (code == 0) {
            if (mPhoneVerificationView != null) {
                if (mPhoneVerificationInteractor != null) {
                    mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, true);
                }
                mPhoneVerificationView.goRoutePhoneVerifyInputActivity(
                    mConfId, mCountryCode, mPhoneNumber, mIsCameraOn, mIsMicOn, mIsAnonymousVideo);
                mPhoneVerificationView.justFinish();
            }
        } else {
            if (mPhoneVerificationView != null) {
                mPhoneVerificationView.hideLoadingDialog();
            }
            String errorMessage = ErrorMessageFactory.create(Utils.getApp(), code);
            if (code == 164) {
                if (TextUtils.isEmpty(errorMessage)) {
                    // For code 164, when ErrorMessageFactory gives no text, the generic
                    // send-failed string is shown instead.
                    errorMessage = Utils.getApp().getString(R.string.hwmconf_send_verification_code_failed);
                }
                if (mPhoneVerificationView != null) {
                    mPhoneVerificationView.showAlertDialog(errorMessage,
                        (dialog, btnType, which) -> dialog.dismiss());
                }
            } else {
                if (mPhoneVerificationInteractor != null) {
                    mPhoneVerificationInteractor.showSliderCheckResult(sliderDialog, false);
                }
            }
            if (mPhoneVerificationInteractor != null) {
                mPhoneVerificationInteractor.checkNeedSliderAuth(
                    mCountryCode + mPhoneNumber, mCountryCode, new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
                        @Override
                        public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param data) {
                            handleCheckNeedSliderSuccess(data);
                        }

                        @Override
                        public void onFailed(int code, String description) {
                            handleCheckNeedSliderFailed(code);
                        }
                    });
            }
        }
    }

    /* 匿名校验失败回调 */
    private void handleCheckNeedSliderFailed(int code) {
        // Code 160 shows an alert whose dismissal also returns to the anonymous-join screen. Any
        // other code shows a plain alert, falling back to the network-abnormal text when
        // ErrorMessageFactory returns an empty message.
        HCLog.i(TAG, " checkNeedSliderAuth failed");
        if (mPhoneVerificationView == null) {
            return;
        }
        if (code == 160) {
            String toastDescription = ErrorMessageFactory.create(Utils.getApp(), 160);
            mPhoneVerificationView.showAlertDialog(toastDescription, (dialog, btnType, which) -> {
                dialog.dismiss();
                mPhoneVerificationView.goRouteAnonymousJoinConfActivity(mConfId);
            });
        } else {
            String toastDescription = ErrorMessageFactory.create(Utils.getApp(), code);
            if (TextUtils.isEmpty(toastDescription)) {
                toastDescription = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
            }
            mPhoneVerificationView.showAlertDialog(toastDescription, (dialog, btnType, which) -> dialog.dismiss());
        }
    }

    /**
     * 刷新界面滑块验证验证码
     */
    public void refreshSliderImage() {
        // Reached both from the dialog's refresh button and after a failed drop check. The loading
        // dialog shown here is hidden by showSliderDialog on a usable reply or by onFailed. A new
        // dialog needs result 0 and both image names non-null, which is stricter than
        // handleCheckNeedSliderSuccess, where either name is enough.
        if (mPhoneVerificationInteractor == null) {
            return;
        }
        if (mPhoneVerificationView != null) {
            mPhoneVerificationView.showLoadingDialog();
        }
        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "verify_picture_renew", null);
        mPhoneVerificationInteractor.getConfApi().refreshSlider(
            new HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param>() {
                @Override
                public void onSuccess(HwmConfOnCheckNeedSliderAuthNotify.Param param) {
                    HCLog.i(TAG, "refresh slider: result:" + param.result);
                    if (param.result == 0 && param.sliderImageName != null && param.shadowImageName != null) {
                        showSliderDialog(param);
                    }
                }

                @Override
                public void onFailed(int code, String description) {
                    HCLog.e(TAG, "refresh slider failed: " + code);
                    if (mPhoneVerificationView != null) {
                        mPhoneVerificationView.hideLoadingDialog();
                    }
                }
            });
    }

    private void initPhoneNumber() {
        // Loads the last saved number and shows it; an empty value is shown as "", and the loaded
        // value replaces mPhoneNumber either way.
        ConfSysDaoImpl.getInstance(Utils.getApp())
            .getPhoneNumber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(phone -> {
                if (mPhoneVerificationView == null) {
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    mPhoneVerificationView.setPhoneNumber("");
                } else {
                    mPhoneVerificationView.setPhoneNumber(phone);
                }
                mPhoneNumber = phone;
            }, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    private void initCountryCode() {
        // An empty saved code puts "+86" on the view but leaves mCountryCode unchanged; only a
        // non-empty code is cached. onClickNextBtn reads the code back from the view, so the shown
        // value is what gets used.
        ConfSysDaoImpl.getInstance(Utils.getApp())
            .getCountryCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(code -> {
                if (mPhoneVerificationView == null) {
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    mPhoneVerificationView.setCountryCode("+86");
                } else {
                    mCountryCode = code;
                    mPhoneVerificationView.setCountryCode(code);
                }
            }, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    private void setPhoneVerificationPageVisibility(int visibility) {
        // When the view is already gone, neither the page nor isPhoneVerificationPage changes.
        if (mPhoneVerificationView != null) {
            mPhoneVerificationView.setPhoneVerificationPageVisibility(visibility);
            if (visibility == View.VISIBLE) {
                isPhoneVerificationPage = true;
            } else {
                isPhoneVerificationPage = false;
            }
        }
    }

    @Override
    public void onSelectCountryCode(String countryCode) {
        if (mPhoneVerificationView == null) {
            return;
        }
        // Next is enabled only when StringUtil.isChineseCountryCode rejects the code and the
        // view's number is non-empty, e.g. a non-Chinese code with "123" enables it. For a Chinese
        // code it is always disabled here, whatever the number.
        mPhoneVerificationView.setCountryCode(countryCode);
        mPhoneVerificationView.setCountryCodePageVisibility(View.GONE);
        if (!StringUtil.isChineseCountryCode(countryCode)) {
            if ("".equals(mPhoneVerificationView.getPhoneNumber())) {
                mPhoneVerificationView.setNextBtnEnable(false);
            } else {
                mPhoneVerificationView.setNextBtnEnable(true);
            }
        } else {
            mPhoneVerificationView.setNextBtnEnable(false);
        }
        setPhoneVerificationPageVisibility(View.VISIBLE);
    }

    private void handleAnonyEnterConfWithConfIdNotify(HwmConfOnAnonyEnterConfWithConfIdNotify.Param param) {
        // Only non-zero results act: the loading dialog is hidden, a centered toast with duration
        // 3000 explains the error (network-abnormal text when none is mapped), and next is enabled
        // again for a retry. Result 0 is only logged.
        HCLog.i(TAG, " handleAnonyEnterConfWithConfIdNotify " + param.result);
        if (mPhoneVerificationView != null && param.result != 0) {
            String toastDescription = ErrorMessageFactory.create(Utils.getApp(), param.result);
            if (TextUtils.isEmpty(toastDescription)) {
                toastDescription = Utils.getApp().getString(R.string.hwmconf_network_abnormal);
            }
            mPhoneVerificationView.hideLoadingDialog();
            mPhoneVerificationView.showToast(toastDescription, 3000, Gravity.CENTER);
            mPhoneVerificationView.setNextBtnEnable(true);
        }
    }

    /**
     * 拿到conf界面传过来的confid
     *
     * @param state AnonymousJoinConfInfoState
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeAnonymousJoinConfInfoState(AnonymousJoinConfInfoState state) {
        // Sticky and delivered on the main thread, so the last posted state arrives even if it was
        // posted before this presenter registered, and a later post overwrites the id and
        // camera/mic flags.
        HCLog.i(TAG, " get AnonymousJoinConfInfo");
        mConfId = state.getConfId();
        mIsCameraOn = state.isOpenCam();
        mIsMicOn = state.isOpenMic();
    }
}
