/*
 * Carries the data for one unlock action: the related unlock record, the user being unlocked and
 * the wallet, plus a mode, a type and a token that callers set as the flow goes on. It is
 * Serializable so it can be passed whole, and two helpers read flags from the related record.
 */
package com.belnetec.baselibrary.entity.unlock;

import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.entity.wallet.UserWallet;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UnlockWarp  implements Serializable {
    private static final long serialVersionUID = -1392018743958735042L;

    //解锁的操作类型
    public static final int UNLOCK_UNKNOWN = -1;
    /**
     * Values for unlockType; a new object starts as UNLOCK_USER.
     */
    public static final int UNLOCK_WECHAT = 0;
    public static final int UNLOCK_USER = 1;

    //解锁的方式
    public static final int UNLOCK_MODE_UNKNOWN = 0;        //未知
    /**
     * Values for unlockMode; a new object starts as UNLOCK_MODE_UNKNOWN.
     */
    public static final int UNLOCK_MODE_DIRECT = 1;          //直接解锁
    public static final int UNLOCK_MODE_OPEN_VIP = 2;       //开通VIP
    public static final int UNLOCK_MODE_NORMAL_TO_VIP = 3; //非VIP转VIP
    public static final int UNLOCK_MODE_VIP_TO_SVIP = 4;   //VIP转SVIP
    public static final int UNLOCK_MODE_SVIP_USED = 5;         //用完了SVIP权限次数
    public static final int UNLOCK_MODE_OPEN_SVIP = 6;       //开通SVIP


    /**
     * With SOURCE retention the annotation is dropped at compile time; its members are implicit
     * public static final int constants numbered 100 to 107, used as
     * UnlockWarp.UnlockStatus.VIP_USER_TIMES_ENOUGH.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnlockStatus{
        int ORDINARY_USER_TIMES_ENOUGH = 100;
        int ORDINARY_USER_TIMES_NOT_ENOUGH = 101;
        int VIP_USER_TIMES_ENOUGH = 102;
        int VIP_USER_TIMES_NOT_ENOUGH = 103;
        int SVIP_USER_TIMES_ENOUGH = 104;
        int SVIP_USER_TIMES_NOT_ENOUGH = 105;
        int VIP_PERMISSION_REQUIRED = 106;
        int SVIP_PERMISSION_REQUIRED = 107;
    }

    /**
     * Public and mutable, so any holder can set it; starts false.
     */
    public boolean skip = false;//是否已经跳过直接解锁，避免返回的状态是可直接解锁

    private int unlockMode = UNLOCK_MODE_UNKNOWN;
    private int unlockType = UNLOCK_USER;
    /**
     * Holds the placeholder "unknown" until setUnlockedToken is called, so it is not null before a
     * token is set.
     */
    private String unlockedToken = "unknown";
    private UserInfoData userInfoData;
    private UnlockRelated unlockRelated;
    private UserWallet userWallet;


    public UnlockWarp(UnlockRelated unlockRelated, UserInfoData userInfoData, UserWallet userWallet) {
        this.unlockRelated = unlockRelated;
        this.userInfoData = userInfoData;
        this.userWallet = userWallet;
    }

    public UnlockRelated getUnlockRelated() {
        return unlockRelated;
    }

    public void setUnlockRelated(UnlockRelated unlockRelated) {
        this.unlockRelated = unlockRelated;
    }

    /**
     * Returns the user passed as userInfoData to the constructor or to setBeUnlockUser.
     */
    public UserInfoData getBeUnlockUser() {
        return userInfoData;
    }

    public void setBeUnlockUser(UserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }

    public UserWallet getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(UserWallet userWallet) {
        this.userWallet = userWallet;
    }

    public String getUnlockedToken() {
        return unlockedToken;
    }

    public void setUnlockedToken(String unlockedToken) {
        this.unlockedToken = unlockedToken;
    }

    public void setUnlockMode(int unlockMode) {
        this.unlockMode = unlockMode;
    }

    public int getUnlockMode() {
        return unlockMode;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public boolean isSameCity() {
        // A null related record counts as not same city; only a status of exactly 1 gives true.
        return unlockRelated != null && unlockRelated.getSameCityStatus() == 1;
    }

    /**
     * Same rule as isSameCity, applied to the style label status.
     */
    public boolean isBeauty() {
        return unlockRelated != null && unlockRelated.getStyleLabelStatus() == 1;
    }

}
