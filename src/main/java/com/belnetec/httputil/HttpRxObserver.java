/*
 * Routes both RxJava Observer and Reactive Streams Subscriber callbacks into one set of hooks.
 * Subclasses implement onSuccess and may override onStart, onError(ApiException) and onFinish.
 */
package com.belnetec.httputil;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ExceptionEngine;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 请求观察者（Observable 与 Flowable 通用）：onStart -> onSuccess(可多次) / onError -> onFinish
 * 所有异常先经 ExceptionEngine 转成 ApiException
 */
public abstract class HttpRxObserver<T> implements Observer<T>, Subscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onSubscribe(Subscription s) {
        onStart();
        // Requests without limit, so backpressure never holds back a Flowable source.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ExceptionEngine.handleException(e);
        // This call resolves to the ApiException overload, so subclasses overriding it see
        // converted errors. An error already converted upstream comes back unchanged from
        // ExceptionEngine, so it is not logged again there.
        onError(apiException);
        onFinish(false, apiException);
    }

    @Override
    public void onComplete() {
        onFinish(true, null);
    }

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    /**
     * 默认提示错误信息
     */
    public void onError(ApiException e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.show(e.getMessage());
        }
    }

    public void onFinish(boolean isSuccess, ApiException e) {
    }
}
