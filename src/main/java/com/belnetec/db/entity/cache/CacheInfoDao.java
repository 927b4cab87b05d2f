/*
 * Room DAO for CacheInfo rows stored in table CacheInfo2, adding lookup and delete by cache key
 * and user id to IBaseDao.
 */
package com.belnetec.db.entity.cache;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface CacheInfoDao extends IBaseDao<CacheInfo> {
    /**
     * Shared by getTableName and both queries, so all of them always name the same table.
     */
    String TABLE_NAME = "CacheInfo2";

    @Override
    default String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Room returns null here when no row matches both cacheKey and userId.
     */
    @Query("select * from "+TABLE_NAME+" where cacheKey=:cacheKey and userId = :userId")
    CacheInfo getCacheInfo(String cacheKey, String userId);

    /**
     * Returns the number of rows deleted, which is 0 when nothing matches.
     */
    @Query("delete from " + TABLE_NAME + " where cacheKey=:cacheKey and userId = :userId")
    int deleteCacheInfo(String cacheKey, String userId);
}
