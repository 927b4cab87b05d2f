/*
 * Maps one row of the PaymentInfo table to a plain Java object that Room reads and writes through
 * its getters and setters, one of the three entities PaymentDatabase registers. Unlike the order
 * tables, its key is never generated, so each record is identified by the value the caller puts in
 * id. Codes are ints, the verify flag a boolean, the amount text and the two timestamps Date
 * values kept in TEXT columns.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * The local record of one payment; its id is the order id.
 */
@Entity(tableName = "PaymentInfo")
public class PaymentInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Without autoGenerate the caller must set this before inserting; records left at 0 all target
     * the same key.
     */
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "prepay_id")
    private String prepayId;

    /**
     * Without ColumnInfo this column is named orderInfo, in camel case, unlike its snake_case
     * neighbours; SQL in queries must use that exact name.
     */
    private String orderInfo;

    @ColumnInfo(name = "platform_number")
    private String platformNumber;

    @ColumnInfo(name = "pay_platform")
    private int payPlatform;

    @ColumnInfo(name = "payment_status")
    private int paymentStatus;

    private String describe;

    /**
     * Stored as INTEGER NOT NULL: 1 for true, 0 for false.
     */
    @ColumnInfo(name = "verify_status")
    private boolean verifyStatus;

    /**
     * Kept as TEXT exactly as set; the database does not parse it.
     */
    @ColumnInfo(name = "pay_amount")
    private String payAmount;

    /**
     * Both timestamps may be null.
     */
    @ColumnInfo(name = "create_time")
    private Date createTime;

    @ColumnInfo(name = "update_time")
    private Date updateTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPlatformNumber() {
        return platformNumber;
    }

    public void setPlatformNumber(String platformNumber) {
        this.platformNumber = platformNumber;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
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
}
