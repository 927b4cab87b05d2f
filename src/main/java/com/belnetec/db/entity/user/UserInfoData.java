/*
 * Room entity for the UserInfoData table. Each row records one owner user's relation to another
 * user: timestamps, status codes, view text, distance, and a full UserDetailInfo copy in the user
 * column. The constructor derives the primary key from the two ids, so an INSERT OR REPLACE of the
 * same pair overwrites the earlier row. The IUser profile getters at the end forward to the stored
 * user and fall back to null or 0 when it is missing. Two flags live only in memory and are never
 * stored.
 */
package com.belnetec.db.entity.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.connector.IUser;

/**
 * What the user ownerId knows of the user userId: one row per pair, id "ownerId_userId".
 */
@Entity(tableName = "UserInfoData",
        indices = {@Index(value = {"ownerId", "userId"})})
public class UserInfoData implements IUser {
    private static final long serialVersionUID = 1L;

    // Built by the constructor as ownerId + "_" + userId, e.g. owner "7" and user "42" give
    // "7_42"; by Java string concatenation a null id appears as the text "null", as in "null_42".
    @PrimaryKey
    @NonNull
    private String id;

    // The composite index is not unique; uniqueness of the pair comes only from the derived
    // primary key.
    private String ownerId;

    private String userId;

    // checkTime, beCheckTime and unlockTime are raw longs with no unit applied here.
    private long checkTime;

    private long beCheckTime;

    private int unlockStatus;

    private long unlockTime;

    private int blockStatus;

    private int likeStatus;

    private String viewText;

    // This row's own viewCount and photo status columns, separate from the same-named fields
    // inside user; reading one never falls back to the other.
    private int viewCount;

    private String photoUnlockStatus;

    private String photoEncryptStatus;

    private String distance;

    // Saved as JSON text through UserDetailInfoConverter, and a null user is saved as a NULL
    // column.
    private UserDetailInfo user;

    private int likeMeStatus;

    private long updateTime;

    // @Ignore keeps this and browsed out of the table, so every row read back has both false.
    @Ignore
    private boolean select;

    @Ignore
    private boolean browsed;


    // Sets all three key fields together; Room's reader also calls this with the row's ownerId and
    // userId and afterwards overwrites id from the id column.
    public UserInfoData(String ownerId, String userId) {
        this.id = ownerId + "_" + userId;
        this.ownerId = ownerId;
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    // The id, ownerId and userId setters do not update one another, so after any of them id may no
    // longer equal ownerId_userId; insert, update and delete use whatever id is set.
    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getPhotoUnlockStatus() {
        return photoUnlockStatus;
    }

    public void setPhotoUnlockStatus(String photoUnlockStatus) {
        this.photoUnlockStatus = photoUnlockStatus;
    }

    public String getPhotoEncryptStatus() {
        return photoEncryptStatus;
    }

    public void setPhotoEncryptStatus(String photoEncryptStatus) {
        this.photoEncryptStatus = photoEncryptStatus;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public UserDetailInfo getUser() {
        return user;
    }

    public void setUser(UserDetailInfo user) {
        this.user = user;
    }

    public int getLikeMeStatus() {
        return likeMeStatus;
    }

    public void setLikeMeStatus(int likeMeStatus) {
        this.likeMeStatus = likeMeStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isBrowsed() {
        return browsed;
    }

    public void setBrowsed(boolean browsed) {
        this.browsed = browsed;
    }

    // The user's own fields are read from the stored user; without one they are empty.

    @Override
    public String getAvatar() {
        // Each forwarding getter reads the embedded user at call time, so a later setUser changes
        // what they return.
        return user == null ? null : user.getAvatar();
    }

    public String getBlurredAvatar() {
        return user == null ? null : user.getBlurredAvatar();
    }

    @Override
    public String getNickName() {
        return user == null ? null : user.getNickName();
    }

    @Override
    public int getGender() {
        // A missing user gives gender 0, which the caller cannot tell apart from a stored gender
        // code of 0.
        return user == null ? 0 : user.getGender();
    }

    @Override
    public int getUserType() {
        return user == null ? 0 : user.getUserType();
    }

    // Falls back to 0 when user is null, as getGender does.
    public int getNewUserStatus() {
        return user == null ? 0 : user.getNewUserStatus();
    }
}
