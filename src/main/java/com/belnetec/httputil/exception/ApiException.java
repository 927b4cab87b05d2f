/*
 * Unchecked exception that carries a numeric code alongside its message; create() makes one with
 * code UNKNOWN, which is 0.
 */
package com.belnetec.httputil.exception;

/**
 * 交给观察者的统一错误：服务端的业务码，或 ExceptionEngine 中的本地错误码
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiException create() {
        return new ApiException(ExceptionEngine.UNKNOWN, "未知错误");
    }

    public int getCode() {
        return code;
    }
}
