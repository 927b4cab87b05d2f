/*
 * Builds an encoded query string from ordered key/value pairs. It also parses a URL or a bare
 * query back into a decoded, ordered map.
 */
package com.belnetec.devpkg.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * url 查询参数的拼接与解析
 */
public class HttpParams {

    /**
     * The map keeps insertion order, so output follows put order. Putting a key again replaces its
     * value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpParams put(String key, String value) {
        // Null values become empty, which gives "key=" in the output.
        params.put(key, value == null ? "" : value);
        return this;
    }

    /**
     * @param withQuestionMark 是否以 "?" 开头
     * @return 如 "?a=1&b=2"（值已编码），没有参数时为空串
     */
    public String toGetParams(boolean withQuestionMark) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Example: put("a","1").put("b","x y") gives "a=1&b=x%20y", or "?a=1&b=x%20y" with the
            // question mark.
            builder.append(builder.length() == 0 ? "" : "&")
                    .append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        if (builder.length() > 0 && withQuestionMark) {
            builder.insert(0, '?');
        }
        return builder.toString();
    }

    /**
     * 解析 url（或只有查询部分的字符串 a=1&b=2）中的参数，值已解码
     */
    public static Map<String, String> toMap(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        // Without '?', the whole string is read as a query, and any '#' fragment is cut off.
        // Example: "p?a=1&b=x%20y#top" gives {a=1, b=x y}.
        int index = url.indexOf('?');
        String query = index >= 0 ? url.substring(index + 1) : url;
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Empty pairs from "&&" are skipped, and a pair without '=' maps to an empty value. A
            // repeated key keeps its last value.
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(Uri.decode(key), Uri.decode(value));
        }
        return map;
    }
}
