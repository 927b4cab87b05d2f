/*
 * The wallet as received: balances and their changes held as text, plus two remaining-use counts
 * held as ints. Only userId can be set, so every other field is filled from outside. The add and
 * minus amounts sit beside each total without being applied to it, so any arithmetic must first
 * parse the strings.
 */
package com.belnetec.baselibrary.entity.wallet;

import java.io.Serializable;

/**
 * The wallet as api/getUserWallet sends it; WalletManager stores it as a UserWallet.
 */
public class Wallet2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String ebNum;
    private String addEbNum;
    private String minusEbNum;
    private String earnNum;
    private String addEarnMoney;
    private String minusEarnMoney;
    private String auditEarnNum;
    /**
     * Both counts default to 0 when absent, which reads the same as no uses left.
     */
    private int oneClickRemainingTimes;
    private int superExposureRemainingTimes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEbNum() {
        return ebNum;
    }

    public String getAddEbNum() {
        return addEbNum;
    }

    public String getMinusEbNum() {
        return minusEbNum;
    }

    public String getEarnNum() {
        return earnNum;
    }

    public String getAddEarnMoney() {
        return addEarnMoney;
    }

    public String getMinusEarnMoney() {
        return minusEarnMoney;
    }

    public String getAuditEarnNum() {
        return auditEarnNum;
    }

    public int getOneClickRemainingTimes() {
        return oneClickRemainingTimes;
    }

    public int getSuperExposureRemainingTimes() {
        return superExposureRemainingTimes;
    }
}
