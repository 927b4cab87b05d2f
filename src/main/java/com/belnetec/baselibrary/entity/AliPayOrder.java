/*
 * Pairs the server's order record with the signed order string for Alipay. Both are read-only,
 * since only getters are declared.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * Answer of an Alipay order: the server's order and the signed order string handed to the Alipay SDK.
 */
public class AliPayOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private OrderInfo orderInfo;
    /**
     * Read as is; nothing here parses or signs it.
     */
    private String aliPay;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getAliPay() {
        return aliPay;
    }

    /**
     * The server's order; numbers come as text.
     */
    public static class OrderInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String orderId;
        private String orderNo;
        private String userId;
        /**
         * The amount arrives as text. A caller must parse it before doing arithmetic and decide
         * what an empty or malformed value means.
         */
        private String payAmount;
        private String time;
        private String productId;
        private String goodsNum;
        private String goodsName;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getUserId() {
            return userId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getTime() {
            return time;
        }

        public String getProductId() {
            return productId;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
