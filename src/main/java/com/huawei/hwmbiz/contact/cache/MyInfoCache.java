/*
 * Derives the user's own contact info from the logged-in account. The instance is obtained through
 * ApiFactory with a supplier that builds one for the given application. Each subscription maps
 * LoginInfoCache's account, name and email into a MyInfoModel.
 */
package com.huawei.hwmbiz.contact.cache;

import android.app.Application;

import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmbiz.login.cache.LoginInfoCache;
import com.huawei.hwmfoundation.hook.api.ApiFactory;

import io.reactivex.Observable;

/**
 * 自己的信息，取自登录账号
 */
public class MyInfoCache {

    private final Application mApplication;

    private MyInfoCache(Application application) {
        mApplication = application;
    }

    public static MyInfoCache getInstance(Application application) {
        return ApiFactory.getInstance().getApiInstance(MyInfoCache.class, () -> new MyInfoCache(application));
    }

    /**
     * Errors from LoginInfoCache, such as not being logged in, pass through unchanged.
     */
    public Observable<MyInfoModel> getCacheDataAsyncBlock() {
        return LoginInfoCache.getInstance(mApplication).getCacheDataAsyncBlock()
                .map(info -> new MyInfoModel(info.getAccount(), info.getName(), info.getEmail()));
    }
}
