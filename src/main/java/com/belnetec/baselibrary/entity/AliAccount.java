/*
 * Alipay account and holder name for withdrawals. Only getters are declared, so the values come
 * from whoever builds or deserializes it.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The Alipay account a user withdraws to.
 */
public class AliAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    private String alipayAccount;
    private String alipayName;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }
}
