/*
 * Slider puzzle view made of a shadow image with a puzzle piece drawn over it, a seek bar from 0
 * to 1000 that slides the piece, a hidden result row and a refresh button. Callers supply the
 * images, the scale and the piece's Y position. Dragging moves the piece on screen. On release,
 * the progress is converted back to an X in source pixels and reported with the drag time,
 * measured from the latest touch start.
 */
package com.huawei.hwmcommonui.ui.view.verifycode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 拼图滑块验证：背景（带缺口的阴影图）上有一块拼图，拖动滑条把拼图移到缺口处，
 * 松手时回调拼图的横坐标（原图像素）和拖动用时（毫秒）
 */
public class SliderCaptcha extends LinearLayout {
    public interface Listener {
        void onCheckSliderImage(int x, int slideTime);

        void onClickRefreshImage();
    }

    private final ImageView mShadowView;

    private final ImageView mSliderView;

    private final SeekBar mSeekBar;

    private final LinearLayout mResultLayout;

    private final ImageView mResultImage;

    private final TextView mResultText;

    private Listener mListener;

    /**
     * Display pixels per source-image pixel for the piece; values that are not positive become 1
     * when passed in.
     */
    private float mScale = 1f;

    /**
     * 显示的阴影图和拼图块宽度（像素，已按 mScale 缩放）
     */
    private int mShadowWidth;

    private int mSliderWidth;

    /**
     * Top of the piece in source pixels; it is multiplied by mScale for the on-screen offset.
     */
    private int mPointY;

    /**
     * Set when a drag starts and read when it stops.
     */
    private long mStartTime;

    public SliderCaptcha(Context context) {
        super(context);
        setOrientation(VERTICAL);
        FrameLayout imageLayout = new FrameLayout(context);
        mShadowView = new ImageView(context);
        mShadowView.setAdjustViewBounds(true);
        mSliderView = new ImageView(context);
        imageLayout.addView(mShadowView);
        imageLayout.addView(mSliderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(imageLayout);
        mSeekBar = new SeekBar(context);
        // A maximum of 1000 gives the slide 1000 steps whatever the image width.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress onto the on-screen distance the piece can travel. A 600px shadow
                // view and a 120px piece give 480px of travel, so progress 250 moves the piece
                // 120px.
                mSliderView.setTranslationX(getSliderTravel() * progress / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The elapsed time is cast to int milliseconds.
                checkSlider(seekBar.getProgress(), (int) (SystemClock.elapsedRealtime() - mStartTime));
            }
        });
        addView(mSeekBar);
        mResultLayout = new LinearLayout(context);
        mResultImage = new ImageView(context);
        mResultText = new TextView(context);
        mResultText.setTextColor(Color.DKGRAY);
        mResultLayout.addView(mResultImage);
        mResultLayout.addView(mResultText);
        mResultLayout.setVisibility(GONE);
        addView(mResultLayout);
        TextView refresh = new TextView(context);
        refresh.setText("↻");
        refresh.setTextSize(20);
        refresh.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickRefreshImage();
            }
        });
        addView(refresh);
    }

    private float getSliderTravel() {
        // Clamped at 0, so a piece wider than the shadow, or views not yet laid out, give no
        // travel instead of a negative one.
        return Math.max(0, mShadowView.getWidth() - mSliderView.getWidth());
    }

    /**
     * 拖动进度换算成拼图在原图中的横坐标后回调：滑条走满时拼图到达图片最右边
     */
    void checkSlider(int progress, int slideTime) {
        if (mListener != null) {
            // Uses the stored widths, not the view widths. For example, mShadowWidth 300,
            // mSliderWidth 60, progress 500 and scale 2 give round(240 × 0.5 / 2) = 60.
            int x = Math.round((mShadowWidth - mSliderWidth) * (float) progress / mSeekBar.getMax() / mScale);
            mListener.onCheckSliderImage(x, slideTime);
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setShadowImage(Bitmap bitmap) {
        mShadowView.setImageBitmap(bitmap);
        // Stores the bitmap's own pixel width; a null bitmap sets it to 0.
        mShadowWidth = bitmap == null ? 0 : bitmap.getWidth();
    }

    public void setSliderImage(Bitmap bitmap, float scale) {
        // A zero or negative scale falls back to 1, so checkSlider never divides by zero.
        mScale = scale <= 0 ? 1f : scale;
        if (bitmap != null) {
            // Sizes are rounded and kept at least 1 because createScaledBitmap rejects zero
            // dimensions. A 45px-wide piece at scale 1.5 becomes 68px.
            mSliderWidth = Math.max(1, Math.round(bitmap.getWidth() * mScale));
            mSliderView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, mSliderWidth,
                Math.max(1, Math.round(bitmap.getHeight() * mScale)), true));
        }
        // A new piece resets the slide to the start and reapplies the Y offset with the new scale.
        mSeekBar.setProgress(0);
        mSliderView.setTranslationX(0);
        mSliderView.setTranslationY(mPointY * mScale);
    }

    /**
     * 拼图块在原图中的纵坐标
     */
    public void setPointY(int pointY) {
        mPointY = pointY;
        // Uses the current mScale; a later setSliderImage reapplies the offset with its own scale.
        mSliderView.setTranslationY(pointY * mScale);
    }

    public void setSeekbarThumbVisibility(int visibility) {
        mSeekBar.setVisibility(visibility);
    }

    public void setSliderSeekbarResultVisibility(int visibility) {
        mResultLayout.setVisibility(visibility);
    }

    public void setSliderVerifyResultImage(Drawable drawable) {
        mResultImage.setImageDrawable(drawable);
    }

    public void setSliderVerifyResultText(String text) {
        mResultText.setText(text);
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }
}
