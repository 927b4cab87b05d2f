package com.belnetec.baselibrary.entity.wrap;

import com.belnetec.httputil.exception.ApiException;

import java.util.Objects;

/**
 * The result of a request as a view model posts it: success or failure, the data or the error, a tag that names
 * the request (usually its path, e.g. "api/getUserWallet") so that observers of a shared LiveData pick their own
 * results, and extra data the caller sent along (exaData, exaData1) to match a result to its request.
 * <p>
 * The setters that calls chain return the wrap typed as the receiver wants it, so that
 * {@code DataWrap.create(e).setTag(..).setExaData(..)} fits a LiveData of any DataWrap type.
 */
public class DataWrap<T> {

    private boolean success;
    private T data;
    private ApiException exception;
    private Object tag;
    private Object exaData;
    private Object exaData1;

    /**
     * A failed result carrying the error.
     */
    public static <T> DataWrap<T> create(ApiException exception) {
        DataWrap<T> wrap = new DataWrap<>();
        wrap.success = false;
        wrap.exception = exception;
        return wrap;
    }

    public static <T> DataWrap<T> create(boolean success, T data) {
        DataWrap<T> wrap = new DataWrap<>();
        wrap.success = success;
        wrap.data = data;
        return wrap;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataWrap<T> setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public <R> DataWrap<R> setData(R data) {
        this.data = (T) data;
        return (DataWrap<R>) this;
    }

    /**
     * The error of a failed request; null on success.
     */
    public ApiException getException() {
        return exception;
    }

    public DataWrap<T> setException(ApiException exception) {
        this.exception = exception;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    @SuppressWarnings("unchecked")
    public <R> DataWrap<R> setTag(Object tag) {
        this.tag = tag;
        return (DataWrap<R>) this;
    }

    /**
     * Whether this is the result of the request named tag.
     */
    public boolean equalsTag(Object tag) {
        return Objects.equals(this.tag, tag);
    }

    public Object getExaData() {
        return exaData;
    }

    @SuppressWarnings("unchecked")
    public <R> DataWrap<R> setExaData(Object exaData) {
        this.exaData = exaData;
        return (DataWrap<R>) this;
    }

    public Object getExaData1() {
        return exaData1;
    }

    @SuppressWarnings("unchecked")
    public <R> DataWrap<R> setExaData1(Object exaData1) {
        this.exaData1 = exaData1;
        return (DataWrap<R>) this;
    }
}
