/*
 * Room entity for one row of the OrderDetail table: a single product of an order with its
 * quantity, prices and times. Room reads and writes each field through its getter and setter. The
 * column names given here are the ones the DAO's SQL and cursor reading use.
 */
package com.belnetec.paymentlibrary.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * One product line of an order.
 */
@Entity(tableName = "OrderDetail")
public class OrderDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With autoGenerate, an id of 0 is sent as NULL on insert, so SQLite assigns the next rowid.
     * Any other id replaces the row that has that id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The numeric order link sits beside the textual order_no, and neither is declared as a
     * foreign key, so Room checks no link between the tables.
     */
    @ColumnInfo(name = "order_id")
    private int orderId;

    @ColumnInfo(name = "order_no")
    private String orderNo;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "product_image")
    private String productImage;

    /**
     * This field has no ColumnInfo, so its column is named quantity after the field.
     */
    private int quantity;

    /**
     * Prices are kept as strings, so sums or comparisons need parsing first.
     */
    @ColumnInfo(name = "current_unit_price")
    private String currentUnitPrice;

    @ColumnInfo(name = "total_price")
    private String totalPrice;

    /**
     * Room does not store Date on its own; the DAO turns it to and from a string.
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCurrentUnitPrice() {
        return currentUnitPrice;
    }

    public void setCurrentUnitPrice(String currentUnitPrice) {
        this.currentUnitPrice = currentUnitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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
