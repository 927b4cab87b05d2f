/*
 * Room DAO for GoddessCertInfo that adds to BaseDao's shared operations a lookup by userId, which
 * yields at most one row because userId is unique, or null when none exists.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface GoddessCertificationDao extends BaseDao<GoddessCertInfo> {

    @Override
    default String getTableName() {
        return "GoddessCertInfo";
    }

    @Query("select * from GoddessCertInfo where userId =:userId")
    GoddessCertInfo getGoddessCertInfo(String userId);
}
