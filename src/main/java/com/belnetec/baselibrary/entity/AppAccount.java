/*
 * Carries a user record from the server. It holds the inherited UserDetailInfo fields, keyed by
 * userId, plus plain mutable fields for how the signed-in user relates to that user. Each field
 * has a getter and setter with no checks and no derived values.
 */
package com.belnetec.baselibrary.entity;

import com.belnetec.db.entity.user.UserDetailInfo;

/**
 * A user as the server sends it in lists and details: the user's own fields, and how the
 * signed-in user relates to them. DbCovertUtil turns it into UserDetailInfo and UserInfoData rows.
 */
public class AppAccount extends UserDetailInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Times are raw long values as they arrive; no unit or conversion is applied here.
     */
    private long checkTime;
    private long beCheckTime;
    /**
     * Statuses are raw ints. A field that is never set stays 0, so 0 cannot be told apart from a
     * missing value.
     */
    private int unlockStatus;
    private long unlockTime;
    private int blockStatus;
    private int likeStatus;
    private int likeMeStatus;
    /**
     * viewText and distance are kept as delivered text, so no number parsing happens here; either
     * may be null when not set.
     */
    private String viewText;
    private String distance;

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public long getBeCheckTime() {
        return beCheckTime;
    }

    public void setBeCheckTime(long beCheckTime) {
        this.beCheckTime = beCheckTime;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLikeMeStatus() {
        return likeMeStatus;
    }

    public void setLikeMeStatus(int likeMeStatus) {
        this.likeMeStatus = likeMeStatus;
    }

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * This is the class's only constructor, and it needs the userId, which goes to the parent; the
     * class has no no-argument constructor.
     */
    public AppAccount(String userId) {
        super(userId);
    }
}
