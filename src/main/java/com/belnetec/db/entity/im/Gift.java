/*
 * Defines the Room row for one gift: a table named Gift whose columns are the fields below. Room
 * reads and writes the private fields through their getters and setters, and the two public fields
 * directly. The class holds no logic: each accessor only returns or replaces its field. The only
 * constraints are the ones declared in the annotations on the class and on id.
 */
package com.belnetec.db.entity.im;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The unique index allows at most one row per giftId, so a second insert with the same giftId
 * conflicts. Whether that insert fails or replaces the old row depends on the conflict strategy of
 * the DAO that performs it. Rows with a null giftId never collide, because SQLite treats NULLs in
 * a unique index as distinct.
 */
@Entity(tableName = "Gift",
        indices = {@Index(value = {"giftId"}, unique = true)})
public class Gift implements Serializable {
    // A fixed serialization version keeps serialized gifts readable when fields are added or
    // removed. A field whose type changes still fails to deserialize.
    private static final long serialVersionUID = 1L;

    // A boxed Long, so a gift inserted with a null id gets a new id from SQLite, while a non-null
    // id is written as given.
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String giftId;

    private String createBy;

    private String createTime;

    private String updateBy;

    private String updateTime;

    private String remark;

    private String lang;

    private String expirationTime;

    // Kept as text, like amount and the time fields, so SQL comparisons or sorting on these
    // columns work on strings, not numbers: "10" sorts before "9".
    private String giftCount;

    private String name;

    private String alias;

    private String nameEn;

    private String nameVie;

    private String amount;

    // Primitive fields like this one become NOT NULL columns and read as 0 when never set, whereas
    // the String fields stay null.
    private int giftLevel;

    private String url;

    private int status;

    private int buyType;

    private String specialUrl;

    private String specialVersion;

    private String delFlag;

    private int experience;

    private long maxShowTime;

    private int anchorPopularity;


    /**
     * Read and written directly by GiftDao_Impl.
     */
    public int giftNum;

    // Public like giftNum, so Room maps it to a column by field access; callers read and assign it
    // directly, with no getter or setter.
    public int source;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameVie() {
        return nameVie;
    }

    public void setNameVie(String nameVie) {
        this.nameVie = nameVie;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getGiftLevel() {
        return giftLevel;
    }

    public void setGiftLevel(int giftLevel) {
        this.giftLevel = giftLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public String getSpecialVersion() {
        return specialVersion;
    }

    public void setSpecialVersion(String specialVersion) {
        this.specialVersion = specialVersion;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public long getMaxShowTime() {
        return maxShowTime;
    }

    public void setMaxShowTime(long maxShowTime) {
        this.maxShowTime = maxShowTime;
    }

    public int getAnchorPopularity() {
        return anchorPopularity;
    }

    public void setAnchorPopularity(int anchorPopularity) {
        this.anchorPopularity = anchorPopularity;
    }
}
