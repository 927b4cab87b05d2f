package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A withdrawal order: status 1 in review, 2 paid, 3 refused (with remark).
 */
public class WdrawOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    private int orderStatus;
    private String remark;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getRemark() {
        return remark;
    }
}
