/*
 * Builds and shows a SliderDialog, passing the stored shadow image and listener to its captcha
 * view; values never set are passed as null.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.slider;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

public class SliderDialogBuilder {
    private final Context mContext;

    private Bitmap mShadowImage;

    private SliderCaptcha.Listener mListener;

    public SliderDialogBuilder(Context context) {
        this.mContext = context;
    }

    public SliderDialogBuilder setShadowImage(Bitmap shadowImage) {
        this.mShadowImage = shadowImage;
        return this;
    }

    public SliderDialogBuilder setSliderListener(SliderCaptcha.Listener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Each call creates and shows a new dialog; point Y and slider image are not set here and are
     * left to the returned dialog's setters.
     */
    public SliderDialog show() {
        SliderDialog dialog = new SliderDialog(mContext);
        dialog.getSliderCaptcha().setShadowImage(mShadowImage);
        dialog.getSliderCaptcha().setListener(mListener);
        dialog.show();
        return dialog;
    }
}
