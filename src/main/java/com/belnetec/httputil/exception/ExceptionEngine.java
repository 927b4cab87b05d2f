/*
 * Maps any throwable to an ApiException by type, in a fixed order. Server business errors keep
 * their code, HTTP errors prefer a code found in their body, and JSON, connection and timeout
 * failures get local codes. Each new mapping is logged, and code 1000 from the server is broadcast
 * on LiveEventBus.
 */
package com.belnetec.httputil.exception;

import com.belnetec.devpkg.utils.LogUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求链上的任何异常转成 ApiException；服务端报 token 失效（1000，即 baselibrary 的
 * ErrorCode.USER_NOT_LOGIN）时发出 "the_token_failure" 事件
 */
public class ExceptionEngine {

    public static final int UNKNOWN = 0;
    public static final int PARSE_ERROR = 1002;
    public static final int NETWORK_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;
    public static final int TOKEN_FAILURE = 1000;
    public static final String TOKEN_FAILURE_EVENT = "the_token_failure";

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            // Returned as-is with no log and no event, so mapping the same error twice is harmless
            // and the token event fires only once.
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof ServerException) {
            ex = new ApiException(((ServerException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            ex = fromHttpException((HttpException) e);
        } else if (e instanceof JsonParseException) {
            ex = new ApiException(PARSE_ERROR, "数据解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof InterruptedIOException) {
            ex = new ApiException(TIMEOUT_ERROR, "网络连接超时");
        } else {
            ex = new ApiException(UNKNOWN, e == null || e.getMessage() == null ? "未知错误" : e.getMessage());
        }
        LogUtil.e("ExceptionEngine", ex.getCode() + ":" + ex.getMessage());
        if (ex.getCode() == TOKEN_FAILURE && (e instanceof ServerException || e instanceof HttpException)) {
            LiveEventBus.get(TOKEN_FAILURE_EVENT, ApiException.class).post(ex);
        }
        return ex;
    }

    /**
     * 非 2xx 的 HTTP 应答：body 是统一格式时取其中的 code 和 message，否则用 HTTP 状态码
     */
    private static ApiException fromHttpException(HttpException e) {
        try {
            // An error body can be read only once, so this string call consumes it.
            String body = e.response() == null || e.response().errorBody() == null ? null : e.response().errorBody().string();
            if (body != null) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                if (json.has("code")) {
                    String message = json.has("message") && !json.get("message").isJsonNull() ? json.get("message").getAsString() : e.message();
                    // For example, HTTP 401 with body {"code":1000,"message":"x"} gives code 1000,
                    // message x and the token event. A missing or null message falls back to the
                    // HTTP reason phrase.
                    return new ApiException(json.get("code").getAsInt(), message);
                }
            }
        } catch (Exception ignore) {
            // 不是统一格式，按 HTTP 状态处理
        }
        // Fallback for an absent body, a non-JSON body or one without a usable code; for example,
        // a plain 404 page gives code 404.
        return new ApiException(e.code(), "网络错误(" + e.code() + ")");
    }
}
