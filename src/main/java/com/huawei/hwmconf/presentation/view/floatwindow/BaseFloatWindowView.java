/*
 * Base for a draggable floating meeting window. Callers hand in the window's WindowManager layout
 * params through setParams. onTouchEvent moves the window by the raw finger offset from the press
 * point while the view is attached. When the finger lifts close to where it went down, it calls
 * the subclass's onClick. The size getters give callers a fixed 96 by 72 dp window, converted to
 * pixels.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.huawei.hwmcommonui.utils.DensityUtil;

/**
 * 可拖动的会议小窗：拖动移动位置，轻点调用 onClick
 */
abstract class BaseFloatWindowView extends LinearLayout {
    /**
     * Raw-pixel distance, checked on each axis separately, under which a press and release counts
     * as a tap. For example, lifting 6 px right and 3 px down calls onClick, but lifting 12 px
     * right does not.
     */
    private static final int CLICK_SLOP = 10;

    private final WindowManager mWindowManager;

    /**
     * Stays null until setParams is called; until then a press records origin 0 and moves do
     * nothing.
     */
    private WindowManager.LayoutParams mParams;

    /**
     * Raw screen position of the finger at ACTION_DOWN; every later move and the tap test measure
     * from it.
     */
    private float xDown;

    private float yDown;

    private int xStart;

    private int yStart;

    BaseFloatWindowView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x0d, 0x94, 0xff));
        int padding = DensityUtil.dp2px(8);
        setPadding(padding, padding, padding, padding);
    }

    public int getmViewWidth() {
        return DensityUtil.dp2px(96);
    }

    public int getmViewHeight() {
        return DensityUtil.dp2px(72);
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    public void clearData() {
        removeAllViews();
    }

    abstract void onClick();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getRawX();
                yDown = event.getRawY();
                // Saving the window origin at the press lets each move set an absolute position
                // from the start, so per-event int truncation never adds up across a drag.
                xStart = mParams == null ? 0 : mParams.x;
                yStart = mParams == null ? 0 : mParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Skipping when detached keeps updateViewLayout from being called on a view the
                // window manager does not hold.
                if (mParams != null && isAttachedToWindow()) {
                    // Example: a window at x 100 with the finger down at raw x 300 and now at 340
                    // moves to x 140.
                    mParams.x = xStart + (int) (event.getRawX() - xDown);
                    mParams.y = yStart + (int) (event.getRawY() - yDown);
                    mWindowManager.updateViewLayout(this, mParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - xDown) < CLICK_SLOP && Math.abs(event.getRawY() - yDown) < CLICK_SLOP) {
                    onClick();
                }
                break;
            default:
                break;
        }
        // Returning true for every action, DOWN included, keeps the MOVE and UP events of the
        // gesture coming to this view.
        return true;
    }
}
