/*
 * Turns a GoddessCertInfo to and from JSON text through one shared Gson instance; a null value or
 * null text maps straight to null, so Gson only sees non-null input.
 */
package com.belnetec.db.entity.certification;

import com.google.gson.Gson;

public class GoddessCertInfoConverter {

    private static final Gson GSON = new Gson();

    public GoddessCertInfo convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, GoddessCertInfo.class);
    }

    public String convertToDatabaseValue(GoddessCertInfo entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
