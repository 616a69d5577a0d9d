/*
 * Android screen where the user types the verification code sent to a phone, acting as the passive
 * view for PhoneVerifyInputPresenter. initView finds the code box, the sent-to label and the
 * resend label, then focuses the code input and raises the keyboard; initData passes the launching
 * intent to the presenter. Taps on the resend label reach the presenter through onClick. The
 * presenter drives that label's text, color and clickability, fills the sent-to text and clears
 * the code, and it decides when to return to phone entry, join anonymously or finish. Lifecycle
 * events and the back key are forwarded to it.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmchat.util.SoftInputUtil;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.loading.GlobalLoadingBuilder;
import com.huawei.hwmcommonui.ui.popup.navigation.NavigationBar;
import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.interactor.PhoneVerificationInteractorImpl;
import com.huawei.hwmconf.presentation.presenter.PhoneVerifyInputPresenter;
import com.huawei.hwmconf.presentation.view.PhoneVerifyInputView;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=phoneverifyinput")
public class PhoneVerifyInputActivity extends ConfBaseActivity implements PhoneVerifyInputView, View.OnClickListener {

    private static final String TAG = PhoneVerifyInputActivity.class.getSimpleName();
    /**
     * Package-private, unlike the other fields; this is the resend label, and this activity is its
     * click handler.
     */
    TextView mVertificationTime;
    private VerifyCodeView verifyCodeView;
    private TextView sendTextView;
    private GlobalLoadingBuilder mGlobalLoadingBuilder;
    private PhoneVerifyInputPresenter mPhoneVerifyInputPresenter;
    private EditText mCodeInput;

    @Override
    public void destroy() {
        HCLog.i(TAG, " start onDestroy  task no: " + getTaskId());
        if (mPhoneVerifyInputPresenter != null) {
            mPhoneVerifyInputPresenter.onDestroy();
        }
    }

    @Override
    public void initView() {
        HCLog.i(TAG, " enter initView ");
        verifyCodeView = findViewById(R.id.conf_phone_verify_code);
        sendTextView = findViewById(R.id.conf_include_phone_vertify_info);
        mVertificationTime = findViewById(R.id.conf_get_verification_time);
        mCodeInput = findViewById(R.id.verify_code_input);
        mVertificationTime.setOnClickListener(this);
        // Focusing the input and showing the soft keyboard lets the user type the code without
        // tapping the field first.
        mCodeInput.requestFocus();
        SoftInputUtil.showSoftBoard(getWindow(), mCodeInput);
    }

    @Override
    public void setPresenter() {
        // Unlike the phone entry screen, no page listener is attached here; code completion is
        // wired only when setInputCompleteListener is called.
        mPhoneVerifyInputPresenter = new PhoneVerifyInputPresenter(this, new PhoneVerificationInteractorImpl());
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_vertify_code_layout;
    }

    @Override
    public void initNavigation() {
        NavigationBar navigationBar = initNavigationBar("", null);
        ConfUI.getInstance();
        ConfUI.getiThmeHandle().setThemeFont(navigationBar.getBackTextView());
    }

    @Override
    public void initData() {
        if (mPhoneVerifyInputPresenter != null) {
            mPhoneVerifyInputPresenter.initDataWithIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        HCLog.i(TAG, " start onResume  task no: " + getTaskId());
        super.onResume();
        if (mPhoneVerifyInputPresenter != null) {
            mPhoneVerifyInputPresenter.onResume();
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
        if (mPhoneVerifyInputPresenter != null) {
            mPhoneVerifyInputPresenter.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only does what the presenter decides.
        if (mPhoneVerifyInputPresenter != null) {
            mPhoneVerifyInputPresenter.onBackPressed();
        }
    }

    @Override
    public void goRoutePhoneVerificationActivity() {
        HCLog.i(TAG, " goRoutePhoneVerificationActivity ");
        // Finishes first, then reopens the phone entry screen by its route URL with the same
        // custom animation used for the forward step.
        runOnUiThread(() -> {
            finish();
            Router.openUrl("cloudlink://hwmeeting/conf?action=phoneverification");
            overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
        });
    }

    @Override
    public void showAlertDialog(String message, ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        confirmAlertDialog(message, onDialogButtonClick);
    }

    @Override
    public void goRouteAnonymousJoinConfActivity(String confId) {
        HCLog.i(TAG, " goRouteAnonymousJoinConfActivity ");
        runOnUiThread(() -> {
            finish();
            Router.openUrl("cloudlink://hwmeeting/conf?action=anonymousjoinconf&confId=" + confId);
        });
    }

    @Override
    public void setInputCompleteListener(VerifyCodeView.InputCompleteListener inputCompleteListener) {
        if (verifyCodeView != null) {
            verifyCodeView.setInputCompleteListener(inputCompleteListener);
        }
    }

    @Override
    public String getInputCode() {
        if (verifyCodeView != null) {
            // Returns whatever the code view currently holds, or an empty string when the view was
            // not found.
            return verifyCodeView.getEditContent();
        }

        return "";
    }

    @Override
    public void clearVerifyCode() {
        // Runs on the UI thread so it can follow a background result; after clearing, focus and
        // keyboard return to the input so the user can retype at once.
        runOnUiThread(() -> {
            if (verifyCodeView != null) {
                verifyCodeView.clearCode();
            }
            mCodeInput.requestFocus();
            SoftInputUtil.showSoftBoard(getWindow(), mCodeInput);
        });
    }

    @Override
    public void justFinish() {
        runOnUiThread(() -> finish());
    }

    @Override
    public void setVerifySendPhoneText(String countryCode, String phoneNum) {
        if (sendTextView != null) {
            StringBuilder sb = new StringBuilder();
            // Chinese numbers are split 3-4-rest, so phoneNum "12345678901" becomes " <code> 123
            // 4567 8901". This branch requires at least seven characters for substring(3, 7).
            // Other country codes get the number unsplit.
            if (StringUtil.isChineseCountryCode(countryCode)) {
                String phoneHeader = phoneNum.substring(0, 3);
                String phoneModel = phoneNum.substring(3, 7);
                String phoneLast = phoneNum.substring(7);
                sb.append(" ").append(countryCode).append(" ").append(phoneHeader).append(" ").append(
                        phoneModel).append(" ").append(phoneLast);
            } else {
                sb.append(" ").append(countryCode).append(" ").append(phoneNum);
            }
            // The localized prefix is joined directly to the built text, which already starts with
            // a space.
            sendTextView.setText(Utils.getApp()
                    .getString(com.huawei.cloudlink.permission.R.string.hwmconf_verify_code_sent_to) + sb);
        }
    }

    @Override
    public void setTextClickable(boolean isClickable) {
        // The presenter uses this, together with the color and text setters below, to control when
        // the resend label can be tapped.
        if (mVertificationTime != null) {
            mVertificationTime.setClickable(isClickable);
        }
    }

    @Override
    public void setSendVerifyTextColor(int color) {
        if (mVertificationTime != null) {
            mVertificationTime.setTextColor(color);
        }
    }

    @Override
    public void setSendVerifyText(String sendVerifyText) {
        if (mVertificationTime != null) {
            mVertificationTime.setText(sendVerifyText);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the resend label is handled here; the presenter decides whether a new code is sent.
        if (v.getId() == R.id.conf_get_verification_time) {
            mPhoneVerifyInputPresenter.onClickSendVerification();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call stores a fresh builder, so hideLoadingDialog dismisses only the latest one;
        // touches outside the dialog do not cancel it.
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
    public void showToast(String message, int duration, int gravity) {
        // The toast uses the application context from Utils.getApp(), not this activity.
        ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                .setmText(message)
                .setmDuration(duration)
                .setmGravity(gravity)
                .showToast();
    }

}
