/*
 * Defines the Room entity for the special_goods table. Rows are keyed by a non-null text goodsId,
 * and every stored value, including price and count, is a String. The select flag is marked
 * @Ignore, so it lives only on the Java object and is not saved. getMinusGoodsId returns the same
 * value as getGoodsId.
 */
package com.belnetec.db.entity.goods;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "special_goods",
        indices = {@Index(value = {"goodsId"}, unique = true)})
public class SpecialGoods implements Serializable {
    private static final long serialVersionUID = 1L;

    // Because of @NonNull, Room declares goodsId NOT NULL, and inserting a SpecialGoods whose
    // goodsId is null is refused by the database.
    @PrimaryKey
    @NonNull
    private String goodsId;

    private String goodsName;

    private String goodsType;

    private String goodsPrice;

    private String goodsNum;

    private String isUse;

    // Text like BasicGoods.sort, so getSpecialGoods orders "10" before "9".
    private String sort;

    // Not a column. Objects loaded through the DAO start with false, and changing it has no effect
    // on the database.
    @Ignore
    private boolean select;


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * The id under which the goods is bought (GoodsManager.ebBuyMinusGoods).
     */
    public String getMinusGoodsId() {
        // There is no separate column behind this; it reads the primary key.
        return goodsId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
