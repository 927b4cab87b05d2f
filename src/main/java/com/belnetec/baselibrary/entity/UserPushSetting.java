/*
 * Read-only copy of a user's push switches, each held as an int. No setters exist, so the values
 * are filled from outside this class. A switch the server omits stays at the int default of 0,
 * which counts as off under the 1-is-on rule.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * The push switches of a user; 1 is on.
 */
public class UserPushSetting implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private int attePushStatus;
    private int likePushStatus;
    private int viewPushStatus;
    private int detailPushStatus;
    private int personalizedRecommendation;

    public String getUserId() {
        return userId;
    }

    public int getAttePushStatus() {
        return attePushStatus;
    }

    public int getLikePushStatus() {
        return likePushStatus;
    }

    public int getViewPushStatus() {
        return viewPushStatus;
    }

    public int getDetailPushStatus() {
        return detailPushStatus;
    }

    public int getPersonalizedRecommendation() {
        return personalizedRecommendation;
    }
}
