/*
 * An OkHttp interceptor that adds identity headers to each outgoing request and gunzips the
 * response when the server returns a gzip body. Header values come from the login info of QDClient
 * and QDIMClient on every call. Non-empty appid and authen values are kept in instance fields, so
 * the last non-empty value stays in use on later requests if the login info becomes empty.
 */
package com.eldanix.base.util;

import android.text.TextUtils;

import com.eldanix.base.QDClient;
import com.eldanix.base.client.QDIMClient;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * 加入包头信息，同时支持服务器返回支持解压的数据
 */
public class QDNetworkInterceptor implements Interceptor {


    private String appid = "system";

    private String authen = "YOUR_AUTHEN_TOKEN";

    @Override
    public Response intercept(Chain chain) throws IOException {

        String wappid = QDClient.getInstance().getLoginInfo().getAppid();
        String wauthen = QDClient.getInstance().getLoginInfo().getAuthen();
        if (!TextUtils.isEmpty(wappid)) {
            appid = wappid;
        }
        if (!TextUtils.isEmpty(wauthen)) {
            authen = wauthen;
        }
        String wuid = QDIMClient.getInstance().getLoginInfo().getUserID();
        // A missing user id is sent as an empty uid header, because OkHttp rejects a null header
        // value.
        if (TextUtils.isEmpty(wuid)) {
            wuid = "";
        }
        Request originalRequest = chain.request();
        // header() replaces any value the caller already set under these names instead of adding a
        // second one.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("appid", appid)
                .header("authen", authen)
                .header("platform", "5")
                .header("uid", wuid)
                .header("Accept-Encoding", "gzip")
                .method(originalRequest.method(), originalRequest.body());

        Request request = requestBuilder.build();
        Response originalResponse = chain.proceed(request);

        Response.Builder responseBuilder = originalResponse.newBuilder().request(request);
        // Because Accept-Encoding is set here, OkHttp does not decompress the response itself, so
        // gzip bodies are unwrapped here. Only gzip is advertised, so any encoded body, successful
        // or not, is unwrapped here.
        if ("gzip".equalsIgnoreCase(originalResponse.header("Content-Encoding"))
                && HttpHeaders.hasBody(originalResponse)) {
            GzipSource responseBody = new GzipSource(originalResponse.body().source());

            // Content-Length described the compressed bytes, so it is dropped along with
            // Content-Encoding, and the new body reports its length as -1, meaning unknown.
            Headers strippedHeaders = originalResponse.headers().newBuilder()
                    .removeAll("Content-Encoding")
                    .removeAll("Content-Length")
                    .build();
            responseBuilder.headers(strippedHeaders);
            String contentType = originalResponse.header ("Content-Type");
            responseBuilder.body(new RealResponseBody(contentType, -1L, Okio.buffer(responseBody)));
            originalResponse =responseBuilder.build();

        }
        return originalResponse;
    }
}
