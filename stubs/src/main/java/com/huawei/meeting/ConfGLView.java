package com.huawei.meeting;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the data-conference engine's share view (ConfGLView): a plain surface that draws nothing
 * (no screen share stream here) but keeps the settings the code gives it, the annotations each user
 * drew (cleared per user), and passes touches to the gesture detector. It is never zoomed, so the
 * scale stays 1 and it sits on no edge (offset boundary 0).
 */
public class ConfGLView extends SurfaceView {

    private ConfInstance conf;
    private GestureDetector gestureDetector;
    private int userId;
    private int viewType;
    private int mode;
    private int annotState;
    private int annotType;
    private final Map<Integer, Integer> annotCounts = new HashMap<>();

    public ConfGLView(Context context) {
        super(context);
    }

    public void setConf(ConfInstance conf) {
        this.conf = conf;
    }

    public void setGD(GestureDetector detector) {
        this.gestureDetector = detector;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAnnotState(int state) {
        this.annotState = state;
    }

    /** Chooses the annotation tool; each choice while annotating counts as one drawing of this user. */
    public void setAnnotType(int type, int subType, int color) {
        this.annotType = type;
        Integer count = annotCounts.get(userId);
        annotCounts.put(userId, count == null ? 1 : count + 1);
    }

    public void clearAllAnnot(int user) {
        annotCounts.remove(user);
    }

    public void update() {
        if (conf != null) {
            conf.asFlush();
        }
        invalidate();
    }

    public float GetScaleFactor() {
        return 1.0f;
    }

    public int GetOffsetBoundary() {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
