/*
 * Android screen where the user enters a country code and phone number, acting as the passive view
 * for PhoneVerificationPresenter. initView finds two pages in one layout, the phone entry page and
 * the country code page. setPresenter then makes the presenter the listener of both, and initData
 * hands it the launching intent. Lifecycle events and the back key are forwarded to the presenter,
 * which calls the view methods here to fill fields, switch which page is visible, show dialogs and
 * toasts, or leave by finishing and opening another cloudlink URL.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingBuilder;
import com.huawei.hwmcommonui.ui.popup.navigation.NavigationBar;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmcommonui.ui.view.ComponentUtil;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.interactor.PhoneVerificationInteractorImpl;
import com.huawei.hwmconf.presentation.presenter.PhoneVerificationPresenter;
import com.huawei.hwmconf.presentation.view.PhoneVerificationView;
import com.huawei.hwmconf.presentation.view.component.CountryCode;
import com.huawei.hwmconf.presentation.view.component.PhoneVerification;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

/**
 * Router opens this activity for this URL; PhoneVerifyInputActivity returns here by opening the
 * same string, so changing it means changing both.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=phoneverification")
public class PhoneVerificationActivity extends ConfBaseActivity implements PhoneVerificationView {

    private static final String TAG = "PhoneVerificationActivity";
    /**
     * The phone entry page and the country code page live in the same layout; the presenter
     * switches between them through the two visibility setters below.
     */
    private PhoneVerification mPhoneVerificationPage;
    private CountryCode mCountryCodePage;
    private PhoneVerificationPresenter mPhoneVerificationPresenter;
    /**
     * Holds only the most recently shown loading dialog, which is the one hideLoadingDialog
     * dismisses.
     */
    private GlobalLoadingBuilder mGlobalLoadingBuilder;

    @Override
    public void destroy() {
        HCLog.i(TAG, " start onDestroy  task no: " + getTaskId());
        if (mPhoneVerificationPresenter != null) {
            mPhoneVerificationPresenter.onDestroy();
        }
    }

    @Override
    public void initView() {
        HCLog.i(TAG, " enter initView ");
        mPhoneVerificationPage = findViewById(R.id.conf_vertify_phone_page);
        mCountryCodePage = findViewById(R.id.conf_country_code_page);
    }

    @Override
    public void setPresenter() {
        // Listeners are attached only to pages that initView already found; if initView has not
        // run, both pages are null and the presenter receives no page events.
        mPhoneVerificationPresenter = new PhoneVerificationPresenter(this, new PhoneVerificationInteractorImpl());
        if (mPhoneVerificationPage != null) {
            mPhoneVerificationPage.setListener(mPhoneVerificationPresenter);
        }
        if (mCountryCodePage != null) {
            mCountryCodePage.setListener(mPhoneVerificationPresenter);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_vertify_phone_layout;
    }

    @Override
    public void initNavigation() {
        if (mPhoneVerificationPage != null) {
            // The navigation bar gets an empty title and its back text takes the theme font, then
            // the phone entry page is made visible as the starting page.
            NavigationBar navigationBar = initNavigationBar("", null);
            ConfUI.getInstance();
            ConfUI.getiThmeHandle().setThemeFont(navigationBar.getBackTextView());
            ComponentUtil.setComponentVisibility(PhoneVerificationActivity.this,
                    mPhoneVerificationPage.getComponentHelper(), View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        if (mPhoneVerificationPresenter != null) {
            // The presenter reads its starting state from the intent that launched this screen.
            mPhoneVerificationPresenter.initDataWithIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        HCLog.i(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (mPhoneVerificationPresenter != null) {
            mPhoneVerificationPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        HCLog.i(TAG, " start onPause  task no: " + getTaskId());
        super.onPause();
    }

    @Override
    protected void onStop() {
        HCLog.i(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (mPhoneVerificationPresenter != null) {
            mPhoneVerificationPresenter.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back does nothing unless the presenter
        // finishes or routes away, for example through justFinish.
        if (mPhoneVerificationPresenter != null) {
            mPhoneVerificationPresenter.onBackPressed();
        }
    }

    @Override
    public void setPhoneNumberUnderlineBackground(boolean focused) {
        if (mPhoneVerificationPage != null) {
            mPhoneVerificationPage.setPhoneNumberUnderlineBackground(focused);
        }
    }

    @Override
    public void setNextBtnEnable(boolean enable) {
        if (mPhoneVerificationPage != null) {
            mPhoneVerificationPage.setNextBtnEnable(enable);
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        if (mPhoneVerificationPage != null) {
            mPhoneVerificationPage.setPhoneNumber(phoneNumber);
        }
    }

    @Override
    public void setCountryCode(String countryCode) {
        if (mPhoneVerificationPage != null) {
            mPhoneVerificationPage.setCountryCode(countryCode);
        }
    }

    @Override
    public void setCountryCodePageVisibility(int visibility) {
        ComponentUtil.setComponentVisibility(PhoneVerificationActivity.this, mCountryCodePage.getComponentHelper(),
                visibility);
    }

    @Override
    public void setPhoneVerificationPageVisibility(int visibility) {
        ComponentUtil.setComponentVisibility(PhoneVerificationActivity.this,
                mPhoneVerificationPage.getComponentHelper(), visibility);
    }

    @Override
    public void goRouteAnonymousJoinConfActivity(String confId) {
        HCLog.i(TAG, " goRouteAnonymousJoinConfActivity ");
        // Runs on the UI thread so the presenter may call this from a background callback; the
        // activity finishes before the anonymous join screen is opened with confId appended as a
        // query parameter.
        runOnUiThread(() -> {
            finish();
            Router.openUrl("cloudlink://hwmeeting/conf?action=anonymousjoinconf&confId=" + confId);
        });
    }

    @Override
    public void justFinish() {
        runOnUiThread(() -> finish());
    }

    @Override
    public void getCountryList() {
        if (mCountryCodePage != null) {
            mCountryCodePage.getCountryList();
        }
    }

    @Override
    public String getCountryCode() {
        if (mPhoneVerificationPage != null) {
            return mPhoneVerificationPage.getCountryCode();
        } else {
            // Returns an empty string instead of null when the page is missing, so callers can
            // compare the result without a null check.
            return "";
        }
    }

    @Override
    public String getPhoneNumber() {
        if (mPhoneVerificationPage != null) {
            return mPhoneVerificationPage.getPhoneNumber();
        } else {
            return "";
        }
    }

    @Override
    public void goRoutePhoneVerifyInputActivity(String confId, String countryCode, String phoneNumber,
            boolean isOpenCamera, boolean isOpenMic, boolean isAnonyVideo) {
        HCLog.i(TAG, " goRoutePhoneVerifyInputActivity ");
        runOnUiThread(() -> {
            finish();
            // Booleans are encoded as "1" or "0"; for example camera on, mic off and no anonymous
            // video give &isOpenCamera=1&isOpenMic=0&isAnonyVideo=0 after the confId, countryCode
            // and phoneNumber values, which are appended as given.
            String isOpenCameraStr = isOpenCamera ? "1" : "0";
            String isOpenMicStr = isOpenMic ? "1" : "0";
            String isAnonyVideoStr = isAnonyVideo ? "1" : "0";
            String parem = "&confId=" + confId + "&countryCode=" + countryCode + "&phoneNumber=" + phoneNumber
                    + "&isOpenCamera=" + isOpenCameraStr + "&isOpenMic=" + isOpenMicStr + "&isAnonyVideo="
                    + isAnonyVideoStr;
            Router.openUrl("cloudlink://hwmeeting/conf?action=phoneverifyinput" + parem);
            // A custom enter and exit animation replaces the default transition for the switch to
            // the code input screen.
            overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
        });
    }

    @Override
    public void showLoadingDialog() {
        // A new builder is created on each call and replaces the stored one; touches outside the
        // dialog do not cancel it.
        mGlobalLoadingBuilder = new GlobalLoadingBuilder(this);
        mGlobalLoadingBuilder.setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mGlobalLoadingBuilder != null) {
            mGlobalLoadingBuilder.dismiss();
        }
    }

    @Override
    public void showAlertDialog(String message, ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        confirmAlertDialog(message, onDialogButtonClick);
    }

    @Override
    public void showToast(String message, int duration, int gravity) {
        // The toast is built on the application context from Utils.getApp() rather than on this
        // activity.
        ToastBuilder.getInstance()
                .setmContextReference(Utils.getApp())
                .setmText(message)
                .setmDuration(duration)
                .setmGravity(gravity)
                .showToast();
    }
}
