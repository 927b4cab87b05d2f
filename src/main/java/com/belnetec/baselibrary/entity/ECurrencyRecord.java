/*
 * Record line with text fields only, filled from outside and read through getters.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A line of the diamond (e-currency) record: an income or an expense.
 */
public class ECurrencyRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    /**
     * The add pair and the minus pair sit side by side. Amounts stay strings, so any sign or
     * format comes as delivered, and no arithmetic is done here.
     */
    private String addTypeTxt;
    private String addEbNum;
    private String minusTypeTxt;
    private String minusEbNum;

    public String getTime() {
        return time;
    }

    public String getAddTypeTxt() {
        return addTypeTxt;
    }

    public String getAddEbNum() {
        return addEbNum;
    }

    public String getMinusTypeTxt() {
        return minusTypeTxt;
    }

    public String getMinusEbNum() {
        return minusEbNum;
    }
}
