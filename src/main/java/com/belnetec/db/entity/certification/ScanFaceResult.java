/*
 * Stores one user's face-scan result as a Room row in table ScanFaceResult, at most one per user
 * through the unique userId index, and removed with its UserDetailInfo row by the CASCADE foreign
 * key. The audit data is kept as a raw Gson JsonObject rather than a typed bean, so callers read
 * its entries by key.
 */
package com.belnetec.db.entity.certification;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.belnetec.db.entity.user.UserDetailInfo;
import com.google.gson.JsonObject;

import java.io.Serializable;

@Entity(tableName = "ScanFaceResult",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class ScanFaceResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    private String userId;

    // Gson's JsonObject.get returns null for a key that is absent, so each lookup into this object
    // needs a null check.
    private JsonObject auditData;

    private int selfStatus;

    // An int score, unlike the text matchScore of CertificationInfo.RealCertDataBean.AuditAvatar.
    private int faceScore;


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

    public JsonObject getAuditData() {
        return auditData;
    }

    public void setAuditData(JsonObject auditData) {
        this.auditData = auditData;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public int getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(int faceScore) {
        this.faceScore = faceScore;
    }
}
