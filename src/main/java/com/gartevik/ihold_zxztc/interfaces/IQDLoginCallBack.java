/*
 * Implemented by callers of an IM login to hear how it ended.
 */
package com.gartevik.ihold_zxztc.interfaces;

/**
 * IM 登录回调：登录成功、登录结束（无论成败）
 */
public interface IQDLoginCallBack {
    void onLoginSuccess();

    void onComplete();
}
