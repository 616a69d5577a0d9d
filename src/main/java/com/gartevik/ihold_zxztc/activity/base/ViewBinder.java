/*
 * Walks a target's class chain and, for each @BindView field, assigns the view with that id from
 * the root. It also attaches the click listener when click is true.
 */
package com.gartevik.ihold_zxztc.activity.base;

import android.view.View;

import com.gavin.giframe.ui.BindView;

import java.lang.reflect.Field;

/**
 * 处理 @BindView：按 id 从根视图找出控件赋给字段，click 为 true 的设置点击监听
 */
final class ViewBinder {
    private ViewBinder() {
    }

    static void bind(Object target, Class<?> stop, View root, View.OnClickListener listener) {
        // Walks from the concrete class upward, excluding stop and every class above it.
        for (Class<?> c = target.getClass(); c != null && c != stop; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) continue;
                // An id missing from the root binds null and gets no listener.
                View view = root.findViewById(bindView.id());
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (bindView.click() && view != null) view.setOnClickListener(listener);
            }
        }
    }
}
