/*
 * Class-level route annotation kept at runtime, so code can read value from a page class by
 * reflection.
 */
package com.huawei.cloudlink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面的路由地址，Router.openUrl 按它找到 Activity
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CloudlinkRouter {
    String value();
}
