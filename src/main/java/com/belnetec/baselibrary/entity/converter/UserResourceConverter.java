/*
 * Turns a UserResourceResponse list into a JSON string through GsonUtils and back, so the list can
 * be stored as one value.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UserResourceConverter {
    public List<UserResourceResponse> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the generic List element type at runtime for Gson.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<UserResourceResponse>>() {
        }.getType());
    }

    public String convertToDatabaseValue(List<UserResourceResponse> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
