/*
 * Names the ScanFaceResult table for BaseDao's defaults and declares a per-user lookup.
 */
package com.belnetec.db.entity.certification;

import com.belnetec.db.dao.BaseDao;

public interface ScanFaceResultDao extends BaseDao<ScanFaceResult> {
    @Override
    default String getTableName() {
        return "ScanFaceResult";
    }

    ScanFaceResult getScanFaceResult(String userId);
}
