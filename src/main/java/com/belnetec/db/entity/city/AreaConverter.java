package com.belnetec.db.entity.city;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A city's areas, stored in its areas column as one JSON array.
 */
public class AreaConverter {

    private static final Gson GSON = new Gson();

    public static List<AreaTable> strToAreas(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, new TypeToken<List<AreaTable>>() {
        }.getType());
    }

    public static String areasToStr(List<AreaTable> areas) {
        return areas == null ? null : GSON.toJson(areas);
    }
}
