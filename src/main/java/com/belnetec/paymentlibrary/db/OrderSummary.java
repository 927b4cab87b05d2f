/*
 * Maps one row of the OrderSummary table to a plain Java object that Room reads and writes through
 * its getters and setters, and that PaymentDatabase registers as one of its three entities. The
 * row key id is assigned by the database, while orderId, order number, user and merchant identify
 * the order itself. Money values are held as text, status and source codes as ints, and the six
 * timestamps as Date values that the schema keeps in TEXT columns.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * The local record of one order.
 */
@Entity(tableName = "OrderSummary")
public class OrderSummary implements Serializable {
    /**
     * Fixing the id keeps Java serialization from deriving one from the class shape, so adding a
     * field does not by itself make earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With a primitive int and autoGenerate, Room treats 0 as unset: inserting a record whose id
     * is 0 gets the next AUTOINCREMENT value, while a non-zero id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Distinct from the row key: the DAO looks orders up by this column, and nothing in the schema
     * makes it unique, so several rows may carry the same value.
     */
    @ColumnInfo(name = "order_id")
    private int orderId;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "merchant_id")
    private String merchantID;

    /**
     * Amounts are stored as TEXT exactly as set; the database neither parses nor rounds them, so
     * comparing them in SQL works on text, not numbers.
     */
    @ColumnInfo(name = "product_amount_total")
    private String productAmountTotal;

    @ColumnInfo(name = "payment_amount")
    private String paymentAmount;

    private String postage;

    /**
     * The int columns are NOT NULL in the schema, so an unset code is stored as 0.
     */
    @ColumnInfo(name = "order_status")
    private int orderStatus;

    /**
     * Date fields map to TEXT columns and may be null.
     */
    @ColumnInfo(name = "create_time")
    private Date createTime;

    @ColumnInfo(name = "update_time")
    private Date updateTime;

    @ColumnInfo(name = "delivery_time")
    private Date deliveryTime;

    @ColumnInfo(name = "completion_time")
    private Date completionTime;

    /**
     * The column name begins with a space; PaymentDatabase_Impl creates and validates the table
     * with this exact name, so a change here must match there or the schema check fails on open.
     */
    @ColumnInfo(name = " closure_time")
    private Date closureTime;

    @ColumnInfo(name = "payment_time")
    private Date paymentTime;

    @ColumnInfo(name = "customer_remarks")
    private String customerRemarks;

    /**
     * getAllPaymentOrderList filters on this column through its orderType argument.
     */
    @ColumnInfo(name = "order_from")
    private int orderFrom;

    @ColumnInfo(name = "payment_method")
    private int paymentMethod;

    @ColumnInfo(name = "payment_type")
    private int paymentType;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Date completionTime) {
        this.completionTime = completionTime;
    }

    public Date getClosureTime() {
        return closureTime;
    }

    public void setClosureTime(Date closureTime) {
        this.closureTime = closureTime;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getCustomerRemarks() {
        return customerRemarks;
    }

    public void setCustomerRemarks(String customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
