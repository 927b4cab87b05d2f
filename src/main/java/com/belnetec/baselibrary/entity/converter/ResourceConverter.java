/*
 * Turns a UserResource list into a JSON string through GsonUtils and back, so the list can be
 * stored as one value.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.db.entity.source.UserResource;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResourceConverter {
    public List<UserResource> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the List element type at runtime for Gson.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<UserResource>>() {
        }.getType());
    }

    public String convertToDatabaseValue(List<UserResource> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
