/*
 * Carries out phone verification by passing the slider-auth check and the verification-code join
 * to the conference SDK, and by building the slider captcha UI. createSliderDialog decodes the
 * slider and shadow images from the notify param. It scales the shadow image to the screen width,
 * capped at 2.5x, through createBlockBitmap, shows the dialog, and gives the slider image the same
 * factor. showSliderCheckResult later switches that dialog into a success or drag-again state.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.huawei.conflogic.HwmConfOnCheckNeedSliderAuthNotify;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialog;
import com.huawei.hwmcommonui.ui.popup.dialog.slider.SliderDialogBuilder;
import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmconf.sdk.ConfApi;
import com.huawei.hwmconf.sdk.HWMConf;
import com.huawei.hwmconf.sdk.model.conf.entity.JoinConfReturnParam;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.BitmapUtil;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import rxhttp.wrapper.utils.IOUtil;

public class PhoneVerificationInteractorImpl implements PhoneVerificationInteractor {
    private static final String TAG = PhoneVerificationInteractorImpl.class.getSimpleName();

    @Override
    public ConfApi getConfApi() {
        // Looked up from the SDK singleton on each call, not kept in a field.
        return HWMConf.getInstance().getConfSdkApi().getConfApi();
    }

    @Override
    public void checkNeedSliderAuth(String phoneNumber, String region,
        HwmCallback<HwmConfOnCheckNeedSliderAuthNotify.Param> callback) {
        // The phone number is logged through StringUtil.formatString; the region is logged as
        // given.
        HCLog.i(TAG, " checkNeedSliderAuth phoneNumber: " + StringUtil.formatString(phoneNumber)
            + " countryCode: " + region);
        getConfApi().checkNeedSliderAuth(phoneNumber, region, callback);
    }

    @Override
    public void joinAnonymousConfByVerifyCode(String verifyCode, HwmCallback<JoinConfReturnParam> callback) {
        HCLog.i(TAG, " joinAnonymousConfByVerifyCode ");
        getConfApi().joinAnonymousConfByVerifyCode(verifyCode, callback);
    }

    @Override
    public Bitmap createBlockBitmap(Bitmap blockLarge, float bitmapDifference) {
        Matrix matrix = new Matrix();
        // Both axes get the same factor, so the aspect ratio is kept: a 300x150 bitmap with factor
        // 2 becomes 600x300. The final true argument turns on filtering while scaling.
        matrix.postScale(bitmapDifference, bitmapDifference); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(blockLarge, 0, 0, blockLarge.getWidth(), blockLarge.getHeight(), matrix, true);
    }

    /**
     * The param's sliderImageName and shadowImageName are read with IOUtil.read and turned into
     * bitmaps by BitmapUtil.stringToBitmap. Only the shadow image's width sets the scale.
     */
    @Override
    public SliderDialog createSliderDialog(Activity activity, HwmConfOnCheckNeedSliderAuthNotify.Param param,
        SliderCaptcha.Listener listener) {

        // 滑块
        Bitmap sliderBitmap = BitmapUtil.stringToBitmap(IOUtil.read(param.sliderImageName));
        // 阴影图
        Bitmap shadowBitmap = BitmapUtil.stringToBitmap(IOUtil.read(param.shadowImageName));

        // 将图片放大到屏幕的宽度，最大2.5倍
        float bitmapDifference = (DeviceUtil.getScreenWidth() * 1.0f) / shadowBitmap.getWidth();
        // The factor is screen width divided by shadow width. A 1080-px screen and a 360-px shadow
        // give 3.0, which the cap below cuts to 2.5; a 540-px shadow gives 2.0, which is kept. The
        // log shows the value before the cap.
        HCLog.i(TAG, "handleCheckNeedSliderAuthNotify: scale:" + bitmapDifference);

        if (bitmapDifference > 2.5) {
            bitmapDifference = 2.5f;
        }

        // Only the shadow image is scaled here. The slider image goes to setSliderImage unscaled,
        // together with the same factor.
        Bitmap scaledShadowBitmap = createBlockBitmap(shadowBitmap, bitmapDifference);

        // 创建拖动条件对话框，并自动执行show()函数
        SliderDialog sliderDialog = new SliderDialogBuilder(activity).setShadowImage(scaledShadowBitmap)
            .setSliderListener(listener)
            .show();
        // The builder's show() has already displayed the dialog, so these setters act on a visible
        // dialog: it becomes cancelable, gets the vertical position from param.pointY, and gets
        // the slider image.
        sliderDialog.setCancelable(true);
        sliderDialog.setPointY(param.pointY);
        sliderDialog.setSliderImage(sliderBitmap, bitmapDifference);

        return sliderDialog;
    }

    @Override
    public void showSliderCheckResult(SliderDialog sliderDialog, boolean result) {

        // 隐藏拖动图标，显示校验结果
        if (sliderDialog != null) {
            sliderDialog.setSeekbarThumbVisibility(View.GONE);
            sliderDialog.setSliderSeekbarResultVisibility(View.VISIBLE);
            sliderDialog.setSliderVerifyResultImage(result ? Utils.getApp().getDrawable(
                R.drawable.hwmconf_slider_vertification_success) : Utils.getApp()
                .getDrawable(R.drawable.hwmconf_slider_vertification_failed));
            sliderDialog.setSliderVerifyResultText(result ? Utils.getApp().getString(
                com.huawei.cloudlink.permission.R.string.hwmconf_successful_verification) : Utils.getApp()
                .getString(com.huawei.cloudlink.permission.R.string.hwmconf_drag_again));
            // Shows the dialog again if it was closed in the meantime, so the result can be seen.
            if (!sliderDialog.isShowing()) {
                sliderDialog.show();
            }
        }
    }
}
