/*
 * Room DAO for AreaTable with only BaseDao's shared operations; getTableName supplies the table
 * name area.
 */
package com.belnetec.db.entity.city;

import androidx.room.Dao;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface AreaDao extends BaseDao<AreaTable> {

    @Override
    default String getTableName() {
        return "area";
    }
}
