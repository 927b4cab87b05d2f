/*
 * Declares the DAO for the RecommendOneKeyLikeData table on top of BaseDao. It names the table and
 * adds a delete by userId, which returns 0 or 1 because userId is uniquely indexed.
 */
package com.belnetec.db.entity.other;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface RecommendOneKeyLikeDataDao extends BaseDao<RecommendOneKeyLikeData> {

    @Override
    default String getTableName() {
        return "RecommendOneKeyLikeData";
    }

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM RecommendOneKeyLikeData WHERE userId = :userId")
    int deleteByUserId(String userId);
}
