/*
 * Manages one toolbar that is added straight to the WindowManager as a floating window at the top
 * centre of the screen. Its single button clears the annotation flag in ConfUIConfig and then
 * removes the toolbar. A non-null mToolbar means the window is shown: showAnnotationToolbar and
 * destroy guard on this field and reset it to keep that true.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;

/**
 * 共享屏幕时在屏幕上方显示的标注工具条，点“退出”结束标注
 */
public class AnnotationWinManager {
    private static final String TAG = "AnnotationWinManager";

    private final WindowManager mWindowManager;

    private LinearLayout mToolbar;

    public AnnotationWinManager() {
        // The window manager comes from the application context, not from an activity.
        mWindowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }

    public void showAnnotationToolbar() {
        // A second call while the toolbar is shown does nothing, so it is never added twice.
        if (mToolbar != null) {
            return;
        }
        Context context = Utils.getApp();
        mToolbar = new LinearLayout(context);
        mToolbar.setBackgroundColor(Color.DKGRAY);
        Button exit = new Button(context);
        exit.setText(android.R.string.cancel);
        exit.setOnClickListener(v -> {
            ConfUIConfig.getInstance().setAnnotationStart(false);
            destroy();
        });
        mToolbar.addView(exit);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The window type comes from LayoutUtil. The flags keep the window from taking focus and
        // let touches outside it pass to windows below.
        params.type = LayoutUtil.getFloatWinLayoutParamsType();
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        try {
            mWindowManager.addView(mToolbar, params);
        } catch (RuntimeException e) {
            HCLog.e(TAG, "show annotation toolbar failed: " + e.toString());
            // If adding fails, the reference is cleared so that a later call can try again.
            mToolbar = null;
        }
    }

    public void updateAnnotationDrawingView() {
        if (mToolbar != null) {
            // Only redraws the toolbar view; nothing happens while the toolbar is not shown.
            mToolbar.invalidate();
        }
    }

    public void destroy() {
        if (mToolbar != null) {
            try {
                // removeViewImmediate removes the view synchronously. A failure is logged and the
                // reference is still cleared, so destroy can be called repeatedly.
                mWindowManager.removeViewImmediate(mToolbar);
            } catch (RuntimeException e) {
                HCLog.e(TAG, "remove annotation toolbar failed: " + e.toString());
            }
            mToolbar = null;
        }
    }
}
