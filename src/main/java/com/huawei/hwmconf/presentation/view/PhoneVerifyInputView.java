package com.huawei.hwmconf.presentation.view;

import android.app.Activity;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;

public interface PhoneVerifyInputView {
    Activity getActivity();

    void clearVerifyCode();

    String getInputCode();

    void goRouteAnonymousJoinConfActivity(String confId);

    void goRoutePhoneVerificationActivity();

    void hideLoadingDialog();

    void showLoadingDialog();

    void justFinish();

    void setInputCompleteListener(VerifyCodeView.InputCompleteListener inputCompleteListener);

    void setSendVerifyText(String sendVerifyText);

    void setSendVerifyTextColor(int color);

    void setTextClickable(boolean isClickable);

    void setVerifySendPhoneText(String countryCode, String phoneNum);

    void showAlertDialog(String message, ButtonParams.OnDialogButtonClick onDialogButtonClick);

    void showToast(String message, int duration, int gravity);
}
