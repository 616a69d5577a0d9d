/*
 * Static helpers for screen metrics, orientation, device type and view placement. Sizes come from
 * two sources: resource display metrics, which give the app's usable area, and the display's real
 * size, which includes system bars. Device checks combine configuration bits, build values and
 * system features. setSurfaceOutlineRound clips a SurfaceView to rounded corners using a radius
 * from dip2px.
 */
package com.huawei.hwmfoundation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;

/**
 * 屏幕尺寸、方向和视图摆放
 */
public class LayoutUtil {

    private LayoutUtil() {
    }

    /**
     * 把 view 从原父布局移到 container
     */
    public static void addViewToContain(View view, ViewGroup container) {
        if (view == null || container == null) {
            return;
        }
        // The view is detached from its old parent first, because adding a view that still has a
        // parent throws IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncation rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 当前屏幕旋转序号，0~3 与 DisplayRotation 的序号一致
     */
    public static int getCurrDispalyRotation(Activity activity) {
        // Same value as getRotation; Surface.ROTATION_0 to ROTATION_270 are 0 to 3.
        return getRotation(activity);
    }

    /**
     * 屏幕旋转方向，Surface.ROTATION_*
     */
    public static int getRotation(Activity activity) {
        if (activity == null) {
            // A null activity counts as upright.
            return Surface.ROTATION_0;
        }
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    private static Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public static int getDisplayWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getRealWindowWidth(Context context) {
        Point point = new Point();
        // getRealSize includes the status and navigation bars.
        getDisplay(context).getRealSize(point);
        return point.x;
    }

    public static int getRealWindowHeight(Context context) {
        Point point = new Point();
        getDisplay(context).getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Min and max of the two sides make width and height independent of orientation: a
        // 2340x1080 landscape window still gives width 1080 and height 2340.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name and gives 0 when it is absent.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getFloatWinLayoutParamsType() {
        // Overlay window type for floating windows; it needs API 26 and the draw-over-other-apps
        // permission.
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    /**
     * 折叠屏 Mate X
     */
    public static boolean isMatex() {
        // Matches the build manufacturer ignoring case and the model prefix with case.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null && Build.MODEL.startsWith("TAH-");
    }

    public static boolean isMatexLargeScreen(Context context) {
        // The threshold applies to the short side, since getScreenWidth returns the smaller
        // dimension.
        return isMatex() && getScreenWidth(context) >= 2000;
    }

    public static boolean isTVScreen(Context context) {
        // Masks the UI mode type bits and compares them with the television type.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isTablet(Context context) {
        // Because of the >= test, size classes large and xlarge both count as tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 平板支持自由悬浮窗
     */
    public static boolean isUsePcfreeform(Context context) {
        // Requires both a tablet size class and the system freeform window feature.
        return isTablet(context) && context.getPackageManager().hasSystemFeature("android.software.freeform_window_management");
    }

    public static void setKeepScreenOn(Activity activity) {
        // The screen stays on only while this window is visible; a null activity throws.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 小窗视频画面切圆角
     */
    public static void setSurfaceOutlineRound(SurfaceView surfaceView, boolean isRound) {
        if (surfaceView == null) {
            return;
        }
        if (!isRound) {
            // Turning rounding off only disables clipping; any outline provider set earlier stays
            // on the view.
            surfaceView.setClipToOutline(false);
            return;
        }
        // The radius is 8 dp converted once here, so 22 px at density 2.75, and a later density
        // change is not picked up.
        final float radius = dip2px(surfaceView.getContext(), 8);
        surfaceView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read at each outline request, so the rounding follows
                // resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        surfaceView.setClipToOutline(true);
    }
}
