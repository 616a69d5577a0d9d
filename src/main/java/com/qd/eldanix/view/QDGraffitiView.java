/*
 * A freehand drawing view over an optional background bitmap. Each touch gesture adds one stroke
 * to a list, onDraw paints the background at the top-left and then the strokes in order, undo
 * drops the newest stroke, and getResultBitmap renders the same picture into a new bitmap.
 */
package com.qd.eldanix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦：在底图上手绘，可撤销
 */
public class QDGraffitiView extends View {

    private static class Stroke {
        final Path path = new Path();
        /**
         * Each stroke owns its paint, so changing the color affects only strokes started
         * afterwards.
         */
        final Paint paint;

        Stroke(int color) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            // The width is in pixels, not dp.
            paint.setStrokeWidth(8);
            paint.setColor(color);
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private Bitmap background;
    private int color = Color.RED;

    public QDGraffitiView(Context context) {
        this(context, null);
    }

    public QDGraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.background = bitmap;
        invalidate();
    }

    public void setPaintColor(int color) {
        this.color = color;
    }

    public int getStrokeCount() {
        return strokes.size();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Removes only the newest stroke; an empty list is left as is.
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /**
     * 底图加笔迹合成一张图
     */
    public Bitmap getResultBitmap() {
        // The result takes the background's size, or the view's size when there is none, clamped
        // to at least 1 because createBitmap rejects zero; a 0 by 0 view without a background
        // yields a 1 by 1 image.
        int w = background != null ? background.getWidth() : Math.max(1, getWidth());
        int h = background != null ? background.getHeight() : Math.max(1, getHeight());
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // draw renders the view into the bitmap over a white fill, so transparent areas come out
        // white; with a background, the image has its size and any strokes beyond it are cut off.
        draw(canvas);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a new stroke at the touch point in the current color.
                Stroke stroke = new Stroke(color);
                stroke.path.moveTo(event.getX(), event.getY());
                strokes.add(stroke);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Moves and the release extend the newest stroke; the check covers a move that
                // arrives without a prior press.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true consumes the press, which keeps the later move and up events coming to
        // this view.
        return true;
    }
}
