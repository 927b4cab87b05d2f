/*
 * Declares the Room DAO for special_goods. It adds the table name for BaseDao and a list query
 * whose goodsType filter is dropped when the argument is null.
 */
package com.belnetec.db.entity.goods;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface SpecialGoodsDao extends BaseDao<SpecialGoods> {

    @Override
    default String getTableName() {
        // This string must equal the entity's tableName.
        return "special_goods";
    }

    /**
     * A null type matches every row.
     */
    @Query("select * from special_goods where (:goodsType IS NULL OR goodsType =:goodsType) ORDER BY sort")
    List<SpecialGoods> getSpecialGoods(String goodsType);
}
