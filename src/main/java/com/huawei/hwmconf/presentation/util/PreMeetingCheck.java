/*
 * Pre-meeting checks that come down to whether the device has a network, offered as an Rx stream
 * that toasts on failure and as a callback form for the line check.
 */
package com.huawei.hwmconf.presentation.util;

import android.app.Activity;
import android.app.Application;

import com.huawei.hwmcommonui.ui.popup.toast.ToastBuilder;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmbiz.login.model.ConfServerType;
import com.huawei.hwmfoundation.callback.HwmCallback;
import com.huawei.hwmfoundation.utils.network.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 会前检查：网络是否可用、会议线路是否可用
 */
public class PreMeetingCheck {
    private static final PreMeetingCheck INSTANCE = new PreMeetingCheck();

    public static PreMeetingCheck getInstance() {
        return INSTANCE;
    }

    /**
     * 没有网络时提示并返回 false
     */
    public Observable<Boolean> checkNetworkTypeV1(final Activity activity) {
        // No subscribeOn, so the network test runs on the subscribing thread; only the toast step
        // moves to the main thread. The boolean is still emitted when false, so the subscriber
        // decides whether to stop.
        return Observable.fromCallable(() -> NetworkUtils.isHasNetwork(Utils.getApp()))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(hasNetwork -> {
                if (!hasNetwork) {
                    ToastBuilder.getInstance().setmContextReference(Utils.getApp())
                        .setmText(Utils.getApp().getString(com.huawei.cloudlink.permission.R.string.hwmconf_network_error))
                        .setmDuration(2000)
                        .showToast();
                }
            });
    }

    public void checkSip(Application application, HwmCallback<Integer> callback) {
        // Same check with the server type fixed to unknown.
        checkSip(application, ConfServerType.CONF_SERVER_UNKNOWN, callback);
    }

    /**
     * 会议线路随会议 SDK 初始化建立，网络可用即可发起
     */
    public void checkSip(Application application, ConfServerType confServerType, HwmCallback<Integer> callback) {
        if (NetworkUtils.isHasNetwork(application)) {
            // The callback runs synchronously: code 0 when a network exists, otherwise -1 with the
            // localized network error text.
            callback.onSuccess(0);
        } else {
            callback.onFailed(-1, application.getString(com.huawei.cloudlink.permission.R.string.hwmconf_network_error));
        }
    }
}
