package com.belnetec.devpkg.callback;

/**
 * 完成回调：成功与失败都由 code 区分（0 为成功）
 */
public interface IMCompleteCallback<T> {

    void onComplete(int code, String desc, T data);
}
