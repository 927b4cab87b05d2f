/*
 * Error mapper for onErrorResumeNext: it converts the throwable through ExceptionEngine, logs it
 * under the given tag if one is set, and re-emits it as an error Observable of any element type.
 */
package com.belnetec.httputil.exception;

import com.belnetec.devpkg.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * 请求链的错误出口：任何异常都转成 ApiException 再交给下游
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    private final String tag;

    public HttpResultFunction(String tag) {
        this.tag = tag;
    }

    @Override
    public Observable<T> apply(Throwable throwable) {
        ApiException apiException = ExceptionEngine.handleException(throwable);
        if (tag != null) {
            LogUtil.e(tag, apiException.getCode() + ":" + apiException.getMessage());
        }
        // Downstream onError receives the ApiException instead of a value.
        return Observable.error(apiException);
    }
}
