/*
 * Room DAO for the CertificationInfo table: the shared operations from BaseDao plus one lookup by
 * userId.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface CertificationDao extends BaseDao<CertificationInfo> {

    /**
     * IBaseDao's raw-query defaults build their SQL from this name, so it must match the entity's
     * table.
     */
    @Override
    default String getTableName() {
        return "CertificationInfo";
    }

    /**
     * Returns null when the user has no certification row.
     */
    @Query("SELECT * FROM CertificationInfo WHERE userId = :userId")
    CertificationInfo getCertificationInfo(String userId);
}
