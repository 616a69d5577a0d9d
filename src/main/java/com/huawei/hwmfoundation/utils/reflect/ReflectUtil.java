/*
 * Sets reference fields to null by reflection. It skips inherited fields, because
 * getDeclaredFields lists one class only, and it skips primitive, static and final fields; a field
 * whose set throws keeps its old value.
 */
package com.huawei.hwmfoundation.utils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 页面销毁时把对象自身声明的引用字段置空
 */
public class ReflectUtil {

    private ReflectUtil() {
    }

    public static void setFieldsNull(Object object) {
        if (object == null) {
            return;
        }
        for (Field field : object.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType().isPrimitive() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(object, null);
            } catch (IllegalAccessException | RuntimeException e) {
                // 无法访问的字段保持原值
            }
        }
    }
}
