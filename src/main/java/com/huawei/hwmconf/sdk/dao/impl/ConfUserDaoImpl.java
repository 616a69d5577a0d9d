/*
 * Stores conference data as strings in a private SharedPreferences file, with the conference list
 * serialized to JSON by Gson under one key. Subclasses add keys through the protected save and
 * read helpers. Each method wraps its work in Observable.fromCallable, so nothing is read or
 * written until subscription, and the work runs on whatever thread subscribes.
 */
package com.huawei.hwmconf.sdk.dao.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmfoundation.utils.GsonUtil;

import io.reactivex.Observable;

/**
 * 登录用户的会议数据（按会议号入会的记录），保存在 SharedPreferences（Gson）
 */
public class ConfUserDaoImpl {

    private static final String KEY_CONF_LIST = "conf_list";

    private static volatile ConfUserDaoImpl sInstance;

    protected final SharedPreferences mPreferences;

    /**
     * Protected so ConfSysDaoImpl can open a different file through the same code.
     */
    protected ConfUserDaoImpl(Application application, String fileName) {
        mPreferences = application.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized ConfUserDaoImpl getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ConfUserDaoImpl(application, "hwmconf_user");
        }
        return sInstance;
    }

    /**
     * 没有记录时给出空列表
     */
    public Observable<ConfListDaoModel> queryConfList() {
        return Observable.fromCallable(() -> {
            ConfListDaoModel model = GsonUtil.fromJson(mPreferences.getString(KEY_CONF_LIST, ""), ConfListDaoModel.class);
            // RxJava 2's fromCallable does not allow a null return, so a null parse result is
            // replaced by a new model.
            return model != null ? model : new ConfListDaoModel();
        });
    }

    public Observable<Boolean> saveConfList(ConfListDaoModel model) {
        return save(KEY_CONF_LIST, GsonUtil.toJson(model));
    }

    protected Observable<Boolean> save(String key, String value) {
        // commit writes synchronously, and its success flag becomes the emitted Boolean.
        return Observable.fromCallable(() -> mPreferences.edit().putString(key, value).commit());
    }

    protected Observable<String> read(String key) {
        return Observable.fromCallable(() -> mPreferences.getString(key, ""));
    }
}
