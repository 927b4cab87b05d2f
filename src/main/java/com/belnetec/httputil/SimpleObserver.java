/*
 * Base observer where subclasses supply only onNext: the subscription handle is ignored,
 * completion does nothing, and errors are only printed with their stack trace.
 */
package com.belnetec.httputil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 只关心 onNext 的观察者，错误只记录不处理
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
