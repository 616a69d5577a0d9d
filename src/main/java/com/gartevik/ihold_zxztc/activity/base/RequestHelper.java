/*
 * Runs a request observable on the io scheduler and delivers on the main thread. Data from
 * code-200 responses goes to the host with the given requestCode; any other code or an error
 * closes the loading dialog and shows a toast. The subscription is added to the caller's
 * CompositeDisposable so the page can cancel it.
 */
package com.gartevik.ihold_zxztc.activity.base;

import com.gartevik.ihold_zxztc.view.dialog.LoadingDialog;
import com.gavin.giframe.http.BaseResponse;
import com.gavin.giframe.utils.GILogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 页面的请求：io 线程上请求，主线程上回调；code 200 时把 data 交给回调，否则提示 msg
 */
final class RequestHelper {
    interface Host {
        void onResult(Object data, int requestCode);

        void showToast(String msg);
    }

    private RequestHelper() {
    }

    @SuppressWarnings("unchecked")
    static void request(CompositeDisposable disposables, Observable observable, int requestCode,
                        LoadingDialog dialog, Host host) {
        // The cast is unchecked: the observable must emit BaseResponse items for getCode, getData
        // and getMsg to work.
        disposables.add(((Observable<BaseResponse<Object>>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        host.onResult(response.getData(), requestCode);
                    } else {
                        dialog.closePrgDialog();
                        // A response with code 500 and no msg shows the default 请求失败 text.
                        host.showToast(response.getMsg() == null ? "请求失败" : response.getMsg());
                    }
                }, error -> {
                    // Errors are only logged and toasted; requestCallBack is not told, so the page
                    // learns of failure only through the toast.
                    GILogUtil.e("request", String.valueOf(error));
                    dialog.closePrgDialog();
                    host.showToast("网络连接失败，请稍后重试");
                }));
    }
}
