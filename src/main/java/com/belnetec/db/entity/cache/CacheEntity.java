/*
 * Holds one cached value together with its key, user id, cache time, local expiry and app version,
 * and converts it to and from the stored CacheInfo record. getContentValues copies the metadata
 * and turns data into a byte array with IOUtils.toByteArray. parseCursorToBean reverses this with
 * IOUtils.toObject and an unchecked cast to T. New instances come only from the nested Builder,
 * which takes the key and user id up front.
 */
package com.belnetec.db.entity.cache;

import com.belnetec.devpkg.utils.IOUtils;

import java.io.Serializable;
import java.util.Date;

public class CacheEntity<T> implements Serializable {

    /**
     * Fixed so that Java deserialization accepts previously serialized instances for as long as
     * the class stays compatible.
     */
    private static final long serialVersionUID = 5131596726100732772L;

    private String key;
    private String userId;
    private Date cacheTime;
    private long localExpire;
    private int versionCode;
    private String versionName;
    private T data;

    /**
     * Private, so Builder.build is the only way to create an instance; it copies every builder
     * field as it is at that moment.
     */
    private CacheEntity(Builder<T> builder) {
        this.key = builder.key;
        this.userId = builder.userId;
        this.cacheTime = builder.cacheTime;
        this.localExpire = builder.localExpire;
        this.versionCode = builder.versionCode;
        this.versionName = builder.versionName;
        this.data = builder.data;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Key and userId go into the CacheInfo constructor, the other metadata goes through setters,
     * and data is stored as bytes.
     */
    public static <T> CacheInfo getContentValues(CacheEntity<T> cacheEntity){
        CacheInfo cacheInfo = new CacheInfo(cacheEntity.getKey(), cacheEntity.getUserId());
        cacheInfo.setCacheTime(cacheEntity.getCacheTime());
        cacheInfo.setLocalExpire(cacheEntity.getLocalExpire());
        cacheInfo.setVersionCode(cacheEntity.getVersionCode());
        cacheInfo.setVersionName(cacheEntity.getVersionName());
        cacheInfo.setData(IOUtils.toByteArray(cacheEntity.getData()));
        return cacheInfo;
    }

    /**
     * A null CacheInfo gives null. The cast to T is unchecked, so a stored object of another type
     * only fails, with ClassCastException, where the caller uses the data.
     */
    public static <T> CacheEntity<T> parseCursorToBean(CacheInfo cacheInfo) {
        if (cacheInfo == null) {
            return null;
        }
        return new Builder<T>(cacheInfo.getKey(), cacheInfo.getUserId())
                .cacheTime(cacheInfo.getCacheTime())
                .localExpire(cacheInfo.getLocalExpire())
                .versionCode(cacheInfo.getVersionCode())
                .versionName(cacheInfo.getVersionName())
                .data((T) IOUtils.toObject(cacheInfo.getData()))
                .build();
    }

    /**
     * Any field left unset keeps its Java default: null for objects, 0 for localExpire and
     * versionCode.
     */
    public static class Builder<T> {
        String key;
        String userId;
        Date cacheTime;
        long localExpire;
        int versionCode;
        String versionName;
        T data;

        /**
         * Key and userId are required up front, matching the two values CacheInfo's constructor
         * takes.
         */
        public Builder(String key, String userId) {
            this.key = key;
            this.userId = userId;
        }


        public Builder<T> cacheTime(Date cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder<T> localExpire(long localExpire) {
            this.localExpire = localExpire;
            return this;
        }

        public Builder<T> versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder<T> versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        public CacheEntity<T> build() {
            return new CacheEntity<>(this);
        }
    }
}
