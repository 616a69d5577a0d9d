/*
 * Exposes the logged-in account as an Observable. Each subscription reads LoginStatusCache at that
 * moment and emits either the account or an error.
 */
package com.huawei.hwmbiz.login.cache;

import android.app.Application;

import com.huawei.hwmbiz.login.model.LoginInfoModel;
import com.huawei.hwmfoundation.hook.api.ApiFactory;

import io.reactivex.Observable;

/**
 * 登录账号信息；未登录时发出错误
 */
public class LoginInfoCache {

    public static LoginInfoCache getInstance(Application application) {
        return ApiFactory.getInstance().getApiInstance(LoginInfoCache.class, LoginInfoCache::new);
    }

    public Observable<LoginInfoModel> getCacheDataAsyncBlock() {
        return Observable.fromCallable(() -> {
            LoginInfoModel model = LoginStatusCache.getLoginAccountInfo();
            if (model == null) {
                // fromCallable turns this into an onError signal rather than throwing it at the
                // caller.
                throw new IllegalStateException("not logged in");
            }
            return model;
        });
    }
}
