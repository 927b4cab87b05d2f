package com.belnetec.imlib;

/**
 * Progress of one sent message: attached before the send starts, then progress, success or error.
 */
public interface IMSendCallback<T> {

    void onAttached(T message);

    void onProgress(T message, int progress);

    void onSuccess(T message);

    void onError(T message, int errorCode, String errorMsg);
}
