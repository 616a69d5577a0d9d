/*
 * Reuses ConfUserDaoImpl's SharedPreferences helpers on its own hwmconf_sys file, adding string
 * keys for nickname, phone number and country code. Each call returns a deferred Observable that
 * touches preferences only when subscribed.
 */
package com.huawei.hwmconf.sdk.dao.impl;

import android.app.Application;

import io.reactivex.Observable;

/**
 * 不分用户的会议数据：匿名入会记录、昵称、手机号和国家码
 */
public class ConfSysDaoImpl extends ConfUserDaoImpl {

    /**
     * Separate from the parent's static sInstance, so this getInstance and the parent's return
     * different objects backed by different files.
     */
    private static volatile ConfSysDaoImpl sInstance;

    private ConfSysDaoImpl(Application application) {
        super(application, "hwmconf_sys");
    }

    /**
     * The Application matters only on the first call; later calls return the existing instance
     * whatever they pass.
     */
    public static synchronized ConfSysDaoImpl getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ConfSysDaoImpl(application);
        }
        return sInstance;
    }

    /**
     * Emits an empty string, not null, when nothing has been saved under the key.
     */
    public Observable<String> getNickName() {
        return read("nick_name");
    }

    public Observable<Boolean> saveNickName(String nickName) {
        return save("nick_name", nickName);
    }

    public Observable<String> getPhoneNumber() {
        return read("phone_number");
    }

    public Observable<Boolean> savePhoneNumber(String phoneNumber) {
        return save("phone_number", phoneNumber);
    }

    public Observable<String> getCountryCode() {
        return read("country_code");
    }

    public Observable<Boolean> saveCountryCode(String countryCode) {
        return save("country_code", countryCode);
    }
}
