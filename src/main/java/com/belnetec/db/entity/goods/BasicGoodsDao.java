/*
 * Declares the Room DAO for BasicGoods. It adds the table name for BaseDao and two filtered
 * statements, in which passing null for goodsType or goodsChannel turns that filter off.
 */
package com.belnetec.db.entity.goods;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface BasicGoodsDao extends BaseDao<BasicGoods> {

    @Override
    default String getTableName() {
        // This string must equal the entity's tableName.
        return "BasicGoods";
    }

    /**
     * A null type or channel matches every row.
     */
    @Query("DELETE FROM BasicGoods where (:goodsType IS NULL OR goodsType =:goodsType) AND (:goodsChannel IS NULL OR goodsChannel =:goodsChannel)")
    int delete(String goodsType, String goodsChannel);

    /**
     * Uses the same null-means-any filters as delete. For example, getGoodsList(null, "0") returns
     * every channel-"0" row ordered by the text in sort.
     */
    @Query("select * from BasicGoods where (:goodsType IS NULL OR goodsType =:goodsType) AND (:goodsChannel IS NULL OR goodsChannel =:goodsChannel) ORDER BY sort")
    List<BasicGoods> getGoodsList(String goodsType, String goodsChannel);
}
