/*
 * Generic envelope for server replies carrying a code, a message and a payload. All factories
 * build through error, so success is error with code 200. newData copies another reply's status
 * and leaves the payload to be set later with setData.
 */
package com.belnetec.httputil;

import java.io.Serializable;

/**
 * 服务端统一返回格式：{"code": int, "message": String, "data": any}，code 为 200 时成功
 */
public class BaseResponse<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;

    public static <T> BaseResponse<T> success(T data, String message) {
        return error(message, SUCCESS_CODE, data);
    }

    public static <T> BaseResponse<T> error(String message, int code, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = code;
        response.message = message;
        response.data = data;
        return response;
    }

    /**
     * 沿用另一个返回的 code 和 message，数据留空由调用者设置
     */
    public static <T> BaseResponse<T> newData(BaseResponse<?> response) {
        return error(response.getMessage(), response.getCode(), null);
    }

    public boolean isSuccessful() {
        // Any other code counts as failure, including the default 0 of an unfilled instance.
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
