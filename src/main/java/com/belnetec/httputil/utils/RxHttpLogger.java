/*
 * Receives each message from OkHttp's HttpLoggingInterceptor and passes it unchanged to
 * LogUtil.handleMessage.
 */
package com.belnetec.httputil.utils;

import com.belnetec.devpkg.utils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 默认 HTTP 网络日志打印器
 */
public class RxHttpLogger implements HttpLoggingInterceptor.Logger {

    private StringBuffer mMessage = new StringBuffer();

    @Override
    public void log(String message) {
        LogUtil.handleMessage(message);
    }
}
