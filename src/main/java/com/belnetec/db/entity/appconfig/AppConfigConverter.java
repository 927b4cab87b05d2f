/*
 * Turns an AppConfig tree into one JSON text and back with one shared Gson, mapping null to null
 * in both directions.
 */
package com.belnetec.db.entity.appconfig;

import com.google.gson.Gson;

public class AppConfigConverter {

    private static final Gson GSON = new Gson();

    public AppConfig convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, AppConfig.class);
    }

    public String convertToDatabaseValue(AppConfig entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
