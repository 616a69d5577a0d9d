/*
 * Single-method callback that the caller runs to perform an action, with no arguments or result.
 */
package com.huawei.hwmbiz.impl;

/**
 * 一次开放接口动作
 */
public interface IAction {
    void actionPerformed();
}
