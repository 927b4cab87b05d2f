/*
 * Read-only exchange line: text fields filled from outside and read through getters.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the exchange record; orderType "1" diamonds, "2" VIP, "3" SVIP.
 */
public class ExchangeRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    private String goodsName;
    /**
     * minusEarnNum is a string, so the commission spent is shown as delivered, with no arithmetic
     * here.
     */
    private String minusEarnNum;
    private String orderType;

    public String getTime() {
        return time;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMinusEarnNum() {
        return minusEarnNum;
    }

    public String getOrderType() {
        return orderType;
    }
}
