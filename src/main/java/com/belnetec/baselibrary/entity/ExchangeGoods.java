package com.belnetec.baselibrary.entity;

/**
 * Goods that can be exchanged for commission, in the server's order.
 */
public class ExchangeGoods extends Goods {
    private String sort;

    public String getSort() {
        return sort;
    }
}
