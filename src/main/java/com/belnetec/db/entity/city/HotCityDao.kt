/*
 * Room DAO for the HotCity table: reads every row as a Single, inserts while skipping key
 * conflicts, searches by substring, and deletes chosen rows or all rows.
 */
package com.belnetec.db.entity.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface HotCityDao{

    @Query("SELECT * FROM HotCity")
    fun hotCityList(): Single<List<HotCity?>>

    /**
     * Each entry in the returned array is the new row id, or -1 when that city was ignored because
     * its key already existed.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg cities: HotCity): LongArray

    /**
     * Substring match on city. A null keyword makes the pattern null, so nothing matches.
     */
    @Query("SELECT * FROM HotCity where city like '%' || :keyword || '%'")
    fun searchCity(keyword: String?): MutableList<HotCity>

    @Delete
    fun deleteCities(vararg cities: HotCity)

    @Query("DELETE FROM HotCity")
    fun deleteAll()
}
