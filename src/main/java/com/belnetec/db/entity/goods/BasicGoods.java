/*
 * Defines the Room entity for the BasicGoods table: an auto-assigned int row id plus a goodsId
 * that a unique index keeps distinct. Prices, discount, inventory, channel and sort order are all
 * kept as text. The only constructor takes goodsId and goodsName, and Room fills the other fields
 * through the setters. The exchangeDesc list is a list-typed field, which Room can store only
 * through a type converter registered on the database.
 */
package com.belnetec.db.entity.goods;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * The unique index means two rows cannot share a goodsId even though id is the primary key.
 */
@Entity(tableName = "BasicGoods",
        indices = {@Index(value = {"goodsId"}, unique = true)})
public class BasicGoods implements Serializable {
    private static final long serialVersionUID = 1L;

    // With autoGenerate, an object inserted with id 0 gets the next value SQLite assigns.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // goodsId is the product identifier that the unique index checks, unlike the numeric row id.
    private String goodsId;

    private String goodsName;

    // Prices are strings, so any arithmetic or comparison on them needs parsing by the caller.
    private String originalPrice;

    private String presentPrice;

    private String discount;

    private String goodsType;

    // Starts as "0", so rows inserted without a channel still match a BasicGoodsDao query that
    // filters on channel "0".
    private String goodsChannel = "0";

    // goodsNum is an int, while goodsInventory below is text defaulting to "0".
    private int goodsNum;

    private String goodsInventory = "0";

    private String gift;

    private int selected;

    private String goodsLabel;

    private String buttonLabel;

    private String goodBottomLabel;

    // sort is text and getGoodsList orders by it, so the ordering is textual: "10" sorts before
    // "9".
    private String sort;

    private List<String> exchangeDesc;


    // Room builds objects through this constructor when reading rows, because the class has no
    // no-argument constructor.
    public BasicGoods(String goodsId, String goodsName) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsChannel() {
        return goodsChannel;
    }

    public void setGoodsChannel(String goodsChannel) {
        this.goodsChannel = goodsChannel;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(String goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getGoodBottomLabel() {
        return goodBottomLabel;
    }

    public void setGoodBottomLabel(String goodBottomLabel) {
        this.goodBottomLabel = goodBottomLabel;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getExchangeDesc() {
        return exchangeDesc;
    }

    public void setExchangeDesc(List<String> exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }
}
