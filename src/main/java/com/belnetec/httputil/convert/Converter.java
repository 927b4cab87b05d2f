package com.belnetec.httputil.convert;

/**
 * 返回值转换器。泛型参数 R 同时说明了请求结果要交给观察者的类型（由 ServerResultFunction 读取）
 */
public class Converter<T, R> {

    /**
     * @return null 时使用默认的统一格式转换
     */
    public R convertResponse(T response) throws Throwable {
        return null;
    }
}
