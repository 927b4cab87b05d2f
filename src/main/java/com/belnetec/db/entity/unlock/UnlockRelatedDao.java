package com.belnetec.db.entity.unlock;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface UnlockRelatedDao extends BaseDao<UnlockRelated> {

    @Override
    default String getTableName() {
        return "UnlockRelated";
    }

    /**
     * The unlock rows last updated before time (milliseconds).
     */
    @Query("SELECT * FROM UnlockRelated WHERE updateTime < :time")
    List<UnlockRelated> getExpiredUnlockRelatedList(long time);
}
