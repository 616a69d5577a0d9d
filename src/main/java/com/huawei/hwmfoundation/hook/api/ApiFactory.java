/*
 * Keeps one lazily created instance per class, built on first request by a Callable the caller
 * supplies, and drops all of them on releaseCacheInstance.
 */
package com.huawei.hwmfoundation.hook.api;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存各业务缓存类的单例，登出时整体清除
 */
public class ApiFactory {

    private static final ApiFactory INSTANCE = new ApiFactory();

    private final Map<Class<?>, Object> cache = new ConcurrentHashMap<>();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized, so two threads asking for the same class do not both run the creator.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiInstance(Class<T> clazz, Callable<T> creator) {
        Object instance = cache.get(clazz);
        if (instance == null) {
            try {
                instance = creator.call();
            } catch (Exception e) {
                // A failing creator is wrapped in IllegalStateException and nothing is cached, so
                // the next call runs the creator again.
                throw new IllegalStateException(e);
            }
            cache.put(clazz, instance);
        }
        return (T) instance;
    }

    /**
     * After clearing, the next getApiInstance call builds a fresh instance.
     */
    public void releaseCacheInstance() {
        cache.clear();
    }
}
