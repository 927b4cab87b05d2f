/*
 * Room DAO for user_settings that adds to BaseDao a lookup of one user's settings row by its
 * userId.
 */
package com.belnetec.db.entity.user;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface UserSettingsDao extends BaseDao<UserSettings> {

    @Override
    default String getTableName() {
        return "user_settings";
    }

    @Query("SELECT * FROM user_settings WHERE userId = :userId")
    UserSettings getUserSettings(String userId);
}
