/*
 * Holds one user's certification record as a Room row in table CertificationInfo, keyed by an int
 * id and tied to a UserDetailInfo row through userId. The unique index on userId allows at most
 * one row per user, and the CASCADE foreign key deletes the row when its user row is deleted.
 * Real-person certification data sits in the nested RealCertDataBean, and a GoddessCertInfo,
 * itself a separate entity, is also carried here as a field. RealCertDataConverter and
 * GoddessCertInfoConverter give JSON text forms of these two object fields, and the class and its
 * nested beans implement Serializable.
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

@Entity(tableName = "CertificationInfo",
        indices = {@Index(value = {"userId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = UserDetailInfo.class, parentColumns = "userId", childColumns = "userId", onDelete = ForeignKey.CASCADE))
public class CertificationInfo implements Serializable {
    // Fixed at 1, so serialized forms stay readable while field changes remain compatible;
    // changing it makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    private int id;

    // Must equal the userId of an existing UserDetailInfo row for the foreign key to hold; the
    // unique index makes a second row for the same user a conflict.
    private String userId;

    private int realCertType;

    // An object, not a plain column value; RealCertDataConverter maps it to and from JSON text,
    // with null kept as null.
    private RealCertDataBean realCertData;

    private int womanCertType;

    private String womanCertQualStatus;

    private long womanCertQualTime;

    // The same type as the GoddessCertInfo table, held here as a value; GoddessCertInfoConverter
    // maps it to and from JSON text.
    private GoddessCertInfo goddessCertInfo;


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

    public int getRealCertType() {
        return realCertType;
    }

    public void setRealCertType(int realCertType) {
        this.realCertType = realCertType;
    }

    public RealCertDataBean getRealCertData() {
        return realCertData;
    }

    public void setRealCertData(RealCertDataBean realCertData) {
        this.realCertData = realCertData;
    }

    public int getWomanCertType() {
        return womanCertType;
    }

    public void setWomanCertType(int womanCertType) {
        this.womanCertType = womanCertType;
    }

    public String getWomanCertQualStatus() {
        return womanCertQualStatus;
    }

    public void setWomanCertQualStatus(String womanCertQualStatus) {
        this.womanCertQualStatus = womanCertQualStatus;
    }

    public long getWomanCertQualTime() {
        return womanCertQualTime;
    }

    public void setWomanCertQualTime(long womanCertQualTime) {
        this.womanCertQualTime = womanCertQualTime;
    }

    public GoddessCertInfo getGoddessCertInfo() {
        return goddessCertInfo;
    }

    public void setGoddessCertInfo(GoddessCertInfo goddessCertInfo) {
        this.goddessCertInfo = goddessCertInfo;
    }

    /**
     * The state of the real-person certification as the server reports it.
     */
    public static class RealCertDataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int step;
        private int errorStep;
        private String remark;
        private String avatar;
        private AuditAvatar auditAvatar;
        private CameraInfo cameraInfo;
        /**
         * Stays null when the JSON read by Gson has no photosList entry, since the field has no
         * initial value; readers should check for null before iterating.
         */
        private List<UserResourceResponse> photosList;

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getErrorStep() {
            return errorStep;
        }

        public void setErrorStep(int errorStep) {
            this.errorStep = errorStep;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public AuditAvatar getAuditAvatar() {
            return auditAvatar;
        }

        public void setAuditAvatar(AuditAvatar auditAvatar) {
            this.auditAvatar = auditAvatar;
        }

        public CameraInfo getCameraInfo() {
            return cameraInfo;
        }

        public void setCameraInfo(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }

        public List<UserResourceResponse> getPhotosList() {
            return photosList;
        }

        public void setPhotosList(List<UserResourceResponse> photosList) {
            this.photosList = photosList;
        }

        /**
         * The match score is kept as text, so any numeric comparison needs the reader to parse it
         * first.
         */
        public static class AuditAvatar implements Serializable {
            private static final long serialVersionUID = 1L;

            private String matchScore;

            public String getMatchScore() {
                return matchScore;
            }

            public void setMatchScore(String matchScore) {
                this.matchScore = matchScore;
            }
        }

        /**
         * Wraps the single image URL of the camera capture taken during real-person certification.
         */
        public static class CameraInfo implements Serializable {
            private static final long serialVersionUID = 1L;

            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
