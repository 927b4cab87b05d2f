package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;

/**
 * Hands an SDK result on to a callback that may be null.
 */
public class CallbackCheck {

    public static <T> void onSuccess(T data, ValueCallback<T> callback) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void onError(int code, String msg, ValueCallback<?> callback) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }
}
