/*
 * An image view that draws a slider piece bitmap over its own image at a horizontal offset driven
 * by drag calls. down starts following and sets the offset, move updates the offset only while
 * following, and loose stops following. Each change redraws the view.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 拼图验证图：背景图上在 (滑动距离, pointY) 处画出拼图块
 */
public class PictureVertifyView extends ImageView {
    private Bitmap mSliderBitmap;

    private float mScale = 1f;

    private int mPointY;

    private int mOffsetX;

    private boolean isMoving;

    public PictureVertifyView(Context context) {
        super(context);
    }

    public PictureVertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderBitmap(Bitmap sliderBitmap, float scale) {
        this.mSliderBitmap = sliderBitmap;
        this.mScale = scale;
        invalidate();
    }

    public void setPointY(int pointY) {
        this.mPointY = pointY;
        invalidate();
    }

    public void down(int offsetX) {
        isMoving = true;
        mOffsetX = offsetX;
        invalidate();
    }

    public void move(int offsetX) {
        if (isMoving) {
            mOffsetX = offsetX;
            invalidate();
        }
    }

    public void loose() {
        // The last offset stays, so the piece remains where it was released.
        isMoving = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSliderBitmap != null) {
            // save and restore keep the translate and scale from affecting anything drawn later on
            // this canvas.
            canvas.save();
            // The x offset is used as is, in view pixels, while pointY is multiplied by mScale, so
            // pointY is given in unscaled piece units. For example, pointY 40 with scale 1.5 puts
            // the piece's top at 60 and draws the piece at 1.5 times its size.
            canvas.translate(mOffsetX, mPointY * mScale);
            canvas.scale(mScale, mScale);
            canvas.drawBitmap(mSliderBitmap, 0, 0, null);
            canvas.restore();
        }
    }
}
