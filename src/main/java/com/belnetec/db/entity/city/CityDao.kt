/*
 * Room DAO for the city table: reads all rows as an RxJava Single, inserts while skipping rows
 * whose key already exists, searches by substring and deletes rows.
 */
package com.belnetec.db.entity.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface CityDao{

    @Query("SELECT * FROM city")
    fun cityList(): Single<List<City>>

    /**
     * The returned array holds each new row id, or -1 for a row skipped because of a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg cities: City):LongArray

    @Query("SELECT * FROM city where city like '%' || :keyword || '%'")
    fun searchCity(keyword: String?): MutableList<City>

    @Delete
    fun deleteCities(vararg cities: City)

    @Query("SELECT * FROM city")
    fun getCityList(): Single<List<City>>

    @Query("DELETE FROM city")
    fun deleteAll()
}
