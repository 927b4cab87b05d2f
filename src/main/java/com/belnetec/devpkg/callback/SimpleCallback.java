/*
 * Success carries the result; failure carries a message and a typed throwable.
 */
package com.belnetec.devpkg.callback;

/**
 * 请求结果回调，失败时带上错误信息和异常
 */
public interface SimpleCallback<T, E extends Throwable> {

    void onSuccess(T result);

    void onError(String message, E e);
}
