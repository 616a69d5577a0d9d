/*
 * Builds a text field with overlay buttons: it inflates a small layout, takes out the field, a
 * clear button and a password toggle, and re-adds all three as children of this RelativeLayout. A
 * text watcher shows the buttons while the field holds text and hides them when it is empty. The
 * clear button empties the field, which runs the watcher again. The toggle switches the field
 * between password and plain input. supportClearPwdToggle turns the toggle on or off and moves the
 * padding and margins so both buttons fit.
 */
package com.huawei.hwmcommonui.ui.view.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hwmcommonui.utils.DensityUtil;
import com.mapp.hccommonui.R;

public class ClearEditTextLayout extends RelativeLayout {
    /**
     * Right padding in dp kept free in the field for the clear button when it is the only button;
     * converted to pixels with DensityUtil.dp2px.
     */
    public static final int CLEAR_BTN_HORIZONTAL_SPACE = 24;

    /**
     * Extra dp for the toggle: with support on, padding becomes 24 + 30 = 54 dp and the clear
     * button gets a 30 dp end margin, so it sits beside the toggle.
     */
    public static final int PWD_BTN_HORIZONTAL_SPACE = 30;

    private SubLineEditText mEditText;

    private ImageView mImageView;

    /**
     * Used only as a source of the three child views; once they are moved into this layout it
     * stays referenced but is never attached.
     */
    LinearLayout mEditTextContainer;
    // 密码状态切换按钮
    private ImageView mPwdToggleImageView;
    /**
     * Read by the text watcher; while false, typing never changes the toggle's visibility.
     */
    private boolean isClearPwdToggleSupport = false;

    public ClearEditTextLayout(Context context) {
        super(context);
        init(context);
    }

    public ClearEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with no parent so its child views can be detached and re-added here.
        mEditTextContainer = (LinearLayout) inflate(context, R.layout.hwmconf_comui_dialog_edit_edittext, null);
        mEditText = mEditTextContainer.findViewById(R.id.edit_dialog_edit_text);
        mEditText.setPadding(0, 0, DensityUtil.dp2px(CLEAR_BTN_HORIZONTAL_SPACE), 0);
        LayoutParams editTextParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 移除子布局View（View对象是可以重复使用的，需将View先与父布局解绑！！！）
        mEditTextContainer.removeView(mEditText);
        this.addView(mEditText, editTextParams);

        mImageView = mEditTextContainer.findViewById(R.id.edit_dialog_clear);
        mImageView.setImageResource(R.drawable.hwmconf_comui_edittext_clear);
        // 初始状态不显示清空按钮
        mImageView.setVisibility(View.GONE);

        LayoutParams imageViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageViewParams.bottomMargin = DensityUtil.dp2px(4);
        // Both buttons are anchored to the field's end and bottom edges, so they lie over the
        // field rather than beside it; the right padding keeps the text from running under them.
        imageViewParams.addRule(RelativeLayout.ALIGN_END, R.id.edit_dialog_edit_text);
        imageViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.edit_dialog_edit_text);
        mEditTextContainer.removeView(mImageView);
        this.addView(mImageView, imageViewParams);

        mPwdToggleImageView = mEditTextContainer.findViewById(R.id.edit_dialog_hide_or_clear);
        // 初始状态不显示密码框按钮
        mPwdToggleImageView.setVisibility(View.GONE);

        LayoutParams pwdToggleViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pwdToggleViewParams.bottomMargin = DensityUtil.dp2px(4);
        pwdToggleViewParams.addRule(RelativeLayout.ALIGN_END, R.id.edit_dialog_edit_text);
        pwdToggleViewParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.edit_dialog_edit_text);
        mEditTextContainer.removeView(mPwdToggleImageView);
        this.addView(mPwdToggleImageView, pwdToggleViewParams);

        this.setGravity(Gravity.CENTER);

        // Clearing the editable fires the watcher below, which then hides the buttons because the
        // text is now empty.
        mImageView.setOnClickListener(v -> {
            Editable editable = mEditText.getEditableText();
            if (editable != null) {
                editable.clear();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text makes the buttons INVISIBLE, not GONE; GONE is set only in init and
                // when support is turned off.
                if (!TextUtils.isEmpty(s)) {
                    mImageView.setVisibility(VISIBLE);
                    if (isClearPwdToggleSupport) {
                        mPwdToggleImageView.setVisibility(VISIBLE);
                    }
                } else {
                    mImageView.setVisibility(INVISIBLE);
                    if (isClearPwdToggleSupport) {
                        mPwdToggleImageView.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPwdToggleImageView.setOnClickListener(v -> {
            // The selected flag tracks whether the password is shown. On the first click it
            // becomes selected, the "view" icon appears and input turns to plain text. The next
            // click restores the password variation and the "hide" icon.
            boolean isSelect = v.isSelected();
            v.setSelected(!isSelect);
            mPwdToggleImageView.setImageResource(
                    isSelect ? R.drawable.hwmconf_commonui_pwd_hide : R.drawable.hwmconf_commonui_pwd_view);
            if (null != mEditText) {
                mEditText.setInputType(
                        isSelect ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_CLASS_TEXT);
                // Focus is taken and the cursor moved to the end after the input type changes, so
                // typing goes on after the existing text.
                mEditText.requestFocus();
                mEditText.setSelection(mEditText.getText().length());
            }
        });
    }

    /**
     * 是否当前EditTextDialog支持密码状态切换
     *
     * @param isClearPwdToggleSupport:是否支持密码状态切换
     */
    public void supportClearPwdToggle(boolean isClearPwdToggleSupport) {
        // Turning support on does not show the toggle by itself; it appears on the next change
        // that leaves the field non-empty.
        this.isClearPwdToggleSupport = isClearPwdToggleSupport;
        if (isClearPwdToggleSupport) {
            // 支持密码状态切换，输入框内容的右侧padding增加
            mEditText.setPadding(0, 0, DensityUtil.dp2px(CLEAR_BTN_HORIZONTAL_SPACE + PWD_BTN_HORIZONTAL_SPACE), 0);
            // 希望清空按钮跟输入框的右边距大一点
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.rightMargin = DensityUtil.dp2px(PWD_BTN_HORIZONTAL_SPACE);
            mImageView.setLayoutParams(layoutParams);
        } else {
            // Restores the padding and margin set in init and hides the toggle at once.
            mEditText.setPadding(0, 0, DensityUtil.dp2px(CLEAR_BTN_HORIZONTAL_SPACE), 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.rightMargin = 0;
            mImageView.setLayoutParams(layoutParams);
            mPwdToggleImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the field that is actually shown, so listeners or input types set by callers act on
     * the visible view.
     */
    public EditText getEditText() {
        return mEditText;
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
