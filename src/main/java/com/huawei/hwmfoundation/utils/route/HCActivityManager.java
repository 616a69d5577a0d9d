/*
 * Tracks the most recently created or resumed Activity through lifecycle callbacks, holding it
 * weakly so a finished Activity can still be collected; Router reads it to choose a Context.
 */
package com.huawei.hwmfoundation.utils.route;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录最上层的 Activity；HWMConf.init 把它注册到 Application
 */
public class HCActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final HCActivityManager INSTANCE = new HCActivityManager();

    /**
     * Empty at first, so getCurActivity returns null until the first callback arrives.
     */
    private WeakReference<Activity> mCurActivity = new WeakReference<>(null);

    public static HCActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurActivity() {
        return mCurActivity.get();
    }

    public Activity getCurrentActivity() {
        return getCurActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Both created and resumed replace the reference, so the newest Activity wins even before
        // it resumes.
        mCurActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only if the destroyed Activity is the tracked one; destroying a background
        // Activity leaves the current one in place.
        if (mCurActivity.get() == activity) {
            mCurActivity.clear();
        }
    }
}
