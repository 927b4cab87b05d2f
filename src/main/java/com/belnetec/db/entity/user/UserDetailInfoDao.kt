/*
 * Room DAO for UserDetailInfo rows. It adds a lookup by userId and a full list to the shared
 * BaseDao operations, and getTableName names the table for BaseDao.
 */
package com.belnetec.db.entity.user

import androidx.room.Dao
import androidx.room.Query
import com.belnetec.db.dao.BaseDao

@Dao
interface UserDetailInfoDao: BaseDao<UserDetailInfo?> {

    override fun getTableName(): String {
        return "UserDetailInfo"
    }

    /**
     * Returns null when no row has that userId.
     */
    @Query("SELECT * FROM UserDetailInfo where userId =:userId")
    fun getUserDetailInfo(userId: String?): UserDetailInfo?

    @Query("SELECT * FROM UserDetailInfo")
    fun getUserDetailList(): MutableList<UserDetailInfo?>
}
