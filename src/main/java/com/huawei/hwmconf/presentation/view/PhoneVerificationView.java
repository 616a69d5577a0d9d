package com.huawei.hwmconf.presentation.view;

import android.app.Activity;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;

public interface PhoneVerificationView {
    Activity getActivity();

    String getCountryCode();

    void getCountryList();

    String getPhoneNumber();

    void goRouteAnonymousJoinConfActivity(String confId);

    void goRoutePhoneVerifyInputActivity(String confId, String countryCode, String phoneNumber, boolean isOpenCamera,
        boolean isOpenMic, boolean isAnonyVideo);

    void hideLoadingDialog();

    void showLoadingDialog();

    void hideSoftInput();

    void justFinish();

    void setCountryCode(String countryCode);

    void setCountryCodePageVisibility(int visibility);

    void setNextBtnEnable(boolean enable);

    void setPhoneNumber(String phoneNumber);

    void setPhoneNumberUnderlineBackground(boolean focused);

    void setPhoneVerificationPageVisibility(int visibility);

    void showAlertDialog(String message, ButtonParams.OnDialogButtonClick onDialogButtonClick);

    void showToast(String message, int duration, int gravity);
}
