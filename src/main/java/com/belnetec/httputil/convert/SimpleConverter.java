package com.belnetec.httputil.convert;

/**
 * 声明输入和结果类型的转换器，用法：new SimpleConverter&lt;T, R&gt;() {}
 */
public abstract class SimpleConverter<T, R> extends Converter<T, R> {
}
