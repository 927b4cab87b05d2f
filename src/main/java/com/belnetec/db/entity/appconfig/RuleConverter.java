/*
 * Turns the map of rule texts into one JSON object text and back; null maps to null both ways.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The rule texts by key, stored as one JSON object.
 */
public class RuleConverter {

    private static final Gson GSON = new Gson();

    public Map<String, RuleTxt> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the full Map<String, RuleTxt> type at runtime, so
        // values come back as RuleTxt objects rather than Gson's default nested maps.
        return GSON.fromJson(databaseValue, new TypeToken<Map<String, RuleTxt>>() {
        }.getType());
    }

    public String convertToDatabaseValue(Map<String, RuleTxt> entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
