/*
 * Mutable carrier of a code, a message and a result. The fields default to 0, null and null, so an
 * unset code reads as success.
 */
package com.belnetec.devpkg.entity;

/**
 * 同步调用的结果：code（0 为成功）、说明与结果
 */
public class ResultWrap<T> {

    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
