/*
 * Adapts RxJava's Observer to two callbacks: each onNext value goes to onHandleSuccess and onError
 * goes to onHandleError. onSubscribe and onComplete do nothing, so the Disposable is never kept.
 */
package com.eldanix.base.http.model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口结果交给 onHandleSuccess，网络或解析错误交给 onHandleError
 */
public abstract class QDBaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onHandleError(e);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);

    protected abstract void onHandleError(Throwable e);
}
