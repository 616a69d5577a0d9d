/*
 * A RelativeLayout that pulses its own alpha while voice input is active. The first start builds a
 * repeating animator and later starts reuse it. Stopping cancels the animator and restores full
 * opacity.
 */
package com.gartevik.ihold_zxztc.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 语音输入时的波纹背景：startRippleAnimation 开始呼吸动画，stopRippleAnimation 停止
 */
public class RippleBackground extends RelativeLayout {
    private ObjectAnimator animator;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        // Built lazily once, so repeated starts reuse the same animator rather than stacking new
        // ones.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
            animator.setDuration(800);
            // With REVERSE and INFINITE, alpha goes 1 to 0.4 in 800 ms, then back, until
            // cancelled.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) animator.cancel();
        // Cancel leaves alpha wherever the animation stopped, e.g. 0.7, so it is reset to fully
        // opaque.
        setAlpha(1f);
    }
}
