/*
 * Keeps the logged-in account and a login flag in volatile static fields. Setting the account also
 * sets the flag, while resetLoginStatus clears only the flag.
 */
package com.huawei.hwmbiz.login.cache;

import com.huawei.hwmbiz.login.model.LoginInfoModel;

/**
 * 当前登录状态与账号信息
 */
public class LoginStatusCache {

    private static volatile LoginInfoModel sLoginAccountInfo;

    private static volatile boolean sIsLogin;

    private LoginStatusCache() {
    }

    /**
     * 设置账号即视为已登录，置空即登出
     */
    public static void setLoginAccountInfo(LoginInfoModel accountInfo) {
        sLoginAccountInfo = accountInfo;
        sIsLogin = accountInfo != null;
    }

    public static LoginInfoModel getLoginAccountInfo() {
        return sLoginAccountInfo;
    }

    public static boolean isLogin() {
        return sIsLogin;
    }

    /**
     * Can return true while isLogin is false, after resetLoginStatus has dropped the flag but kept
     * the account.
     */
    public static boolean hasAccountInfo() {
        return sLoginAccountInfo != null;
    }

    public static void resetLoginStatus() {
        sIsLogin = false;
    }
}
