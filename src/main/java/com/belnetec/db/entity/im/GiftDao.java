/*
 * Points the shared base DAO operations at the SQL table named Gift.
 */
package com.belnetec.db.entity.im;

import com.belnetec.db.dao.BaseDao;

/**
 *  礼物表Gift的数据库操作
 */
public interface GiftDao extends BaseDao<Gift> {

    @Override
    default String getTableName(){
        return "Gift";
    }
}
