package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * An offer of the gift bag; it holds while expireTime (seconds) is ahead and payCount is 0. type names the offer.
 */
public class OfferData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String giftDesc;
    private long expireTime;
    private int payCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getPayCount() {
        return payCount;
    }
}
