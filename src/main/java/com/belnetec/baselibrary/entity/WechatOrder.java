/*
 * Pairs the server's record of a created order with the parameters the client passes to the WeChat
 * SDK to open payment. Only getters exist, so both parts are filled from outside. OrderInfo
 * describes what was bought and for how much, and WechatPay carries the request fields exactly as
 * received.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of a WeChat Pay order: the server's order and the signed request for the WeChat SDK.
 */
public class WechatOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private OrderInfo orderInfo;
    private WechatPay wechatPay;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public WechatPay getWechatPay() {
        return wechatPay;
    }

    /**
     * The server's order: ids, the amount as text, the goods and their count, and a time whose
     * unit this class does not fix.
     */
    public static class OrderInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private int orderId;
        private String orderNo;
        private int userId;
        private String payAmount;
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

    /**
     * The fields of a WeChat Pay request, named as WeChat names them.
     */
    public static class WechatPay implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field is named packageX and Gson's SerializedName
         * maps it to the JSON key "package" for both reading and writing.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        /**
         * sign is handed on exactly as received; this class computes or changes none of these
         * fields.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
