/*
 * Keeps one lazily created instance that converts between cache entries and CacheInfo rows,
 * reaching the DAO through MyRoomDatabase on each call. Writes wrap data in a CacheEntity stamped
 * with the local time and store it as a CacheInfo. Reads fetch a CacheInfo by key and user and
 * turn it back into a CacheEntity or its payload.
 */
package com.belnetec.db.entity.cache;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.devpkg.utils.DateTimeManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CacheManager {

    public static CacheManager getInstance() {
        return CacheManagerHolder.instance;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is built
     * then, and only once.
     */
    private static class CacheManagerHolder {
        private static final CacheManager instance = new CacheManager();
    }

    private CacheManager() {
    }

    public CacheEntity<?> getCacheInfoSql(String key) {
        if (key == null) {
            return null;
        }
        // Of the rows for this key, only the first in the ORDER BY is converted; the result is
        // null when none match or the key is null.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM CacheInfo WHERE key = ? ORDER BY updateTime ASC", new Object[]{key});
        List<CacheInfo> list = MyRoomDatabase.getInstance(null).getCacheInfoDao().doFindAll(query);
        if(!list.isEmpty()) {
            return CacheEntity.parseCursorToBean(list.get(0));
        }
        return null;
    }

    public <T> long insert(String key, String userId, T data) {
        // Stamps the entry with the local time from DateTimeManager and returns the inserted row
        // id.
        return MyRoomDatabase.getInstance(null).getCacheInfoDao().insert(CacheEntity.getContentValues(new CacheEntity.Builder<T>(key, userId)
                .cacheTime(new Date(DateTimeManager.getInstance().getLocalTime())).data(data).build())
        );
    }

    public int remove(String key, String userId){
        if (key == null) {
            // Returns -1 for a null key; otherwise returns the count from deleteByParams on the
            // key column.
            return -1;
        }
        return MyRoomDatabase.getInstance(null).getCacheInfoDao().deleteByParams("key", key);
    }

    public CacheInfo getCacheInfo(String key, String userId) {
        return MyRoomDatabase.getInstance(null).getCacheInfoDao().getCacheInfo(key, userId);
    }

    public <T extends Serializable> CacheEntity<T> getCacheEntity(String key, String userId) {
        return CacheEntity.parseCursorToBean(getCacheInfo(key, userId));
    }

    public <T extends Serializable> T getCacheRealData(String key, String userId) {
        CacheEntity<T> cacheEntity = getCacheEntity(key, userId);
        // Returns null when no entry exists for this key and user.
        if(cacheEntity == null){
            return null;
        }
        return cacheEntity.getData();
    }
}
