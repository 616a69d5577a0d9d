/*
 * Joins a conference by ID and a random string by first asking the server's anonymous auth
 * endpoint for link-join parameters. actionPerformed validates the inputs, reads the cached login
 * setting, sends the auth GET, and on the main thread parses siteUrl, random and idPrefix from the
 * JSON reply. The real join is handed to LinkJoinConfAction, which reports through the same
 * callback. Validation failures, missing fields and HTTP errors are each turned into a failure
 * code for the callback.
 */
package com.huawei.cloudlink.openapi.api.impl;

import android.text.TextUtils;

import com.huawei.cloudlink.openapi.api.param.JoinConfParam;
import com.huawei.cloudlink.openapi.api.param.RandomJoinConfParam;
import com.huawei.hwmbiz.impl.IAction;
import com.huawei.hwmbiz.login.cache.LoginSettingCache;
import com.huawei.hwmbiz.login.cache.LoginStatusCache;
import com.huawei.hwmbiz.login.model.LoginSetting;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.callback.HwmCancelableCallBack;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.RxHttp;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class RandomJoinConfAction implements IAction {
    private static final String TAG = RandomJoinConfAction.class.getSimpleName();

    private RandomJoinConfParam randomParam;
    private HwmCancelableCallBack<Void> callback;

    public RandomJoinConfAction(JoinConfParam joinConfParam, HwmCancelableCallBack<Void> callback) {
        this.randomParam = (RandomJoinConfParam) joinConfParam;
        this.callback = callback;
    }

    @Override
    public void actionPerformed() {
        HCLog.i(TAG, " userClick enter conf by id confId: " + StringUtil.formatString(randomParam.getConfId()));

        if (!StringUtil.onlyContainNum(randomParam.getConfId())) {
            HCLog.i(TAG, "confId contain other character");
            if (callback != null) {
                HwmContext.getInstance().runOnMainThread(() -> reportInvalidConfId());
            }
            return;
        }
        // An empty random is allowed through. Only a non-empty value holding characters other than
        // letters or digits is rejected.
        if (!StringUtil.onlyContainNumOrLetter(randomParam.getRandom()) && !TextUtils.isEmpty(randomParam.getRandom())) {
            HCLog.i(TAG, "random contains illegal character!");
            if (callback != null) {
                HwmContext.getInstance().runOnMainThread(() -> reportInvalidRandom());
            }
            return;
        }

        // The cached setting supplies the server for the request. Observing on the main thread
        // means parsing, the handoff to LinkJoinConfAction and error reporting all run there.
        LoginSettingCache.getInstance(Utils.getApp()).getCacheDataAsyncBlock()
            .flatMap(setting -> requestAnonymousAuth(setting))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> onAuthResponse(result),
                error -> onAuthError(error));
    }

    private ObservableSource<String> requestAnonymousAuth(LoginSetting setting) throws Exception {
        // The host and port come from the login setting. The caller's random goes in the
        // X-Password header, and the conference ID is added as a request parameter.
        return RxHttp.get(String.format("https://%s:%s/v1/mmc/management/conferences/anonymous/auth",
            setting.getServerAddress(), setting.getServerPort()))
            .setHeader("X-Password", randomParam.getRandom())
            .setHeader("Content-Type", "application/json")
            .add("conferenceID", randomParam.getConfId()).asString();
    }

    private void onAuthResponse(String result) throws Exception {
        parseAuthAndJoin(result);
    }

    private void onAuthError(Throwable error) throws Exception {
        HCLog.e(TAG, error.toString());
        reportAuthError(error);
    }

    private void parseAuthAndJoin(String payload) throws JSONException {
        RandomAuthInfo authInfo = buildAuthInfo(new JSONObject(payload));
        // Both random and siteUrl must be non-empty. idPrefix is optional and may stay null when
        // the reply lacks it.
        if (TextUtils.isEmpty(authInfo.random) || TextUtils.isEmpty(authInfo.siteUrl)) {
            HCLog.e(TAG, "cannot get random and siteUrl!");
            if (callback != null) {
                HwmContext.getInstance().runOnMainThread(() -> reportQueryFailed());
            }
            return;
        }
        // The fourth argument is true when the user is not signed in. The original param and
        // callback are passed on, so LinkJoinConfAction reports the final result.
        new LinkJoinConfAction(authInfo.siteUrl, authInfo.random, authInfo.idPrefix, !LoginStatusCache.isLogin(), randomParam, callback).actionPerformed();
    }

    private RandomAuthInfo buildAuthInfo(JSONObject jsonObject) {
        RandomAuthInfo authInfo = new RandomAuthInfo();
        // Each key is read only when present, so absent keys keep the null defaults from
        // RandomAuthInfo.
        if (jsonObject.has("siteUrl")) {
            authInfo.siteUrl = jsonObject.optString("siteUrl", "");
        }
        if (jsonObject.has("random")) {
            authInfo.random = jsonObject.optString("random", "");
        }
        if (jsonObject.has("idPrefix")) {
            authInfo.idPrefix= jsonObject.optString("idPrefix", "");
        }
        return authInfo;
    }

    private void reportAuthError(Throwable error) {
        String errorCode = "";
        if (error instanceof HttpStatusCodeException) {
            HttpStatusCodeException exception = (HttpStatusCodeException) error;
            // Only error codes starting with "MMC.1" are mapped. The first five characters are
            // dropped, so "MMC.10025" gives "0025", which parses to 25.
            if (!TextUtils.isEmpty(exception.getErrorCode()) && exception.getErrorCode().startsWith("MMC.1")) {
                errorCode = exception.getErrorCode().substring(5);
            }
        }
        if (callback != null) {
            if (!TextUtils.isEmpty(errorCode)) {
                callback.onFailed(Integer.parseInt(errorCode), "");
            } else {
                // Errors that are not HTTP status errors, and codes without the prefix, all report
                // -1 with an empty message.
                callback.onFailed(-1, "");
            }
        }
    }

    private void reportInvalidConfId() {
        callback.onFailed(com.huawei.hwmbiz.exception.Error.Common_Api_ArgsError.getCode(), "会议id只能由数字组成！");
    }

    private void reportInvalidRandom() {
        callback.onFailed(com.huawei.hwmbiz.exception.Error.Common_Api_ArgsError.getCode(), "Random只能由字母或数字组成！");
    }

    private void reportQueryFailed() {
        callback.onFailed(com.huawei.hwmbiz.exception.Error.Common_Api_ServerUnknowError.getCode(), "查询链接入会参数失败！");
    }

    /**
     * Fields default to null, so a reply missing siteUrl or random fails the isEmpty check in
     * parseAuthAndJoin.
     */
    private static class RandomAuthInfo {
        String random = null;
        String siteUrl = null;
        String idPrefix = null;
    }
}
