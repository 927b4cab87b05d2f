/*
 * Declares the UserResource DAO on top of BaseDao. It adds the table name, a delete by userId, and
 * lookups by userId alone and by userId with resId.
 */
package com.belnetec.db.entity.source;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface UserResourceDao extends BaseDao<UserResource> {

    @Override
    default String getTableName() {
        return "UserResource";
    }

    /**
     * Deletes every resource of the user; returns the number of rows deleted.
     */
    @Query("DELETE FROM UserResource where userId =:userId")
    int delete(String userId);

    /**
     * Room returns an empty list, not null, when the user has no rows.
     */
    @Query("select * from UserResource where userId =:userId")
    List<UserResource> getUserResourceList(String userId);

    /**
     * The unique (resId, userId) index means at most one row matches; when none does, Room returns
     * null.
     */
    @Query("select * from UserResource where userId =:userId AND resId =:resId")
    UserResource getUserResource(String userId, int resId);
}
