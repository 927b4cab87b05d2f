/*
 * Room DAO for AppConfigContainer rows, reporting its table name to the inherited BaseDao
 * contract.
 */
package com.belnetec.db.entity.appconfig;

import androidx.room.Dao;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface AppConfigContainerDao extends BaseDao<AppConfigContainer> {

    @Override
    default String getTableName() {
        return "AppConfigContainer";
    }
}
