/*
 * Groups one order's summary, its detail lines and its payment record in a single holder. Only the
 * payment record can be read back; the summary and details can only be set.
 */
package com.belnetec.paymentlibrary.entity;

import com.belnetec.paymentlibrary.db.OrderDetail;
import com.belnetec.paymentlibrary.db.OrderSummary;
import com.belnetec.paymentlibrary.db.PaymentInfo;

import java.util.List;

/**
 * The local records PaymentUtil.createOrder wrote for one order; empty when the summary was not stored.
 */
public class PaymentWrap {
    private OrderSummary orderSummary;
    private List<OrderDetail> orderDetailList;
    /**
     * Null until setPaymentInfo is called, so getPaymentInfo can return null.
     */
    private PaymentInfo paymentInfo;

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setOrderDetailList(List<OrderDetail> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
