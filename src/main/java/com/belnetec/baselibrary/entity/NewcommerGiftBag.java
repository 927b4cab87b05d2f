package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The offers a user may have: for new users, the first payment and a renewal; time is the server time in seconds.
 */
public class NewcommerGiftBag implements Serializable {
    private static final long serialVersionUID = 1L;

    private long time;
    private OfferData newUserGift;
    private OfferData firstPayGift;
    private OfferData renewalPayGift;

    public long getTime() {
        return time;
    }

    public OfferData getNewUserGift() {
        return newUserGift;
    }

    public OfferData getFirstPayGift() {
        return firstPayGift;
    }

    public OfferData getRenewalPayGift() {
        return renewalPayGift;
    }
}
