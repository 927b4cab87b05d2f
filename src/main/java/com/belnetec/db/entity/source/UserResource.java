package com.belnetec.db.entity.source;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.UserDetailInfo;

import java.io.Serializable;

/**
 * The composite unique index allows one row per resId per user, and the single-column indexes
 * cover filtering on either column alone. SQLite treats NULLs as distinct in the unique index, so
 * two rows with the same resId and a null userId do not clash.
 */
@Entity(tableName = "UserResource",
        indices = {@Index(value = {"resId", "userId"}, unique = true), @Index(value = {"resId"}), @Index(value = {"userId"})},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class UserResource implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey(autoGenerate = true)
    private int id;

    private int resId;

    private String userId;

    private long time;

    private int resourceType;

    private String previewUrl;

    private String blurImgUrl;

    private String largeUrl;

    private int selfStatus;

    // matchScore and highMatchStatus are text while the other status fields are ints, so SQL
    // compares these two as strings.
    private String matchScore;

    private String highMatchStatus;

    private int auditStatus;

    private int burnStatus;

    private int burnLookStatus;

    private int likePhotoCount;

    private int likePhotoStatus;

    private String mimeType;

    private int resPreWidth;

    private int resPreHeight;

    private int resLarWidth;

    private int resLarHeight;

    private long resSize;


    // Leaves every field at its Java default: 0 for numbers and null for strings.
    public UserResource() {
    }

    // Sets only resourceType. userId stays null and resId stays 0, so both must be set before
    // saving if the row is to belong to a user and be unique per resource.
    public UserResource(int resourceType) {
        this.resourceType = resourceType;
    }

    // Sets only the type and two URLs; ids, sizes and statuses keep their defaults until their
    // setters run.
    public UserResource(int resourceType, String previewUrl, String largeUrl) {
        this.resourceType = resourceType;
        this.previewUrl = previewUrl;
        this.largeUrl = largeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getBlurImgUrl() {
        return blurImgUrl;
    }

    public void setBlurImgUrl(String blurImgUrl) {
        this.blurImgUrl = blurImgUrl;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getHighMatchStatus() {
        return highMatchStatus;
    }

    public void setHighMatchStatus(String highMatchStatus) {
        this.highMatchStatus = highMatchStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBurnStatus() {
        return burnStatus;
    }

    public void setBurnStatus(int burnStatus) {
        this.burnStatus = burnStatus;
    }

    public int getBurnLookStatus() {
        return burnLookStatus;
    }

    public void setBurnLookStatus(int burnLookStatus) {
        this.burnLookStatus = burnLookStatus;
    }

    public int getLikePhotoCount() {
        return likePhotoCount;
    }

    public void setLikePhotoCount(int likePhotoCount) {
        this.likePhotoCount = likePhotoCount;
    }

    public int getLikePhotoStatus() {
        return likePhotoStatus;
    }

    public void setLikePhotoStatus(int likePhotoStatus) {
        this.likePhotoStatus = likePhotoStatus;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getResPreWidth() {
        return resPreWidth;
    }

    public void setResPreWidth(int resPreWidth) {
        this.resPreWidth = resPreWidth;
    }

    public int getResPreHeight() {
        return resPreHeight;
    }

    public void setResPreHeight(int resPreHeight) {
        this.resPreHeight = resPreHeight;
    }

    public int getResLarWidth() {
        return resLarWidth;
    }

    public void setResLarWidth(int resLarWidth) {
        this.resLarWidth = resLarWidth;
    }

    public int getResLarHeight() {
        return resLarHeight;
    }

    public void setResLarHeight(int resLarHeight) {
        this.resLarHeight = resLarHeight;
    }

    public long getResSize() {
        return resSize;
    }

    public void setResSize(long resSize) {
        this.resSize = resSize;
    }
}
