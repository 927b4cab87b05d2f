/*
 * Read-only order answer: ids, amount and goods fields filled from outside, read through getters
 * with no setters or checks.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Answer of an H5 (web) payment order.
 */
public class H5PayOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * orderId and userId are ints, while orderNo is text.
     */
    private int orderId;
    private String orderNo;
    private int userId;
    /**
     * payAmount is a string, so the amount keeps its delivered form.
     */
    private String payAmount;
    /**
     * time is a raw long; no unit is applied here.
     */
    private long time;
    private String productId;
    private int goodsNum;
    private String goodsName;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public long getTime() {
        return time;
    }

    public String getProductId() {
        return productId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
