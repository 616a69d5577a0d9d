/*
 * Holds one shared Retrofit instance for the webApi calls. init builds it from the current login
 * info with a Gson converter and an RxJava2 adapter, and reset discards it.
 */
package com.eldanix.base.http;

import android.text.TextUtils;

import com.eldanix.base.model.QDLoginInfo;
import com.eldanix.base.util.QDGson;
import com.eldanix.base.util.QDNetworkInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * IM 接口（webApi）的 Retrofit。地址取登录应答 serverinfo 中的 webApi 服务器，
 * 可由设置 web_api_server 覆盖（见 QDLoginInfo）；都没有时用登录服务器的主机。
 */
public class QDHttpUtil {

    private static QDHttpUtil instance;
    private Retrofit retrofit;

    /**
     * Lazily creates the single instance. The method is synchronized so concurrent first calls
     * share one object.
     */
    public static synchronized QDHttpUtil getInstance() {
        if (instance == null) {
            instance = new QDHttpUtil();
        }
        return instance;
    }

    /**
     * Returns null until init runs, and again after reset.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void init() {
        QDLoginInfo loginInfo = QDLoginInfo.getInstance();
        String base = loginInfo.getWebApiServer();
        if (TextUtils.isEmpty(base)) {
            base = "http://" + loginInfo.getLoginServer();
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // Connect and read each time out after 30 seconds, and every request passes through
        // QDNetworkInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new QDNetworkInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(QDGson.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * After this, getRetrofit returns null until init is called again.
     */
    public void reset() {
        retrofit = null;
    }
}
