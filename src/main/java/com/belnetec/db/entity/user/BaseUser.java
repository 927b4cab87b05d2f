/*
 * Plain holder for the profile values shared by SimpleUser and UserDetailInfo: identity, display
 * name, avatar, type and gender codes, age, membership expiry times and status codes, signature
 * and two cities, each read and written only through its own getter and setter. The class has no
 * Room annotations of its own. Its fields become table columns because UserDetailInfo, an @Entity,
 * extends it through SimpleUser. Gson also writes them when a UserDetailInfo is stored as JSON
 * inside UserInfoData. Nothing here validates or derives a value, so each field holds exactly what
 * the last setter or deserialization put there.
 */
package com.belnetec.db.entity.user;

import com.belnetec.baselibrary.connector.IUser;

/**
 * The columns every user row carries; UserDetailInfo adds the rest of its table.
 */
public class BaseUser implements IUser {
    /**
     * UserDetailInfo declares a unique index on this column, so two rows in that table cannot
     * share a userId; its constructor sets this field.
     */
    private String userId;

    private String nickName;

    private String avatar;

    private int userType;

    private int gender;

    /**
     * Age is kept as text, so callers must parse it before comparing it as a number.
     */
    private String age;

    /**
     * Expiry values are raw longs; this class applies no unit, time zone or expiry check.
     */
    private long vipExpireTime;

    private long supVipExpireTime;

    private int vipStatus;

    private int supVipStatus;

    private int vipYearStatus;

    private int newUserStatus;

    private String sign;

    private String currentCity;

    private String rsdCity;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public long getSupVipExpireTime() {
        return supVipExpireTime;
    }

    public void setSupVipExpireTime(long supVipExpireTime) {
        this.supVipExpireTime = supVipExpireTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getSupVipStatus() {
        return supVipStatus;
    }

    public void setSupVipStatus(int supVipStatus) {
        this.supVipStatus = supVipStatus;
    }

    public int getVipYearStatus() {
        return vipYearStatus;
    }

    public void setVipYearStatus(int vipYearStatus) {
        this.vipYearStatus = vipYearStatus;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getRsdCity() {
        return rsdCity;
    }

    public void setRsdCity(String rsdCity) {
        this.rsdCity = rsdCity;
    }
}
