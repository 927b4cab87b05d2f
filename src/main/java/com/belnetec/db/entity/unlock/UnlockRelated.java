/*
 * Defines the Room row for one unlock record. It has one group of fields for the user unlock
 * (expiration time, status, remaining times), a matching group for the wechat unlock, plus
 * counters and display text. The table keeps one row per unlockId and indexes userId. Only userId
 * is tied to UserDetailInfo, so deleting that user's row cascades here, while deleting the target
 * user's row does not. Each accessor only reads or replaces its field.
 */
package com.belnetec.db.entity.unlock;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.UserDetailInfo;

import java.io.Serializable;

/**
 * What the user userId has unlocked of the user targetId.
 */
@Entity(tableName = "UnlockRelated",
        indices = {@Index(value = {"unlockId"}, unique = true), @Index(value = {"userId"})},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class UnlockRelated implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey(autoGenerate = true)
    private int id;

    // Unique across the table, so a second row with the same unlockId conflicts on insert. Rows
    // whose unlockId is null never collide with each other.
    private String unlockId;

    private String userId;

    // No index or foreign key covers targetId. Filtering on it has no index to use, and it may
    // name a user with no UserDetailInfo row.
    private String targetId;

    // Stored as a long; the class sets no unit or range, and a value that was never set reads back
    // as 0.
    private long unlockUserExpirationTime;

    private int unlockStatus;

    // Stored as given with no bounds; the setter accepts any int, including negatives.
    private int remainingUnlockTimes;

    private long unlockWechatExpirationTime;

    private int unlockWechatStatus;

    private int remainingWeChatUnlockTimes;

    // Nullable text, unlike the status and count fields, which are NOT NULL integer columns that
    // default to 0 in Java.
    private String wechat;

    private int sameCityStatus;

    // Room derives the column name from this field name, as it does for every field here. Renaming
    // the field changes the schema and needs a migration.
    private int unlockUerConsumptionTimes;

    private int unlockUerWxConsumptionTimes;

    private int unlockUerConsumptionYC;

    private int unlockWxYCNum;

    private int styleLabelStatus;

    private String unlockText;

    // A long here, whereas Gift keeps updateTime as a String, so the two cannot be compared
    // without converting one of them.
    private long updateTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnlockId() {
        return unlockId;
    }

    public void setUnlockId(String unlockId) {
        this.unlockId = unlockId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getUnlockUserExpirationTime() {
        return unlockUserExpirationTime;
    }

    public void setUnlockUserExpirationTime(long unlockUserExpirationTime) {
        this.unlockUserExpirationTime = unlockUserExpirationTime;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public int getRemainingUnlockTimes() {
        return remainingUnlockTimes;
    }

    public void setRemainingUnlockTimes(int remainingUnlockTimes) {
        this.remainingUnlockTimes = remainingUnlockTimes;
    }

    public long getUnlockWechatExpirationTime() {
        return unlockWechatExpirationTime;
    }

    public void setUnlockWechatExpirationTime(long unlockWechatExpirationTime) {
        this.unlockWechatExpirationTime = unlockWechatExpirationTime;
    }

    public int getUnlockWechatStatus() {
        return unlockWechatStatus;
    }

    public void setUnlockWechatStatus(int unlockWechatStatus) {
        this.unlockWechatStatus = unlockWechatStatus;
    }

    public int getRemainingWeChatUnlockTimes() {
        return remainingWeChatUnlockTimes;
    }

    public void setRemainingWeChatUnlockTimes(int remainingWeChatUnlockTimes) {
        this.remainingWeChatUnlockTimes = remainingWeChatUnlockTimes;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getSameCityStatus() {
        return sameCityStatus;
    }

    public void setSameCityStatus(int sameCityStatus) {
        this.sameCityStatus = sameCityStatus;
    }

    public int getUnlockUerConsumptionTimes() {
        return unlockUerConsumptionTimes;
    }

    public void setUnlockUerConsumptionTimes(int unlockUerConsumptionTimes) {
        this.unlockUerConsumptionTimes = unlockUerConsumptionTimes;
    }

    public int getUnlockUerWxConsumptionTimes() {
        return unlockUerWxConsumptionTimes;
    }

    public void setUnlockUerWxConsumptionTimes(int unlockUerWxConsumptionTimes) {
        this.unlockUerWxConsumptionTimes = unlockUerWxConsumptionTimes;
    }

    public int getUnlockUerConsumptionYC() {
        return unlockUerConsumptionYC;
    }

    public void setUnlockUerConsumptionYC(int unlockUerConsumptionYC) {
        this.unlockUerConsumptionYC = unlockUerConsumptionYC;
    }

    public int getUnlockWxYCNum() {
        return unlockWxYCNum;
    }

    public void setUnlockWxYCNum(int unlockWxYCNum) {
        this.unlockWxYCNum = unlockWxYCNum;
    }

    public int getStyleLabelStatus() {
        return styleLabelStatus;
    }

    public void setStyleLabelStatus(int styleLabelStatus) {
        this.styleLabelStatus = styleLabelStatus;
    }

    public String getUnlockText() {
        return unlockText;
    }

    public void setUnlockText(String unlockText) {
        this.unlockText = unlockText;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
