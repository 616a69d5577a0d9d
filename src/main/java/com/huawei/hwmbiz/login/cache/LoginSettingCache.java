/*
 * Reads the conference server address and port from private preferences. A new LoginSetting is
 * built on each subscription, so values saved later are picked up.
 */
package com.huawei.hwmbiz.login.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hwmbiz.login.model.LoginSetting;
import com.huawei.hwmfoundation.hook.api.ApiFactory;

import io.reactivex.Observable;

/**
 * 会议服务器地址，保存在 hwmbiz_login；默认指向本机
 */
public class LoginSettingCache {

    private final SharedPreferences mPreferences;

    private LoginSettingCache(Application application) {
        // The preferences file is opened once per instance.
        mPreferences = application.getSharedPreferences("hwmbiz_login", Context.MODE_PRIVATE);
    }

    public static LoginSettingCache getInstance(Application application) {
        return ApiFactory.getInstance().getApiInstance(LoginSettingCache.class, () -> new LoginSettingCache(application));
    }

    public Observable<LoginSetting> getCacheDataAsyncBlock() {
        return Observable.fromCallable(() -> new LoginSetting(mPreferences.getString("server_address", "127.0.0.1"),
                mPreferences.getString("server_port", "443")));
    }
}
