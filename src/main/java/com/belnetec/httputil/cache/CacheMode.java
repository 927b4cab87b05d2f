package com.belnetec.httputil.cache;

/**
 * 缓存策略
 */
public enum CacheMode {
    /**
     * 不使用缓存，只请求网络
     */
    NO_CACHE,
    /**
     * 只读缓存
     */
    ONLY_CACHE,
    /**
     * 有缓存读缓存，没有缓存再请求网络
     */
    IF_NONE_CACHE_REQUEST,
    /**
     * 先读缓存，再请求网络（可能回调两次）
     */
    FIRST_CACHE_THEN_REQUEST,
    /**
     * 请求网络，失败时读缓存
     */
    REQUEST_FAILED_READ_CACHE
}
