/*
 * Holds one pay order as plain mutable fields with getters and setters, plus a nested Products
 * type for its goods lines. Callers build each Products line through its constructor and attach
 * the list with setProductsList.
 */
package com.belnetec.paymentlibrary.entity;

import java.util.List;

/**
 * A server pay order as PaymentUtil.createOrder records it locally: order type 0 WeChat, 1 WeChat H5,
 * 2 Alipay, 3 Alipay H5; time in seconds or milliseconds.
 */
public class PayOrderInfo {
    private int orderId;
    private String orderNo;
    private int userId;
    private int orderType;
    /**
     * The amount is kept as text exactly as set, so no number parsing or rounding happens in this
     * class.
     */
    private String payAmount;
    private String prepayId;
    private int orderFrom;
    private long time;
    /**
     * Null until setProductsList is called; the getter returns the same list object that was set,
     * so changes made through either reference are shared.
     */
    private List<Products> productsList;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    /**
     * One goods line of the order.
     */
    public static class Products {
        /**
         * All three fields are final and set only by the constructor, so a Products line cannot
         * change after it is made.
         */
        private final String productId;
        private final int productNum;
        private final String goodsName;

        /**
         * Stores the values as given: null ids or names and any int count, including zero or
         * negative, are accepted.
         */
        public Products(String productId, int productNum, String goodsName) {
            this.productId = productId;
            this.productNum = productNum;
            this.goodsName = goodsName;
        }

        public String getProductId() {
            return productId;
        }

        public int getProductNum() {
            return productNum;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
