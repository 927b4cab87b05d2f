/*
 * Wraps one shared Gson instance for serialising and parsing. Parse failures are logged and turned
 * into null instead of exceptions.
 */
package com.belnetec.devpkg.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Json 工具。数字在无类型解析时整数为 Long、小数为 Double
 */
public class GsonUtils {

    /**
     * LONG_OR_DOUBLE affects only values parsed into Object, e.g. in a Map<String, Object>. There
     * 3 becomes Long 3 and 3.5 becomes Double 3.5, instead of Gson's default Double for both.
     */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @return 空串或解析失败时为 null
     */
    public static <T> T gsonToBean(Object json, Class<T> cls) {
        return gsonToBean(json, (Type) cls);
    }

    /**
     * @param json json 文字，或已解析的对象（如 Map），后者按 type 重新转换
     */
    public static <T> T gsonToBean(Object json, Type type) {
        if (json == null || json instanceof String && TextUtils.isEmpty((String) json)) {
            return null;
        }
        try {
            if (!(json instanceof String)) {
                // Non-string input goes through a JsonElement tree, so a Map from an earlier
                // untyped parse can be turned into a bean.
                return GSON.fromJson(GSON.toJsonTree(json), type);
            }
            return GSON.fromJson((String) json, type);
        } catch (Exception e) {
            LogUtil.e("GsonUtils", e.toString());
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> changeGsonToMap(String json) {
        // Values keep their untyped forms (Long, Double, String, Map, List). T must match them, or
        // reading the values later fails with ClassCastException.
        return (Map<String, T>) gsonToBean(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * 经 json 深拷贝
     */
    @SuppressWarnings("unchecked")
    public static <T> T cloneObject(T object) {
        if (object == null) {
            return null;
        }
        // Uses the runtime class, so a subclass instance is rebuilt as that subclass. Only fields
        // that Gson serialises are carried over.
        return (T) GSON.fromJson(GSON.toJson(object), object.getClass());
    }
}
