/*
 * Success carries the result; failure carries an integer code and a message.
 */
package com.belnetec.devpkg.callback;

/**
 * 带返回值的结果回调
 */
public interface ValueCallback<T> {

    void onSuccess(T result);

    void onError(int errCode, String errMsg);
}
