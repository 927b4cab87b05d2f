package com.belnetec.paymentlibrary.entity;

import java.io.Serializable;

/**
 * One payment method of the server's payment list (api/getAppH5PayPlatform), as PaymentConfig stores it.
 */
public class PaymentConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Shown name, e.g. 微信支付. */
    private String name;
    /** "weixin" or "alipay" for the built-in methods. */
    private String key;
    /** Short tip shown beside the method. */
    private String label;
    /** Icon URL. */
    private String ico;
    /** Page an H5 payment opens. */
    private String redirectUrl;
    private int payMethod;
    private int androidPayType;
    /** 1 for the method chosen by default. */
    private int selectedStatus;
    /** 1 when the methods after this one start folded. */
    private int hiddenStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getAndroidPayType() {
        return androidPayType;
    }

    public void setAndroidPayType(int androidPayType) {
        this.androidPayType = androidPayType;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public int getHiddenStatus() {
        return hiddenStatus;
    }

    public void setHiddenStatus(int hiddenStatus) {
        this.hiddenStatus = hiddenStatus;
    }
}
