/*
 * Room DAO for OrderDetail; getTableName matches the entity's table name.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;

import com.belnetec.db.dao.IBaseDao;

@Dao
public interface OrderDetailDao extends IBaseDao<OrderDetail> {

    @Override
    default String getTableName() {
        return "OrderDetail";
    }
}
