/*
 * Builds a slider-puzzle verification panel with a verification-code field, a send-code text and a
 * confirm button below it, all inflated into this FrameLayout. Seek bar drags are forwarded to
 * PictureVertifyView as down, move and loose calls, but only when a drag starts near the left end.
 * Clicks, text edits and focus changes are passed to the single Listener set by the host, and
 * events are dropped while it is null. The phone number and country code are loaded asynchronously
 * at construction and handed to the listener when the send-code text is clicked. The host drives
 * everything else through the public setters, each of which does nothing when its view is absent.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.view.ComponentHelper;
import com.huawei.hwmcommonui.utils.DensityUtil;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SliderCaptcha extends FrameLayout implements View.OnClickListener {

    private static final String TAG = SliderCaptcha.class.getSimpleName();

    private PictureVertifyView mPictureVertifyView;

    private ImageView mConfDivideLine;

    private TextView mRefreshImage;

    private AutoCompleteTextView mPhoneVerifyText;

    private TextView mVertificationTime;

    private ImageView mPhoneVerifyUnderline;

    private TextView mSureBtn;

    private Listener mListener;

    /**
     * isDown is true only between touch-down and the first progress change after it; isResponse
     * records whether the current drag was accepted and keeps that value until the next touch-down
     * decides again.
     */
    private boolean isDown, isResponse;

    private SeekBar mSeekBar;

    private LinearLayout mSliderSeerbarContent;

    private LinearLayout mHasSendVerify;

    TextView mVerifySendPhoneText;

    private ImageView mSliderVerifyResultImage;

    private TextView mSliderVerifyResultText;

    /**
     * Stays empty until the asynchronous query emits, and stays empty if the query fails; this and
     * mCountryCode are the values given to onClickSendVerification.
     */
    private String mPhoneNumber = "";

    private String mCountryCode = "";

    /**
     * Gives the ComponentHelper base its title through the inner ActualHelper, which reads a
     * string from this view's context.
     */
    private ComponentHelper componentHelper = new ActualHelper(this);

    public SliderCaptcha(Context context) {
        super(context);
        init(context);
    }

    public SliderCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderCaptcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SliderCaptcha(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View rootView = LayoutInflater.from(context)
            .inflate(R.layout.hwmconf_verify_slider_layout, this, false);
        addView(rootView);
        // Both queries start before any view is looked up, and their results are written later on
        // the main thread, so the fields may still be empty right after construction.
        getPhoneNumber();
        getCountryCode();

        mPictureVertifyView = findViewById(R.id.conf_vertifyView);

        mSliderSeerbarContent = findViewById(R.id.conf_slider_seekbar_content);

        // Looks up the seek bar itself and installs the drag listener, so mSeekBar is set from
        // here on.
        setOnSeekBarChange();

        mConfDivideLine = findViewById(R.id.conf_dividing_line);
        if (mConfDivideLine != null) {
            // The divider starts hidden and is shown only when the host calls
            // setConfDivideLineVisibility.
            mConfDivideLine.setVisibility(View.GONE);
        }

        mVertificationTime = findViewById(R.id.conf_get_verification_time);
        if (mVertificationTime != null) {
            mVertificationTime.setOnClickListener(this);
            // INVISIBLE rather than GONE keeps the send-code text's space in the layout until the
            // host makes it visible.
            mVertificationTime.setVisibility(View.INVISIBLE);
        }

        mRefreshImage = findViewById(R.id.conf_refresh_image);
        if (mRefreshImage != null) {
            mRefreshImage.setOnClickListener(this);
        }

        mSliderVerifyResultImage = findViewById(R.id.conf_slider_verify_result_image);
        mSliderVerifyResultText = findViewById(R.id.conf_slider_verify_result_text);
        if (mSliderVerifyResultText != null) {
            mSliderVerifyResultText.setText(com.huawei.cloudlink.permission.R.string.hwmconf_drag_the_slider);
        }

        mPhoneVerifyText = findViewById(R.id.conf_enter_verification_code);
        mPhoneVerifyText.setHint(com.huawei.cloudlink.permission.R.string.hwmconf_finish_slider_verification);
        // The code field starts disabled and takes input only after the host calls
        // setPhoneVerifyTextEnabled(true).
        mPhoneVerifyText.setEnabled(false);
        mPhoneVerifyText.setOnFocusChangeListener((view, isFocus) -> {
            if (mListener != null) {
                mListener.onPhoneVerifyTextFocusChangeListener(mPhoneVerifyText, isFocus);
            }
        });
        addPvtTextChanged();

        mPhoneVerifyUnderline = findViewById(R.id.conf_include_phone_verify_underline);

        mSureBtn = findViewById(R.id.conf_btn_one);
        // The confirm button starts disabled and stays so until the host calls
        // setSureBtnEnable(true).
        mSureBtn.setEnabled(false);
        if (mSureBtn != null) {
            mSureBtn.setOnClickListener(this);
            mSureBtn.setText(com.huawei.cloudlink.permission.R.string.hwmconf_dialog_confirm_btn_str);
        }

        mHasSendVerify = findViewById(R.id.conf_phone_verify_has_send);

        mVerifySendPhoneText = findViewById(R.id.conf_verify_send_phone);
    }

    private void addPvtTextChanged() {
        // Only onTextChanged reports, passing the whole field rather than the changed range, so
        // the listener sees every single edit.
        mPhoneVerifyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.onPhoneVerifyEditTextChanged(mPhoneVerifyText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getCountryCode() {
        // Results are observed on the main thread, so mCountryCode is written on the UI thread; on
        // error the throwable is logged and the field keeps its earlier value.
        ConfSysDaoImpl.getInstance(Utils.getApp()).getCountryCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(countryCode -> mCountryCode = countryCode, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    private void getPhoneNumber() {
        ConfSysDaoImpl.getInstance(Utils.getApp()).getPhoneNumber()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(phoneNumber -> mPhoneNumber = phoneNumber, throwable -> HCLog.e(TAG, throwable.toString()));
    }

    private void setOnSeekBarChange() {
        mSeekBar = findViewById(R.id.conf_seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The first progress change after touch-down decides whether this drag counts at
                // all.
                if (isDown) {
                    isDown = false;
                    // A touch that lands away from the left end, say at progress 40, is rejected:
                    // isResponse becomes false and every later change in this drag resets the
                    // thumb to 0. A touch at progress 5 is accepted and starts the picture view at
                    // 0.
                    if (progress > 10) {
                        isResponse = false;
                    } else {
                        isResponse = true;
                        mPictureVertifyView.down(0);
                    }
                }
                // Accepted drags pass the raw progress value to the picture view and hide the hint
                // row above the slider.
                if (isResponse) {
                    mPictureVertifyView.move(progress);
                    mSliderSeerbarContent.setVisibility(View.GONE);
                } else {
                    // Rejected drags pin the thumb at 0; the nested change to the same value
                    // raises no further callback.
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDown = true;
                // Resetting to 0 on touch-down makes each drag measure from the left end instead
                // of the previous position.
                seekBar.setProgress(0);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isResponse) {
                    // Only an accepted drag is released on the picture view, so a rejected drag
                    // never calls loose.
                    mPictureVertifyView.loose();
                }
            }
        });
    }

    /**
     * 设置验证码输入框下面的underline颜色
     *
     * @param isActive 是否选中下划线变蓝
     */
    public void setPhoneVerifyUnderlineBackground(boolean isActive) {
        if (mPhoneVerifyUnderline != null) {
            if (isActive) {
                mPhoneVerifyUnderline.setImageDrawable(Utils.getApp().getDrawable(R.color.hwmconf_color_0d94ff));
            } else {
                mPhoneVerifyUnderline.setImageDrawable(Utils.getApp().getDrawable(R.color.hwmconf_color_e9e9e9));
            }
        }
    }

    /**
     * 设置确认按钮是否可用
     *
     * @param isEnable 按钮是否可用
     */
    public void setSureBtnEnable(boolean isEnable) {
        if (mSureBtn != null) {
            mSureBtn.setEnabled(isEnable);
        }
    }

    /**
     * 设置已发送验证码提醒是否显示
     *
     * @param visibility 是否显示
     */
    public void setVerifySendRemindVisibility(int visibility) {
        if (mHasSendVerify != null) {
            mHasSendVerify.setVisibility(visibility);
        }
    }

    /**
     * 设置验证图片
     *
     * @param bmp 要显示的图片
     */
    public void setShadowImage(Bitmap bmp) {
        if (mPictureVertifyView != null) {
            mPictureVertifyView.setImageBitmap(bmp);
        }
    }

    /**
     * 设置sliderBitmap
     *
     * @param sliderBitmap 要显示的图片
     * @param rightSlide 滑块滑动到的位置
     */
    public void setSliderImage(Bitmap sliderBitmap, float rightSlide) {
        if (mPictureVertifyView != null) {
            mPictureVertifyView.setSliderBitmap(sliderBitmap, rightSlide);
        }
    }

    /**
     * 设置绘制到画布上的纵坐标
     *
     * @param pointY 绘制到画布上的纵坐标
     */
    public void setPointY(int pointY) {
        if (mPictureVertifyView != null) {
            mPictureVertifyView.setPointY(pointY);
        }
    }

    /**
     * 设置滑块验证结果图片
     *
     * @param img 滑块验证结果图片
     */
    public void setSliderVerifyResultImage(Drawable img) {
        if (mSliderVerifyResultImage != null) {
            mSliderVerifyResultImage.setImageDrawable(img);
        }
    }

    /**
     * 设置滑块验证结果图片是否显示
     *
     * @param visibility 是否显示
     */
    public void setSliderVerifyResultImageVisibility(int visibility) {
        if (mSliderVerifyResultImage != null) {
            mSliderVerifyResultImage.setVisibility(visibility);
        }
    }

    /**
     * 设置滑块验证反馈文案
     *
     * @param result 验证反馈文案
     */
    public void setSliderVerifyResultText(String result) {
        if (mSliderVerifyResultText != null) {
            mSliderVerifyResultText.setText(result);
        }
    }

    /**
     * 设置验证码输入框的hint信息
     *
     * @param hint 要设置的hint信息
     */
    public void setPhoneVerifyHintText(String hint) {
        if (mPhoneVerifyText != null) {
            mPhoneVerifyText.setHint(hint);
        }
    }

    /**
     * 获取输入的验证码
     *
     * @return 返回验证码
     */
    public String getPhoneVerifyCode() {
        // Returns an empty string, never null, when the field is absent.
        String pvt = "";
        if (mPhoneVerifyText != null) {
            pvt = mPhoneVerifyText.getText().toString();
        }
        return pvt;
    }

    /**
     * 控制分割线是否显示
     *
     * @param visibility 是否显示
     */
    public void setConfDivideLineVisibility(int visibility) {
        if (mConfDivideLine != null) {
            mConfDivideLine.setVisibility(visibility);
        }
    }

    /**
     * 设置获取验证码button上显示的文字
     *
     * @param time 要显示的文字
     */
    public void setVerifyTimeText(String time) {
        if (mVertificationTime != null) {
            mVertificationTime.setText(time);
        }
    }

    /**
     * 设置获取验证码button是否可见
     *
     * @param visibility 是否可见
     */
    public void setVerifyTimeVisibility(int visibility) {
        if (mVertificationTime != null) {
            mVertificationTime.setVisibility(visibility);
        }
    }

    /**
     * 设置获取验证码button是否可点击
     *
     * @param clickable 是否可点击
     */
    public void setTextClickable(boolean clickable) {
        if (mVertificationTime != null) {
            mVertificationTime.setClickable(clickable);
        }
    }

    public void setSendVerifyTextColor(int color) {
        if (mVertificationTime != null) {
            mVertificationTime.setTextColor(color);
        }
    }

    /**
     * 设置已发送验证码的手机号
     *
     * @param countryCode 国家代码
     * @param phone       手机号码
     */
    public void setVerifySendPhoneText(String countryCode, String phone) {
        if (mVerifySendPhoneText != null) {
            // The resource string is a format with two slots, filled with the country code as
            // given and the phone number after StringUtil.formatPhoneNumber.
            mVerifySendPhoneText.setText(String.format(
                Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_verification_code_has_send),
                countryCode, StringUtil.formatPhoneNumber(phone)));
        }
    }

    /**
     * 滑块验证上部提示文字是否可见
     *
     * @param visibility 是否可见
     */
    public void setSliderSeekbarContentVisibility(int visibility) {
        if (mSliderSeerbarContent != null) {
            mSliderSeerbarContent.setVisibility(visibility);
        }
    }

    /**
     * 滑块验证设置滑块的image
     *
     * @param thumb 滑块的image
     */
    public void setSeekbarThumb(Drawable thumb) {
        if (mSeekBar != null) {
            mSeekBar.setThumb(thumb);
        }
    }

    /**
     * 滑块验证设置滑块是否可用
     *
     * @param enable 是否可用
     */
    public void setSeekbarThumbEnable(boolean enable) {
        if (mSeekBar != null) {
            mSeekBar.setEnabled(enable);
        }
    }

    /**
     * 验证码输入框是否可用
     *
     * @param enable 是否可用
     */
    public void setPhoneVerifyTextEnabled(boolean enable) {
        if (mPhoneVerifyText != null) {
            mPhoneVerifyText.setEnabled(enable);
        }
    }

    /**
     * 重置滑块验证模块
     *
     * @param thumbId 滑块的image
     * @param isEable 滑块是否可用
     */
    public void resetSeekbar(int thumbId, boolean isEable) {
        // Resets only when the seek bar, result image and result text are all present; otherwise
        // the call changes nothing.
        if (mSeekBar != null && mSliderVerifyResultImage != null && mSliderVerifyResultText != null) {
            mSeekBar.setThumb(getResources().getDrawable(thumbId));
            mSeekBar.setEnabled(isEable);
            mSeekBar.setProgress(0);
            // Restores a 16dp thumb offset after setThumb, since a new thumb drawable can change
            // how the thumb sits at the track ends.
            mSeekBar.setThumbOffset(DensityUtil.dp2px(16));
            mSliderVerifyResultImage.setVisibility(GONE);
            // Puts back the drag hint text that init sets, and shows the hint row again that an
            // accepted drag hid.
            mSliderVerifyResultText.setText(com.huawei.cloudlink.permission.R.string.hwmconf_drag_the_slider);
            mSliderSeerbarContent.setVisibility(VISIBLE);
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public static interface Listener {
        void onClickRefreshImage();

        void onClickSendVerification(String phoneNumber, String countryCode);

        void onPhoneVerifyEditTextChanged(EditText pvt);

        void onPhoneVerifyTextFocusChangeListener(EditText pvt, boolean isFocus);

        void onClickSureBtn();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // With no listener set, every click on the refresh, send-code and confirm views is
        // ignored.
        if (mListener == null) {
            return;
        }
        if (viewId == R.id.conf_refresh_image) {
            mListener.onClickRefreshImage();
        } else if (viewId == R.id.conf_get_verification_time) {
            // Passes whatever phone number and country code have loaded so far, which may still be
            // empty strings.
            mListener.onClickSendVerification(mPhoneNumber, mCountryCode);
        } else if (viewId == R.id.conf_btn_one) {
            mListener.onClickSureBtn();
        } else {
            // Reached only for a view that registered this class as its click listener but has
            // none of the three handled ids.
            HCLog.i(TAG, "onClick run else");
        }
    }

    public ComponentHelper getComponentHelper() {
        return this.componentHelper;
    }

    public void setSliderWidth(int width) {
        if (mSeekBar != null) {
            // Replaces the seek bar's layout params with the given width and a fixed 48dp height,
            // dropping any margins or gravity set before.
            mSeekBar.setLayoutParams(new FrameLayout.LayoutParams(width, DensityUtil.dp2px(48)));
        }
    }

    class ActualHelper extends ComponentHelper {
        public ActualHelper(View view) {
            super(view);
        }

        @Override
        public String getTitle() {
            // Resolved on each call from the view's current context, so the title follows that
            // context's resources.
            return SliderCaptcha.this.getContext()
                .getString(com.huawei.cloudlink.permission.R.string.hwmconf_phone_vertify);
        }
    }

}
