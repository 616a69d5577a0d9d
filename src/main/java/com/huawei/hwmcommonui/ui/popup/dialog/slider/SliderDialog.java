/*
 * Dialog whose whole content is a SliderCaptcha on a white background; its setters forward to that
 * view, SliderDialogBuilder creates and shows it, and callers use the returned instance to set the
 * point, image and result display.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.slider;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

/**
 * 装着拼图滑块的对话框
 */
public class SliderDialog extends Dialog {
    private final SliderCaptcha mSliderCaptcha;

    public SliderDialog(Context context) {
        super(context);
        mSliderCaptcha = new SliderCaptcha(context);
        mSliderCaptcha.setBackgroundColor(Color.WHITE);
        setContentView(mSliderCaptcha);
    }

    public SliderCaptcha getSliderCaptcha() {
        return mSliderCaptcha;
    }

    public void setPointY(int pointY) {
        mSliderCaptcha.setPointY(pointY);
    }

    /**
     * Bitmap and scale are passed to the captcha view unchanged.
     */
    public void setSliderImage(Bitmap bitmap, float scale) {
        mSliderCaptcha.setSliderImage(bitmap, scale);
    }

    /**
     * 重新显示滑条时隐藏上次的校验结果
     */
    public void setSeekbarThumbVisibility(int visibility) {
        mSliderCaptcha.setSeekbarThumbVisibility(visibility);
        // Only VISIBLE hides the previous result; GONE or INVISIBLE leave the result view as it
        // was.
        if (visibility == View.VISIBLE) {
            mSliderCaptcha.setSliderSeekbarResultVisibility(View.GONE);
        }
    }

    public void setSliderSeekbarResultVisibility(int visibility) {
        mSliderCaptcha.setSliderSeekbarResultVisibility(visibility);
    }

    public void setSliderVerifyResultImage(Drawable drawable) {
        mSliderCaptcha.setSliderVerifyResultImage(drawable);
    }

    public void setSliderVerifyResultText(String text) {
        mSliderCaptcha.setSliderVerifyResultText(text);
    }
}
