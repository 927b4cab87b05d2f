/*
 * Room entity for one cached entry, stored in table CacheInfo2. The pair of key and userId
 * identifies an entry, and the unique index allows each pair only once. SQLite assigns the row id
 * on insert. head and data are stored as blobs, while cacheTime is a Date, which Room can store
 * only through a type converter.
 */
package com.belnetec.db.entity.cache;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * Because of the unique index, inserting a second row with an existing key and userId pair is a
 * conflict; under a REPLACE strategy the old row is removed and the new one gets a fresh id.
 */
@Entity(tableName = "CacheInfo2",
        indices = {@Index(value = {"key", "userId"}, unique = true)})
public class CacheInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // Left at 0 before insert, which Room treats as unset, so SQLite assigns the next id.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String key;

    private String userId;

    private Date cacheTime;

    private long localExpire;

    private int versionCode;

    private String versionName;

    private byte[] head;

    private byte[] data;


    // The only constructor, so Room must build rows through it, passing the key and userId
    // columns, and then fill the other fields through their setters.
    public CacheInfo(String key, String userId) {
        this.key = key;
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(Date cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public byte[] getHead() {
        return head;
    }

    public void setHead(byte[] head) {
        this.head = head;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
