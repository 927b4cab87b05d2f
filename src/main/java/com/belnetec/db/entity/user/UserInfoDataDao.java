package com.belnetec.db.entity.user;

import androidx.room.Dao;
import androidx.room.Query;

import com.belnetec.db.dao.BaseDao;

import java.util.List;

@Dao
public interface UserInfoDataDao extends BaseDao<UserInfoData> {

    @Override
    default String getTableName() {
        return "UserInfoData";
    }

    /**
     * What ownerId has stored of userId, or null.
     */
    @Query("SELECT * FROM UserInfoData WHERE ownerId = :ownerId AND userId = :userId")
    UserInfoData getUserInfoData(String ownerId, String userId);

    /**
     * The rows last updated before time (milliseconds).
     */
    @Query("SELECT * FROM UserInfoData WHERE updateTime < :time")
    List<UserInfoData> findUserInfoDataList(long time);
}
