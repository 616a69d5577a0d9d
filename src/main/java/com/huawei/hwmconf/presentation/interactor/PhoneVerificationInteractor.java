/*
 * Declares what the phone-verification flow needs. It asks the conference API whether a slider
 * captcha is required for a phone number and region, and joins anonymously with a verification
 * code. It also builds the slider captcha dialog, scales its bitmaps and shows the check result.
 * The two network operations report back through an HwmCallback.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Activity;
import android.graphics.Bitmap;

import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialog;
import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmfoundation.callback.HwmCallback;

public interface PhoneVerificationInteractor {
    ConfApi getConfApi();

    void checkNeedSliderAuth(String phoneNumber, String region,
        HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback);

    void joinAnonymousConfByVerifyCode(String verifyCode, HwmCallback<JoinConfReturnParam> callback);

    Bitmap createBlockBitmap(Bitmap blockLarge, float bitmapDifference);

    SliderDialog createSliderDialog(Activity activity, HwmConfOnCheckNeedSliderAuthNotify.Param param,
        SliderCaptcha.Listener listener);

    void showSliderCheckResult(SliderDialog sliderDialog, boolean result);
}
