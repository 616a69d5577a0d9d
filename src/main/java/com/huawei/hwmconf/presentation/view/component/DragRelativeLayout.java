/*
 * Lets the user drag this layout around inside its parent and keeps it a safe margin from every
 * edge, and in portrait also below the status bar. On release it snaps sideways to the nearer left
 * or right edge. ACTION_DOWN has to come first in each gesture, because it records the start
 * point, the offset from the finger to the view and the parent size that MOVE and UP then use. A
 * release within 10 pixels of the start on both axes counts as a click and goes to the
 * ClickListener. Any other release counts as a drag: it sets the flag returned by isDragged and
 * logs which quadrant of the parent the finger ended in. resetPosition clears the flag.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DragRelativeLayout extends RelativeLayout {

    private static final String TAG = DragRelativeLayout.class.getSimpleName();
    /**
     * Largest raw movement, in pixels on either axis, that still counts as a click; a move of
     * exactly 10 already counts as a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;

    /**
     * Offset from the finger's raw position to the view's x/y at ACTION_DOWN. Adding it to a later
     * raw position keeps the grabbed point under the finger: view at x=100 and finger at 130 give
     * dX=-30, so a finger at 200 puts the view at 170.
     */
    private float dX, dY;
    private int mStatusBarHeight;
    /**
     * Parent size captured at ACTION_DOWN; clamping and snapping use it for the rest of the
     * gesture.
     */
    private float parentWidth;
    private float parentHeight;
    private float downRawX;
    private float downRawY;
    private ClickListener mClickListener;
    private int safeDistanceToEdge; // 距边最小的安全距离
    /**
     * Set when a gesture ends as a drag and cleared only by resetPosition.
     */
    private boolean dragged = false;

    public DragRelativeLayout(Context context) {
        super(context);
        init();
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    private void init() {
        // Status bar height, used only in portrait to lower the top bound.
        mStatusBarHeight = LayoutUtil.getStatusBarHeight(Utils.getApp());
        // Minimum gap to each edge, read from the 8dp dimension resource in pixels.
        safeDistanceToEdge = getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Orientation is read on every event, so after a rotation the top bound changes from the
        // next move on.
        Configuration mConfiguration = getContext().getResources().getConfiguration();
        boolean isPort = mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下时记录屏幕的x y坐标，偏移量
                // 按下时相对于屏幕的x y坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // 相对于自身控件的坐标-点击位置距离view左和顶部的距离
                dX = getX() - downRawX;
                dY = getY() - downRawY;
                // The parent is cast to View; its size at this moment bounds the drag.
                View mParentView = (View) getParent();
                parentWidth = mParentView.getWidth();
                parentHeight = mParentView.getHeight();
                // Returning true for DOWN makes this view receive the MOVE and UP events of the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float targetViewX = event.getRawX() + dX;
                // Clamp x to [safe, parentWidth - width - safe]; with parent 1080, view 300 and
                // safe 24 that is [24, 756]. The upper bound is applied last, so it wins if the
                // view is too wide for the range.
                targetViewX = Math.max(safeDistanceToEdge, targetViewX);
                targetViewX = Math.min(parentWidth - this.getWidth() - safeDistanceToEdge, targetViewX);

                float targetViewY = event.getRawY() + dY;
                // Top bound in portrait is status bar plus safe distance, for example 72 + 24 =
                // 96; in landscape it is the safe distance alone.
                float offset = isPort ? mStatusBarHeight + safeDistanceToEdge : safeDistanceToEdge;
                targetViewY = Math.max(offset, targetViewY);
                targetViewY = Math.min(parentHeight - this.getHeight() - safeDistanceToEdge, targetViewY);
                setX(targetViewX);
                setY(targetViewY);
                bringToFront();
                return true;
            case MotionEvent.ACTION_UP:
                // 根据移动距离判断是点击还是拖动
                float endRawX = event.getRawX();
                float endRawY = event.getRawY();
                float diffX = endRawX - downRawX;
                float diffY = endRawY - downRawY;

                // Example: down at (500, 800) and up at (505, 809) give diffs of 5 and 9, both
                // under 10, so this is a click.
                boolean isOnClick = (Math.abs(diffX) < CLICK_DRAG_TOLERANCE) && (Math.abs(diffY) < CLICK_DRAG_TOLERANCE);
                if (isOnClick) {
                    if (mClickListener != null) {
                        mClickListener.onClickView();
                    }
                    // A click runs no snap animation and leaves the view where the MOVE events put
                    // it.
                    return false;
                }
                dragged = true;
                // The logged quadrant comes from the finger's release point, not from the view's
                // position.
                windowDragTrack(viewLocation(parentWidth, parentHeight, endRawX, endRawY));
                // 松手后吸附到较近的左右边缘
                if (endRawX <= parentWidth / 2.0f) {
                    // 100 ms linear slide of x only; y stays where the drag left it.
                    animate().setInterpolator(new LinearInterpolator())
                            .setDuration(100)
                            .x(safeDistanceToEdge)
                            .start();
                } else {
                    animate().setInterpolator(new LinearInterpolator())
                            .setDuration(100)
                            .x(parentWidth - this.getWidth() - safeDistanceToEdge)
                            .start();
                }
                bringToFront();
                return true;
            default:
                HCLog.d(TAG, " onTouchEvent do nothing " + event.getAction());
                break;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 告诉父布局，让它不要拦截我的事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void resetPosition(float x, float y) {
        dragged = false;
        // Before layout, width or height is 0 and the position is not applied, but the dragged
        // flag has already been cleared.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        setX(x);
        setY(y);
        bringToFront();
    }

    public boolean isDragged() {
        return dragged;
    }

    private void windowDragTrack(int location) {
        HCLog.i(TAG, "windowDragTrack location :" + location);
        try {
            Foundation.getUTHandle().addUTUiUserClick("InMeeting",
                    "window_drag", new JSONObject().put("status", location));
        } catch (JSONException e) {
            HCLog.e(TAG, "[windowDragTrack]: " + e.toString());
        }
    }

    /**
     * Maps a point to a quadrant code; a point on a half line counts as left or top. Left-top
     * gives 4, right-top 1, left-bottom 3, right-bottom 2. In a 1080x1920 parent, (540, 960) gives
     * 4.
     */
    private int viewLocation(float parentWidth, float parentHeight, float windowX, float windowY) {
        if (windowX <= parentWidth / 2.0f && windowY <= parentHeight / 2.0f) {
            return 4;
        } else if (windowX > parentWidth / 2.0f && windowY <= parentHeight / 2.0f) {
            return 1;
        } else if (windowX <= parentWidth / 2.0f && windowY > parentHeight / 2.0f) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Receives a touch that ended within the click tolerance.
     */
    public interface ClickListener {
        void onClickView();
    }
}
