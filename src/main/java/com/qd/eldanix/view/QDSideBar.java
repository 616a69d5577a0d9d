/*
 * A vertical index bar of 27 entries, A to Z then #, drawn evenly down the view's height. A touch
 * maps its vertical position to an entry, highlights it, reports it to the listener and shows it
 * in an optional TextView; lifting or cancelling the touch clears the highlight and hides that
 * TextView.
 */
package com.qd.eldanix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧 A-Z 索引条
 */
public class QDSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * -1 means no entry is highlighted.
     */
    private int chosen = -1;

    public QDSideBar(Context context) {
        this(context, null);
    }

    public QDSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is in pixels.
        paint.setTextSize(28);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Integer division gives each letter an equal slot: a height of 540 gives 20, and letter i
        // is drawn with its baseline at the bottom of slot i.
        int single = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.BLUE : Color.DKGRAY);
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2;
            canvas.drawText(LETTERS[i], x, single * i + single, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to the entry count: y 100 in a height of 540 gives 100/540*27 = 5, which is F;
        // max keeps the divisor above zero. Positions below the bar give indices past the end,
        // which the range check below ignores.
        int index = (int) (event.getY() / Math.max(1, getHeight()) * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index >= 0 && index < LETTERS.length && index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consuming every event keeps the drag's moves arriving after the first press.
        return true;
    }
}
