/*
 * Process-wide key-to-URL map guarded by the class lock; setting a key again overwrites it, and an
 * unknown key returns null.
 */
package com.belnetec.httputil.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 管理的服务地址
 */
public class RxUrlManager {

    public static final String SERVER_URL_KEY = "server_url_key";

    private static final Map<String, String> URLS = new HashMap<>();

    public static synchronized void setUrl(String key, String url) {
        URLS.put(key, url);
    }

    public static synchronized String getUrl(String key) {
        return URLS.get(key);
    }
}
