package com.belnetec.db.entity.user;

import com.google.gson.Gson;

/**
 * The user of a UserInfoData row, stored as JSON text in its user column.
 */
public class UserDetailInfoConverter {

    private static final Gson GSON = new Gson();

    public UserDetailInfo convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, UserDetailInfo.class);
    }

    public String convertToDatabaseValue(UserDetailInfo entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
