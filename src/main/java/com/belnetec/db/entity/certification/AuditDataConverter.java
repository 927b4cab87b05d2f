package com.belnetec.db.entity.certification;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The face scan's audit data, kept as the JSON object the server sent.
 */
public class AuditDataConverter {

    private static final Gson GSON = new Gson();

    public JsonObject convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, JsonObject.class);
    }

    public String convertToDatabaseValue(JsonObject entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
