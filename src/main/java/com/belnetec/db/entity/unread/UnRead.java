package com.belnetec.db.entity.unread;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.UserDetailInfo;

import java.io.Serializable;

@Entity(tableName = "UnRead",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class UnRead implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String userId;

    private int newFansCount;

    private int newUnlockCount;

    private int newDynamicLikeCount;

    private int newUserCount;

    private int newBeviewCount;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getNewUnlockCount() {
        return newUnlockCount;
    }

    public void setNewUnlockCount(int newUnlockCount) {
        this.newUnlockCount = newUnlockCount;
    }

    public int getNewDynamicLikeCount() {
        return newDynamicLikeCount;
    }

    public void setNewDynamicLikeCount(int newDynamicLikeCount) {
        this.newDynamicLikeCount = newDynamicLikeCount;
    }

    public int getNewUserCount() {
        return newUserCount;
    }

    public void setNewUserCount(int newUserCount) {
        this.newUserCount = newUserCount;
    }

    public int getNewBeviewCount() {
        return newBeviewCount;
    }

    public void setNewBeviewCount(int newBeviewCount) {
        this.newBeviewCount = newBeviewCount;
    }
}
