/*
 * Turns a Gson JsonObject into JSON text and back through GsonUtils. The anonymous TypeToken
 * subclass captures the JsonObject type for parsing.
 */
package com.belnetec.db.converter;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class JsonObjectConverter {

    public static String convertToEntityProperty(JsonObject jsonObject) {
        return GsonUtils.toJson(jsonObject);
    }


    public static JsonObject convertToDatabaseValue(String gsonString) {
        return GsonUtils.gsonToBean(gsonString, new TypeToken<JsonObject>() {
        }.getType());
    }
}
