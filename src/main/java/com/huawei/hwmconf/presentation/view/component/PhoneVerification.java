/*
 * Inflates a phone-number form with a country-code selector, a country-code label, a number field,
 * an underline image and a next button, and reports user actions to one Listener. The country-code
 * text sets the number field's length limit. Every edit of the number decides again whether next
 * is enabled: when StringUtil treats the code as Chinese, the number must pass both its
 * Chinese-number check and PhoneNumUtil's format check, and for other codes six characters are
 * enough. Callers fill the fields with setCountryCode and setPhoneNumber, read them back with the
 * getters, and can set the button state or the underline colour directly. Selector taps, next taps
 * and number-field focus changes reach the listener only after one is set.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.view.ComponentHelper;
import com.huawei.hwmcommonui.ui.view.edittext.MultifunctionEditText;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.PhoneNumUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmmobileconfui.R;

/**
 * 手机号输入值班件
 */
public class PhoneVerification extends FrameLayout implements View.OnClickListener {
    /**
     * Helper whose title is empty; it is returned by getComponentHelper.
     */
    private ComponentHelper componentHelper = new ActualHelper(this);
    LinearLayout mSelectCountryCode;
    TextView mCountryCode;
    MultifunctionEditText mPhoneNumberText;
    TextView mNextBtn;
    ImageView mPhoneNumberUnderline;

    private Listener mListener;
    public PhoneVerification(Context context) {
        super(context);
        init(context);
    }

    public PhoneVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneVerification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init((context));
    }

    public PhoneVerification(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this FrameLayout's child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.hwmconf_verify_phone_layout,
            this,
            false);
        addView(rootView);

        // 1.选择国家区号
        mSelectCountryCode = findViewById(R.id.conf_select_country_code);
        if(mSelectCountryCode != null) {
            mSelectCountryCode.setOnClickListener(this);
        }

        // 2.国家区号
        mCountryCode = findViewById(R.id.conf_country_code);
        if (mCountryCode != null) {
            // This watcher uses mPhoneNumberText, which init assigns further down, so it relies on
            // the code label not changing before init finishes.
            mCountryCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-Chinese codes allow 14 characters and Chinese codes 11. A length filter
                    // only limits later edits, so an existing number longer than 11 is cleared,
                    // not truncated; 13 digits become empty when the code switches.
                    if (!StringUtil.isChineseCountryCode(s.toString())) {
                        mPhoneNumberText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(14)});
                    } else {
                        mPhoneNumberText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
                        if (mPhoneNumberText.getText().toString().length() > 11) {
                            mPhoneNumberText.setText("");
                        }
                    }
                }
            });
        }

        // 3.下一步
        mNextBtn = findViewById(R.id.conf_btn_one);
        if(mNextBtn != null) {
            mNextBtn.setOnClickListener(this);
            // The button label string comes from the R class of another package.
            mNextBtn.setText(com.huawei.cloudlink.permission.R.string.hwmconf_next);
        }

        // 4.手机号输入框
        mPhoneNumberText = findViewById(R.id.conf_phone_number);
        // Focus changes are forwarded together with the field, so the listener can act on it
        // directly.
        mPhoneNumberText.setOnFocusChangeListener((view, b) -> {
            if (mListener != null) {
                mListener.onPhoneNumberTextFocusChangeListener(mPhoneNumberText, b);
            }
        });
        mPhoneNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both checks must pass to enable next. The usage event is logged on every edit
                // that passes, not only on the first one.
                if (StringUtil.isChinesePhoneNumber(mCountryCode.getText().toString(),
                    s.toString())
                    && PhoneNumUtil.checkFormat(s.toString())) {
                    Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "phone_number_input", null);
                    mNextBtn.setEnabled(true);
                } else {
                    mNextBtn.setEnabled(false);
                }
                // Runs after the check above, so for codes not treated as Chinese this length rule
                // sets the final state: "123456" enables next and "12345" disables it.
                if (!StringUtil.isChineseCountryCode(mCountryCode.getText().toString())) {
                    if (s.toString().length() >= 6) {
                        Foundation.getUTHandle().addUTUiUserClick("AnonymousJoinConf", "phone_number_input", null);
                        mNextBtn.setEnabled(true);
                    } else {
                        mNextBtn.setEnabled(false);
                    }
                }
            }
        });

        // The underline image can be missing from the layout, which is why its setter checks for
        // null.
        mPhoneNumberUnderline = findViewById(R.id.conf_include_phone_number_underline);
    }

    /**
     * 修改电话号码下划线的颜色
     *
     */
    public void setPhoneNumberUnderlineBackground(boolean hasFocus) {
        // Shows the focused colour resource while the field has focus and the other colour
        // otherwise; without the image nothing happens.
        if (mPhoneNumberUnderline != null) {
            if (hasFocus) {
                mPhoneNumberUnderline
                    .setImageDrawable(Utils.getApp().getDrawable(R.color.hwmconf_color_0d94ff));
            } else {
                mPhoneNumberUnderline
                    .setImageDrawable(Utils.getApp().getDrawable(R.color.hwmconf_color_e9e9e9));
            }
        }
    }

    public void setNextBtnEnable(boolean enable) {
        if (mNextBtn != null) {
            mNextBtn.setEnabled(enable);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        // Null or empty input is ignored and the current text stays. A real value fires the number
        // watcher, so the next button's state is worked out again.
        if(!TextUtils.isEmpty(phoneNumber) && mPhoneNumberText !=null) {
            mPhoneNumberText.setText(phoneNumber);
        }
    }

    public void setCountryCode(String countryCode) {
        // Null or empty input is ignored. A new code fires the code watcher, which can change the
        // length limit or clear the number.
        if(!TextUtils.isEmpty(countryCode) && mCountryCode !=null) {
            mCountryCode.setText(countryCode);
        }
    }

    /**
     * Returns an empty string when the label is missing, never null.
     */
    public String getCountryCode() {
        String countryCode = "";
        if (mCountryCode != null) {
            countryCode = mCountryCode.getText().toString();
        }
        return countryCode;
    }

    public String getPhoneNumber() {
        String phoneNumber = "";
        if (mPhoneNumberText != null) {
            phoneNumber = mPhoneNumberText.getText().toString();
        }
        return phoneNumber;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setVerifySendRemindVisibility(int visibility) {
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Without a listener, taps are dropped.
        if (mListener == null) {
            return;
        }
        if (viewId == R.id.conf_select_country_code) {
            mListener.onClickSelectCountryCode();
        } else if (viewId == R.id.conf_btn_one) {
            mListener.onClickNextBtn();
        }
    }

    /**
     * Callbacks for the selector tap, the next tap and number-field focus changes.
     */
    public interface Listener {

        void onClickSelectCountryCode();

        void onClickNextBtn();

        void onPhoneNumberTextFocusChangeListener(EditText editText, boolean hasFocus);
    }

    /**
     * Helper tied to this view whose title is empty.
     */
    class ActualHelper extends ComponentHelper {
        public ActualHelper(View root) {
            super(root);
        }

        @Override
        public String getTitle() {
            return "";
        }
    }

    public ComponentHelper getComponentHelper() {
        return componentHelper;
    }
}
