/*
 * Wraps a search field and a cancel button. When the field gains focus, its right margin opens
 * over 100 ms to make room for the cancel button, which fades in. When the field loses focus while
 * empty, or cancel is tapped, the margin closes and the button fades out. The empty view given to
 * setEmptyView shows while the field is focused and empty. It hides when text is typed, when it is
 * tapped, or after a closing slide that leaves the field empty. The focus flag written by the
 * focus listener and read by the text watcher drives that visibility, and callers see text changes
 * only through addTextChangedListener.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.utils.DensityUtil;
import com.huawei.hwmmobileconfui.R;

public class SearchLayout extends RelativeLayout {

    private EditText mSearchInput;
    private TextView mCancelSearch;
    private View mEmptyView;

    private Animation showCancelAnimation;
    private Animation hideCancelAnimation;

    /**
     * Open right margin, set to the cancel button's width plus 16dp on the first opening and
     * reused after that; 0 means not yet computed.
     */
    private int mMarginRight = 0;
    /**
     * Copy of the field's focus state, read by the text watcher to decide whether the empty view
     * shows.
     */
    private boolean isSearchFocus = false;

    public SearchLayout(Context context) {
        super(context);
        init(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated without attaching and then added, so its root becomes this
        // layout's child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.hwmconf_search_layout, this, false);
        addView(rootView);

        mSearchInput = findViewById(R.id.conf_search);
        mCancelSearch = findViewById(R.id.conf_cancel_search);

        mSearchInput.setOnFocusChangeListener((v, hasFocus) -> {
            isSearchFocus = hasFocus;
            if (hasFocus) {
                if (mEmptyView != null) {
                    // On focus, the empty view shows only if the field holds no text.
                    mEmptyView.setVisibility(TextUtils.isEmpty(mSearchInput.getText().toString()) ? VISIBLE : GONE);
                }
                showAnimation();
            } else {
                // Losing focus with text still in the field leaves the margin open and the cancel
                // button visible.
                if (mSearchInput.getText().toString().length() == 0) {
                    dismissAnimation();
                }
            }
        });

        mCancelSearch.setOnClickListener(view -> {
            // The closing slide starts before focus is cleared, and the text is cleared last, so
            // the focus listener still sees the old text.
            dismissAnimation();
            mSearchInput.clearFocus();
            mSearchInput.setText("");
        });
        // Fill-after keeps the cancel button at the end alpha of each fade.
        showCancelAnimation = AnimationUtils.loadAnimation(context, com.mapp.hccommonui.R.anim.hwmconf_enter_alpha_200);
        showCancelAnimation.setFillAfter(true);
        hideCancelAnimation = AnimationUtils.loadAnimation(context, com.mapp.hccommonui.R.anim.hwmconf_exit_alpha);
        hideCancelAnimation.setFillAfter(true);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        // Each call adds one more wrapping watcher. Only onTextChanged reaches the caller, and the
        // empty view is updated first.
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEmptyView != null) {
                    // Visible only while the field has focus and the new text is empty.
                    mEmptyView.setVisibility(isSearchFocus && TextUtils.isEmpty(s) ? VISIBLE : GONE);
                }
                watcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showAnimation() {
        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) mSearchInput.getLayoutParams();
        // Opens only from a fully closed margin, so focusing again while open or mid-slide does
        // nothing.
        if (searchLayoutParams.rightMargin != 0) {
            return;
        }
        // The width is read on first use because it is 0 until the button has been measured; at
        // density 3 a 120 px button gives 120 + 48 = 168.
        if (mMarginRight == 0) {
            mMarginRight = mCancelSearch.getMeasuredWidth() + DensityUtil.dp2px(16.0f);
        }
        startValAnim(0, mMarginRight);
        mCancelSearch.startAnimation(showCancelAnimation);
    }

    private void dismissAnimation() {
        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) mSearchInput.getLayoutParams();
        // Closes only from a fully open margin; a margin caught mid-slide is left alone.
        if (searchLayoutParams.rightMargin != mMarginRight) {
            return;
        }
        startValAnim(mMarginRight, 0);
        mCancelSearch.startAnimation(hideCancelAnimation);
    }

    private void startValAnim(int from, int to) {
        ValueAnimator slideAnimation = ValueAnimator.ofInt(from, to);
        slideAnimation.setDuration(100);
        slideAnimation.setInterpolator(new LinearInterpolator());
        slideAnimation.addUpdateListener(valueAnimator -> {
            // The animated value is turned into an Integer by parsing its string form.
            Integer val = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
            // Each frame writes the new margin and sets the params again, which makes the field
            // lay out anew.
            RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) mSearchInput.getLayoutParams();
            searchLayoutParams.rightMargin = val;
            mSearchInput.setLayoutParams(searchLayoutParams);
        });
        slideAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a closing slide (from > to) hides the empty view, and only if the field is
                // empty by then.
                if (from > to) {
                    if (mEmptyView != null && TextUtils.isEmpty(mSearchInput.getText().toString())) {
                        mEmptyView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slideAnimation.start();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // Tapping the empty view hides it.
        emptyView.setOnClickListener(v -> mEmptyView.setVisibility(GONE));
    }

}
