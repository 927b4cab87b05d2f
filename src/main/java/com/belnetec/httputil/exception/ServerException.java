/*
 * Unchecked error that carries the server's business code; ExceptionEngine copies its code and
 * message into an ApiException.
 */
package com.belnetec.httputil.exception;

/**
 * 服务端返回的业务错误（code 不为成功）
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
