/*
 * Holds one commission line as text plus an optional WdrawOrder, all read through getters with no
 * setters or logic.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the commission record; addType is empty for an expense (a withdrawal, with its order).
 */
public class EarnRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    /**
     * addType is raw text that nothing here checks, so telling income from expense is left to
     * callers.
     */
    private String addType;
    private String addTypeTxt;
    private String addEarnNum;
    /**
     * auditStatus and remark are plain strings, kept as delivered.
     */
    private String auditStatus;
    private String minusTypeTxt;
    private String minusEarnNum;
    private String remark;
    /**
     * May be null when the record has no order; callers should check before reading it.
     */
    private WdrawOrder wdrawOrder;

    public String getTime() {
        return time;
    }

    public String getAddType() {
        return addType;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public String getAddEarnNum() {
        return addEarnNum;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public String getMinusEarnNum() {
        return minusEarnNum;
    }

    public String getRemark() {
        return remark;
    }

    public WdrawOrder getWdrawOrder() {
        return wdrawOrder;
    }
}
