/*
 * A row of the withdrawal history as received. Time and amount are kept as text, and the status
 * comes both as a code and as ready-made display text, with a remark beside it.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the withdrawal record.
 */
public class WithdrawalsRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    private String wdrawMoney;
    private int orderStatus;
    private String orderStatusTxt;
    private String remark;

    public String getTime() {
        return time;
    }

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusTxt() {
        return orderStatusTxt;
    }

    public String getRemark() {
        return remark;
    }
}
