/*
 * Room DAO for PaymentInfo rows: a filtered list and a lookup by primary key, beside the
 * operations of IBaseDao.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.IBaseDao;

import java.util.List;

@Dao
public interface PaymentInfoDao extends IBaseDao<PaymentInfo> {

    @Override
    default String getTableName() {
        return "PaymentInfo";
    }

    /**
     * A null order number or platform matches every row.
     */
    @Query("select * from PaymentInfo WHERE (:orderNo IS NULL OR order_no=:orderNo) AND (:payPlatform IS NULL OR pay_platform=:payPlatform)")
    List<PaymentInfo> getAllPaymentInfoList(String orderNo, String payPlatform);

    /**
     * id is the primary key, so at most one row matches; with none, null is returned.
     */
    @Query("select * from PaymentInfo WHERE id=:orderId")
    PaymentInfo getPaymentInfo(int orderId);
}
