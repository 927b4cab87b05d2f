package com.belnetec.db.entity.unread;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

@Dao
public interface UnReadDao extends BaseDao<UnRead> {

    @Override
    default String getTableName() {
        return "UnRead";
    }

    @Query("SELECT * FROM UnRead WHERE userId = :userId")
    UnRead getUnRead(String userId);
}
