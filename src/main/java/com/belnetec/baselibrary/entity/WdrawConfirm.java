package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * What a withdrawal will do: the amount, the account, the fee rate (0.05 is 5%) and what arrives.
 */
public class WdrawConfirm implements Serializable {
    private static final long serialVersionUID = 1L;

    private String wdrawMoney;
    private String wdrawAccountDesc;
    private String wdrawPoundage;
    private String receiveMoney;

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public String getWdrawAccountDesc() {
        return wdrawAccountDesc;
    }

    public String getWdrawPoundage() {
        return wdrawPoundage;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }
}
