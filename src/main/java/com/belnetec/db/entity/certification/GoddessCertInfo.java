/*
 * Stores one user's goddess certification as a Room row in table GoddessCertInfo, at most one per
 * user through the unique userId index, and deleted with its UserDetailInfo row by the CASCADE
 * foreign key. GoddessCertificationDao looks the row up by userId. The same type also travels
 * inside CertificationInfo as a nested value.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.baselibrary.entity.response.UserResourceResponse;
import com.belnetec.db.entity.user.UserDetailInfo;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "GoddessCertInfo",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class GoddessCertInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    // Must match an existing UserDetailInfo.userId, and only one row may carry a given value.
    private String userId;

    private int step;

    private String womanImgUrl;

    private List<UserResourceResponse> photosList;

    private int auditStatus;

    private long time;

    // Kept apart from id: id is the table key, while certId is just a stored number with no index
    // or constraint.
    private int certId;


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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getWomanImgUrl() {
        return womanImgUrl;
    }

    public void setWomanImgUrl(String womanImgUrl) {
        this.womanImgUrl = womanImgUrl;
    }

    public List<UserResourceResponse> getPhotosList() {
        return photosList;
    }

    public void setPhotosList(List<UserResourceResponse> photosList) {
        this.photosList = photosList;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCertId() {
        return certId;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }
}
