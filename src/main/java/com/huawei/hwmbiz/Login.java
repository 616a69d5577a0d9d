/*
 * Holds one process-wide nickname in a volatile field, so a value set on one thread is seen by
 * others.
 */
package com.huawei.hwmbiz;

/**
 * 登录信息缓存：会中改名后记住自己的昵称
 */
public class Login {

    private static volatile String cacheSelfNickname;

    private Login() {
    }

    public static void setCacheSelfNickname(String nickname) {
        cacheSelfNickname = nickname;
    }
}
