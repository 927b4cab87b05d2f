package com.belnetec.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings as one JSON array text column; null stays null.
 */
public class StringListConverter {

    private static final Gson GSON = new Gson();

    public static String toStr(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }

    public static List<String> toList(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }
}
