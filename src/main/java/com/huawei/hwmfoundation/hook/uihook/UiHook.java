/*
 * AspectJ around advice for clicks: logs the join point's short signature at debug level, then
 * proceeds, so the original click handler still runs and its result is returned.
 */
package com.huawei.hwmfoundation.hook.uihook;

import com.huawei.hwmlogger.HCLog;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 界面点击切面：记录点击后执行原点击处理
 */
public class UiHook {
    private static final String TAG = "UiHook";

    private static final UiHook INSTANCE = new UiHook();

    public static UiHook aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinClickPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        HCLog.d(TAG, "click: " + joinPoint.getSignature().toShortString());
        return joinPoint.proceed();
    }
}
