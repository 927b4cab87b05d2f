package com.belnetec.httputil.convert;

/**
 * 只声明结果类型的转换器，用法：new ResponseConverter&lt;T&gt;() {}
 * T 为 BaseResponse 时观察者拿到整个返回，否则拿到其中的 data
 */
public abstract class ResponseConverter<T> extends Converter<Object, T> {
}
