/*
 * Room DAO for OrderSummary rows: a filtered list and a lookup by order_id, beside the operations
 * of IBaseDao.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface OrderSummaryDao extends IBaseDao<OrderSummary> {

    @Override
    default String getTableName() {
        return "OrderSummary";
    }

    /**
     * A null order id or type matches every row.
     */
    @Query("select * from OrderSummary WHERE (:orderId IS NULL OR order_id=:orderId) AND (:orderType IS NULL OR order_from=:orderType)")
    List<OrderSummary> getAllPaymentOrderList(String orderId, String orderType);

    /**
     * order_id is not unique, so with several matches one of them is returned; with none, null.
     */
    @Query("select * from OrderSummary WHERE order_id=:orderId")
    OrderSummary getPaymentOrder(int orderId);
}
